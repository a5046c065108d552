/*
 * Builds the updateUserName GraphQL mutation, which sends a required user filter, a required
 * UserUpdateInput and an optional locale to user_update. serializeVariables writes where, then
 * data, then locale_code only when it is Present; the document's default "en" covers the absent
 * case. Both required inputs go through adapters built on InputTypeAdapter3: PROVIDER_INPUT for
 * where and USER_INPUT for data. Responses are read through the adapter built from
 * UserUpdateAdapter.
 */
package app.graphql;

import app.adapters.InputTypeAdapter3;
import app.graphql.response.UserUpdateAdapter;
import app.input.UserUpdateInput;
import app.input.UserWhereUniqueInput;
import B5.h_2;
import util.CollectionUtils;
import api.Adapters;
import api.CustomScalarAdapters;
import f1.Mutation;
import f1.Optional;
import j1.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateUserNameMutation implements Mutation {

    public final UserWhereUniqueInput where;
    public final UserUpdateInput data;
    public final Optional localeCode;

    public UpdateUserNameMutation(UserWhereUniqueInput where, UserUpdateInput data, Optional locale_code) {
        // Only the locale is null-checked. where and data are stored as given, but hashCode
        // dereferences both, so they must be non-null.
        Intrinsics.checkNotNullParameter(locale_code, "locale_code");
        this.where = where;
        this.data = data;
        this.localeCode = locale_code;
    }


    @Override
    public String name() {
        return "updateUserName";
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(this, "value");
        writer.L("where");
        // where is written with the PROVIDER_INPUT base that DeleteUserMutation also uses for its
        // optional where.
        Adapters.b(InputTypeAdapter3.PROVIDER_INPUT)
                .h(writer, customScalarAdapters, where);
        writer.L("data");
        // data always follows where. Both required keys are written before the optional locale is
        // checked.
        Adapters.b(InputTypeAdapter3.USER_INPUT)
                .h(writer, customScalarAdapters, data);

        Optional gqlValue = this.localeCode;
        if (gqlValue instanceof Optional.Present) {
            writer.L("locale_code");
            Adapters.c(Adapters.f).I(writer, customScalarAdapters, (Optional.Present) gqlValue);
        }
    }

    @Override
    public h_2 adapter() {
        return Adapters.b(UserUpdateAdapter.INSTANCE);
    }

    @Override
    public String id() {
        return "1a657d7d86fdf9d321873badcd0bc4b1a9e41d87a64e89cb61dafa15f27de683";
    }

    @Override
    public String document() {
        // GraphQL arguments are matched by name, so listing data before where in user_update does
        // not depend on the order in which serializeVariables writes the variables.
        return "mutation updateUserName($where: UserWhereUniqueInput!, $data: UserUpdateInput!, $locale_code: String = \"en\" ) { user_update(data: $data, where: $where, locale_code: $locale_code) { message user { id } } }";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof UpdateUserNameMutation)) {
            return false;
        } else {
            UpdateUserNameMutation other = (UpdateUserNameMutation)obj;
            if (!Intrinsics.areEqual(this.where, other.where)) {
                return false;
            } else if (!Intrinsics.areEqual(this.data, other.data)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.localeCode, other.localeCode);
            }
        }
    }

    public int hashCode() {
        int result = this.where.hashCode();
        // With field hashes w, d and l the result is (w*31 + d)*31 + l. For example, 1, 2 and 3
        // give (31 + 2)*31 + 3 = 1026.
        result = (result * 31 + this.data.hashCode()) * 31;
        return result + this.localeCode.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("UpdateUserNameMutation(where=").append(this.where)
                .append(", data=").append(this.data).append(", locale_code=");
        return CollectionUtils.appendAndClose(builder, this.localeCode, ")");
    }

}
