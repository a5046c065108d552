/*
 * Wraps a single AuthTokensData as a mutation Data result. Equality, hashing and printing all pass
 * straight through to that one field.
 */
package app.graphql;

import f1.Mutation;
import kotlin.jvm.internal.Intrinsics;

final public class AuthData2 implements Mutation.Data {

    public final AuthTokensData data;

    public AuthData2(AuthTokensData data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AuthData2)) {
            return false;
        } else {
            AuthData2 other = (AuthData2)obj;
            return Intrinsics.areEqual(this.data, other.data);
        }
    }

    public int hashCode() {
        // The hash is exactly the wrapped value's hash, so equal instances hash alike. A null data
        // throws here, although equals accepts null through areEqual.
        return this.data.hashCode();
    }

    public String toString() {
        return "Data(data=" + this.data + ")";
    }

}
