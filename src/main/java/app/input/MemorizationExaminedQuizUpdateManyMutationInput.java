/*
 * Holds the data side of a quiz update-many: a single v_2 answer from the caller, which alone
 * decides equality, hash and text.
 */
package app.input;

import f1.v_2;
import x7.j_2;

public final class MemorizationExaminedQuizUpdateManyMutationInput {
  public final v_2 answer;

  public MemorizationExaminedQuizUpdateManyMutationInput(v_2 answer) {
    this.answer = answer;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MemorizationExaminedQuizUpdateManyMutationInput)) {
      return false;
    }

    MemorizationExaminedQuizUpdateManyMutationInput that = (MemorizationExaminedQuizUpdateManyMutationInput) other;
    if (!j_2.a(this.answer, that.answer)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is exactly answer.hashCode(), and a null answer throws NullPointerException.
    // MemorizationExaminedQuizUpdateManyWithWhereWithoutExamInput reads answer directly and gets
    // the same number.
    return answer.hashCode();
  }

  @Override
  public String toString() {
    return "MemorizationExaminedQuizUpdateManyMutationInput(answer=" + this.answer + ")";
  }
}
