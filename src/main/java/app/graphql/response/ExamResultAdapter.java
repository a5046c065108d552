/*
 * Converts the exam-delete result object between JSON and ExamDeleteResult. The object holds a
 * "message" string plus an "exam" object that ExamIdAdapter turns into an ExamRef. Both keys are
 * required on read and are written on output, message first.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import collections.Lists;
import app.graphql.ExamDeleteResult;
import app.graphql.ExamRef;
import java.util.List;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

public final class ExamResultAdapter implements Adapter {
    public static final ExamResultAdapter INSTANCE = new ExamResultAdapter();
    /**
     * Index 0 is "message" and index 1 is "exam"; the branches in fromJson depend on this order.
     */
    public static final List<String> RESPONSE_NAMES = Lists.listOf(new String[]{"message", "exam"});

    /**
     * This loop tests index 1 directly and treats every other non-zero index as the end. It
     * therefore stops with both values collected, or fails the null checks if either key is
     * absent.
     */
    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String message = null;
        ExamRef exam = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index == 1) {
                    exam = (ExamRef) Adapters.notNull(ExamIdAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                } else {
                    // an index outside the known names ends the object
                    Intrinsics.checkNotNull(message);
                    Intrinsics.checkNotNull(exam);
                    return new ExamDeleteResult(message, exam);
                }
            } else {
                message = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
            }
        }
    }

    /**
     * The nested exam goes through ExamIdAdapter, matching how fromJson reads it.
     */
    @Override
    public final void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object object) {
        ExamDeleteResult value = (ExamDeleteResult) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("message");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.message);
        writer.name("exam");
        Adapters.notNull(ExamIdAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.exam);
    }
}
