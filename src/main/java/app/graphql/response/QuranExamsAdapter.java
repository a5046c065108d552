/*
 * Converts a page of memorization exams, made up of the exam list plus a count, to an ExamsData
 * and back. The list is walked item by item here, with each item going through
 * MemorizationExamAdapter. The reader and writer calls before and after the loop bracket the
 * items.
 */
package app.graphql.response;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.graphql.ExamsData;

public final class QuranExamsAdapter implements f1.a_2 {
    public static final QuranExamsAdapter INSTANCE = new QuranExamsAdapter();
    public static final List<String> RESPONSE_NAMES = k7.l_2.b0(new String[]{"quran_memorization_exams", "quran_memorization_exams_count"});

    @Override
    public final Object d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        List list = null;
        Integer num = null;
        while (true) {
            int selectName = reader.E(RESPONSE_NAMES);
            if (selectName == 0) {
                f1.a_2 examAdapter = f1.c_2.b(MemorizationExamAdapter.INSTANCE);
                reader.g();
                // A new list is built on each occurrence, so a repeated field replaces the earlier
                // list rather than adding to it.
                ArrayList arrayList = new ArrayList();
                while (reader.hasNext()) {
                    arrayList.add(examAdapter.d(reader, customScalarAdapters));
                }
                reader.e();
                list = arrayList;
            } else if (selectName != 1) {
                Intrinsics.checkNotNull(list);
                Intrinsics.checkNotNull(num);
                // The cast holds whenever list was set by the branch above, which only assigns an
                // ArrayList. The count is taken as sent and is not compared with the list size.
                return new ExamsData(num.intValue(), (java.util.ArrayList) list);
            } else {
                num = (Integer) f1.c_2.b.d(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void h(j1.e_2 writer, f1.h_2 customScalarAdapters, Object obj) {
        ExamsData value = (ExamsData) obj;
        writer.L("quran_memorization_exams");
        f1.a_2 examAdapter = f1.c_2.b(MemorizationExamAdapter.INSTANCE);
        writer.g();
        for (Object exam : value.exams) {
            examAdapter.h(writer, customScalarAdapters, exam);
        }
        writer.e();
        writer.L("quran_memorization_exams_count");
        f1.c_2.b.h(writer, customScalarAdapters, Integer.valueOf(value.examsCount));
    }
}
