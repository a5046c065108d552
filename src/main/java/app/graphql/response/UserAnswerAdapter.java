/*
 * Converts a user's answer record, made of its id, the chosen answer number and the quiz it
 * answers, between JSON and UserAnswer. The nested quiz is read and written through
 * QuizQuestionAdapter in an object adapter, and all three fields are required on read. toJson
 * writes id, user_answer and quiz in that order.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.Quiz;
import app.graphql.UserAnswer;
import collections.ArrayUtils;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UserAnswerAdapter implements Adapter {
    public static final UserAnswerAdapter INSTANCE = new UserAnswerAdapter();
    public static final List FIELD_NAMES = ArrayUtils.asList(new String[]{"id", "user_answer", "quiz"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        Object userAnswer = null;
        Object quiz = null;

        while (true) {
            // Index 0 is id, 1 is user_answer and 2 is quiz, handled in the last branch; any other
            // index builds the result.
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                userAnswer = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 2) {
                // Checks run as id, user_answer, then quiz, so a record missing several fields
                // fails on the first of these; user_answer is unboxed via intValue before quiz is
                // checked.
                Intrinsics.checkNotNull(id);
                Intrinsics.checkNotNull(userAnswer);
                int userAnswerValue = ((Number) userAnswer).intValue();
                Intrinsics.checkNotNull(quiz);
                return new UserAnswer(id, userAnswerValue, (Quiz) quiz);
            } else {
                // The nested quiz must carry every required Quiz field, since QuizQuestionAdapter
                // fails otherwise.
                quiz = (Quiz) Adapters.obj(QuizQuestionAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, ((UserAnswer) value).id);
        writer.name("user_answer");
        // user_answer goes out as a JSON number through IntAdapter.
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, ((UserAnswer) value).userAnswer);
        writer.name("quiz");
        Adapters.obj(QuizQuestionAdapter.INSTANCE).toJson(writer, customScalarAdapters, ((UserAnswer) value).quiz);
    }
}
