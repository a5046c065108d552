/*
 * Holds one row of surah data for a bulk create: a surah number from the caller and an id that is
 * always t_2.a.
 */
package app.input;

import f1.t_2;
import f1.v_2;
import x7.j_2;

public final class MemorizationExaminedSurahCreateManyExamInput {
  public final v_2 id;

  public final int surahNumber;

  public MemorizationExaminedSurahCreateManyExamInput(int surahNumber) {
    this.id = t_2.a;

    this.surahNumber = surahNumber;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MemorizationExaminedSurahCreateManyExamInput)) {
      return false;
    }

    MemorizationExaminedSurahCreateManyExamInput that = (MemorizationExaminedSurahCreateManyExamInput) other;
    if (!j_2.a(this.id, that.id)) {
      return false;
    }
    // surahNumber is an int, so it is compared by value with != rather than through j_2.a.
    if (this.surahNumber != that.surahNumber) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with id.hashCode() equal to 4 and surahNumber 2, the result is 4*31+2 = 126.
    return id.hashCode() * 31 + surahNumber;
  }

  @Override
  public String toString() {
    return "MemorizationExaminedSurahCreateManyExamInput(id=" + this.id + ", surah_number=" + this.surahNumber + ")";
  }
}
