/*
 * Holds a nested create for surah entries in which only createMany comes from the caller, while
 * create, connectOrCreate and connect are always t_2.a. The four fields are compared, hashed and
 * printed in the order create, connectOrCreate, createMany, connect.
 */
package app.input;

import f1.t_2;
import f1.v_2;
import util.CollectionUtils;
import x7.j_2;

public final class MemorizationExaminedSurahCreateNestedManyWithoutExamInput {
  public final v_2 create;

  public final v_2 connectOrCreate;

  public final v_2 createMany;

  public final v_2 connect;

  public MemorizationExaminedSurahCreateNestedManyWithoutExamInput(v_2 createMany) {
    t_2 absent = t_2.a;
    this.create = absent;
    this.connectOrCreate = absent;

    this.createMany = createMany;

    this.connect = absent;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MemorizationExaminedSurahCreateNestedManyWithoutExamInput)) {
      return false;
    }

    MemorizationExaminedSurahCreateNestedManyWithoutExamInput that = (MemorizationExaminedSurahCreateNestedManyWithoutExamInput) other;
    if (!j_2.a(this.create, that.create)) {
      return false;
    }
    if (!j_2.a(this.connectOrCreate, that.connectOrCreate)) {
      return false;
    }
    if (!j_2.a(this.createMany, that.createMany)) {
      return false;
    }
    if (!j_2.a(this.connect, that.connect)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is seeded with create.hashCode() times 31, then connectOrCreate and createMany fold
    // in through mixHash with 31, and connect.hashCode() is added last, so all four fields feed
    // the result.
    int h = create.hashCode() * 31;
    h = CollectionUtils.mixHash(connectOrCreate, h, 31);
    h = CollectionUtils.mixHash(createMany, h, 31);
    return connect.hashCode() + h;
  }

  @Override
  public String toString() {
    // Labels stay in camelCase, and appendAndFinish closes the text with connect and ')'.
    return CollectionUtils.appendAndFinish(new StringBuilder("MemorizationExaminedSurahCreateNestedManyWithoutExamInput(create=").append(this.create).append(", connectOrCreate=").append(this.connectOrCreate).append(", createMany=").append(this.createMany).append(", connect="), this.connect, ")");
  }
}
