/*
 * Unwraps the top-level quran_memorization_exam field: the nested object is parsed by
 * QuizSubmissionAdapter through an object adapter and stored in ExamData, and toJson writes it
 * back under the same key. The field is required on read.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.ExamData;
import app.graphql.QuizSubmission;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuranMemorizationExamAdapter implements Adapter {
    public static final QuranMemorizationExamAdapter INSTANCE = new QuranMemorizationExamAdapter();
    public static final List FIELD_NAMES = kotlin.collections.CollectionsKt.listOf("quran_memorization_exam");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Object quranMemorizationExam = null;
        // Loops while the only listed key matches; if it repeats, the last parsed submission is
        // kept, and any other result ends reading.
        while (reader.selectName(FIELD_NAMES) == 0) {
            quranMemorizationExam = Adapters.obj(QuizSubmissionAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
        }
        // Fails when the key never appeared, so ExamData is never built with a null submission.
        Intrinsics.checkNotNull(quranMemorizationExam);
        return new ExamData((QuizSubmission) quranMemorizationExam);
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter((ExamData) value, "value");
        writer.name("quran_memorization_exam");
        // The name goes out first, then the submission through the same obj wrapping that fromJson
        // uses.
        Adapters.obj(QuizSubmissionAdapter.INSTANCE).toJson(writer, customScalarAdapters, ((ExamData) value).exam);
    }
}
