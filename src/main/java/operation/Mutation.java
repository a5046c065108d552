package operation;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;

/** Apollo's Mutation with variables written through the app's writer. */
public interface Mutation extends com.apollographql.apollo3.api.Mutation {
    void serializeVariables(json.JsonWriter2 writer, api.CustomScalarAdapters customScalarAdapters);

    @Override
    default void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        serializeVariables(new json.JsonWriter2(writer), new api.CustomScalarAdapters(customScalarAdapters));
    }

    /** Used only by Apollo's normalized cache, which the app does not use. */
    @Override
    default CompiledField rootField() {
        throw new UnsupportedOperationException();
    }
}
