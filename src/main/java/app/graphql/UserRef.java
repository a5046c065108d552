/*
 * Minimal user reference holding an id and an optional name. It is compared with areEqual and
 * hashed so that a null name counts as 0.
 */
package app.graphql;

import app.graphql.response.GraphQlUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UserRef {

    public final String id;
    public final String name;

    public UserRef(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof UserRef)) {
            return false;
        } else {
            UserRef other = (UserRef)obj;
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.name, other.name);
            }
        }
    }

    public int hashCode() {
        int idHash = this.id.hashCode();
        String value = this.name;
        int nameHash = 0;
        if (value != null) {
            nameHash = value.hashCode();
        }

        // Example: id "a" (hash 97) with a null name gives 97*31 + 0 = 3007.
        return idHash * 31 + nameHash;
    }

    public String toString() {
        // Uses the same User(id= label as UserDetails, so printed text alone does not show which
        // of the two types produced it.
        return GraphQlUtils.appendTwoStrings(new StringBuilder("User(id=").append(this.id).append(", name="), this.name, ")");
    }

}
