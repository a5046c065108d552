/*
 * Reads and writes one quiz question as QuranQuiz. It holds four answer options, each with an
 * optional URL, the question text with an optional URL and ayah, and four integer fields. d
 * dispatches on the key's position through a switch, stores each value in a local, and builds the
 * quiz only when an unknown index ends the object. h goes through all sixteen keys in list order
 * with the same adapter per field, so a written quiz reads back into the same members.
 */
package app.graphql.response;

import app.graphql.QuranQuiz;
import f1.a_2;
import f1.c_2;
import f1.h_2;
import j1.d_2;
import j1.e_2;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class QuizAdapter implements a_2 {
    public static final QuizAdapter INSTANCE = new QuizAdapter();
    /**
     * There are sixteen keys at positions 0 to 15, and the switch cases in d use these positions.
     * For example "surah_number" at 13 lands in surahNumber, and inserting a key would shift every
     * later case.
     */
    public static final List RESPONSE_KEYS = k7.l_2.b0(new String[]{"id", "option1", "option1_url", "option2", "option2_url", "option3", "option3_url", "option4", "option4_url", "question", "question_url", "question_ayah", "submission_time", "surah_number", "juz_number", "answer"});

    @Override
    public final Object d(d_2 reader, h_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String option1 = null;
        String option1Url = null;
        String option2 = null;
        String option2Url = null;
        String option3 = null;
        String option3Url = null;
        String option4 = null;
        String option4Url = null;
        String question = null;
        String questionUrl = null;
        String questionAyah = null;
        // The integer fields start as null Integers so that a missing key stays distinguishable
        // from a zero value until the final checks.
        Integer submissionTime = null;
        Integer surahNumber = null;
        Integer juzNumber = null;
        Integer answer = null;
        while (true) {
            // E gives the index of the next known key; any other value ends the object.
            switch (reader.E(RESPONSE_KEYS)) {
                // Keys may arrive in any order, and a repeated key overwrites the earlier value,
                // so the last occurrence wins.
                case 0:
                    id = (String) c_2.a.d(reader, customScalarAdapters);
                    continue;
                case 1:
                    option1 = (String) c_2.a.d(reader, customScalarAdapters);
                    continue;
                case 2:
                    // Every *_url key, plus question_ayah, is read with c_2.f, while the option
                    // and question texts use c_2.a. Only the latter group is checked before
                    // construction.
                    option1Url = (String) c_2.f.d(reader, customScalarAdapters);
                    continue;
                case 3:
                    option2 = (String) c_2.a.d(reader, customScalarAdapters);
                    continue;
                case 4:
                    option2Url = (String) c_2.f.d(reader, customScalarAdapters);
                    continue;
                case 5:
                    option3 = (String) c_2.a.d(reader, customScalarAdapters);
                    continue;
                case 6:
                    option3Url = (String) c_2.f.d(reader, customScalarAdapters);
                    continue;
                case 7:
                    option4 = (String) c_2.a.d(reader, customScalarAdapters);
                    continue;
                case 8:
                    option4Url = (String) c_2.f.d(reader, customScalarAdapters);
                    continue;
                case 9:
                    question = (String) c_2.a.d(reader, customScalarAdapters);
                    continue;
                case 10:
                    questionUrl = (String) c_2.f.d(reader, customScalarAdapters);
                    continue;
                case 11:
                    questionAyah = (String) c_2.f.d(reader, customScalarAdapters);
                    continue;
                case 12:
                    submissionTime = (Integer) c_2.b.d(reader, customScalarAdapters);
                    continue;
                case 13:
                    surahNumber = (Integer) c_2.b.d(reader, customScalarAdapters);
                    continue;
                case 14:
                    juzNumber = (Integer) c_2.b.d(reader, customScalarAdapters);
                    continue;
                case 15:
                    answer = (Integer) c_2.b.d(reader, customScalarAdapters);
                    continue;
                default:
                    // The required members are id, the four option texts, question and the four
                    // integers. The five URLs and question_ayah pass through unchecked and may be
                    // null.
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(option1);
                    Intrinsics.checkNotNull(option2);
                    Intrinsics.checkNotNull(option3);
                    Intrinsics.checkNotNull(option4);
                    Intrinsics.checkNotNull(question);
                    Intrinsics.checkNotNull(submissionTime);
                    // Each Integer is unboxed right after its own check. For example, a quiz
                    // without "juz_number" passes the earlier checks and then throws at the
                    // juzNumber check with null.
                    int submissionTimeValue = submissionTime;
                    Intrinsics.checkNotNull(surahNumber);
                    int surahNumberValue = surahNumber;
                    Intrinsics.checkNotNull(juzNumber);
                    int juzNumberValue = juzNumber;
                    Intrinsics.checkNotNull(answer);
                    int answerValue = answer;
                    // The constructor arguments follow RESPONSE_KEYS order exactly, so the list
                    // positions, the switch cases and this call must change together.
                    return new QuranQuiz(id, option1, option1Url, option2, option2Url, option3, option3Url, option4, option4Url, question, questionUrl, questionAyah, submissionTimeValue, surahNumberValue, juzNumberValue, answerValue);
            }
        }
    }

    /**
     * h checks no individual member; it passes whatever each field holds, in the order the keys
     * are listed.
     */
    @Override
    public final void h(e_2 writer, h_2 customScalarAdapters, Object value) {
        QuranQuiz value2 = (QuranQuiz) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value2, "value");
        writer.L("id");
        c_2.a.h(writer, customScalarAdapters, value2.id);
        writer.L("option1");
        c_2.a.h(writer, customScalarAdapters, value2.option1);
        writer.L("option1_url");
        c_2.f.h(writer, customScalarAdapters, value2.option1Url);
        writer.L("option2");
        c_2.a.h(writer, customScalarAdapters, value2.option2);
        writer.L("option2_url");
        c_2.f.h(writer, customScalarAdapters, value2.option2Url);
        writer.L("option3");
        c_2.a.h(writer, customScalarAdapters, value2.option3);
        writer.L("option3_url");
        c_2.f.h(writer, customScalarAdapters, value2.option3Url);
        writer.L("option4");
        c_2.a.h(writer, customScalarAdapters, value2.option4);
        writer.L("option4_url");
        c_2.f.h(writer, customScalarAdapters, value2.option4Url);
        writer.L("question");
        c_2.a.h(writer, customScalarAdapters, value2.question);
        writer.L("question_url");
        c_2.f.h(writer, customScalarAdapters, value2.questionUrl);
        writer.L("question_ayah");
        c_2.f.h(writer, customScalarAdapters, value2.questionAyah);
        writer.L("submission_time");
        // The four integer members are boxed with Integer.valueOf before going to c_2.b, matching
        // the Integer casts used when reading.
        c_2.b.h(writer, customScalarAdapters, Integer.valueOf(value2.submissionTime));
        writer.L("surah_number");
        c_2.b.h(writer, customScalarAdapters, Integer.valueOf(value2.surahNumber));
        writer.L("juz_number");
        c_2.b.h(writer, customScalarAdapters, Integer.valueOf(value2.juzNumber));
        writer.L("answer");
        c_2.b.h(writer, customScalarAdapters, Integer.valueOf(value2.answer));
    }
}
