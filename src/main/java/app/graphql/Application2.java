/*
 * Holds a single name string with value-based equality, so two instances with the same name
 * compare equal and hash alike.
 */
package app.graphql;

import app.graphql.response.GraphQlUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Application2 {
    public final String name;

    public Application2(String name) {
        this.name = name;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Application2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((Application2) other).name)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Reads name directly, so hashing needs a non-null name; equals accepts null through
        // Intrinsics.areEqual.
        return this.name.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Application(name=");
        return GraphQlUtils.appendTwoStrings(sb, this.name, ")");
    }
}
