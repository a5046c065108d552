package B5;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.PresentAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;

/**
 * One of Apollo's built-in adapters (Adapters.StringAdapter, obj(), nullable(), list(), present(), ...)
 * seen through the app's names for it; every call goes to the real adapter.
 */
public final class h_2 implements f1.b_2, f1.q_2, adapter.AdapterHolder, api.Types, api.NullableStringAdapter,
        apollo.OptionalTypes, optional.OptionalAdapter {
    public final Adapter adapter;

    public h_2(Adapter adapter) {
        this.adapter = adapter;
    }

    /** The app's Optional.Present becomes Apollo's for present(); other adapters take the value itself. */
    private Object value(Object value) {
        if (!(value instanceof f1.u_2)) {
            return value;
        }
        Object present = ((f1.u_2) value).value;
        return adapter instanceof PresentAdapter ? new Optional.Present<>(present) : present;
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        return adapter.fromJson(reader, customScalarAdapters);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        adapter.toJson(writer, customScalarAdapters, value(value));
    }

    @Override
    public Object fromJson(json.JsonReader reader, api.CustomScalarAdapters customScalarAdapters) {
        return json.JsonReader.io(() -> fromJson(reader.reader, customScalarAdapters.adapters));
    }

    @Override
    public void toJson(json.JsonWriter2 writer, api.CustomScalarAdapters customScalarAdapters, Object value) {
        write(writer, customScalarAdapters, value);
    }

    @Override
    public Object d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        return json.JsonReader.io(() -> fromJson(reader.reader, customScalarAdapters.adapters));
    }

    @Override
    public void h(j1.e_2 writer, f1.h_2 customScalarAdapters, Object value) {
        write(writer, customScalarAdapters, value);
    }

    @Override
    public void I(j1.e_2 writer, f1.h_2 customScalarAdapters, Object value) {
        write(writer, customScalarAdapters, value);
    }

    @Override
    public void write(json.JsonWriter2 writer, f1.h_2 customScalarAdapters, Object value) {
        json.JsonReader.io(() -> {
            toJson(writer.writer, customScalarAdapters.adapters, value);
            return null;
        });
    }
}
