/*
 * Same shape as JuzMapAdapter but builds JuzMapWrapper: it reads a single required juz_number
 * integer and writes it back under the same key.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.JuzMapWrapper;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class JuzNumberAdapter2 implements Adapter {
    public static final JuzNumberAdapter2 INSTANCE = new JuzNumberAdapter2();
    public static final List FIELD_NAMES = kotlin.collections.CollectionsKt.listOf("juz_number");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Object juzNumber = null;
        // Index 0 is the sole field; any other result ends the loop, and if the key repeats the
        // last value is kept.
        while (reader.selectName(FIELD_NAMES) == 0) {
            juzNumber = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
        }

        // Fails when juz_number was absent; the boxed value from IntAdapter is unboxed with
        // intValue.
        Intrinsics.checkNotNull(juzNumber);
        return new JuzMapWrapper(((Number) juzNumber).intValue());
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter((JuzMapWrapper) value, "value");
        // Only the pair is written; no object is opened or closed here.
        writer.name("juz_number");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, ((JuzMapWrapper) value).juzNumber);
    }
}
