/*
 * Describes the mutation that submits a surah-wise or juz-wise quiz as a new exam, sending a
 * MemorizationExamCreateInput and an optional locale. serializeVariables always writes data
 * through the input adapter and adds locale_code only when it is present.
 * QuranMemorizationExamCreateAdapter is named to parse the reply. The reply is a message plus an
 * exam with surah, juz and quiz maps, the shape held by QuranMemorizationExamCreate and
 * ExamRecord.
 */
package app.graphql;

import adapter.AdapterHolder;
import app.adapters.InputAdapter;
import app.graphql.response.QuranMemorizationExamCreateAdapter;
import app.input.MemorizationExamCreateInput;
import json.JsonWriter2;
import kotlin.jvm.internal.Intrinsics;
import api.Adapters;
import api.CustomScalarAdapters;
import gql.GqlValue;
import operation.Mutation;
import operation.StringValue;

public final class SubmitSurahJuzWiseQuizMutation implements Mutation {
    /**
     * The document declares this input non-null, and it is always written; the constructor does
     * not null-check it, but hashCode dereferences it.
     */
    public final MemorizationExamCreateInput data;
    public final GqlValue localeCode;

    public SubmitSurahJuzWiseQuizMutation(MemorizationExamCreateInput data, GqlValue localeCode) {
        // Only the locale wrapper is null-checked; data is accepted as given.
        Intrinsics.checkNotNullParameter(localeCode, "locale_code");
        this.data = data;
        this.localeCode = localeCode;
    }

    public final AdapterHolder adapter() {
        return Adapters.obj(QuranMemorizationExamCreateAdapter.INSTANCE);
    }

    public final String document() {
        // The nested surah_map, juz_map and quiz_map selections correspond to SurahMap3, JuzMap2
        // and QuizMap2.
        return "mutation submitSurahJuzWiseQuiz($data: MemorizationExamCreateInput!, $locale_code: String) { quran_memorization_exam_create(data: $data, locale_code: $locale_code) { message exam { id user_id surah_map { surah_number } juz_map { juz_number } quiz_map { quiz_id answer } } } }";
    }

    public final String id() {
        return "8a71f75459ee9459a87d0006af6b78a9d431ed9a6e2211eeb0c9f6869fd9a8b3";
    }

    public final String name() {
        return "submitSurahJuzWiseQuiz";
    }

    public final void serializeVariables(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        writer.name("data");
        // The input is written through the MEMORIZATION_EXAM_CREATE_INPUT adapter, wrapped by
        // Adapters.obj.
        Adapters.obj(InputAdapter.MEMORIZATION_EXAM_CREATE_INPUT).write(writer, customScalarAdapters,
                this.data);
        GqlValue localeCode = this.localeCode;
        // The optional locale is only written when a value is present
        if (localeCode instanceof StringValue) {
            writer.name("locale_code");
            Adapters.nullable(Adapters.STRING_ADAPTER).write(writer, customScalarAdapters, (StringValue) localeCode);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmitSurahJuzWiseQuizMutation)) {
            return false;
        }
        SubmitSurahJuzWiseQuizMutation submitSurahJuzWiseQuizMutation = (SubmitSurahJuzWiseQuizMutation) obj;
        return Intrinsics.areEqual(this.data, submitSurahJuzWiseQuizMutation.data)
                && Intrinsics.areEqual(this.localeCode, submitSurahJuzWiseQuizMutation.localeCode);
    }

    public final int hashCode() {
        // Computes the data hash times 31 plus the locale hash; a null data throws here.
        return this.localeCode.hashCode() + (this.data.hashCode() * 31);
    }

    public final String toString() {
        return "SubmitSurahJuzWiseQuizMutation(data=" + this.data + ", locale_code=" + this.localeCode + ")";
    }
}
