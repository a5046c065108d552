package operation;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Apollo's Mutation; an operation writes its variables either through the app's writer or through Apollo's
 * own (each operation overrides one of the two serializeVariables).
 */
public interface Mutation extends com.apollographql.apollo3.api.Mutation {
    default void serializeVariables(json.JsonWriter2 writer, api.CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        serializeVariables(writer.writer, customScalarAdapters.adapters);
    }

    @Override
    default void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        serializeVariables(new json.JsonWriter2(writer), new api.CustomScalarAdapters(customScalarAdapters));
    }

    /** Used only by Apollo's normalized cache, which the app does not use. */
    @Override
    default CompiledField rootField() {
        throw new UnsupportedOperationException();
    }
}
