/*
 * Holds a lookup value with the same thirteen v_2 fields as MemorizationExamWhereInput, but id is
 * the only field the caller supplies, and the constructor sets the other twelve to t_2.a. Unlike
 * that filter, id comes first in equals, hashCode and toString.
 */
package app.input;

import f1.t_2;
import f1.v_2;
import util.CollectionUtils;
import x7.j_2;

public final class MemorizationExamWhereUniqueInput {
  public final v_2 id;

  public final v_2 and;

  public final v_2 or;

  public final v_2 not;

  public final v_2 type;

  public final v_2 submitTimeInSec;

  public final v_2 userId;

  public final v_2 createdAt;

  public final v_2 updatedAt;

  public final v_2 user;

  public final v_2 quizMap;

  public final v_2 surahMap;

  public final v_2 juzMap;

  /**
   * There is no mask here, so id is stored exactly as passed, whether it is t_2.a or null.
   */
  public MemorizationExamWhereUniqueInput(v_2 id) {
    t_2 absent = t_2.a;
    this.id = id;
    this.and = absent;
    this.or = absent;
    this.not = absent;

    this.type = absent;

    this.submitTimeInSec = absent;

    this.userId = absent;

    this.createdAt = absent;

    this.updatedAt = absent;

    this.user = absent;

    this.quizMap = absent;

    this.surahMap = absent;

    this.juzMap = absent;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MemorizationExamWhereUniqueInput)) {
      return false;
    }

    MemorizationExamWhereUniqueInput that = (MemorizationExamWhereUniqueInput) other;
    // id is checked first, then the other twelve fields through j_2.a in declaration order, and
    // the first difference returns false.
    if (!j_2.a(this.id, that.id)) {
      return false;
    }
    if (!j_2.a(this.and, that.and)) {
      return false;
    }
    if (!j_2.a(this.or, that.or)) {
      return false;
    }
    if (!j_2.a(this.not, that.not)) {
      return false;
    }
    if (!j_2.a(this.type, that.type)) {
      return false;
    }
    if (!j_2.a(this.submitTimeInSec, that.submitTimeInSec)) {
      return false;
    }
    if (!j_2.a(this.userId, that.userId)) {
      return false;
    }
    if (!j_2.a(this.createdAt, that.createdAt)) {
      return false;
    }
    if (!j_2.a(this.updatedAt, that.updatedAt)) {
      return false;
    }
    if (!j_2.a(this.user, that.user)) {
      return false;
    }
    if (!j_2.a(this.quizMap, that.quizMap)) {
      return false;
    }
    if (!j_2.a(this.surahMap, that.surahMap)) {
      return false;
    }
    if (!j_2.a(this.juzMap, that.juzMap)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // id.hashCode() is called directly, so an id of null, which the constructor accepts, makes
    // hashCode throw NullPointerException. The remaining fields fold in through mixHash with 31,
    // and juzMap.hashCode() is added last.
    int h = id.hashCode() * 31;
    h = CollectionUtils.mixHash(and, h, 31);
    h = CollectionUtils.mixHash(or, h, 31);
    h = CollectionUtils.mixHash(not, h, 31);
    h = CollectionUtils.mixHash(type, h, 31);
    h = CollectionUtils.mixHash(submitTimeInSec, h, 31);
    h = CollectionUtils.mixHash(userId, h, 31);
    h = CollectionUtils.mixHash(createdAt, h, 31);
    h = CollectionUtils.mixHash(updatedAt, h, 31);
    h = CollectionUtils.mixHash(user, h, 31);
    h = CollectionUtils.mixHash(quizMap, h, 31);
    h = CollectionUtils.mixHash(surahMap, h, 31);
    return juzMap.hashCode() + h;
  }

  @Override
  public String toString() {
    // id is printed first to match the field order, and the other labels keep the uppercase and
    // snake_case forms. appendAndFinish closes the text with juzMap and ')'.
    return CollectionUtils.appendAndFinish(new StringBuilder("MemorizationExamWhereUniqueInput(id=").append(this.id).append(", AND=").append(this.and).append(", OR=").append(this.or).append(", NOT=").append(this.not).append(", type=").append(this.type).append(", submit_time_in_sec=").append(this.submitTimeInSec).append(", user_id=").append(this.userId).append(", created_at=").append(this.createdAt).append(", updated_at=").append(this.updatedAt).append(", user=").append(this.user).append(", quiz_map=").append(this.quizMap).append(", surah_map=").append(this.surahMap).append(", juz_map="), this.juzMap, ")");
  }
}
