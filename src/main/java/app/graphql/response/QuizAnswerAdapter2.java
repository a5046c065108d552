/*
 * Converts a quiz answer entry, a string quiz_id and an int answer, between JSON and QuizMap;
 * ExamAdapter applies it to its quiz_map field. Both keys are required on read and are written in
 * the order quiz_id then answer.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.QuizMap;
import collections.ArrayUtils;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuizAnswerAdapter2 implements Adapter {
    public static final QuizAnswerAdapter2 INSTANCE = new QuizAnswerAdapter2();
    public static final List FIELD_NAMES = ArrayUtils.asList(new String[]{"quiz_id", "answer"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String quizId = null;
        Object answer = null;

        while (true) {
            // Index 0 is quiz_id and index 1 is answer; any other index ends the loop, and
            // repeated keys keep their last value.
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                quizId = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                answer = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // A missing field fails here; answer arrives boxed from IntAdapter and is unboxed
                // with intValue.
                Intrinsics.checkNotNull(quizId);
                Intrinsics.checkNotNull(answer);
                return new QuizMap(quizId, ((Number) answer).intValue());
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("quiz_id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, ((QuizMap) value).quizId);
        writer.name("answer");
        // answer goes through IntAdapter, so it is written as a JSON number rather than a string.
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, ((QuizMap) value).answer);
    }
}
