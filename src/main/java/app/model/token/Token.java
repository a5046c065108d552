/*
 * Wraps one token string in a value type: equality hands both token fields to H_2.l, the hash
 * depends on the token alone, and toString prints it through Objects.ToStringHelper.
 */
package app.model.token;

import com.google.android.gms.common.internal.Objects;

import com.google.android.gms.common.internal.H_2;

import java.util.Arrays;

public final class Token {
    public String token;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Token)) {
            return false;
        }
        return H_2.l(this.token, ((Token) obj).token);
    }

    @Override
    public final int hashCode() {
        // Example: a null token hashes to 31, and any other token to 31 plus the string's hash.
        return Arrays.hashCode(new Object[]{this.token});
    }

    @Override
    public final String toString() {
        Objects.ToStringHelper toStringHelper = Objects.toStringHelper(this);
        toStringHelper.add("token", this.token);
        return toStringHelper.toString();
    }
}
