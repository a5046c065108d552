/*
 * Immutable value holding the access token, refresh token and UserAccount that arrive together,
 * with field-by-field equality, a 31-multiplier hash and a debug string.
 */
package app.graphql;

import util.CollectionUtils;
import x7.j_2;

public final class AuthData {
    public final String accessToken;
    public final String refreshToken;
    public final UserAccount user;

    public AuthData(String accessToken, String refreshToken, UserAccount user) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.user = user;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthData)) {
            return false;
        }
        AuthData data1 = (AuthData) other;
        if (!j_2.a(this.accessToken, data1.accessToken) || !j_2.a(this.refreshToken, data1.refreshToken) || !j_2.a(this.user, data1.user)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // accessToken and user are dereferenced directly, so hashCode throws NullPointerException
        // if either is null; refreshToken is folded in through CollectionUtils.addStringHash
        // instead.
        int hash = CollectionUtils.addStringHash(this.accessToken.hashCode() * 31, 31, this.refreshToken);
        return this.user.hashCode() + hash;
    }

    public final String toString() {
        // The printed label is Data1, and the keys use the snake_case wire names.
        return "Data1(access_token=" + this.accessToken + ", refresh_token=" + this.refreshToken + ", user=" + this.user + ")";
    }
}
