/*
 * Top-level Data for the deleteUser mutation. It holds the single UserDeleteResult and delegates
 * equality, hashing and printing to it.
 */
package app.graphql;

import f1.Mutation;
import kotlin.jvm.internal.Intrinsics;

public final class UserDeleteData implements Mutation.Data {

    public final UserDeleteResult user;

    public UserDeleteData(UserDeleteResult user) {
        this.user = user;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof UserDeleteData)) {
            return false;
        } else {
            UserDeleteData other = (UserDeleteData)obj;
            return Intrinsics.areEqual(this.user, other.user);
        }
    }

    public int hashCode() {
        return this.user.hashCode();
    }

    public String toString() {
        // The printed key user_delete is the GraphQL field named in the delete document, while the
        // Java field is called user.
        return "Data(user_delete=" + this.user + ")";
    }

}
