/*
 * Holds one surah number from an exam's surah list. equals compares only that number, and hashCode
 * returns it unchanged, so surah 114 hashes to 114.
 */
package app.graphql;

public final class SurahMap2 {
  public final int surahNumber;

  public SurahMap2(int surahNumber) {
    this.surahNumber = surahNumber;
  }

  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof SurahMap2))
      return false; 
    SurahMap2 surahMap2 = (SurahMap2)other;
    return (this.surahNumber != surahMap2.surahNumber) ? false : true;
  }

  public int hashCode() {
    return this.surahNumber;
  }

  public String toString() {
    return "Surah_map(surah_number=" + this.surahNumber + ')';
  }
}
