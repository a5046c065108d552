/*
 * Reads and writes the translations query data: a list under "quran_memorization_translations",
 * with each element handled by TranslationAdapter, plus a separate integer count. Both keys are
 * required when reading. The count is taken as given and not compared with the list length.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import collections.Lists;
import app.graphql.Translation;
import app.graphql.TranslationsData;
import java.util.ArrayList;
import java.util.List;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

public final class TranslationsAdapter implements Adapter {
    public static final TranslationsAdapter INSTANCE = new TranslationsAdapter();
    public static final List<String> RESPONSE_NAMES = Lists.listOf(new String[]{"quran_memorization_translations", "quran_memorization_translations_count"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Stays null until the list key is seen, so an empty JSON array still passes the check
        // below as an empty list.
        List<Translation> translations = null;
        Integer count = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // an index outside the known names ends the object
                    Intrinsics.checkNotNull(translations);
                    Intrinsics.checkNotNull(count);
                    // The count comes first in the constructor even though the list comes first in
                    // RESPONSE_NAMES; for example, three items with count 3 give
                    // TranslationsData(3, list).
                    return new TranslationsData(count.intValue(), (java.util.ArrayList) translations);
                }
                count = (Integer) Adapters.INT.fromJson(reader, customScalarAdapters);
            } else {
                Adapter itemAdapter = Adapters.notNull(TranslationAdapter.INSTANCE);
                // Elements are read one by one until hasNext reports the array is done. endArray
                // then consumes the closing bracket before the next name is selected.
                ArrayList arrayList = new ArrayList();
                reader.beginArray();
                while (reader.hasNext()) {
                    arrayList.add(itemAdapter.fromJson(reader, customScalarAdapters));
                }
                reader.endArray();
                translations = arrayList;
            }
        }
    }

    @Override
    public final void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object object) {
        TranslationsData value = (TranslationsData) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("quran_memorization_translations");
        Adapter itemAdapter = Adapters.notNull(TranslationAdapter.INSTANCE);
        Iterable translations = value.translations;
        // The array is opened before the loop and closed after it, so an empty list is written as
        // an empty array.
        writer.beginArray();
        for (Object translation : translations) {
            itemAdapter.toJson(writer, customScalarAdapters, translation);
        }
        writer.endArray();
        writer.name("quran_memorization_translations_count");
        Adapters.INT.toJson(writer, customScalarAdapters, Integer.valueOf(value.count));
    }
}
