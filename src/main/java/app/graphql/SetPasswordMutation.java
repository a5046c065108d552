/*
 * Describes the set_password GraphQL mutation. b writes the password and an optional locale code
 * as variables, c returns c_2.b applied to SetPasswordAdapter.INSTANCE for the response, and e
 * holds the mutation text returning message and is_done. The two fields are the whole state, so
 * equality, hashing and toString use only them.
 */
package app.graphql;

import f1.c_2;
import f1.h_2;
import f1.p_2;
import f1.u_2;
import f1.v_2;
import j1.e_2;
import app.graphql.response.SetPasswordAdapter;
import x7.j_2;

public final class SetPasswordMutation implements p_2 {
    public final String password;
    public final v_2 localeCode;

    /**
     * Only localeCode is passed to j_2.f; password is stored as given, yet hashCode later calls
     * password.hashCode().
     */
    public SetPasswordMutation(String password, v_2 localeCode) {
        j_2.f(localeCode, "locale_code");
        this.password = password;
        this.localeCode = localeCode;
    }

    public final String a() {
        return "set_password";
    }

    /**
     * password is always written, matching $password: String!. locale_code is written only when
     * localeCode is a u_2, and since $locale_code declares no default in e, it is otherwise simply
     * absent from the variables.
     */
    public final void b(e_2 writer, h_2 customScalarAdapters) {
        j_2.f(customScalarAdapters, "customScalarAdapters");
        writer.L("password");
        c_2.a.h(writer, customScalarAdapters, this.password);
        v_2 localeCode = this.localeCode;
        if (localeCode instanceof u_2) {
            writer.L("locale_code");
            c_2.c(c_2.f).I(writer, customScalarAdapters, (u_2) localeCode);
        }
    }

    public final B5.h_2 c() {
        return c_2.b(SetPasswordAdapter.INSTANCE);
    }

    public final String d() {
        return "92a4795dca83c9cdf5d44ab41d4dce95c8813879d6de237d783a24ffb9f36bb7";
    }

    public final String e() {
        return "mutation set_password($password: String!, $locale_code: String) { quran_memorization_set_password(password: $password, locale_code: $locale_code) { message is_done } }";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetPasswordMutation)) {
            return false;
        }
        SetPasswordMutation setPasswordMutation = (SetPasswordMutation) other;
        if (!j_2.a(this.password, setPasswordMutation.password) || !j_2.a(this.localeCode, setPasswordMutation.localeCode)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Both fields are dereferenced, so hashing needs password and localeCode non-null.
        return this.localeCode.hashCode() + (this.password.hashCode() * 31);
    }

    public final String toString() {
        return "Set_passwordMutation(password=" + this.password + ", locale_code=" + this.localeCode + ")";
    }
}
