/*
 * Wraps a single required media object in a MediaMap. fromJson keeps reading while selectName
 * reports index 0 and passes each value to MediaAdapter. toJson writes the media name followed by
 * MediaAdapter's output.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.Media;
import app.graphql.MediaMap;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MediaResponseAdapter implements Adapter {

    public static final MediaResponseAdapter INSTANCE = new MediaResponseAdapter();

    /**
     * Built from the single name media. Index 0 is the only match fromJson acts on.
     */
    public static final List RESPONSE_NAMES = com.bumptech.glide.c_2.F("media");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Media media = null;
        // The loop stops at the first index other than 0. A repeated media field replaces the
        // earlier value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            media = (Media) Adapters.obj(MediaAdapter.INSTANCE).fromJson(jsonReader, customScalarAdapters);
        }
        // If media never appeared, checkNotNull throws NullPointerException rather than returning
        // a MediaMap with a null media.
        Intrinsics.checkNotNull(media);
        return new MediaMap(media);
    }

    @Override
    public final void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        MediaMap mediaMap = (MediaMap) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(mediaMap, "value");
        jsonWriter.name("media");
        Adapters.obj(MediaAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, mediaMap.media);
    }
}
