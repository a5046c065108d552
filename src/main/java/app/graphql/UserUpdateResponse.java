/*
 * Top-level response that wraps a UserUpdate under the user_update field, compared and hashed
 * through it.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;
import operation.AuthPayload;

public final class UserUpdateResponse implements AuthPayload {
    public final UserUpdate userUpdate;

    public UserUpdateResponse(UserUpdate userUpdate) {
        this.userUpdate = userUpdate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserUpdateResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.userUpdate, ((UserUpdateResponse) obj).userUpdate);
    }

    public final int hashCode() {
        // Delegates to UserUpdate.hashCode, so a null update throws here, whereas equals accepts
        // nulls.
        return this.userUpdate.hashCode();
    }

    public final String toString() {
        return "Data(user_update=" + this.userUpdate + ")";
    }
}
