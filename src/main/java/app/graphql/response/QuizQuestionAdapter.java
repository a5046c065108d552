/*
 * Converts a quiz question with its four answer options between JSON and Quiz. fromJson keeps one
 * local per key and, once the key lookup returns an index past the thirteen listed names, checks
 * the required ones and builds Quiz; toJson writes all thirteen keys back in the same order.
 * Question and option texts use the non-null string adapter, every URL and the ayah use the
 * nullable one, and answer and submission_time are ints. UserAnswerAdapter uses the shared
 * INSTANCE for its quiz field.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import apollo.OptionalTypes;
import api.Types;
import app.graphql.Quiz;
import collections.ArrayUtils;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuizQuestionAdapter implements Adapter {
    public static final QuizQuestionAdapter INSTANCE = new QuizQuestionAdapter();
    /**
     * Positions here drive the switch in fromJson (question is 0, submission_time is 12), so names
     * and cases must stay in the same order.
     */
    public static final List FIELD_NAMES = ArrayUtils.asList(new String[]{"question", "question_url", "question_ayah", "answer", "option1", "option1_url", "option2", "option2_url", "option3", "option3_url", "option4", "option4_url", "submission_time"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String question = null, questionUrl = null, questionAyah = null;
        String option1 = null, option1Url = null, option2 = null, option2Url = null, option3 = null, option3Url = null, option4 = null, option4Url = null;
        // answer and submissionTime stay boxed as Object until the final step, where they are
        // unboxed.
        Object answer = null, submissionTime = null;

        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    question = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // A JSON null or an absent key both leave questionUrl null, and it is passed
                    // to Quiz as is.
                    questionUrl = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    questionAyah = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    answer = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    option1 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    option1Url = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    option2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    option2Url = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    option3 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 9:
                    option3Url = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 10:
                    option4 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 11:
                    option4Url = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 12:
                    submissionTime = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                // Any index outside 0 to 12 ends reading; the checks then run in a fixed order, so
                // the first missing field among question, answer, option1 to option4 and
                // submission_time is the one that fails, while the seven nullable strings are
                // never checked.
                default:
                    Intrinsics.checkNotNull(question);
                    Intrinsics.checkNotNull(answer);
                    // Unboxed right after its check so the Quiz constructor receives a primitive
                    // int.
                    int answerValue = ((Number) answer).intValue();
                    Intrinsics.checkNotNull(option1);
                    String option1Value = option1;
                    Intrinsics.checkNotNull(option2);
                    String option2Value = option2;
                    Intrinsics.checkNotNull(option3);
                    String option3Value = option3;
                    Intrinsics.checkNotNull(option4);
                    String option4Value = option4;
                    Intrinsics.checkNotNull(submissionTime);
                    int submissionTimeValue = ((Number) submissionTime).intValue();
                    return new Quiz(question, questionUrl, questionAyah, answerValue, option1Value, option1Url, option2Value, option2Url, option3Value, option3Url, option4Value, option4Url, submissionTimeValue);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // Scratch local reused for each option text and URL below; it never holds the quiz's
        // answer, which is written directly through IntAdapter.
        String answer;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("question");
        // The three adapters are fetched once and reused for every field of the same kind below.
        Types types = Adapters.StringAdapter;
        types.toJson(writer, customScalarAdapters, ((Quiz) value).question);
        writer.name("question_url");
        OptionalTypes optionalTypes = Adapters.NullableStringAdapter;
        optionalTypes.toJson(writer, customScalarAdapters, ((Quiz) value).questionUrl);
        writer.name("question_ayah");
        optionalTypes.toJson(writer, customScalarAdapters, ((Quiz) value).questionAyah);
        writer.name("answer");
        Types typests = Adapters.IntAdapter;
        typests.toJson(writer, customScalarAdapters, ((Quiz) value).answer);

        // Each option is written as its text and then its URL, matching the order of FIELD_NAMES.
        answer = ((Quiz) value).option1;
        writer.name("option1");
        types.toJson(writer, customScalarAdapters, answer);

        answer = ((Quiz) value).option1Url;
        writer.name("option1_url");
        optionalTypes.toJson(writer, customScalarAdapters, answer);

        answer = ((Quiz) value).option2;
        writer.name("option2");
        types.toJson(writer, customScalarAdapters, answer);

        answer = ((Quiz) value).option2Url;
        writer.name("option2_url");
        optionalTypes.toJson(writer, customScalarAdapters, answer);

        answer = ((Quiz) value).option3;
        writer.name("option3");
        types.toJson(writer, customScalarAdapters, answer);

        answer = ((Quiz) value).option3Url;
        writer.name("option3_url");
        optionalTypes.toJson(writer, customScalarAdapters, answer);

        answer = ((Quiz) value).option4;
        writer.name("option4");
        types.toJson(writer, customScalarAdapters, answer);

        answer = ((Quiz) value).option4Url;
        writer.name("option4_url");
        optionalTypes.toJson(writer, customScalarAdapters, answer);

        writer.name("submission_time");
        // submission_time is written as a JSON number through the same IntAdapter used for answer.
        typests.toJson(writer, customScalarAdapters, ((Quiz) value).submissionTime);
    }
}
