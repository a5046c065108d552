/*
 * Wraps the single quran_memorization_exam_create field of an ExamCreateData and hands the nested
 * object to ExamResponseAdapter in both directions. fromJson returns from its default branch once
 * selectName gives an index other than 0. If the field never appeared, it fails in checkNotNull.
 */
package app.graphql.response;

import app.graphql.ExamCreateData;
import app.graphql.QuranMemorizationExamCreate;
import api.Adapters;
import api.CustomScalarAdapters;
import json.JsonReader;
import json.JsonWriter2;
import com.bumptech.glide.c_2;
import api.Adapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuranMemorizationExamCreateAdapter implements Adapter<ExamCreateData> {
    public static final QuranMemorizationExamCreateAdapter INSTANCE = new QuranMemorizationExamCreateAdapter();
    public static final List<String> RESPONSE_NAMES = c_2.F("quran_memorization_exam_create");

    @Override
    public ExamCreateData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        QuranMemorizationExamCreate quran_memorization_exam_create = null;

        while (true){
            switch (reader.selectName(RESPONSE_NAMES)){
                case 0:
                    // Adapters.obj around ExamResponseAdapter parses the nested object, and the
                    // cast narrows its result to QuranMemorizationExamCreate for the constructor
                    // below.
                    quran_memorization_exam_create = (QuranMemorizationExamCreate) Adapters.obj(ExamResponseAdapter.INSTANCE).fromJson(reader,customScalarAdapters);
                    break;
                default:
                    Intrinsics.checkNotNull(quran_memorization_exam_create);
                    return new ExamCreateData(quran_memorization_exam_create);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ExamCreateData value) {
        writer.name("quran_memorization_exam_create");
        // Uses the same adapter as the read path, so the nested object goes through one conversion
        // both ways.
        Adapters.obj(ExamResponseAdapter.INSTANCE).toJson(writer,customScalarAdapters,value.quranMemorizationExamCreate);
    }
}
