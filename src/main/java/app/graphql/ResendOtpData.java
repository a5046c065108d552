/*
 * Response data wrapping the quran_memorization_resend_otp field's result, with equality, hashing
 * and printing delegated to that single result.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class ResendOtpData implements f1.r_2 {
    public final ResendOtpResult resendOtp;

    public ResendOtpData(ResendOtpResult resendOtpResult) {
        this.resendOtp = resendOtpResult;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResendOtpData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resendOtp, ((ResendOtpData) other).resendOtp)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Needs a non-null resendOtp; only equals is null-safe.
        return this.resendOtp.hashCode();
    }

    public String toString() {
        return "Data(quran_memorization_resend_otp=" + this.resendOtp + ")";
    }
}
