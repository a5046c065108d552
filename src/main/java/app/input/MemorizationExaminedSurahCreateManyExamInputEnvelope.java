/*
 * Wraps a raw ArrayList of rows for a bulk create of surah entries, and delegates equality, hash
 * and text to that list.
 */
package app.input;

import java.util.ArrayList;

public final class MemorizationExaminedSurahCreateManyExamInputEnvelope {
  public final ArrayList data;

  /**
   * The list reference is kept without a copy, so later changes made by the caller alter equals
   * and hashCode. A null list makes this object's equals and hashCode throw NullPointerException.
   */
  public MemorizationExaminedSurahCreateManyExamInputEnvelope(ArrayList data) {
    this.data = data;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MemorizationExaminedSurahCreateManyExamInputEnvelope)) {
      return false;
    }

    MemorizationExaminedSurahCreateManyExamInputEnvelope that = (MemorizationExaminedSurahCreateManyExamInputEnvelope) other;
    if (!this.data.equals(that.data)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return data.hashCode();
  }

  @Override
  public String toString() {
    return "MemorizationExaminedSurahCreateManyExamInputEnvelope(data=" + this.data + ")";
  }
}
