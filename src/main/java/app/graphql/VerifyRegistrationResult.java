/*
 * Immutable server message and is_done flag, compared and hashed field by field. Here the message
 * comes first, both in fields and in constructor order.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyRegistrationResult {
    public final String message;
    public final boolean isDone;

    public VerifyRegistrationResult(String message,boolean is_done) {
        this.message = message;
        this.isDone = is_done;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof VerifyRegistrationResult)) {
            return false;
        } else {
            VerifyRegistrationResult other = (VerifyRegistrationResult)obj;
            if (!Intrinsics.areEqual(this.message, other.message)) {
                return false;
            } else {
                return this.isDone == other.isDone;
            }
        }
    }

    public int hashCode() {
        // Example: message "ok" (hash 3548) with isDone false gives 3548*31 + 1237 = 111225.
        return this.message.hashCode() * 31 + (this.isDone ? 1231 : 1237);
    }


    public String toString() {
        return "Quran_memorization_verify_registration(message=" + this.message + ", is_done=" + this.isDone + ")";
    }

}
