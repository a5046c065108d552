/*
 * Wraps one Apollo adapter and exposes it under several of the app's adapter interfaces, so every
 * read or write ends in the wrapped adapter's fromJson or toJson. The overloads that take the
 * app's reader, writer and scalar-adapter types unwrap the Apollo objects inside them. The
 * short-named and Object-typed methods forward to those overloads. On the write path, value()
 * first converts the app's present-value wrapper when the wrapped adapter needs it.
 */
package B5;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.PresentAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * One of Apollo's built-in adapters (Adapters.StringAdapter, obj(), nullable(), list(), present(), ...)
 * seen through the app's names for it; every call goes to the real adapter.
 */
public class h_2<T> implements f1.b_2<T>, f1.q_2<T>, adapter.AdapterHolder<T>, api.Types<T>, api.NullableStringAdapter<T>,
        apollo.OptionalTypes<T>, optional.OptionalAdapter<T> {
    public final Adapter adapter;

    public h_2(Adapter adapter) {
        this.adapter = adapter;
    }

    /** The app's Optional.Present becomes Apollo's for present(); other adapters take the value itself. */
    private Object value(Object value) {
        // Values that are not f1.u_2 pass through unchanged, and so does null, because null fails
        // instanceof.
        if (!(value instanceof f1.u_2)) {
            return value;
        }
        Object present = ((f1.u_2) value).value;
        // Example: a u_2 holding "abc" becomes Optional.Present("abc") for a PresentAdapter, whose
        // toJson takes that wrapper, and plain "abc" for any other adapter.
        return adapter instanceof PresentAdapter ? new Optional.Present<>(present) : present;
    }

    @Override
    public T fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return json.JsonReader.io(() -> (T) adapter.fromJson(reader, customScalarAdapters));
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, T value) {
        json.JsonReader.io(() -> {
            adapter.toJson(writer, customScalarAdapters, value(value));
            return null;
        });
    }

    @Override
    public T fromJson(json.JsonReader reader, api.CustomScalarAdapters customScalarAdapters) {
        // Takes the Apollo reader and scalar adapters out of the app's wrapper types and reuses
        // the Apollo overload.
        return fromJson(reader.reader, customScalarAdapters.adapters);
    }

    @Override
    public void toJson(json.JsonWriter2 writer, api.CustomScalarAdapters customScalarAdapters, T value) {
        toJson(writer.writer, customScalarAdapters.adapters, value);
    }

    @Override
    public T d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        return fromJson(reader, customScalarAdapters);
    }

    @Override
    public void h(j1.e_2 writer, f1.h_2 customScalarAdapters, T value) {
        toJson(writer, customScalarAdapters, value);
    }

    @Override
    public void I(json.JsonWriter2 writer, api.CustomScalarAdapters customScalarAdapters, Object value) {
        // The cast to T is unchecked, so a value of the wrong type fails only when the wrapped
        // adapter uses it.
        toJson(writer.writer, customScalarAdapters.adapters, (T) value);
    }

    @Override
    public void write(json.JsonWriter2 writer, api.CustomScalarAdapters customScalarAdapters, Object value) {
        toJson(writer.writer, customScalarAdapters.adapters, (T) value);
    }
}
