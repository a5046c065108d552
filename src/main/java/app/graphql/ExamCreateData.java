/*
 * Wraps the single quran_memorization_exam_create result as the response data object, as its
 * toString label shows. Equality and hashing delegate entirely to that wrapped value. equals
 * tolerates null through Intrinsics.areEqual, but hashCode needs it non-null.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class ExamCreateData implements f1.r_2 {
  public final QuranMemorizationExamCreate quranMemorizationExamCreate;

  public ExamCreateData(QuranMemorizationExamCreate quranMemorizationExamCreate) {
    this.quranMemorizationExamCreate = quranMemorizationExamCreate;
  }

  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof ExamCreateData))
      return false; 
    ExamCreateData data = (ExamCreateData)other;
    return Intrinsics.areEqual(this.quranMemorizationExamCreate, data.quranMemorizationExamCreate);
  }

  public int hashCode() {
    return this.quranMemorizationExamCreate.hashCode();
  }

  public String toString() {
    return "Data(quran_memorization_exam_create=" + this.quranMemorizationExamCreate + ')';
  }
}
