/*
 * Reads an object with a required identifier and an optional wise string into a ResourceInfo, and
 * writes it back. fromJson stores each recognised field as selectName reports its index and builds
 * the result when any other index appears. toJson writes identifier, then wise. ResourceAdapter
 * uses this adapter for its nested resource object.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import arrays.ArrayHelpers;
import app.graphql.ResourceInfo;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class IdentifierAdapter implements Adapter {

    public static final IdentifierAdapter INSTANCE = new IdentifierAdapter();

    public static final List RESPONSE_NAMES = ArrayHelpers.asList(new String[]{"identifier", "wise"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Both start null. wise may stay null, since it is read with the nullable string adapter
        // and never checked.
        String identifier = null;
        String wise = null;
        while (true) {
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                identifier = (String) Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                // Reaching here with identifier still null, for example from an input that has
                // only wise, throws NullPointerException.
                if (index != 1) {
                    Intrinsics.checkNotNull(identifier);
                    return new ResourceInfo(identifier, wise);
                }
                wise = (String) Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        ResourceInfo resourceInfo = (ResourceInfo) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(resourceInfo, "value");
        jsonWriter.name("identifier");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, resourceInfo.identifier);
        jsonWriter.name("wise");
        // The name is written even when wise is null; the nullable adapter receives the null
        // value.
        Adapters.nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, resourceInfo.wise);
    }
}
