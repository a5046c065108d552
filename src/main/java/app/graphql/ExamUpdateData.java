/*
 * Wraps the single QuranMemorizationExamUpdate result as the response data object, as its toString
 * label shows. Equality and hashing delegate entirely to that wrapped value. equals tolerates null
 * through Intrinsics.areEqual, but hashCode needs it non-null.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class ExamUpdateData implements f1.r_2 {
  public final QuranMemorizationExamUpdate quranMemorizationExamUpdate;

  public ExamUpdateData(QuranMemorizationExamUpdate quranMemorizationExamUpdate) {
    this.quranMemorizationExamUpdate = quranMemorizationExamUpdate;
  }

  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof ExamUpdateData))
      return false; 
    ExamUpdateData data = (ExamUpdateData)other;
    return Intrinsics.areEqual(this.quranMemorizationExamUpdate, data.quranMemorizationExamUpdate);
  }

  public int hashCode() {
    return this.quranMemorizationExamUpdate.hashCode();
  }

  public String toString() {
    return "Data(quran_memorization_exam_update=" + this.quranMemorizationExamUpdate + ')';
  }
}
