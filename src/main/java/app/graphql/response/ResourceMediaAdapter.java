/*
 * Maps a resource_identifier string and a nested media object to an AyahMedia and back, with
 * UrlAdapter handling the media part.
 */
package app.graphql.response;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.graphql.AyahMedia;
import app.graphql.MediaUrl;

public final class ResourceMediaAdapter implements f1.a_2 {
    public static final ResourceMediaAdapter INSTANCE = new ResourceMediaAdapter();
    public static final List<String> RESPONSE_NAMES = k7.l_2.b0(new String[]{"resource_identifier", "media"});

    @Override
    public final Object d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        String str = null;
        MediaUrl mediaUrl = null;
        while (true) {
            // Index 0 sets the identifier and index 1 the media, and any other index ends the
            // object. After that, both values must be present or checkNotNull throws
            // NullPointerException.
            int selectName = reader.E(RESPONSE_NAMES);
            if (selectName == 0) {
                str = (String) f1.c_2.a.d(reader, customScalarAdapters);
            } else if (selectName != 1) {
                Intrinsics.checkNotNull(str);
                Intrinsics.checkNotNull(mediaUrl);
                return new AyahMedia(str, mediaUrl);
            } else {
                mediaUrl = (MediaUrl) f1.c_2.b(UrlAdapter.INSTANCE).d(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void h(j1.e_2 writer, f1.h_2 customScalarAdapters, Object obj) {
        AyahMedia value = (AyahMedia) obj;
        // Fields are written identifier first, then media, which is the same order as
        // RESPONSE_NAMES.
        writer.L("resource_identifier");
        f1.c_2.a.h(writer, customScalarAdapters, value.resourceIdentifier);
        writer.L("media");
        f1.c_2.b(UrlAdapter.INSTANCE).h(writer, customScalarAdapters, value.media);
    }
}
