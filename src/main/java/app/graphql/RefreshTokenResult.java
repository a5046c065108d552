/*
 * Pair of access and refresh token strings, equal when both strings match.
 */
package app.graphql;

import app.graphql.response.GraphQlUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshTokenResult {
    public final String accessToken;
    public final String refreshToken;

    public RefreshTokenResult(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshTokenResult)) {
            return false;
        }
        RefreshTokenResult result = (RefreshTokenResult) other;
        if (!Intrinsics.areEqual(this.accessToken, result.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, result.refreshToken)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is refreshToken's hash plus 31 times accessToken's hash. Both tokens are
        // dereferenced, so hashing needs two non-null tokens, while equals accepts nulls.
        return this.refreshToken.hashCode() + (this.accessToken.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Refresh_token(access_token=");
        sb.append(this.accessToken);
        sb.append(", refresh_token=");
        // The builder, the refresh token and the closing parenthesis go to
        // GraphQlUtils.appendTwoStrings, which produces the returned string.
        return GraphQlUtils.appendTwoStrings(sb, this.refreshToken, ")");
    }
}
