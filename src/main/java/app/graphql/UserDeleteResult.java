/*
 * Immutable result of a user deletion: the server message plus a UserRef, equal only when both
 * match under areEqual.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class UserDeleteResult {

    public final String message;

    public final UserRef user;

    public UserDeleteResult(String message, UserRef user) {
        this.message = message;
        this.user = user;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof UserDeleteResult)) {
            return false;
        } else {
            UserDeleteResult other = (UserDeleteResult)obj;
            if (!Intrinsics.areEqual(this.message, other.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.user, other.user)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = this.message.hashCode();
        // Unlike ExamDeleteResult, this calls the reference's own hashCode, so UserRef's treatment
        // of a null name as 0 applies. message and user themselves must be non-null.
        result = result * 31 + this.user.hashCode();
        return result;
    }

    public String toString() {
        return "User_delete(message=" + this.message + ", user=" + this.user + ")";
    }

}
