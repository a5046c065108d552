/*
 * Reads and writes a Media made of an optional url, resource_identifier and size. fromJson matches
 * names against RESPONSE_NAMES and decodes each one with a nullable adapter, so every field may be
 * absent or JSON null. toJson writes all three names in a fixed order. MediaResponseAdapter hands
 * its nested media object to this adapter.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import api.NullableStringAdapter;
import arrays.ArrayHelpers;
import app.graphql.Media;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MediaAdapter implements Adapter {

    public static final MediaAdapter INSTANCE = new MediaAdapter();

    public static final List RESPONSE_NAMES = ArrayHelpers.asList(new String[]{"url", "resource_identifier", "size"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // No field is required, so nothing is null-checked before construction. An empty object
        // yields a Media with all three values null.
        String url = null;
        String resourceIdentifier = null;
        Integer size = null;
        while (true) {
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                url = (String) Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                resourceIdentifier = (String) Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                // Any index other than 0, 1 or 2 ends the loop and returns whatever has been
                // collected.
                if (index != 2) {
                    return new Media(url, resourceIdentifier, size);
                }
                // size uses the nullable int adapter, so a null stays null rather than becoming 0.
                size = (Integer) Adapters.nullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        Media media = (Media) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(media, "value");
        jsonWriter.name("url");
        // One nullable string adapter reference serves both string fields; size goes through the
        // nullable int adapter.
        NullableStringAdapter nullableStringAdapter = Adapters.nullableStringAdapter;
        nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, media.url);
        jsonWriter.name("resource_identifier");
        nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, media.resourceIdentifier);
        jsonWriter.name("size");
        Adapters.nullableIntAdapter.toJson(jsonWriter, customScalarAdapters, media.size);
    }
}
