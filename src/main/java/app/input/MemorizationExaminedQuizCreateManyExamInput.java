/*
 * Holds one row of quiz data for a bulk create: an int answer and a quizId string from the caller,
 * with id always t_2.a.
 */
package app.input;

import app.graphql.response.GraphQlUtils;
import f1.t_2;
import f1.v_2;
import x7.j_2;

public final class MemorizationExaminedQuizCreateManyExamInput {
  public final v_2 id;

  public final int answer;

  public final String quizId;

  public MemorizationExaminedQuizCreateManyExamInput(int answer, String quizId) {
    this.id = t_2.a;

    this.answer = answer;

    this.quizId = quizId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MemorizationExaminedQuizCreateManyExamInput)) {
      return false;
    }

    MemorizationExaminedQuizCreateManyExamInput that = (MemorizationExaminedQuizCreateManyExamInput) other;
    if (!j_2.a(this.id, that.id)) {
      return false;
    }
    // answer is an int and is compared by value, while quizId goes through j_2.a like id.
    if (this.answer != that.answer) {
      return false;
    }
    if (!j_2.a(this.quizId, that.quizId)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with id.hashCode() 1, answer 2 and a quizId hashing to 3, h is (1*31+2)*31 = 1023,
    // and the result is 1026. A null quizId throws NullPointerException here.
    int h = (id.hashCode() * 31 + answer) * 31;
    return quizId.hashCode() + h;
  }

  @Override
  public String toString() {
    // This uses GraphQlUtils.appendAndFinish, not the CollectionUtils method used by the other
    // inputs, to close the text with quizId and ')'.
    return GraphQlUtils.appendAndFinish(new StringBuilder("MemorizationExaminedQuizCreateManyExamInput(id=").append(this.id).append(", answer=").append(this.answer).append(", quiz_id="), this.quizId, ")");
  }
}
