/*
 * Maps an exam reference object whose only key is "id" to an ExamRef holding that string, and
 * writes it back as the same single-key object.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.ExamRef;
import java.util.List;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

public final class ExamIdAdapter implements Adapter {
    public static final ExamIdAdapter INSTANCE = new ExamIdAdapter();
    public static final List<String> RESPONSE_NAMES = com.bumptech.glide.c_2.F("id");

    /**
     * A repeated "id" keeps the last string read. A missing one leaves id null, so the not-null
     * check throws before an ExamRef is built.
     */
    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            id = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
        }
        Intrinsics.checkNotNull(id);
        return new ExamRef(id);
    }

    /**
     * Emits just the id pair; opening and closing the object is left to the caller.
     */
    @Override
    public final void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object object) {
        ExamRef value = (ExamRef) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.id);
    }
}
