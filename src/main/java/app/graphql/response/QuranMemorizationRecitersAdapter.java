/*
 * Reads and writes RecitersData, whose single quran_memorization_reciters field is a JSON array of
 * objects converted by ChapterInfoAdapter. Instead of a list adapter, both directions walk the
 * array by hand: begin the array, handle one element per item, end the array. The field is
 * required. An empty array yields an empty list, while a missing field fails in checkNotNull.
 */
package app.graphql.response;

import app.graphql.RecitersData;
import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import json.JsonReader;
import json.JsonWriter2;
import com.bumptech.glide.c_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class QuranMemorizationRecitersAdapter implements Adapter<RecitersData> {
    public static final QuranMemorizationRecitersAdapter INSTANCE = new QuranMemorizationRecitersAdapter();
    public static final List<String> RESPONSE_NAMES = c_2.F("quran_memorization_reciters");
    @Override
    public RecitersData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        ArrayList selectedReciters = null;

        while (true){
            switch (reader.selectName(RESPONSE_NAMES)){
                case 0: {
                    Adapter reciterAdapter = Adapters.obj(ChapterInfoAdapter.INSTANCE);
                    reader.beginArray();
                    // A fresh list is made for each occurrence, so if the name appears twice only
                    // the last array is kept.
                    selectedReciters = new ArrayList<>();
                    // hasNext drives the loop. endArray must follow once it is false, so that the
                    // reader is back in the enclosing object before the next selectName.
                    while (reader.hasNext()) {
                        selectedReciters.add(reciterAdapter.fromJson(reader,customScalarAdapters));
                    }
                    reader.endArray();
                    break;
                }
                default:
                    Intrinsics.checkNotNull(selectedReciters);
                    return new RecitersData(selectedReciters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, RecitersData value) {
        writer.name("quran_memorization_reciters");
        Adapter reciterAdapter = Adapters.obj(ChapterInfoAdapter.INSTANCE);
        // Iterated directly, so reciters must not be null.
        Iterable reciters = value.reciters;
        // beginArray and endArray bracket the loop, and each element is written by the same
        // ChapterInfoAdapter-based adapter used for reading.
        writer.beginArray();
        for (Object reciter : reciters) {
            reciterAdapter.toJson(writer,customScalarAdapters,reciter);
        }
        writer.endArray();
    }
}
