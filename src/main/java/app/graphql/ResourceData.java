/*
 * Wrapper around a single ResourceInfo, printed as Resource(...) and compared through that one
 * field.
 */
package app.graphql;

import x7.j_2;

public final class ResourceData {
    public final ResourceInfo resource;

    public ResourceData(ResourceInfo resource) {
        this.resource = resource;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceData)) {
            return false;
        }
        if (!j_2.a(this.resource, ((ResourceData) other).resource)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // resource is dereferenced, so hashCode throws NullPointerException when it is null.
        return this.resource.hashCode();
    }

    public final String toString() {
        return "Resource(resource=" + this.resource + ")";
    }
}
