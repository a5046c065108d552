/*
 * Translates a media-file object between JSON and MediaFile. Of its four keys, "file_path" and
 * "stored_at" are required strings. "url" and "size" go through nullable adapters and are never
 * checked, so either may be absent or null. TranslationAdapter delegates its "media" field here.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import collections.Lists;
import app.graphql.MediaFile;
import java.util.List;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

public final class MediaAdapter2 implements Adapter {
    public static final MediaAdapter2 INSTANCE = new MediaAdapter2();
    public static final List<String> RESPONSE_NAMES = Lists.listOf(new String[]{"file_path", "url", "size", "stored_at"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // All four locals start as null, so the final checks can tell which keys were seen.
        String filePath = null;
        String url = null;
        Integer size = null;
        String storedAt = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // an index outside the known names ends the object
                            Intrinsics.checkNotNull(filePath);
                            Intrinsics.checkNotNull(storedAt);
                            return new MediaFile(filePath, url, size, storedAt);
                        }
                        storedAt = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
                    } else {
                        size = (Integer) Adapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    url = (String) Adapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                }
            } else {
                filePath = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes the size from the sizeBytes field under the "size" key. url and size go through the
     * same nullable adapters used on read.
     */
    @Override
    public final void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object object) {
        MediaFile value = (MediaFile) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("file_path");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.filePath);
        writer.name("url");
        Adapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, value.url);
        writer.name("size");
        Adapters.NULLABLE_INT.toJson(writer, customScalarAdapters, value.sizeBytes);
        writer.name("stored_at");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.storedAt);
    }
}
