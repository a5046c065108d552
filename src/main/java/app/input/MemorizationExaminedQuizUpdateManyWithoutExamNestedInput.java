/*
 * Holds a nested update for quiz entries with eleven v_2 operation fields, of which only
 * updateMany comes from the caller; the constructor sets the other ten to t_2.a. equals, hashCode
 * and toString walk the fields in the same order, from create to deleteMany.
 */
package app.input;

import f1.t_2;
import f1.v_2;
import util.CollectionUtils;
import x7.j_2;

public final class MemorizationExaminedQuizUpdateManyWithoutExamNestedInput {
  public final v_2 create;

  public final v_2 connectOrCreate;

  public final v_2 upsert;

  public final v_2 createMany;

  public final v_2 set;

  public final v_2 disconnect;

  public final v_2 delete;

  public final v_2 connect;

  public final v_2 update;

  public final v_2 updateMany;

  public final v_2 deleteMany;

  /**
   * updateMany is stored as passed. Every field is final, so no other operation can be set after
   * construction.
   */
  public MemorizationExaminedQuizUpdateManyWithoutExamNestedInput(v_2 updateMany) {
    t_2 absent = t_2.a;
    this.create = absent;
    this.connectOrCreate = absent;
    this.upsert = absent;
    this.createMany = absent;
    this.set = absent;
    this.disconnect = absent;
    this.delete = absent;
    this.connect = absent;
    this.update = absent;

    this.updateMany = updateMany;

    this.deleteMany = absent;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MemorizationExaminedQuizUpdateManyWithoutExamNestedInput)) {
      return false;
    }

    MemorizationExaminedQuizUpdateManyWithoutExamNestedInput that = (MemorizationExaminedQuizUpdateManyWithoutExamNestedInput) other;
    // Each of the eleven fields is compared through j_2.a in declaration order, and the first
    // difference returns false; null or any other type has already failed the instanceof test.
    if (!j_2.a(this.create, that.create)) {
      return false;
    }
    if (!j_2.a(this.connectOrCreate, that.connectOrCreate)) {
      return false;
    }
    if (!j_2.a(this.upsert, that.upsert)) {
      return false;
    }
    if (!j_2.a(this.createMany, that.createMany)) {
      return false;
    }
    if (!j_2.a(this.set, that.set)) {
      return false;
    }
    if (!j_2.a(this.disconnect, that.disconnect)) {
      return false;
    }
    if (!j_2.a(this.delete, that.delete)) {
      return false;
    }
    if (!j_2.a(this.connect, that.connect)) {
      return false;
    }
    if (!j_2.a(this.update, that.update)) {
      return false;
    }
    if (!j_2.a(this.updateMany, that.updateMany)) {
      return false;
    }
    if (!j_2.a(this.deleteMany, that.deleteMany)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is seeded with create.hashCode() times 31, the nine fields from connectOrCreate
    // through updateMany fold in via mixHash with 31, and deleteMany.hashCode() is added last. Int
    // arithmetic wraps on overflow.
    int h = create.hashCode() * 31;
    h = CollectionUtils.mixHash(connectOrCreate, h, 31);
    h = CollectionUtils.mixHash(upsert, h, 31);
    h = CollectionUtils.mixHash(createMany, h, 31);
    h = CollectionUtils.mixHash(set, h, 31);
    h = CollectionUtils.mixHash(disconnect, h, 31);
    h = CollectionUtils.mixHash(delete, h, 31);
    h = CollectionUtils.mixHash(connect, h, 31);
    h = CollectionUtils.mixHash(update, h, 31);
    h = CollectionUtils.mixHash(updateMany, h, 31);
    return deleteMany.hashCode() + h;
  }

  @Override
  public String toString() {
    // Every field is printed with a camelCase label in declaration order, and appendAndFinish
    // closes the text with deleteMany and ')'.
    return CollectionUtils.appendAndFinish(new StringBuilder("MemorizationExaminedQuizUpdateManyWithoutExamNestedInput(create=").append(this.create).append(", connectOrCreate=").append(this.connectOrCreate).append(", upsert=").append(this.upsert).append(", createMany=").append(this.createMany).append(", set=").append(this.set).append(", disconnect=").append(this.disconnect).append(", delete=").append(this.delete).append(", connect=").append(this.connect).append(", update=").append(this.update).append(", updateMany=").append(this.updateMany).append(", deleteMany="), this.deleteMany, ")");
  }
}
