/*
 * Handles the refresh-token response, whose single "refresh_token" key holds an object decoded by
 * TokensAdapter. The result is wrapped in RefreshTokenData, and toJson unwraps it under the same
 * key.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.RefreshTokenData;
import app.graphql.RefreshTokenResult;
import java.util.List;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshTokenFieldAdapter implements Adapter {
    public static final RefreshTokenFieldAdapter INSTANCE = new RefreshTokenFieldAdapter();
    public static final List<String> RESPONSE_NAMES = com.bumptech.glide.c_2.F("refresh_token");

    /**
     * Here "refresh_token" names the nested object, not a token string. Each match hands the
     * reader to TokensAdapter, and if the key never appears, the null check throws instead of
     * returning empty data.
     */
    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RefreshTokenResult refreshTokenResult = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            refreshTokenResult = (RefreshTokenResult) Adapters.notNull(TokensAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
        }
        Intrinsics.checkNotNull(refreshTokenResult);
        return new RefreshTokenData(refreshTokenResult);
    }

    /**
     * Takes value.refreshToken and passes it to TokensAdapter to write the nested object.
     */
    @Override
    public final void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object object) {
        RefreshTokenData value = (RefreshTokenData) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("refresh_token");
        Adapters.notNull(TokensAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.refreshToken);
    }
}
