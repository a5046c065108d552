/*
 * Immutable pair of an identifier and a wise string, compared on both fields; identifier is
 * required for hashing and wise is optional.
 */
package app.graphql;

import app.graphql.response.GraphQlUtils;
import x7.j_2;

public final class ResourceInfo {
    public final String identifier;
    public final String wise;

    public ResourceInfo(String identifier, String wise) {
        this.identifier = identifier;
        this.wise = wise;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceInfo)) {
            return false;
        }
        ResourceInfo quran_memorization_reciter_resource = (ResourceInfo) other;
        if (!j_2.a(this.identifier, quran_memorization_reciter_resource.identifier)) {
            return false;
        }
        if (!j_2.a(this.wise, quran_memorization_reciter_resource.wise)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // With wise null the hash is just identifier.hashCode()*31; for example, identifier "a"
        // gives 97*31 = 3007.
        int hashCode = this.identifier.hashCode() * 31;
        String str = this.wise;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // Printed under the label Resource1.
        return GraphQlUtils.appendStringAndClose(new StringBuilder("Resource1(identifier=").append(this.identifier).append(", wise="), this.wise, ")");
    }
}
