/*
 * Holds two token strings, a server message and a UserDetails as one immutable value. equals
 * compares the four fields in declaration order with Kotlin's null-tolerant areEqual. hashCode
 * chains accessToken, refreshToken and message through CollectionUtils.combineHash and then adds
 * the user's hash, so these two methods together decide when two results count as the same.
 */
package app.graphql;

import util.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AuthTokensData {
    public final String accessToken;
    public final String refreshToken;
    public final String message;
    public final UserDetails user;

    public AuthTokensData(String access_token, String refresh_token, String message, UserDetails user) {
        this.accessToken = access_token;
        this.refreshToken = refresh_token;
        this.message = message;
        this.user = user;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AuthTokensData)) {
            return false;
        } else {
            AuthTokensData other = (AuthTokensData) obj;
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

    @Override
    public int hashCode() {
        // accessToken and user are dereferenced directly, so both must be non-null before hashing.
        // refreshToken and message are handed to combineHash as objects.
        int result = CollectionUtils.combineHash(
                CollectionUtils.combineHash(this.accessToken.hashCode() * 31, 31, this.refreshToken), 31, this.message);
        return result + this.user.hashCode();
    }

    public String toString() {
        // Output uses the label Data1 and snake_case keys rather than the class and field names,
        // so search logs for that text.
        return "Data1(access_token=" + this.accessToken + ", refresh_token=" + this.refreshToken + ", message=" + this.message + ", user=" + this.user + ")";
    }

}
