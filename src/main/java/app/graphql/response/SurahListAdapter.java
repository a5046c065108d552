/*
 * Reads and writes a SurahsData whose one field, surahs, is a JSON array. fromJson opens the array
 * by hand, decodes each element through MediaMapResponseAdapter wrapped by Adapters.obj, and
 * closes the array. toJson mirrors this with beginArray, one call per list entry, and endArray.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.SurahsData;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SurahListAdapter implements Adapter {

    public static final SurahListAdapter INSTANCE = new SurahListAdapter();

    public static final List RESPONSE_NAMES = com.bumptech.glide.c_2.F("surahs");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ArrayList surahs = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            // A new wrapped adapter is made for each surahs field that is read.
            Adapter surahAdapter = Adapters.obj(MediaMapResponseAdapter.INSTANCE);
            jsonReader.beginArray();
            // Each array gets a fresh list, so a repeated surahs field replaces the earlier list
            // instead of appending to it. An empty array gives an empty list, which passes the
            // check below.
            ArrayList items = new ArrayList();
            while (jsonReader.hasNext()) {
                items.add(surahAdapter.fromJson(jsonReader, customScalarAdapters));
            }
            jsonReader.endArray();
            surahs = items;
        }
        // Only a missing surahs field fails here, with a NullPointerException.
        Intrinsics.checkNotNull(surahs);
        return new SurahsData(surahs);
    }

    @Override
    public final void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        SurahsData surahsData = (SurahsData) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(surahsData, "value");
        jsonWriter.name("surahs");
        Adapter surahAdapter = Adapters.obj(MediaMapResponseAdapter.INSTANCE);
        // The list must be non-null, since calling iterator() on null throws NullPointerException.
        Iterable iterable = surahsData.surahs;
        jsonWriter.beginArray();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            surahAdapter.toJson(jsonWriter, customScalarAdapters, it.next());
        }
        jsonWriter.endArray();
    }
}
