/*
 * Converts a surah entry, made of a number and a list of media items, to and from Surah. d reads
 * the number with c_2.b and the list through an adapter chain built around MediaResponseAdapter.
 * It builds the Surah when an unknown index ends the object, and h passes both members back
 * through the same adapters.
 */
package app.graphql.response;

import app.graphql.Surah;
import f1.a_2;
import f1.c_2;
import f1.h_2;
import j1.d_2;
import j1.e_2;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MediaMapResponseAdapter implements a_2 {
    public static final MediaMapResponseAdapter INSTANCE = new MediaMapResponseAdapter();
    public static final List RESPONSE_KEYS = k7.l_2.b0(new String[]{"number", "media_map"});

    @Override
    public final Object d(d_2 reader, h_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer number = null;
        List list = null;
        while (true) {
            // E gives the index of the next known key; any other value ends the object.
            int index = reader.E(RESPONSE_KEYS);
            if (index != 0) {
                if (index != 1) {
                    // The number is required and is unboxed after its check. The list is not
                    // checked, so a Surah may carry a null media list when "media_map" is absent.
                    Intrinsics.checkNotNull(number);
                    int intValue = number;
                    return new Surah(intValue, list);
                }
                // A fresh chain of c_2.b, U6.d_2 and c_2.a is built on each use in d and in h.
                // Both use the same wrapping order, so written lists read back the same way.
                B5.h_2 mediaAdapter = c_2.b(MediaResponseAdapter.INSTANCE);
                list = (List) c_2.a(new U6.d_2(mediaAdapter)).d(reader, customScalarAdapters);
                continue;
            }
            number = (Integer) c_2.b.d(reader, customScalarAdapters);
        }
    }

    @Override
    public final void h(e_2 writer, h_2 customScalarAdapters, Object value) {
        Surah surah = (Surah) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(surah, "value");
        writer.L("number");
        c_2.b.h(writer, customScalarAdapters, Integer.valueOf(surah.number));
        writer.L("media_map");
        B5.h_2 mediaAdapter = c_2.b(MediaResponseAdapter.INSTANCE);
        c_2.a(new U6.d_2(mediaAdapter)).h(writer, customScalarAdapters, surah.mediaMap);
    }
}
