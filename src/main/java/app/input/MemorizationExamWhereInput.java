/*
 * Builds an immutable filter of thirteen v_2 fields, of which only id and userId come from the
 * caller; the constructor sets every other field to t_2.a, held in the local absent. equals,
 * hashCode and toString each visit the fields in the same declaration order, from and to juzMap.
 */
package app.input;

import f1.t_2;
import f1.v_2;
import util.CollectionUtils;
import x7.j_2;

public final class MemorizationExamWhereInput {
  public final v_2 and;

  public final v_2 or;

  public final v_2 not;

  public final v_2 id;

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
   * Only bits 8 and 0x40 of mask are read, and any other bit changes nothing. Example: mask 0x48
   * turns both id and userId into t_2.a, mask 8 turns only id into t_2.a, and mask 0 keeps both as
   * passed.
   */
  public MemorizationExamWhereInput(v_2 id, v_2 userId, int mask) {
    t_2 absent = t_2.a;
    // a set bit in mask replaces the matching argument with the absent value
    if ((mask & 8) != 0) {
      id = absent;
    }
    if ((mask & 0x40) != 0) {
      userId = absent;
    }
    this.and = absent;
    this.or = absent;
    this.not = absent;
    // this.id and this.userId take the parameters after the mask checks above, so those checks
    // must run before these assignments.
    this.id = id;

    this.type = absent;

    this.submitTimeInSec = absent;

    this.userId = userId;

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
    if (!(other instanceof MemorizationExamWhereInput)) {
      return false;
    }

    MemorizationExamWhereInput that = (MemorizationExamWhereInput) other;
    // Each of the thirteen fields is compared through j_2.a in declaration order, and the first
    // mismatch returns false; null or any other type has already failed the instanceof test.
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
    // The hash starts from and.hashCode() times 31, folds in the eleven fields from or through
    // surahMap via mixHash with 31 in declaration order, and then adds juzMap.hashCode(). Int
    // arithmetic wraps on overflow.
    int h = and.hashCode() * 31;
    h = CollectionUtils.mixHash(or, h, 31);
    h = CollectionUtils.mixHash(not, h, 31);
    h = CollectionUtils.mixHash(id, h, 31);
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
    // Labels are uppercase for AND, OR and NOT and snake_case for the rest, such as user_id,
    // rather than the Java field names. The builder, the last value juzMap and the closing
    // parenthesis are passed to appendAndFinish.
    return CollectionUtils.appendAndFinish(new StringBuilder("MemorizationExamWhereInput(AND=").append(this.and).append(", OR=").append(this.or).append(", NOT=").append(this.not).append(", id=").append(this.id).append(", type=").append(this.type).append(", submit_time_in_sec=").append(this.submitTimeInSec).append(", user_id=").append(this.userId).append(", created_at=").append(this.createdAt).append(", updated_at=").append(this.updatedAt).append(", user=").append(this.user).append(", quiz_map=").append(this.quizMap).append(", surah_map=").append(this.surahMap).append(", juz_map="), this.juzMap, ")");
  }
}
