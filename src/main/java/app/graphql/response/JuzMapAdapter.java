/*
 * Maps a one-field JSON object holding a juz number to and from JuzMap; ExamAdapter uses it for
 * its juz_map field.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.JuzMap;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class JuzMapAdapter implements Adapter {
    public static final JuzMapAdapter INSTANCE = new JuzMapAdapter();
    public static final List FIELD_NAMES = kotlin.collections.CollectionsKt.listOf("juz_number");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Object juzNumber = null;
        // Loops while the only listed key matches; any other result ends reading, and a repeated
        // key keeps its last value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            juzNumber = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
        }

        // juz_number is required; IntAdapter yields a boxed number that is unboxed through
        // Number.intValue.
        Intrinsics.checkNotNull(juzNumber);
        return new JuzMap(((Number) juzNumber).intValue());
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter((JuzMap) value, "value");
        writer.name("juz_number");
        // Only the name/value pair is written; the enclosing object must already be open.
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, ((JuzMap) value).juzNumber);
    }
}
