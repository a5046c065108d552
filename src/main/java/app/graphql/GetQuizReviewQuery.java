/*
 * Describes the getQuizReview GraphQL query. a names the operation, and b writes its single where
 * filter as a variable. c returns c_2.b applied to QuranMemorizationExamAdapter.INSTANCE for the
 * response, and e carries the query text, which asks for exam id, type and timing, report counts,
 * user contact fields, quiz answers with their options, and surah and juz numbers. where is the
 * only state, so equality and hashing depend on it alone.
 */
package app.graphql;

import app.adapters.InputTypeAdapter;
import f1.c_2;
import f1.h_2;
import f1.u_2;
import f1.v_2;
import f1.w_2;
import j1.e_2;
import app.graphql.response.QuranMemorizationExamAdapter;
import x7.j_2;

public final class GetQuizReviewQuery implements w_2 {
    public final v_2 where;

    public GetQuizReviewQuery(v_2 where) {
        j_2.f(where, "where");
        this.where = where;
    }

    public final String a() {
        return "getQuizReview";
    }

    /**
     * The where key is written only when where is a u_2; otherwise nothing is emitted, and the
     * $where variable falls back to the empty-object default declared in e.
     */
    public final void b(e_2 writer, h_2 customScalarAdapters) {
        j_2.f(customScalarAdapters, "customScalarAdapters");
        v_2 where = this.where;
        if (where instanceof u_2) {
            writer.L("where");
            c_2.c(c_2.a(c_2.b(InputTypeAdapter.SubmissionFilterAdapter))).I(writer, customScalarAdapters, (u_2) where);
        }
    }

    public final B5.h_2 c() {
        return c_2.b(QuranMemorizationExamAdapter.INSTANCE);
    }

    public final String d() {
        return "2c222aa68fe64a1eb5be89bac911fb79e8ee5b1341a473de2545f8ea75341b1b";
    }

    public final String e() {
        // The alias user_answer renames the quiz map's answer field in the response, keeping it
        // apart from the nested quiz's own answer field.
        return "query getQuizReview($where: MemorizationExamWhereInput = {  } ) { quran_memorization_exam(where: $where) { id type submit_time_in_sec report { correct_answer incorrect_answer total_ayah total_question } user { id email name phone } quiz_map { id user_answer: answer quiz { question question_url question_ayah answer option1 option1_url option2 option2_url option3 option3_url option4 option4_url submission_time } } surah_map { surah_number } juz_map { juz_number } } }";
    }

    public final boolean equals(Object other) {
        // Identical references skip straight to true; otherwise only where is compared.
        if (this != other) {
            if (!(other instanceof GetQuizReviewQuery)) {
                return false;
            }
            if (!j_2.a(this.where, ((GetQuizReviewQuery) other).where)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.where.hashCode();
    }

    public final String toString() {
        return "GetQuizReviewQuery(where=" + this.where + ")";
    }
}
