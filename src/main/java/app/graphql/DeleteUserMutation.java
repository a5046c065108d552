/*
 * Builds the deleteUser GraphQL mutation from an optional where filter and an optional locale.
 * serializeVariables writes each variable only when its Optional is Present. With both absent, the
 * request carries no variables, and the server falls back to the defaults declared in document():
 * an empty UserWhereUniqueInput and the locale "en". The response is read through the adapter
 * built from UserDeleteDataAdapter.
 */
package app.graphql;

import app.adapters.InputTypeAdapter3;
import app.graphql.response.UserDeleteDataAdapter;
import B5.h_2;
import api.Adapters;
import api.CustomScalarAdapters;
import f1.Mutation;
import f1.Optional;
import j1.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteUserMutation implements Mutation {

   public final Optional where;
    public final Optional localeCode;

    public DeleteUserMutation(Optional where, Optional locale_code) {
        // Both Optionals must be non-null. Absence is expressed with an Absent value rather than
        // null, which also keeps hashCode from throwing.
        Intrinsics.checkNotNullParameter(where, "where");
        Intrinsics.checkNotNullParameter(locale_code, "locale_code");
        this.where = where;
        this.localeCode = locale_code;
    }

    @Override
    public String name() {
        return "deleteUser";
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Optional gqlValue = this.where;
        if (gqlValue instanceof Optional.Present) {
            writer.L("where");
            // where is written through an adapter chain based on InputTypeAdapter3.PROVIDER_INPUT.
            // This is the same base UpdateUserNameMutation uses for its required where input, so
            // changing it affects both mutations.
            Adapters.c(Adapters.a(Adapters.b(InputTypeAdapter3.PROVIDER_INPUT)))
                    .I(writer, customScalarAdapters, (Optional.Present)gqlValue);
        }

        // The locale is handled exactly like where: the key and value are written only for a
        // Present value, and an Absent one leaves the variable out.
        gqlValue = this.localeCode;
        if (gqlValue instanceof Optional.Present) {
            writer.L("locale_code");
            Adapters.c(Adapters.f).I(writer, customScalarAdapters, (Optional.Present)gqlValue);
        }

    }

    @Override
    public h_2 adapter() {
        return Adapters.b(UserDeleteDataAdapter.INSTANCE);
    }

    @Override
    public String id() {
        return "b988beb6033ccef2b582f6892b4bc5993487d66703251a249be4371abb873fd1";
    }

    @Override
    public String document() {
        // Both variables declare defaults, which is why serializeVariables may omit either of them
        // and the request stays valid.
        return "mutation deleteUser($where: UserWhereUniqueInput = {  } , $locale_code: String = \"en\" ) { user_delete(where: $where, locale_code: $locale_code) { message user { id name } } }";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DeleteUserMutation)) {
            return false;
        } else {
            DeleteUserMutation other = (DeleteUserMutation)obj;
            if (!Intrinsics.areEqual(this.where, other.where)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.localeCode, other.localeCode);
            }
        }
    }

    public int hashCode() {
        // Combines the two Optional hashes as w*31 + l. For example, w = 2 and l = 5 give 67, so
        // presence or absence of the locale changes the hash.
        return this.where.hashCode() * 31 + this.localeCode.hashCode();
    }

    public String toString() {
        return "DeleteUserMutation(where=" + this.where + ", locale_code=" + this.localeCode + ")";
    }

}
