package f1;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;

/** Apollo's Mutation under its shrunk name: a = name, d = id, e = document, b = serializeVariables, c = adapter. */
public interface p_2 extends Mutation {
    String a();

    void b(j1.e_2 writer, h_2 customScalarAdapters);

    B5.h_2 c();

    String d();

    String e();

    @Override
    default String name() {
        return a();
    }

    @Override
    default String id() {
        return d();
    }

    @Override
    default String document() {
        return e();
    }

    @Override
    default void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        b(new j1.e_2(writer), new h_2(customScalarAdapters));
    }

    @Override
    default Adapter adapter() {
        return c();
    }

    /** Used only by Apollo's normalized cache, which the app does not use. */
    @Override
    default CompiledField rootField() {
        throw new UnsupportedOperationException();
    }
}
