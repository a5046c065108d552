/*
 * Carries the same token, message and user fields as AuthTokensData, but its user is a
 * UserProfile2, and it is an immutable value type. equals checks the four fields in order with
 * areEqual. The hash folds the three strings through CollectionUtils.combineHash and then adds the
 * user's own hash.
 */
package app.graphql;

import util.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AuthTokensResult {
    public final String accessToken;
    public final String refreshToken;
    public final String message;
    public final UserProfile2 user;

    public AuthTokensResult(String access_token, String refresh_token, String message, UserProfile2 user) {
        this.accessToken = access_token;
        this.refreshToken = refresh_token;
        this.message = message;
        this.user = user;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AuthTokensResult)) {
            return false;
        } else {
            AuthTokensResult other = (AuthTokensResult)obj;
            if (!Intrinsics.areEqual(this.accessToken, other.accessToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.refreshToken, other.refreshToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, other.message)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.user, other.user);
            }
        }
    }

    public int hashCode() {
        // Requires accessToken and user to be non-null, since both are dereferenced here. The
        // other two strings go to combineHash as objects.
        int result = CollectionUtils.combineHash(
                CollectionUtils.combineHash(this.accessToken.hashCode() * 31, 31, this.refreshToken), 31, this.message);
        return result + this.user.hashCode();
    }

    public String toString() {
        // Prints with the same Data1 label as AuthTokensData, so the printed text alone does not
        // tell the two types apart.
        return "Data1(access_token=" + this.accessToken + ", refresh_token=" + this.refreshToken + ", message=" + this.message + ", user=" + this.user + ")";
    }
}
