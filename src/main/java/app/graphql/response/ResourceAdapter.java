/*
 * Wraps one required resource object, decoded by IdentifierAdapter, in a ResourceData, and writes
 * it back out the same way. ChapterInfoAdapter applies it to each element of its resources list,
 * so every element must carry a resource field.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.ResourceData;
import app.graphql.ResourceInfo;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ResourceAdapter implements Adapter {

    public static final ResourceAdapter INSTANCE = new ResourceAdapter();

    public static final List RESPONSE_NAMES = com.bumptech.glide.c_2.F("resource");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ResourceInfo resourceInfo = null;
        // Reads while selectName returns 0. Any other index ends the loop, and a second resource
        // field overwrites the first.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            resourceInfo = (ResourceInfo) Adapters.obj(IdentifierAdapter.INSTANCE).fromJson(jsonReader, customScalarAdapters);
        }
        // An element without resource throws NullPointerException here instead of yielding a
        // ResourceData with a null resource.
        Intrinsics.checkNotNull(resourceInfo);
        return new ResourceData(resourceInfo);
    }

    @Override
    public final void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        ResourceData resourceData = (ResourceData) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(resourceData, "value");
        jsonWriter.name("resource");
        Adapters.obj(IdentifierAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, resourceData.resource);
    }
}
