/*
 * Deletes one memorization exam through the quran_memorization_exam_delete GraphQL mutation. The
 * constructor takes only the where filter and fixes the locale to Absent, so for instances built
 * here serializeVariables writes where and never enters the locale_code branch. Responses go
 * through the adapter built from ExamDeleteAdapter, and the document selects the message and the
 * deleted exam's id.
 */
package app.graphql;

import app.adapters.InputTypeAdapter;
import app.graphql.response.ExamDeleteAdapter;
import app.input.MemorizationExamWhereUniqueInput;
import B5.h_2;
import api.Adapters;
import api.CustomScalarAdapters;
import f1.Mutation;
import f1.Optional;
import j1.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class QuranMemorizationExamDeleteMutation implements Mutation {

    public final MemorizationExamWhereUniqueInput where;
    public final Optional localeCode;

    public QuranMemorizationExamDeleteMutation(MemorizationExamWhereUniqueInput where) {
        // Every instance gets Absent here, because the constructor takes no locale argument.
        Optional.Absent absent = Optional.Absent.INSTANCE;
        this.where = where;
        this.localeCode = absent;
    }

    @Override
    public String name() {
        return "quran_memorization_exam_delete";
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        writer.L("where");
        // where is required and always written, through
        // InputTypeAdapter.SubmissionUniqueFilterAdapter, before the optional locale is
        // considered.
        Adapters.b(InputTypeAdapter.SubmissionUniqueFilterAdapter)
                .h(writer, customScalarAdapters,this.where);

        Optional gqlValue = this.localeCode;
        // With the constructor above, this branch is skipped for every instance, so no locale_code
        // key is written.
        if (gqlValue instanceof Optional.Present) {
            writer.L("locale_code");
            Adapters.c(Adapters.f).I(writer, customScalarAdapters, (Optional.Present) gqlValue);
        }

    }

    @Override
    public h_2 adapter() {
        return Adapters.b(ExamDeleteAdapter.INSTANCE);
    }

    @Override
    public String id() {
        return "d8cd3e23b63b95fa6f0af62d85fd94a713a50af3a90facd6ce81151ef7fbb7f8";
    }

    @Override
    public String document() {
        // $locale_code is nullable and has no default, so when it is omitted the field receives no
        // locale argument at all.
        return "mutation quran_memorization_exam_delete($where: MemorizationExamWhereUniqueInput!, $locale_code: String) { quran_memorization_exam_delete(where: $where, locale_code: $locale_code) { message exam { id } } }";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof QuranMemorizationExamDeleteMutation)) {
            return false;
        } else {
            QuranMemorizationExamDeleteMutation other = (QuranMemorizationExamDeleteMutation)obj;
            if (!Intrinsics.areEqual(this.where, other.where)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.localeCode, other.localeCode);
            }
        }
    }

    public int hashCode() {
        // localeCode is always set by the constructor, so only a null where can make this throw.
        // The result is w*31 + l.
        return this.where.hashCode() * 31 + this.localeCode.hashCode();
    }

    public String toString() {
        return "Quran_memorization_exam_deleteMutation(where=" + this.where + ", locale_code=" + this.localeCode + ")";
    }

}
