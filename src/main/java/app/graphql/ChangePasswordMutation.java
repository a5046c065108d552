/*
 * Describes the change_password GraphQL mutation. It holds the current password, the new password
 * and an optional locale, writes them as request variables, and supplies the document text, an
 * identifier string and a response adapter built from ChangePasswordFieldAdapter.
 * serializeVariables always writes the two required strings first and writes locale_code only when
 * it is present, which matches the nullable $locale_code in the document. Equality, hashing and
 * printing all cover the three fields.
 */
package app.graphql;

import app.graphql.response.ChangePasswordFieldAdapter;
import B5.h_2;
import util.CollectionUtils;
import api.Adapters;
import api.CustomScalarAdapters;
import f1.Mutation;
import f1.Optional;
import f1.b_2;
import j1.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordMutation implements Mutation {

    public final String currentPassword;
    public final String newPassword;
    public final Optional localeCode;

    public ChangePasswordMutation(String current_password, String new_password, Optional locale_code) {
        // Only the locale is null-checked. The two password strings are stored as given, yet
        // hashCode later dereferences currentPassword, so that value must be non-null.
        Intrinsics.checkNotNullParameter(locale_code, "locale_code");
        this.currentPassword = current_password;
        this.newPassword = new_password;
        this.localeCode = locale_code;
    }

    @Override
    public String name() {
        return "change_password";
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        writer.L("current_password");
        // One adapter object is fetched once and reused for both required string variables,
        // current_password and new_password.
        b_2 string = Adapters.a;
        string.h(writer, customScalarAdapters,this.currentPassword);
        writer.L("new_password");
        string.h(writer, customScalarAdapters,this.newPassword);

        // An Absent locale writes nothing, so the request leaves $locale_code unset instead of
        // sending null. The cast below is guarded by the instanceof test.
        Optional gqlValue = this.localeCode;
        if (gqlValue instanceof Optional.Present) {
            writer.L("locale_code");
            Adapters.c(Adapters.f).I(writer, customScalarAdapters, (Optional.Present) gqlValue);
        }
    }

    @Override
    public h_2 adapter() {
        return Adapters.b(ChangePasswordFieldAdapter.INSTANCE);
    }

    @Override
    public String id() {
        return "a34b782d1ca4b92f3d667360b34a765fb600b4d4a69aa76e02203dd782cad46c";
    }

    @Override
    public String document() {
        // The variable names $current_password, $new_password and $locale_code must match the keys
        // written in serializeVariables. Otherwise the request would carry variables that the
        // document never declares.
        return "mutation change_password($current_password: String!, $new_password: String!, $locale_code: String) { quran_memorization_change_password(current_password: $current_password, new_password: $new_password, locale_code: $locale_code) { is_done message } }";
    }


    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ChangePasswordMutation)) {
            return false;
        } else {
            ChangePasswordMutation other = (ChangePasswordMutation)obj;
            if (!Intrinsics.areEqual(this.currentPassword, other.currentPassword)) {
                return false;
            } else if (!Intrinsics.areEqual(this.newPassword, other.newPassword)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.localeCode, other.localeCode);
            }
        }
    }

    public int hashCode() {
        int result = this.currentPassword.hashCode();
        // The currentPassword hash is multiplied by 31 before combineHash folds in newPassword,
        // and the locale's hash is added last, so all three fields affect the result.
        result = CollectionUtils.combineHash(result * 31, 31, this.newPassword);
        return result + this.localeCode.hashCode();
    }

    public String toString() {
        // The label uses the operation's snake_case name, Change_passwordMutation, not the Java
        // class name.
        StringBuilder builder = new StringBuilder("Change_passwordMutation(current_password=").append(this.currentPassword).append(", new_password=")
                .append(this.newPassword).append(", locale_code=");
        return CollectionUtils.appendAndClose(builder, this.localeCode, ")");
    }

}
