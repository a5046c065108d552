/*
 * r_2 implementation wrapping the SetPasswordResult of a set-password response, printed under its
 * GraphQL field name quran_memorization_set_password.
 */
package app.graphql;

import f1.r_2;
import x7.j_2;

public final class SetPasswordData implements r_2 {
    public final SetPasswordResult setPassword;

    public SetPasswordData(SetPasswordResult setPassword) {
        this.setPassword = setPassword;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetPasswordData)) {
            return false;
        }
        if (!j_2.a(this.setPassword, ((SetPasswordData) other).setPassword)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // setPassword must be non-null here, and SetPasswordResult.hashCode in turn dereferences
        // its message.
        return this.setPassword.hashCode();
    }

    public final String toString() {
        return "Data(quran_memorization_set_password=" + this.setPassword + ")";
    }
}
