/*
 * Maps the four integer score fields of an exam report to an ExamReport and back. Reading fills
 * one slot per recognised field until an unrecognised index ends the loop, and then every slot
 * must be set. Writing puts out the four fields in list order, boxing each int first.
 */
package app.graphql.response;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.graphql.ExamReport;

public final class ExamScoresAdapter implements f1.a_2 {
    public static final ExamScoresAdapter INSTANCE = new ExamScoresAdapter();
    /**
     * The index in this list picks the slot in d: 0 is num (correct), 1 num2 (incorrect), 2 num3
     * (total ayah) and 3 num4 (total question).
     */
    public static final List<String> RESPONSE_NAMES = k7.l_2.b0(new String[]{"correct_answer", "incorrect_answer", "total_ayah", "total_question"});

    @Override
    public final Object d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        Integer num4 = null;
        while (true) {
            int selectName = reader.E(RESPONSE_NAMES);
            if (selectName == 0) {
                num = (Integer) f1.c_2.b.d(reader, customScalarAdapters);
            } else if (selectName == 1) {
                num2 = (Integer) f1.c_2.b.d(reader, customScalarAdapters);
            } else if (selectName == 2) {
                num3 = (Integer) f1.c_2.b.d(reader, customScalarAdapters);
            } else if (selectName != 3) {
                Intrinsics.checkNotNull(num);
                int intValue = num.intValue();
                Intrinsics.checkNotNull(num2);
                int intValue2 = num2.intValue();
                Intrinsics.checkNotNull(num3);
                int intValue3 = num3.intValue();
                Intrinsics.checkNotNull(num4);
                return new ExamReport(intValue, intValue2, intValue3, num4.intValue());
            } else {
                num4 = (Integer) f1.c_2.b.d(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void h(j1.e_2 writer, f1.h_2 customScalarAdapters, Object obj) {
        // The cast assumes obj is an ExamReport, and any other type throws ClassCastException.
        ExamReport value = (ExamReport) obj;
        writer.L("correct_answer");
        f1.b_2 types = f1.c_2.b;
        types.h(writer, customScalarAdapters, Integer.valueOf(value.correctAnswer));
        writer.L("incorrect_answer");
        types.h(writer, customScalarAdapters, Integer.valueOf(value.incorrectAnswer));
        writer.L("total_ayah");
        types.h(writer, customScalarAdapters, Integer.valueOf(value.totalAyah));
        writer.L("total_question");
        types.h(writer, customScalarAdapters, Integer.valueOf(value.totalQuestion));
    }
}
