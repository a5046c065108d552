/*
 * Turns an object with quiz_id and answer into a QuizMap2 and back. fromJson reads quiz_id with
 * the required string adapter and answer with the required int adapter, in either order. It builds
 * the result once selectName returns any index other than 0 or 1. toJson writes quiz_id, then
 * answer.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import arrays.ArrayHelpers;
import app.graphql.QuizMap2;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuizAnswerAdapter implements Adapter {

    public static final QuizAnswerAdapter INSTANCE = new QuizAnswerAdapter();

    public static final List RESPONSE_NAMES = ArrayHelpers.asList(new String[]{"quiz_id", "answer"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String quizId = null;
        // Boxed so that null can mark an answer that has not been read yet.
        Integer answer = null;
        while (true) {
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                quizId = (String) Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                // Both fields are required; a missing one throws NullPointerException here.
                if (index != 1) {
                    Intrinsics.checkNotNull(quizId);
                    Intrinsics.checkNotNull(answer);
                    // Unboxed only after the check above, because QuizMap2 takes a primitive int.
                    // For an answer of 3, the boxed Integer 3 becomes int 3.
                    int answerValue = answer;
                    return new QuizMap2(quizId, answerValue);
                }
                answer = (Integer) Adapters.intAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        QuizMap2 quizMap2 = (QuizMap2) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(quizMap2, "value");
        jsonWriter.name("quiz_id");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, quizMap2.quizId);
        jsonWriter.name("answer");
        Adapters.intAdapter.toJson(jsonWriter, customScalarAdapters, quizMap2.answer);
    }
}
