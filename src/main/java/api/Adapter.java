/*
 * Lets adapters be written against the app's JsonReader, JsonWriter2 and CustomScalarAdapters
 * while Apollo calls its standard signatures. The default overrides wrap Apollo's reader or
 * writer, and its scalar adapters, in the app types and pass them on to the two abstract methods.
 */
package api;

import json.JsonReader;
import json.JsonWriter2;

/** Apollo's Adapter as the app's adapters name it, on the app's reader/writer types. */
public interface Adapter<T> extends com.apollographql.apollo3.api.Adapter<T> {
    T fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters);

    void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, T value);

    @Override
    default T fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) {
        return fromJson(new j1.d_2(reader), new CustomScalarAdapters(customScalarAdapters));
    }

    @Override
    default void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, T value) {
        toJson(new j1.e_2(writer), new CustomScalarAdapters(customScalarAdapters), value);
    }
}
