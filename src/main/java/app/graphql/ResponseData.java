/*
 * r_2 implementation that wraps one AuthData; equality and hashing delegate to it.
 */
package app.graphql;

import f1.r_2;
import x7.j_2;

public final class ResponseData implements r_2 {
    public final AuthData data;

    public ResponseData(AuthData data) {
        this.data = data;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponseData)) {
            return false;
        }
        if (!j_2.a(this.data, ((ResponseData) other).data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This delegates to AuthData.hashCode, which dereferences accessToken and user, so data
        // and both of those must be non-null.
        return this.data.hashCode();
    }

    public final String toString() {
        return "Data(data=" + this.data + ")";
    }
}
