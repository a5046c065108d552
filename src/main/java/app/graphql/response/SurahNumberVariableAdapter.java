/*
 * Maps a SurahMap2 to a JSON object with the single required field surah_number. It has the same
 * read and write shape as SurahNumberAdapter3 but builds a different model type. fromJson keeps
 * the last value read for index 0 and returns once selectName gives any other index.
 */
package app.graphql.response;

import app.graphql.SurahMap2;
import api.Adapters;
import api.CustomScalarAdapters;
import json.JsonReader;
import json.JsonWriter2;
import com.bumptech.glide.c_2;
import api.Adapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SurahNumberVariableAdapter implements Adapter<SurahMap2> {
    public static final SurahNumberVariableAdapter INSTANCE = new SurahNumberVariableAdapter();
    public static final List<String> RESPONSE_NAMES = c_2.F("surah_number");

    @Override
    public SurahMap2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Integer surah_number = null;

        while (true){
            switch (reader.selectName(RESPONSE_NAMES)){
                case 0:
                    surah_number = Adapters.IntAdapter.fromJson(reader,customScalarAdapters);
                    break;
                default:
                    // A missing surah_number throws here. A value of zero passes, since only null
                    // is rejected.
                    Intrinsics.checkNotNull(surah_number);
                    return new SurahMap2(surah_number);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SurahMap2 value) {
        writer.name("surah_number");
        Adapters.IntAdapter.toJson(writer,customScalarAdapters,value.surahNumber);
    }
}
