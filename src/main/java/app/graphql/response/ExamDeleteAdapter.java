/*
 * Reads and writes the exam-delete mutation response. Its single "quran_memorization_exam_delete"
 * key holds an object that ExamResultAdapter turns into an ExamDeleteResult, which is then wrapped
 * in ExamDeleteData.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.ExamDeleteData;
import app.graphql.ExamDeleteResult;
import java.util.List;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

public final class ExamDeleteAdapter implements Adapter {
    public static final ExamDeleteAdapter INSTANCE = new ExamDeleteAdapter();
    public static final List<String> RESPONSE_NAMES = com.bumptech.glide.c_2.F("quran_memorization_exam_delete");

    /**
     * Stops at the first selectName result other than 0. If the key never appeared, the result is
     * still null and the check throws, so a response lacking the field is rejected.
     */
    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ExamDeleteResult examDeleteResult = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            examDeleteResult = (ExamDeleteResult) Adapters.notNull(ExamResultAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
        }
        Intrinsics.checkNotNull(examDeleteResult);
        return new ExamDeleteData(examDeleteResult);
    }

    /**
     * Takes the nested result from value.exam and writes it under the same key that fromJson
     * reads.
     */
    @Override
    public final void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object object) {
        ExamDeleteData value = (ExamDeleteData) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("quran_memorization_exam_delete");
        Adapters.notNull(ExamResultAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.exam);
    }
}
