/*
 * Converts a single optional url key into a MediaUrl, reading and writing it through f1.c_2.f.
 */
package app.graphql.response;

import app.graphql.MediaUrl;
import java.util.List;

// Reads and writes a media item's optional url.
public final class UrlAdapter implements f1.a_2 {

    public static final UrlAdapter INSTANCE = new UrlAdapter();
    public static final List RESPONSE_NAMES = com.bumptech.glide.c_2.F("url");

    @Override
    public final Object d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        x7.j_2.f(reader, "reader");
        x7.j_2.f(customScalarAdapters, "customScalarAdapters");

        String url = null;
        // No x7.j_2.c call follows this loop, unlike the other single-key adapters here. A missing
        // url key therefore yields a MediaUrl holding null, and a repeated key keeps the last
        // value.
        while (reader.E(RESPONSE_NAMES) == 0) {
            url = (String) f1.c_2.f.d(reader, customScalarAdapters);
        }
        return new MediaUrl(url);
    }

    @Override
    public final void h(j1.e_2 writer, f1.h_2 customScalarAdapters, Object obj) {
        MediaUrl value = (MediaUrl) obj;
        x7.j_2.f(writer, "writer");
        x7.j_2.f(customScalarAdapters, "customScalarAdapters");
        x7.j_2.f(value, "value");

        writer.L("url");
        f1.c_2.f.h(writer, customScalarAdapters, value.url);
    }
}
