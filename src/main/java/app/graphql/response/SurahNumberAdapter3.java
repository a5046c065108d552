/*
 * Converts a SurahMap carrying one integer, surah_number, to and from JSON field form. The read
 * loop stores the value on index 0 and returns from the default branch, requiring the number to be
 * present. toJson writes the name and then the integer. QuizSubmissionAdapter applies this adapter
 * to each element of its nullable surah_map list.
 */
package app.graphql.response;

import app.graphql.SurahMap;
import api.Adapters;
import api.CustomScalarAdapters;
import json.JsonReader;
import json.JsonWriter2;
import com.bumptech.glide.c_2;
import api.Adapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SurahNumberAdapter3 implements Adapter<SurahMap> {
    public static final SurahNumberAdapter3 INSTANCE = new SurahNumberAdapter3();
    public static final List<String> RESPONSE_NAMES = c_2.F("surah_number");
    @Override
    public SurahMap fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Integer surahNumber = null;

        loop: while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    surahNumber = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Throws when surah_number never appeared, rather than building a SurahMap
                    // with null.
                    Intrinsics.checkNotNull(surahNumber);
                    return new SurahMap(surahNumber);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SurahMap value) {
        writer.name("surah_number");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.surahNumber);
    }
}
