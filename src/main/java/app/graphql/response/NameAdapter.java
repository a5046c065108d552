/*
 * Converts a single-key object holding a name string into an Application2. DeviceInfoAdapter uses
 * it for its application field.
 */
package app.graphql.response;

import app.graphql.Application2;
import java.util.List;

// Reads and writes an application's name.
public final class NameAdapter implements f1.a_2 {

    public static final NameAdapter INSTANCE = new NameAdapter();
    public static final List RESPONSE_NAMES = com.bumptech.glide.c_2.F("name");
    @Override
    public final Object d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        x7.j_2.f(reader, "reader");
        x7.j_2.f(customScalarAdapters, "customScalarAdapters");

        String name = null;
        // Reads while E returns 0 and stops at any other index, with a repeated key keeping the
        // last value. The name then goes through x7.j_2.c, and h writes it back with the same
        // f1.c_2.a adapter.
        while (reader.E(RESPONSE_NAMES) == 0) {
            name = (String) f1.c_2.a.d(reader, customScalarAdapters);
        }
        x7.j_2.c(name);
        return new Application2(name);
    }

    @Override
    public final void h(j1.e_2 writer, f1.h_2 customScalarAdapters, Object obj) {
        Application2 value = (Application2)obj;
        x7.j_2.f(writer, "writer");
        x7.j_2.f(customScalarAdapters, "customScalarAdapters");
        x7.j_2.f(value, "value");

        writer.L("name");
        f1.c_2.a.h(writer, customScalarAdapters, value.name);
    }
}
