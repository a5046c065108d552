/*
 * Holds one row of juz data for a bulk create: a juz number from the caller and an id that is
 * always t_2.a.
 */
package app.input;

import f1.t_2;
import f1.v_2;
import x7.j_2;

public final class MemorizationExaminedJuzCreateManyExamInput {
  public final v_2 id;

  public final int juzNumber;

  public MemorizationExaminedJuzCreateManyExamInput(int juzNumber) {
    this.id = t_2.a;

    this.juzNumber = juzNumber;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MemorizationExaminedJuzCreateManyExamInput)) {
      return false;
    }

    MemorizationExaminedJuzCreateManyExamInput that = (MemorizationExaminedJuzCreateManyExamInput) other;
    if (!j_2.a(this.id, that.id)) {
      return false;
    }
    // juzNumber is an int, so it is compared by value with != rather than through j_2.a.
    if (this.juzNumber != that.juzNumber) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with id.hashCode() equal to 5 and juzNumber 30, the result is 5*31+30 = 185.
    return id.hashCode() * 31 + juzNumber;
  }

  @Override
  public String toString() {
    return "MemorizationExaminedJuzCreateManyExamInput(id=" + this.id + ", juz_number=" + this.juzNumber + ")";
  }
}
