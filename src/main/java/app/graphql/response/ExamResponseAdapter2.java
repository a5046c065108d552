/*
 * Converts the payload of an exam update, a message string plus a nested exam, between JSON and
 * QuranMemorizationExamUpdate. The exam part is handed to ExamAdapter through an object adapter,
 * and both fields are required when reading.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.Exam;
import app.graphql.QuranMemorizationExamUpdate;
import collections.ArrayUtils;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ExamResponseAdapter2 implements Adapter {
    public static final ExamResponseAdapter2 INSTANCE = new ExamResponseAdapter2();
    public static final List FIELD_NAMES = ArrayUtils.asList(new String[]{"message", "exam"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String message = null;
        Object exam = null;

        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            // Index 0 is message and index 1 is exam, handled in the last branch; any other index
            // means reading is done.
            if (index == 0) {
                message = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                // Fails if either key never appeared, so a response lacking message or exam cannot
                // produce an update.
                Intrinsics.checkNotNull(message);
                Intrinsics.checkNotNull(exam);
                return new QuranMemorizationExamUpdate(message, (Exam) exam);
            } else {
                exam = (Exam) Adapters.obj(ExamAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("message");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, ((QuranMemorizationExamUpdate) value).message);
        writer.name("exam");
        // The exam is written through the same obj(ExamAdapter) wrapping that fromJson uses for
        // reading.
        Adapters.obj(ExamAdapter.INSTANCE).toJson(writer, customScalarAdapters, ((QuranMemorizationExamUpdate) value).exam);
    }
}
