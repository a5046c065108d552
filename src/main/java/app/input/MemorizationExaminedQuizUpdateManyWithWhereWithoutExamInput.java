/*
 * Pairs a MemorizationExaminedQuizScalarWhereInput with a
 * MemorizationExaminedQuizUpdateManyMutationInput and compares, hashes and prints the two as one
 * unit.
 */
package app.input;

import x7.j_2;

public final class MemorizationExaminedQuizUpdateManyWithWhereWithoutExamInput {
  public final MemorizationExaminedQuizScalarWhereInput where;

  public final MemorizationExaminedQuizUpdateManyMutationInput data;

  public MemorizationExaminedQuizUpdateManyWithWhereWithoutExamInput(MemorizationExaminedQuizScalarWhereInput where,
                                                   MemorizationExaminedQuizUpdateManyMutationInput data) {
    this.where = where;

    this.data = data;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MemorizationExaminedQuizUpdateManyWithWhereWithoutExamInput)) {
      return false;
    }

    MemorizationExaminedQuizUpdateManyWithWhereWithoutExamInput that = (MemorizationExaminedQuizUpdateManyWithWhereWithoutExamInput) other;
    // Both parts are compared through j_2.a, where first and then data.
    if (!j_2.a(this.where, that.where)) {
      return false;
    }
    if (!j_2.a(this.data, that.data)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // data.answer.hashCode() equals data.hashCode(), since that method returns answer.hashCode().
    // A null where or data throws NullPointerException. Example: a where hashing to 2 and an
    // answer hashing to 5 give 2*31+5 = 67.
    int h = where.hashCode() * 31;
    return data.answer.hashCode() + h;
  }

  @Override
  public String toString() {
    return "MemorizationExaminedQuizUpdateManyWithWhereWithoutExamInput(where=" + this.where + ", data=" + this.data + ")";
  }
}
