/*
 * Handles an object with one required integer, surah_number, for two result types. fromJson reads
 * the number the same way for both types and picks the class only at construction. toJson converts
 * a SurahMap into a SurahMap3 first, so one writing path serves both types.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.SurahMap;
import app.graphql.SurahMap3;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Reads and writes SurahMap3 (INSTANCE) or SurahMap (SURAH_MAP), an object with a single
 * surah_number.
 */
public final class SurahNumberAdapter implements Adapter {

    public static final SurahNumberAdapter INSTANCE = new SurahNumberAdapter(0);
    public static final SurahNumberAdapter SURAH_MAP = new SurahNumberAdapter(1);
    /** 0: SurahMap3; 1: SurahMap. */
    public final int kind;

    /**
     * Any kind other than 1 behaves like 0 in both methods, because each method tests only kind ==
     * 1.
     */
    public SurahNumberAdapter(int kind) {
        this.kind = kind;
    }

    public static final List RESPONSE_NAMES = com.bumptech.glide.c_2.F("surah_number");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer surahNumber = null;
        // If surah_number is repeated, the last value read is kept. Any other index ends the loop.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            surahNumber = (Integer) Adapters.intAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // A missing surah_number throws NullPointerException before either result type is created.
        Intrinsics.checkNotNull(surahNumber);
        // Unboxed after the check. An input of surah_number 7 becomes int 7 in either result type.
        int surahNumberValue = surahNumber;
        if (kind == 1) return new SurahMap(surahNumberValue);
        return new SurahMap3(surahNumberValue);
    }

    @Override
    public final void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        // For kind 1, the SurahMap is copied into a SurahMap3 with the same number so the cast
        // below succeeds.
        if (kind == 1) obj = new SurahMap3(((SurahMap) obj).surahNumber);
        SurahMap3 surahMap3 = (SurahMap3) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(surahMap3, "value");
        jsonWriter.name("surah_number");
        Adapters.intAdapter.toJson(jsonWriter, customScalarAdapters, surahMap3.surahNumber);
    }
}
