/*
 * Top-level response of the login mutation, holding the aliased data field as a LoginPayload.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;
import operation.AuthPayload;

public final class LoginResponse implements AuthPayload {
    public final LoginPayload data;

    public LoginResponse(LoginPayload data) {
        this.data = data;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((LoginResponse) obj).data);
    }

    public final int hashCode() {
        // Delegates to LoginPayload.hashCode, so a null payload throws here, whereas equals
        // handles it.
        return this.data.hashCode();
    }

    public final String toString() {
        return "Data(data=" + this.data + ")";
    }
}
