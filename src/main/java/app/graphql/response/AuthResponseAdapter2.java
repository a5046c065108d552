/*
 * Unwraps the top-level response whose single "data" key holds an auth payload. It hands that
 * object to AuthPayloadAdapter2, wraps the result in a MutationDataResponse, and toJson writes the
 * same single key back.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.AuthTokensResult;
import app.graphql.MutationDataResponse;
import java.util.List;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

public final class AuthResponseAdapter2 implements Adapter {
    public static final AuthResponseAdapter2 INSTANCE = new AuthResponseAdapter2();
    public static final List<String> RESPONSE_NAMES = com.bumptech.glide.c_2.F("data");

    /**
     * Loops while the only known key, at index 0, is selected, so a repeated "data" keeps the last
     * payload. If no "data" key arrives, data stays null and the check below throws.
     */
    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        AuthTokensResult data = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            data = (AuthTokensResult) Adapters.notNull(AuthPayloadAdapter2.INSTANCE).fromJson(reader, customScalarAdapters);
        }
        Intrinsics.checkNotNull(data);
        return new MutationDataResponse(data);
    }

    @Override
    public final void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object object) {
        MutationDataResponse value = (MutationDataResponse) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("data");
        Adapters.notNull(AuthPayloadAdapter2.INSTANCE).toJson(writer, customScalarAdapters, value.data);
    }
}
