/*
 * Minimal user reference held by UserUpdate; it carries only the user id, and equality and hash
 * follow that id.
 */
package app.graphql;

import app.graphql.response.GraphQlUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UserIdRef {
    public final String id;

    public UserIdRef(String id) {
        this.id = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UserIdRef) && Intrinsics.areEqual(this.id, ((UserIdRef) obj).id);
    }

    public final int hashCode() {
        // UserUpdate.hashCode uses this id directly, so this method must stay equal to id.hashCode
        // for the two to remain consistent.
        return this.id.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("User(id=");
        return GraphQlUtils.appendAndClose(sb, this.id, ")");
    }
}
