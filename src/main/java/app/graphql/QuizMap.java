/*
 * Records one quiz entry of an exam, a quiz id and its answer value, matching quiz_map { quiz_id
 * answer } in the retake mutation. equals needs both values to match. hashCode is
 * quizId.hashCode() * 31 + answer, so quizId must be non-null to hash.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class QuizMap {
  public final int answer;

  public final String quizId;

  public QuizMap(String quizId, int answer) {
    this.quizId = quizId;
    this.answer = answer;
  }

  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof QuizMap))
      return false; 
    QuizMap quizMap = (QuizMap)other;
    return !Intrinsics.areEqual(this.quizId, quizMap.quizId) ? false : ((this.answer != quizMap.answer) ? false : true);
  }

  public int hashCode() {
    return this.quizId.hashCode() * 31 + this.answer;
  }

  public String toString() {
    return "Quiz_map(quiz_id=" + this.quizId + ", answer=" + this.answer + ')';
  }
}
