/*
 * Converts a one-field object holding juz_number to a JuzMap and back. MemorizationExamAdapter
 * uses it for each entry of its juz_map list.
 */
package app.graphql.response;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.graphql.JuzMap;

public final class JuzNumberAdapter implements f1.a_2 {
    public static final JuzNumberAdapter INSTANCE = new JuzNumberAdapter();
    public static final List<String> RESPONSE_NAMES = com.bumptech.glide.c_2.F("juz_number");

    @Override
    public final Object d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        Integer num = null;
        while (reader.E(RESPONSE_NAMES) == 0) {
            num = (Integer) f1.c_2.b.d(reader, customScalarAdapters);
        }
        // Unlike FirebaseTopicAdapter, a missing juz_number is an error here: the null check
        // throws instead of producing an empty JuzMap.
        Intrinsics.checkNotNull(num);
        return new JuzMap(num.intValue());
    }

    @Override
    public final void h(j1.e_2 writer, f1.h_2 customScalarAdapters, Object obj) {
        JuzMap value = (JuzMap) obj;
        writer.L("juz_number");
        f1.c_2.b.h(writer, customScalarAdapters, Integer.valueOf(value.juzNumber));
    }
}
