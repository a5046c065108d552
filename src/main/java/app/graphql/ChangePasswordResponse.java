/*
 * Wraps the ChangePasswordResult of the change-password operation as a value object that is
 * compared and hashed through that result.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;
import operation.AuthPayload;

public final class ChangePasswordResponse implements AuthPayload {
    public final ChangePasswordResult quranMemorizationChangePassword;

    public ChangePasswordResponse(ChangePasswordResult changePasswordResult) {
        this.quranMemorizationChangePassword = changePasswordResult;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangePasswordResponse)) {
            return false;
        }
        // Intrinsics.areEqual treats two null results as equal, so equals does not throw when the
        // result is null.
        return Intrinsics.areEqual(this.quranMemorizationChangePassword,
                ((ChangePasswordResponse) obj).quranMemorizationChangePassword);
    }

    public final int hashCode() {
        // Unlike equals, this dereferences the result, so hashing a response whose result is null
        // throws NullPointerException.
        return this.quranMemorizationChangePassword.hashCode();
    }

    public final String toString() {
        return "Data(quran_memorization_change_password=" + this.quranMemorizationChangePassword + ")";
    }
}
