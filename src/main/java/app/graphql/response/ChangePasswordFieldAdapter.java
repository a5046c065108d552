/*
 * Handles the outer change-password response, whose single "quran_memorization_change_password"
 * key holds the result object. ChangePasswordPayloadAdapter decodes and encodes that inner object;
 * this adapter only wraps or unwraps it as a ChangePasswordResponse.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.ChangePasswordResponse;
import app.graphql.ChangePasswordResult;
import java.util.List;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordFieldAdapter implements Adapter {
    public static final ChangePasswordFieldAdapter INSTANCE = new ChangePasswordFieldAdapter();
    public static final List<String> RESPONSE_NAMES = com.bumptech.glide.c_2.F("quran_memorization_change_password");

    /**
     * A repeated key overwrites the earlier result, since only the last assignment inside the loop
     * survives. An absent key fails the not-null check rather than producing a response with no
     * result.
     */
    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ChangePasswordResult changePasswordResult = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            changePasswordResult = (ChangePasswordResult) Adapters.notNull(ChangePasswordPayloadAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
        }
        Intrinsics.checkNotNull(changePasswordResult);
        return new ChangePasswordResponse(changePasswordResult);
    }

    /**
     * Reads the inner result from quranMemorizationChangePassword and emits it under the same key
     * that fromJson accepts, so the output has the shape this adapter reads.
     */
    @Override
    public final void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object object) {
        ChangePasswordResponse value = (ChangePasswordResponse) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("quran_memorization_change_password");
        Adapters.notNull(ChangePasswordPayloadAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.quranMemorizationChangePassword);
    }
}
