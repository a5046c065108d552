/*
 * Describes the submitRetakeQuiz mutation. It sends an exam update together with a unique exam
 * selector, and reads back a message with the updated exam's id, user id and surah, juz and quiz
 * lists. b() always writes data and where through the update-input and where-unique-input
 * adapters, and writes locale_code only when it is an f1.u_2. c() wraps
 * QuranMemorizationExamUpdateAdapter to parse the reply into a QuranMemorizationExamUpdate. equals
 * and hashCode cover all three fields.
 */
package app.graphql;

import app.adapters.ExamInputAdapters;
import app.graphql.response.QuranMemorizationExamUpdateAdapter;
import app.input.MemorizationExamUpdateInput;
import app.input.MemorizationExamWhereUniqueInput;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitRetakeQuizMutation implements f1.p_2 {
  public final MemorizationExamUpdateInput data;

  public final f1.v_2 localeCode;

  public final MemorizationExamWhereUniqueInput where;

  public SubmitRetakeQuizMutation(MemorizationExamUpdateInput data,
      MemorizationExamWhereUniqueInput where, f1.v_2 localeCode) {
    // Only localeCode is null-checked here; data and where are stored as given, though hashCode
    // later dereferences both.
    Intrinsics.checkNotNullParameter(localeCode, "locale_code");

    this.data = data;
    this.where = where;
    this.localeCode = localeCode;
  }

  // operation name
  @Override
  public String a() {
    return "submitRetakeQuiz";
  }

  // operation id
  @Override
  public String d() {
    return "0a4f4eec76d69a2f2dffb9068f43317285482b5abba0e495852c11846d90cbfb";
  }

  // GraphQL document
  @Override
  public String e() {
    // data and where are non-null (!) in the document, which is why b() never skips them.
    // locale_code has no default, so leaving it out sends no locale at all.
    return "mutation submitRetakeQuiz($data: MemorizationExamUpdateInput!, $where: MemorizationExamWhereUniqueInput!, $locale_code: String) { quran_memorization_exam_update(data: $data, where: $where, locale_code: $locale_code) { message exam { id user_id surah_map { surah_number } juz_map { juz_number } quiz_map { quiz_id answer } } } }";
  }

  // writes the operation variables
  @Override
  public void b(j1.e_2 writer,
      f1.h_2 customScalarAdapters) {
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

    Intrinsics.checkNotNullParameter(writer, "writer");

    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

    writer.L("data");
    f1.c_2.b(ExamInputAdapters.UPDATE_INPUT).h(writer, customScalarAdapters, this.data);
    writer.L("where");
    f1.c_2.b(ExamInputAdapters.WHERE_UNIQUE_INPUT).h(writer, customScalarAdapters, this.where);
    f1.v_2 optional = this.localeCode;
    // Any other f1.v_2 omits locale_code from the variables.
    if (optional instanceof f1.u_2) {
      writer.L("locale_code");
      f1.c_2.c(f1.c_2.f).I(writer, customScalarAdapters, (f1.u_2)optional);
    } 
  }

  // response adapter
  @Override
  public B5.h_2 c() {
    return f1.c_2.b(QuranMemorizationExamUpdateAdapter.INSTANCE);
  }

  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof SubmitRetakeQuizMutation))
      return false; 
    SubmitRetakeQuizMutation submitRetakeQuizMutation = (SubmitRetakeQuizMutation)other;
    return !Intrinsics.areEqual(this.data, submitRetakeQuizMutation.data) ? false : (!Intrinsics.areEqual(this.where, submitRetakeQuizMutation.where) ? false : (!Intrinsics.areEqual(this.localeCode, submitRetakeQuizMutation.localeCode) ? false : true));
  }

  public int hashCode() {
    // Folds data, where and localeCode with 31, in the same order equals checks them.
    return (this.data.hashCode() * 31 + this.where.hashCode()) * 31 + this.localeCode.hashCode();
  }

  public String toString() {
    return "SubmitRetakeQuizMutation(data=" + this.data + ", where=" + this.where + ", locale_code=" + this.localeCode + ')';
  }
}
