/*
 * Builds a scalar filter of seven v_2 fields from two caller values and a mask. equals, hashCode
 * and toString walk and, or, not, id, answer, examId and quizId in that order.
 * MemorizationExaminedQuizUpdateManyWithWhereWithoutExamInput pairs it as where with an
 * update-many mutation.
 */
package app.input;

import f1.t_2;
import f1.v_2;
import util.CollectionUtils;
import x7.j_2;

/**
 * Scalar filter whose only settable fields are id and quizId. AND, OR, NOT, answer and examId are
 * always the absent value.
 */
public final class MemorizationExaminedQuizScalarWhereInput {
  public final v_2 and;

  public final v_2 or;

  public final v_2 not;

  public final v_2 id;

  public final v_2 answer;

  public final v_2 examId;

  public final v_2 quizId;

  /** A set bit 8 or 0x40 in mask makes id or quizId absent. */
  public MemorizationExaminedQuizScalarWhereInput(v_2 id, v_2 quizId, int mask) {
    // Example: mask 8 keeps quizId and turns id into t_2.a, mask 0x48 turns both into t_2.a, and
    // bits other than 8 and 0x40 change nothing.
    t_2 absent = t_2.a;
    if ((mask & 8) != 0) {
      id = absent;
    }
    if ((mask & 0x40) != 0) {
      quizId = absent;
    }
    this.and = absent;
    this.or = absent;
    this.not = absent;
    // id and quizId are stored only after the mask checks have run, so those checks must come
    // first.
    this.id = id;

    this.answer = absent;

    this.examId = absent;

    this.quizId = quizId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MemorizationExaminedQuizScalarWhereInput)) {
      return false;
    }

    MemorizationExaminedQuizScalarWhereInput that = (MemorizationExaminedQuizScalarWhereInput) other;
    // All seven fields are compared through j_2.a in declaration order, and the first mismatch
    // returns false.
    if (!j_2.a(this.and, that.and)) {
      return false;
    }
    if (!j_2.a(this.or, that.or)) {
      return false;
    }
    if (!j_2.a(this.not, that.not)) {
      return false;
    }
    if (!j_2.a(this.id, that.id)) {
      return false;
    }
    if (!j_2.a(this.answer, that.answer)) {
      return false;
    }
    if (!j_2.a(this.examId, that.examId)) {
      return false;
    }
    if (!j_2.a(this.quizId, that.quizId)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is seeded with and times 31, the fields from or through examId fold in via mixHash
    // with 31, and quizId.hashCode() is added directly. A null quizId passed with mask bit 0x40
    // clear therefore throws NullPointerException.
    int h = and.hashCode() * 31;
    h = CollectionUtils.mixHash(or, h, 31);
    h = CollectionUtils.mixHash(not, h, 31);
    h = CollectionUtils.mixHash(id, h, 31);
    h = CollectionUtils.mixHash(answer, h, 31);
    h = CollectionUtils.mixHash(examId, h, 31);
    return quizId.hashCode() + h;
  }

  @Override
  public String toString() {
    // Labels change to snake_case for exam_id and quiz_id, and appendAndFinish closes the text
    // with quizId and ')'.
    return CollectionUtils.appendAndFinish(new StringBuilder("MemorizationExaminedQuizScalarWhereInput(AND=").append(this.and).append(", OR=").append(this.or).append(", NOT=").append(this.not).append(", id=").append(this.id).append(", answer=").append(this.answer).append(", exam_id=").append(this.examId).append(", quiz_id="), this.quizId, ")");
  }
}
