/*
 * Converts one ayah object between the reader/writer streams and an Ayah2 value. d collects up to
 * four keys in any order, using each key's position in RESPONSE_NAMES, and h writes the same four
 * keys back in that list's order. The three number fields go through f1.c_2.b on both sides, while
 * the media list goes through a nested chain built around ResourceMediaAdapter. AyahsAdapter uses
 * this adapter for every element of its list.
 */
package app.graphql.response;

import app.graphql.Ayah2;
import java.util.List;

// Reads and writes an ayah's numbers and its optional media list.
public final class AyahAdapter implements f1.a_2 {

    public static final AyahAdapter INSTANCE = new AyahAdapter();
    /**
     * Positions in this list are the indexes d dispatches on: 0 is surah_number, 1 number, 2
     * numberinsurah and 3 medias. Reordering it changes which field each key fills.
     */
    public static final List RESPONSE_NAMES = k7.l_2.b0(new String[]{"surah_number", "number", "numberinsurah", "medias"});
    @Override
    public final Object d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        x7.j_2.f(reader, "reader");
        x7.j_2.f(customScalarAdapters, "customScalarAdapters");

        Integer surahNumber = null;
        Integer number = null;
        Integer numberinsurah = null;
        List medias = null;
        // Loops until E returns an index outside 0–3, and a key seen twice overwrites the earlier
        // value. For example, an index of 2 fails the first two tests and fills numberinsurah.
        while (true) {
            final int index = reader.E(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            break;
                        }
                        // medias runs each item through ResourceMediaAdapter, wrapped in U6.d_2 and
                        // f1.c_2.a. h uses the same chain, so change both together.
                        medias = (List) f1.c_2.a(new U6.d_2(f1.c_2.b(ResourceMediaAdapter.INSTANCE))).d(reader, customScalarAdapters);
                    } else {
                        numberinsurah = (Integer) f1.c_2.b.d(reader, customScalarAdapters);
                    }
                } else {
                    number = (Integer) f1.c_2.b.d(reader, customScalarAdapters);
                }
            } else {
                surahNumber = (Integer) f1.c_2.b.d(reader, customScalarAdapters);
            }
        }
        // Only the three number fields go through x7.j_2.c before construction. medias does not,
        // so it reaches Ayah2 as null when its key never appears.
        x7.j_2.c(surahNumber);
        x7.j_2.c(number);
        x7.j_2.c(numberinsurah);
        return new Ayah2(surahNumber, number, numberinsurah, medias);
    }

    @Override
    public final void h(j1.e_2 writer, f1.h_2 customScalarAdapters, Object obj) {
        Ayah2 value = (Ayah2) obj;
        x7.j_2.f(writer, "writer");
        x7.j_2.f(customScalarAdapters, "customScalarAdapters");
        x7.j_2.f(value, "value");

        writer.L("surah_number");
        f1.b_2 intAdapter = f1.c_2.b;
        intAdapter.h(writer, customScalarAdapters, value.surahNumber);
        writer.L("number");
        intAdapter.h(writer, customScalarAdapters, value.number);
        writer.L("numberinsurah");
        intAdapter.h(writer, customScalarAdapters, value.numberInSurah);
        writer.L("medias");
        f1.c_2.a(new U6.d_2(f1.c_2.b(ResourceMediaAdapter.INSTANCE))).h(writer, customScalarAdapters, value.medias);

    }
}
