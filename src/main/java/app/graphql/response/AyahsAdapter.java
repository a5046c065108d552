/*
 * Converts the ayahs wrapper to and from an AyahsData that holds a list, with each element going
 * through AyahAdapter wrapped by f1.c_2.b. d reads the items between reader.g and reader.e, and h
 * writes them between writer.g and writer.e in the list's iteration order.
 */
package app.graphql.response;

import app.graphql.AyahsData;
import java.util.ArrayList;
import java.util.List;

// Reads and writes the "ayahs" list, one element at a time.
public final class AyahsAdapter implements f1.a_2 {

    public static final AyahsAdapter INSTANCE = new AyahsAdapter();
    public static final List RESPONSE_NAMES = com.bumptech.glide.c_2.F("ayahs");
    @Override
    public final Object d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        x7.j_2.f(reader, "reader");
        x7.j_2.f(customScalarAdapters, "customScalarAdapters");

        ArrayList ayahs = null;
        while (reader.E(RESPONSE_NAMES) == 0) {
            f1.a_2 adapter = f1.c_2.b(AyahAdapter.INSTANCE);
            reader.g();
            // A fresh list is made each time the key matches, so a repeated ayahs key keeps only
            // the last list. An empty list still yields an empty ArrayList rather than null,
            // because hasNext simply returns false at once.
            ayahs = new ArrayList();
            while (reader.hasNext()) {
                ayahs.add(adapter.d(reader, customScalarAdapters));
            }
            reader.e();
        }
        x7.j_2.c(ayahs);
        return new AyahsData(ayahs);
    }

    @Override
    public final void h(j1.e_2 writer, f1.h_2 customScalarAdapters, Object obj) {
        AyahsData value = (AyahsData) obj;
        x7.j_2.f(writer, "writer");
        x7.j_2.f(customScalarAdapters, "customScalarAdapters");
        x7.j_2.f(value, "value");

        writer.L("ayahs");
        f1.a_2 adapter = f1.c_2.b(AyahAdapter.INSTANCE);
        Iterable ayahs = value.ayahs;
        writer.g();
        for (Object next : ayahs) {
            adapter.h(writer, customScalarAdapters, next);
        }
        writer.e();
    }

}
