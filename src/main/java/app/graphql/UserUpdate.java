/*
 * Result of a user update: a message string and a UserIdRef, compared as a value pair.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class UserUpdate {
    public final String message;
    public final UserIdRef user;

    public UserUpdate(String message, UserIdRef user) {
        this.message = message;
        this.user = user;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserUpdate)) {
            return false;
        }
        UserUpdate userUpdate = (UserUpdate) obj;
        return Intrinsics.areEqual(this.message, userUpdate.message) && Intrinsics.areEqual(this.user, userUpdate.user);
    }

    public final int hashCode() {
        // Reaches into user.id instead of calling UserIdRef.hashCode; both give the same value, so
        // equal updates hash alike, but a null user or a null id throws.
        return this.user.id.hashCode() + (this.message.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("User_update(message=");
        sb.append(this.message);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(")");
        return sb.toString();
    }
}
