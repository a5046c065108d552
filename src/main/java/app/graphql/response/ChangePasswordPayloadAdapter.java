/*
 * Decodes and encodes the change-password result object, which has two required keys: a boolean
 * "is_done" and a string "message". The keys are read in any order and written back in list order.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import collections.Lists;
import app.graphql.ChangePasswordResult;
import java.util.List;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordPayloadAdapter implements Adapter {
    public static final ChangePasswordPayloadAdapter INSTANCE = new ChangePasswordPayloadAdapter();
    public static final List<String> RESPONSE_NAMES = Lists.listOf(new String[]{"is_done", "message"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Held as a boxed Boolean so that null can mark "not yet seen"; it is unboxed only after
        // the not-null check below.
        Boolean isDone = null;
        String message = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // an index outside the known names ends the object
                    Intrinsics.checkNotNull(isDone);
                    boolean isDoneValue = isDone.booleanValue();
                    Intrinsics.checkNotNull(message);
                    // The constructor takes the message first and the flag second, the reverse of
                    // key order, so {"is_done": true, "message": "ok"} yields
                    // ChangePasswordResult("ok", true).
                    return new ChangePasswordResult(message, isDoneValue);
                }
                message = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
            } else {
                isDone = (Boolean) Adapters.BOOLEAN.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object object) {
        ChangePasswordResult value = (ChangePasswordResult) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("is_done");
        // The primitive flag is boxed so it can pass through the shared BOOLEAN adapter.
        Adapters.BOOLEAN.toJson(writer, customScalarAdapters, Boolean.valueOf(value.isDone));
        writer.name("message");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.message);
    }
}
