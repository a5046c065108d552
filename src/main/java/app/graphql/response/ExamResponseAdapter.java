/*
 * Decodes an object holding a message and an exam into a QuranMemorizationExamCreate, and writes
 * one back out. fromJson collects the two fields in any order via selectName and hands the nested
 * exam to QuizRecordAdapter. It builds the result once selectName returns an index other than 0 or
 * 1. toJson emits message, then exam.
 */
package app.graphql.response;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import arrays.ArrayHelpers;
import app.graphql.ExamRecord;
import app.graphql.QuranMemorizationExamCreate;
import json.JsonReader;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ExamResponseAdapter implements Adapter {

    public static final ExamResponseAdapter INSTANCE = new ExamResponseAdapter();

    /**
     * Index 0 is message and 1 is exam; the branches in fromJson rely on this order.
     */
    public static final List RESPONSE_NAMES = ArrayHelpers.asList(new String[]{"message", "exam"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String message = null;
        ExamRecord examRecord = null;
        while (true) {
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                message = (String) Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                // Both fields are required. If either never appeared, its local is still null and
                // checkNotNull throws NullPointerException.
                if (index != 1) {
                    Intrinsics.checkNotNull(message);
                    Intrinsics.checkNotNull(examRecord);
                    return new QuranMemorizationExamCreate(message, examRecord);
                }
                // The exam value is read as a nested object through the obj wrapper around
                // QuizRecordAdapter and cast to ExamRecord.
                examRecord = (ExamRecord) Adapters.obj(QuizRecordAdapter.INSTANCE).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        QuranMemorizationExamCreate quranMemorizationExamCreate = (QuranMemorizationExamCreate) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(quranMemorizationExamCreate, "value");
        jsonWriter.name("message");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, quranMemorizationExamCreate.message);
        jsonWriter.name("exam");
        Adapters.obj(QuizRecordAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, quranMemorizationExamCreate.exam);
    }
}
