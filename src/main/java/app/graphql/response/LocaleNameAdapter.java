/*
 * Converts between a two-field object of locale_code and name and a ReciterTranslation. fromJson
 * reads both fields through the required string adapter in whatever order they arrive. It
 * constructs the value once selectName returns an index other than 0 or 1. toJson writes
 * locale_code, then name, using one shared adapter reference. ChapterInfoAdapter applies this
 * adapter to each element of its reciter_translations list.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import api.Types;
import arrays.ArrayHelpers;
import app.graphql.ReciterTranslation;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LocaleNameAdapter implements Adapter {

    public static final LocaleNameAdapter INSTANCE = new LocaleNameAdapter();

    public static final List RESPONSE_NAMES = ArrayHelpers.asList(new String[]{"locale_code", "name"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Neither field has a default. A value missing from the input leaves its local null for
        // the checks below.
        String localeCode = null;
        String name = null;
        while (true) {
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                localeCode = (String) Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                // Indices outside 0–1 end the loop. Both fields are required, so an element
                // lacking name throws NullPointerException.
                if (index != 1) {
                    Intrinsics.checkNotNull(localeCode);
                    Intrinsics.checkNotNull(name);
                    return new ReciterTranslation(localeCode, name);
                }
                name = (String) Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        ReciterTranslation reciterTranslation = (ReciterTranslation) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(reciterTranslation, "value");
        jsonWriter.name("locale_code");
        // A local copy of the shared string adapter, reused for both fields.
        Types stringAdapter = Adapters.stringAdapter;
        stringAdapter.toJson(jsonWriter, customScalarAdapters, reciterTranslation.localeCode);
        jsonWriter.name("name");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, reciterTranslation.name);
    }
}
