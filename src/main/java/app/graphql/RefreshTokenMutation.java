/*
 * Parameterless GraphQL mutation whose document selects a new access_token and refresh_token. It
 * writes no variables, and its response is read through RefreshTokenFieldAdapter.
 */
package app.graphql;

import app.graphql.response.RefreshTokenFieldAdapter;
import com.apollographql.apollo3.api.Adapter;
import api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import operation.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RefreshTokenMutation implements Mutation {
    @Override
    public String name() {
        return "refresh_token";
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        // The mutation declares no variables, so nothing is written; only the adapters argument is
        // null-checked.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public Adapter adapter() {
        return Adapters.obj(RefreshTokenFieldAdapter.INSTANCE);
    }

    @Override
    public String id() {
        return "25c506561f007562dee9ed701929af29585edc03323f3127c11c872f6a40fa2f";
    }

    @Override
    public String document() {
        return "mutation refresh_token { refresh_token { access_token refresh_token } }";
    }

    public boolean equals(Object other) {
        // The class has no state, so any two instances are equal. The exact class check and the
        // class-based hash keep equals and hashCode consistent.
        return other != null && other.getClass() == RefreshTokenMutation.class;
    }

    public int hashCode() {
        return Reflection.getOrCreateKotlinClass(RefreshTokenMutation.class).hashCode();
    }
}
