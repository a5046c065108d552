/*
 * Maps an object with a required name and three optional fields to a Reciter and back. fromJson
 * loops over selectName against RESPONSE_NAMES and reads details with the nullable string adapter.
 * The two arrays go through nullable list adapters whose elements pass through ResourceAdapter and
 * LocaleNameAdapter. toJson writes the four fields in the same order with the same adapter chains.
 * Neither method opens or closes the enclosing object.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import arrays.ArrayHelpers;
import app.graphql.Reciter;
import json.JsonReader;
import json.JsonWriter2;
import com.apollographql.apollo3.api.ListAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChapterInfoAdapter implements Adapter {

    public static final ChapterInfoAdapter INSTANCE = new ChapterInfoAdapter();

    public static final List RESPONSE_NAMES = ArrayHelpers.asList(new String[]{"name", "details", "resources", "reciter_translations"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Locals stay null until their field is read, so an absent optional field reaches the
        // Reciter as null.
        List resources = null;
        List reciterTranslations = null;
        String details = null;
        String name = null;
        while (true) {
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                name = (String) Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                details = (String) Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 2) {
                // Adapters.nullable lets a JSON null become a null list. Otherwise ListAdapter
                // reads the array and decodes each element as a nested object through
                // ResourceAdapter.
                resources = (List) Adapters.nullable(new ListAdapter(Adapters.obj(ResourceAdapter.INSTANCE))).fromJson(jsonReader, customScalarAdapters);
            } else {
                // Any index other than 0–3 ends the loop. Only name is checked, so input lacking
                // name throws NullPointerException, while missing details or lists do not.
                if (index != 3) {
                    Intrinsics.checkNotNull(name);
                    return new Reciter(name, details, resources, reciterTranslations);
                }
                reciterTranslations = (List) Adapters.nullable(new ListAdapter(Adapters.obj(LocaleNameAdapter.INSTANCE))).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        Reciter reciter = (Reciter) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(reciter, "value");
        jsonWriter.name("name");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, reciter.name);
        jsonWriter.name("details");
        Adapters.nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, reciter.details);
        jsonWriter.name("resources");
        // A fresh adapter chain is built on every call. It mirrors the chain fromJson uses, so
        // written lists take the shape fromJson expects.
        Adapters.nullable(new ListAdapter(Adapters.obj(ResourceAdapter.INSTANCE))).toJson(jsonWriter, customScalarAdapters, reciter.resources);
        jsonWriter.name("reciter_translations");
        Adapters.nullable(new ListAdapter(Adapters.obj(LocaleNameAdapter.INSTANCE))).toJson(jsonWriter, customScalarAdapters, reciter.reciterTranslations);
    }
}
