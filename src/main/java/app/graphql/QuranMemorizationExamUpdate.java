/*
 * Holds the quran_memorization_exam_update result selected by the retake-quiz mutation: a server
 * message and the updated Exam. equals compares both fields null-safely. hashCode folds message
 * and then exam with 31, so it needs both non-null. ExamUpdateData wraps this value.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class QuranMemorizationExamUpdate {
  public final Exam exam;

  public final String message;

  public QuranMemorizationExamUpdate(String message, Exam exam) {
    this.message = message;
    this.exam = exam;
  }

  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof QuranMemorizationExamUpdate))
      return false; 
    QuranMemorizationExamUpdate quranMemorizationExamUpdate = (QuranMemorizationExamUpdate)other;
    return !Intrinsics.areEqual(this.message, quranMemorizationExamUpdate.message) ? false : (!Intrinsics.areEqual(this.exam, quranMemorizationExamUpdate.exam) ? false : true);
  }

  public int hashCode() {
    return this.message.hashCode() * 31 + this.exam.hashCode();
  }

  public String toString() {
    return "Quran_memorization_exam_update(message=" + this.message + ", exam=" + this.exam + ')';
  }
}
