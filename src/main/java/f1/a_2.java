/*
 * Lets an adapter be written against wrapper types. When Apollo calls fromJson or toJson, the
 * reader or writer and the scalar adapters are wrapped in new objects on every call. These go to d
 * and h, which each implementation supplies.
 */
package f1;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/** Apollo's Adapter under its shrunk name: d = fromJson, h = toJson. */
public interface a_2<T> extends Adapter<T> {
    T d(j1.d_2 reader, h_2 customScalarAdapters);

    void h(j1.e_2 writer, h_2 customScalarAdapters, T value);

    /** toJson as operations call it with the api-named adapters. */
    default void h(j1.e_2 writer, api.CustomScalarAdapters customScalarAdapters, T value) {
        // Unwraps both arguments and re-enters through toJson, which wraps them again with an h_2
        // and reaches the abstract h.
        toJson(writer.writer, customScalarAdapters.adapters, value);
    }

    @Override
    default T fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return d(new j1.d_2(reader), new h_2(customScalarAdapters));
    }

    @Override
    default void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, T value) {
        h(new j1.e_2(writer), new h_2(customScalarAdapters), value);
    }
}
