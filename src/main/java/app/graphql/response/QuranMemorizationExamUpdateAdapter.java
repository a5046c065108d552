/*
 * Handles the top level of an exam-update response: its single quran_memorization_exam_update
 * field is read by ExamResponseAdapter2, which reads the nested exam through ExamAdapter, and the
 * result is wrapped in ExamUpdateData. toJson follows the same chain, writing the key and then
 * delegating the value.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.ExamUpdateData;
import app.graphql.QuranMemorizationExamUpdate;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuranMemorizationExamUpdateAdapter implements Adapter {
    public static final QuranMemorizationExamUpdateAdapter INSTANCE = new QuranMemorizationExamUpdateAdapter();
    public static final List FIELD_NAMES = kotlin.collections.CollectionsKt.listOf("quran_memorization_exam_update");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Object quranMemorizationExamUpdate = null;
        // Only index 0 continues the loop; a repeated key keeps the last update parsed.
        while (reader.selectName(FIELD_NAMES) == 0) {
            quranMemorizationExamUpdate = Adapters.obj(ExamResponseAdapter2.INSTANCE).fromJson(reader, customScalarAdapters);
        }

        // The field is required; without it reading fails rather than returning an ExamUpdateData
        // holding null.
        Intrinsics.checkNotNull(quranMemorizationExamUpdate);
        return new ExamUpdateData((QuranMemorizationExamUpdate) quranMemorizationExamUpdate);
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter((ExamUpdateData) value, "value");
        writer.name("quran_memorization_exam_update");
        // No object is opened here; the key and nested value are written into whatever object is
        // already open.
        Adapters.obj(ExamResponseAdapter2.INSTANCE).toJson(writer, customScalarAdapters, ((ExamUpdateData) value).quranMemorizationExamUpdate);
    }
}
