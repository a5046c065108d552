/*
 * Carries the data returned by a successful login: an access token, a refresh token and the
 * signed-in user.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;
import util.CollectionUtils;

public final class LoginPayload {
    public final String accessToken;
    public final String refreshToken;
    /**
     * Filled from the user selection of the login document; see UserRecord.
     */
    public final UserRecord user;

    public LoginPayload(String accessToken, String refreshToken, UserRecord user) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.user = user;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginPayload)) {
            return false;
        }
        LoginPayload loginPayload = (LoginPayload) obj;
        return Intrinsics.areEqual(this.accessToken, loginPayload.accessToken)
                && Intrinsics.areEqual(this.refreshToken, loginPayload.refreshToken)
                && Intrinsics.areEqual(this.user, loginPayload.user);
    }

    public final int hashCode() {
        // accessToken and user are dereferenced directly, while refreshToken goes through
        // CollectionUtils.mixHash; with a null access token or user this throws
        // NullPointerException, even though equals still works.
        return this.user.hashCode() + CollectionUtils.mixHash(this.accessToken.hashCode() * 31, 31, this.refreshToken);
    }

    public final String toString() {
        // The printed label is "Data1", which differs from the class name.
        StringBuilder sb = new StringBuilder("Data1(access_token=");
        sb.append(this.accessToken);
        sb.append(", refresh_token=");
        sb.append(this.refreshToken);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(")");
        return sb.toString();
    }
}
