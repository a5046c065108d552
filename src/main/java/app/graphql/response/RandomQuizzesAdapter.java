/*
 * Reads and writes a response whose only member holds a list of quizzes, wrapped as
 * QuranMemorizationQuizzesRandom. Both directions walk the list by hand and pass each element to
 * QuizAdapter wrapped by c_2.b.
 */
package app.graphql.response;

import app.graphql.QuranMemorizationQuizzesRandom;
import f1.a_2;
import f1.c_2;
import f1.h_2;
import j1.d_2;
import j1.e_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RandomQuizzesAdapter implements a_2 {
    public static final RandomQuizzesAdapter INSTANCE = new RandomQuizzesAdapter();
    public static final List RESPONSE_KEYS = com.bumptech.glide.c_2.F("quran_memorization_quizzes_random");

    @Override
    public final Object d(d_2 reader, h_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ArrayList quizzesRandom = null;
        while (reader.E(RESPONSE_KEYS) == 0) {
            a_2 adapter = c_2.b(QuizAdapter.INSTANCE);
            reader.g();
            // A fresh list is built for each occurrence of the key, between reader.g() and
            // reader.e(), and it is assigned only after its loop ends. A repeated key therefore
            // replaces the earlier list rather than appending to it.
            ArrayList quizzesRandom2 = new ArrayList();
            while (reader.hasNext()) {
                quizzesRandom2.add(adapter.d(reader, customScalarAdapters));
            }
            reader.e();
            quizzesRandom = quizzesRandom2;
        }
        // An empty list passes this check; only a response that lacks the key entirely throws
        // here.
        Intrinsics.checkNotNull(quizzesRandom);
        return new QuranMemorizationQuizzesRandom(quizzesRandom);
    }

    @Override
    public final void h(e_2 writer, h_2 customScalarAdapters, Object value) {
        QuranMemorizationQuizzesRandom value2 = (QuranMemorizationQuizzesRandom) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value2, "value");
        writer.L("quran_memorization_quizzes_random");
        a_2 adapter = c_2.b(QuizAdapter.INSTANCE);
        Iterable iterable = value2.quizzesRandom;
        // Elements go out in iteration order between writer.g() and writer.e(), each through the
        // same adapter used for reading.
        writer.g();
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) break;
            Object obj = it.next();
            adapter.h(writer, customScalarAdapters, obj);
        }
        writer.e();
    }
}
