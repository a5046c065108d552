/*
 * Describes the login mutation for the GraphQL client. It supplies the operation text, its name
 * and a fixed id, and names AuthDataAdapter as the parser of the reply. serializeVariables writes
 * the email and password and adds the locale only when one is present. Instances are immutable
 * values, so two mutations built from the same inputs compare equal.
 */
package app.graphql;

import adapter.AdapterHolder;
import app.graphql.response.AuthDataAdapter;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;
import api.Adapters;
import api.CustomScalarAdapters;
import gql.GqlValue;
import operation.Mutation;
import operation.StringValue;
import api.Types;
import util.CollectionUtils;

public final class LoginMutation implements Mutation {
    public final String email;
    public final String password;
    /**
     * Only a StringValue instance is sent; any other GqlValue leaves locale_code out of the
     * variables.
     */
    public final GqlValue localeCode;

    public LoginMutation(String email, String password, GqlValue localeCode) {
        // A null wrapper is rejected up front, so an absent locale must be passed as a GqlValue
        // that is not a StringValue.
        Intrinsics.checkNotNullParameter(localeCode, "locale_code");
        this.email = email;
        this.password = password;
        this.localeCode = localeCode;
    }

    public final AdapterHolder adapter() {
        // Parsing of the response is delegated to AuthDataAdapter, wrapped as an object adapter.
        return Adapters.obj(AuthDataAdapter.INSTANCE);
    }

    public final String document() {
        // Requests the aliased data field with both tokens and the user's id, name, email, active
        // and verified flags, which is the shape that LoginPayload and UserRecord hold.
        return "mutation login($email: String!, $password: String!, $locale_code: String) { data: quran_memorization_login(email: $email, password: $password, locale_code: $locale_code) { access_token refresh_token user { id name email active verified } } }";
    }

    public final String id() {
        return "20e13bf76962c2bd59250f2be9f582da5df63f615dbb30df12bebbf0a737634c";
    }

    public final String name() {
        return "login";
    }

    public final void serializeVariables(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        writer.name("email");
        // The document declares email and password as String!, so both are always written, using
        // the non-null STRING adapter.
        Adapters.STRING.write(writer, customScalarAdapters, this.email);
        writer.name("password");
        Types stringAdapter = Adapters.STRING;
        stringAdapter.write(writer, customScalarAdapters, this.password);
        GqlValue localeCode = this.localeCode;
        // The optional locale is only written when a value is present
        if (localeCode instanceof StringValue) {
            writer.name("locale_code");
            Adapters.nullable(Adapters.STRING_ADAPTER).write(writer, customScalarAdapters, (StringValue) localeCode);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginMutation)) {
            return false;
        }
        LoginMutation loginMutation = (LoginMutation) obj;
        return Intrinsics.areEqual(this.email, loginMutation.email)
                && Intrinsics.areEqual(this.password, loginMutation.password)
                && Intrinsics.areEqual(this.localeCode, loginMutation.localeCode);
    }

    public final int hashCode() {
        // Combines email and password through CollectionUtils.mixHash and adds the locale hash
        // last; email and localeCode are dereferenced directly, so a null email throws here.
        return this.localeCode.hashCode() + CollectionUtils.mixHash(this.email.hashCode() * 31, 31, this.password);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LoginMutation(email=");
        sb.append(this.email);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", locale_code=");
        return CollectionUtils.appendAndClose(sb, this.localeCode, ")");
    }
}
