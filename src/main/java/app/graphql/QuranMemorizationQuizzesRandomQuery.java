/*
 * Describes the query that asks for a random set of memorization quizzes, filtered by an optional
 * where input. The amount variable is not stored in a field: serializeVariables always sends 10.0,
 * and equals, hashCode and toString treat it as that constant. The client reads the operation
 * text, name and fixed id from here, and RandomQuizzesAdapter is named to parse the reply.
 */
package app.graphql;

import adapter.AdapterHolder;
import app.adapters.ResponseAdapter;
import app.graphql.response.RandomQuizzesAdapter;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;
import api.Adapters;
import api.CustomScalarAdapters;
import gql.GqlValue;
import operation.Query;
import operation.StringValue;
import util.CollectionUtils;

public final class QuranMemorizationQuizzesRandomQuery implements Query {
    /**
     * This is the optional filter; it is written only when it is a StringValue, and otherwise the
     * empty-object default in the document applies.
     */
    public final GqlValue where;

    public QuranMemorizationQuizzesRandomQuery(GqlValue where) {
        Intrinsics.checkNotNullParameter(where, "where");
        this.where = where;
    }

    @Override
    public final AdapterHolder adapter() {
        return Adapters.obj(RandomQuizzesAdapter.INSTANCE);
    }

    @Override
    public final String document() {
        // Each quiz comes back with four options and their URLs, the question text, URL and ayah,
        // the submission time, the surah and juz numbers, and the answer.
        return "query get_quran_memorization_quizzes_random($amount: Float!, $where: MemorizationQuizWhereInput = {  } ) { quran_memorization_quizzes_random(where: $where, amount: $amount) { id option1 option1_url option2 option2_url option3 option3_url option4 option4_url question question_url question_ayah submission_time surah_number juz_number answer } }";
    }

    @Override
    public final String id() {
        return "84bff3ad0a6aff5f1edbaa21833501f67ce8ac4cb337fcf5ed8fdd04cdd57cd3";
    }

    @Override
    public final String name() {
        return "get_quran_memorization_quizzes_random";
    }

    @Override
    public final void serializeVariables(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        writer.name("amount");
        // The document declares amount as Float!, so it is always written; the value is fixed at
        // 10.0 rather than taken from a field.
        Adapters.FLOAT.write(writer, customScalarAdapters, Double.valueOf(10.0d));
        GqlValue where = this.where;
        // The optional filter is only written when a value is present
        if (where instanceof StringValue) {
            writer.name("where");
            Adapters.nullable(Adapters.obj(ResponseAdapter.MEMORIZATION_QUIZ_WHERE_INPUT)).write(writer, customScalarAdapters, (StringValue) where);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuranMemorizationQuizzesRandomQuery)) {
            return false;
        }
        QuranMemorizationQuizzesRandomQuery quranMemorizationQuizzesRandomQuery = (QuranMemorizationQuizzesRandomQuery) obj;
        quranMemorizationQuizzesRandomQuery.getClass();
        // Because amount is a constant, comparing 10.0 with itself is always true, and equality
        // reduces to the where wrapper.
        return Double.compare(10.0d, 10.0d) == 0 && Intrinsics.areEqual(this.where, quranMemorizationQuizzesRandomQuery.where);
    }

    public final int hashCode() {
        // Keeps the amount in the hash as a fixed term, Double.hashCode(10.0) * 31, and adds the
        // filter hash.
        return this.where.hashCode() + (Double.hashCode(10.0d) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Get_quran_memorization_quizzes_randomQuery(amount=10.0, where=");
        return CollectionUtils.appendAndClose(sb, this.where, ")");
    }
}
