/*
 * Pairs a message string with an isDone flag; instances are equal only when both match.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class ResendOtpResult {
    public final boolean isDone;
    public final String message;

    public ResendOtpResult(String message, boolean isDone) {
        this.message = message;
        this.isDone = isDone;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResendOtpResult)) {
            return false;
        }
        ResendOtpResult result = (ResendOtpResult) other;
        if (!Intrinsics.areEqual(this.message, result.message)) {
            return false;
        }
        return this.isDone == result.isDone;
    }

    public int hashCode() {
        // Uses the same 1231/1237 pair as Boolean.hashCode. A message hashing to 5 gives 5 * 31 +
        // 1231 = 1386 when done and 1392 when not. message must be non-null.
        return (this.message.hashCode() * 31) + (this.isDone ? 1231 : 1237);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Quran_memorization_resend_otp(message=");
        sb.append(this.message);
        sb.append(", is_done=");
        sb.append(this.isDone);
        sb.append(")");
        return sb.toString();
    }
}
