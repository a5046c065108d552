/*
 * Describes the paged GraphQL query for memorization translations and their total count. The
 * constructor takes present skip and take values and fixes where to Absent, and serializeVariables
 * writes only Present variables. document() carries the query text with a fixed sort by locale
 * name. Equality and hashing cover skip, take and where.
 */
package app.graphql;

import app.adapters.ResponseAdapter;
import app.graphql.response.TranslationsAdapter;
import util.CollectionUtils;
import com.apollographql.apollo3.api.Adapter;
import api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import f1.Optional;
import operation.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class TranslationsQuery implements Query {
    public final Optional skip;

    public final Optional take;

    public final Optional where;

    /**
     * The parameter types accept only Present, so any non-null skip or take is sent. where is
     * fixed to Absent, leaving the filter at the document's empty default.
     */
    public TranslationsQuery(Optional.Present skip, Optional.Present take) {
        Optional.Absent where = Optional.Absent.INSTANCE;
        this.skip = skip;
        this.take = take;
        this.where = where;
    }

    @Override
    public String name() {
        return "quran_memorization_translations";
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(this, "value");
        // Each variable is written only when Present, name before value, so an Absent one falls
        // back to the document defaults of skip 0 and take 20.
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
        Optional whereValue = this.where;
        if (whereValue instanceof Optional.Present) {
            writer.name("where");
            Adapters.present(Adapters.nullable(Adapters.obj(ResponseAdapter.TRANSLATION_WHERE_INPUT))).toJson(writer, customScalarAdapters, (Optional.Present) whereValue);
        }
    }

    @Override
    public Adapter adapter() {
        return Adapters.obj(TranslationsAdapter.INSTANCE);
    }

    @Override
    public String id() {
        // Literal operation identifier; it does not follow edits to document().
        return "e2c5a279ca0ad03fc706e53d95cb8818a03f417aaf223a348995e671ffda77a4";
    }

    @Override
    public String document() {
        // Sorting is fixed inline to locale name ascending rather than passed as a variable. The
        // count takes only $where, so it ignores skip and take.
        return "query quran_memorization_translations($skip: Int = 0 , $take: Int = 20 , $where: MemorizationTranslationWhereInput = {  } ) { quran_memorization_translations(skip: $skip, take: $take, where: $where, orderBy: { locale: { name: asc }  } ) { id identifier locale_code locale { name } translator_name file_path media { file_path url size stored_at } version created_at updated_at } quran_memorization_translations_count(where: $where) }";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranslationsQuery)) {
            return false;
        }
        TranslationsQuery query = (TranslationsQuery) other;
        if (!Intrinsics.areEqual(this.skip, query.skip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.take, query.take)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.where, query.where)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds skip then take through CollectionUtils.combineHash and adds where's hash. All
        // three Optionals must be non-null, and the fields must stay the same as those compared in
        // equals.
        return this.where.hashCode() + CollectionUtils.combineHash(this.take, this.skip.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Quran_memorization_translationsQuery(skip=");
        sb.append(this.skip);
        sb.append(", take=");
        sb.append(this.take);
        sb.append(", where=");
        return CollectionUtils.joinLast(sb, this.where, ")");
    }
}
