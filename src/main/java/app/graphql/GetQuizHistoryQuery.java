/*
 * Describes the paged exam-history GraphQL query, with optional skip, take, orderBy and where
 * variables. serializeVariables writes only the Present ones, document() supplies the fixed query
 * text, id() a fixed identifier, and adapter() the reader for the response. The caller sets skip,
 * take and where, while the constructor fixes orderBy to Absent. Equality and hashing cover all
 * four variables, so queries with the same paging and filter compare equal.
 */
package app.graphql;

import app.adapters.InputTypeAdapter;
import app.graphql.response.GraphQlUtils;
import app.graphql.response.QuranExamsAdapter;
import util.CollectionUtils;
import com.apollographql.apollo3.api.Adapter;
import api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import f1.Optional;
import operation.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class GetQuizHistoryQuery implements Query {
    public final Optional orderBy;
    public final Optional skip;
    public final Optional take;
    public final Optional where;

    /**
     * Each Optional is null-checked and a null throws an exception naming the parameter. To leave
     * a variable out, pass Optional.Absent so the document's default applies instead.
     */
    public GetQuizHistoryQuery(Optional skip, Optional take, Optional where) {
        Optional orderBy = Optional.Absent.INSTANCE;
        Intrinsics.checkNotNullParameter(skip, "skip");
        Intrinsics.checkNotNullParameter(take, "take");
        Intrinsics.checkNotNullParameter(where, "where");
        this.skip = skip;
        this.take = take;
        this.orderBy = orderBy;
        this.where = where;
    }

    @Override
    public String name() {
        return "getQuizHistory";
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(this, "value");
        // Absent variables are skipped entirely rather than written as null, so the server uses
        // the defaults declared in document(). Each name is written before its value.
        Optional skipValue = this.skip;
        if (skipValue instanceof Optional.Present) {
            writer.name("skip");
            Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, (Optional.Present) skipValue);
        }
        Optional takeValue = this.take;
        if (takeValue instanceof Optional.Present) {
            writer.name("take");
            Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, (Optional.Present) takeValue);
        }
        Optional orderByValue = this.orderBy;
        if (orderByValue instanceof Optional.Present) {
            writer.name("orderBy");
            GraphQlUtils.createListAdapter(Adapters.obj(InputTypeAdapter.UnsupportedOutputAdapter)).toJson(writer, customScalarAdapters, (Optional.Present) orderByValue);
        }
        Optional whereValue = this.where;
        if (whereValue instanceof Optional.Present) {
            writer.name("where");
            // where is nullable in the document, so a Present filter goes through a nullable
            // object adapter built on SubmissionFilterAdapter.
            Adapters.present(Adapters.nullable(Adapters.obj(InputTypeAdapter.SubmissionFilterAdapter))).toJson(writer, customScalarAdapters, (Optional.Present) whereValue);
        }
    }

    @Override
    public Adapter adapter() {
        // Response parsing goes to QuranExamsAdapter, wrapped by Adapters.obj.
        return Adapters.obj(QuranExamsAdapter.INSTANCE);
    }

    @Override
    public String id() {
        // Literal identifier for this operation; it does not follow edits to document().
        return "87f57405757e5c7fb088de4e60a0455c382a5b5ca5177f8383acec23079f5b25";
    }

    @Override
    public String document() {
        // Defaults are skip 0 and take 10. The count field takes only $where, so it totals every
        // matching exam regardless of skip and take.
        return "query getQuizHistory($skip: Int = 0 , $take: Int = 10 , $orderBy: [MemorizationExamOrderByWithRelationInput!] = {  } , $where: MemorizationExamWhereInput = {  } ) { quran_memorization_exams(where: $where, skip: $skip, take: $take, orderBy: $orderBy) { id type created_at submit_time_in_sec surah_map { surah_number } juz_map { juz_number } report { correct_answer incorrect_answer total_ayah total_question } } quran_memorization_exams_count(where: $where) }";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetQuizHistoryQuery)) {
            return false;
        }
        GetQuizHistoryQuery getQuizHistoryQuery = (GetQuizHistoryQuery) other;
        if (!Intrinsics.areEqual(this.skip, getQuizHistoryQuery.skip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.take, getQuizHistoryQuery.take)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderBy, getQuizHistoryQuery.orderBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.where, getQuizHistoryQuery.where)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds skip, then take, then orderBy through CollectionUtils.combineHash and adds where's
        // hash last. It uses the same four variables as equals and must change whenever equals
        // does.
        return this.where.hashCode() + CollectionUtils.combineHash(this.orderBy, CollectionUtils.combineHash(this.take, this.skip.hashCode() * 31, 31), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetQuizHistoryQuery(skip=");
        sb.append(this.skip);
        sb.append(", take=");
        sb.append(this.take);
        sb.append(", orderBy=");
        sb.append(this.orderBy);
        sb.append(", where=");
        return CollectionUtils.joinLast(sb, this.where, ")");
    }
}
