package app.graphql.response;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import model.SurahMap;

public final class SurahNumberAdapter implements f1.a_2 {
    public static final SurahNumberAdapter INSTANCE = new SurahNumberAdapter();
    public static final List<String> RESPONSE_NAMES = com.bumptech.glide.c_2.F("surah_number");

    /**
     * Reads surah_number into a SurahMap. The number is required and unboxed, no range check is
     * applied, and a repeated key keeps its last value.
     */
    @Override
    public final Object d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        Integer num = null;
        while (reader.E(RESPONSE_NAMES) == 0) {
            num = (Integer) f1.c_2.b.d(reader, customScalarAdapters);
        }
        Intrinsics.checkNotNull(num);
        return new SurahMap(num.intValue());
    }

    @Override
    public final void h(j1.e_2 writer, f1.h_2 customScalarAdapters, Object obj) {
        SurahMap value = (SurahMap) obj;
        writer.L("surah_number");
        f1.c_2.b.h(writer, customScalarAdapters, Integer.valueOf(value.surahNumber));
    }
}
