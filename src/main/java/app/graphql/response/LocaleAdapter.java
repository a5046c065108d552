/*
 * Reads and writes a locale object that has only a "name" string, producing a Locale2.
 * TranslationAdapter uses it for the nested "locale" field.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.Locale2;
import java.util.List;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleAdapter implements Adapter {
    public static final LocaleAdapter INSTANCE = new LocaleAdapter();
    public static final List<String> RESPONSE_NAMES = com.bumptech.glide.c_2.F("name");

    /**
     * The loop runs once per "name" key and ends on any other selectName result. The last name
     * read wins, and a missing name makes the not-null check throw.
     */
    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String name = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            name = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
        }
        Intrinsics.checkNotNull(name);
        return new Locale2(name);
    }

    /**
     * Writes the single name pair into an object the caller has already opened.
     */
    @Override
    public final void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object object) {
        Locale2 value = (Locale2) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("name");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.name);
    }
}
