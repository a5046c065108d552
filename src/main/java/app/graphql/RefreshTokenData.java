/*
 * Wraps the refresh_token field's result as operation response data, delegating equality, hashing
 * and printing to that result.
 */
package app.graphql;

import com.apollographql.apollo3.api.Operation;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshTokenData implements Operation.Data {
    public final RefreshTokenResult refreshToken;

    public RefreshTokenData(RefreshTokenResult refreshTokenResult) {
        this.refreshToken = refreshTokenResult;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshTokenData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, ((RefreshTokenData) other).refreshToken)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Requires a non-null refreshToken, unlike equals, which goes through the null-safe
        // Intrinsics.areEqual.
        return this.refreshToken.hashCode();
    }

    public String toString() {
        return "Data(refresh_token=" + this.refreshToken + ")";
    }
}
