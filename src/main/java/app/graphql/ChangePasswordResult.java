/*
 * Immutable is_done flag and server message returned by the password change, compared and hashed
 * field by field.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordResult {
    public final boolean isDone;
    public final String message;

    /**
     * Parameters take the message first and the flag second, the reverse of field order, so
     * callers must pass the string before the boolean.
     */
    public ChangePasswordResult(String message, boolean isDone) {
        this.isDone = isDone;
        this.message = message;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ChangePasswordResult)) {
            return false;
        } else {
            ChangePasswordResult other = (ChangePasswordResult) obj;
            if (this.isDone != other.isDone) {
                return false;
            } else {
                return Intrinsics.areEqual(this.message, other.message);
            }
        }
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the constants Boolean.hashCode uses. For example, isDone true with
        // message "ok" (hash 3548) gives 1231*31 + 3548 = 41709.
        return (this.isDone ? 1231 : 1237) * 31 + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "Quran_memorization_change_password(is_done=" + this.isDone + ", message=" + this.message + ")";
    }

}
