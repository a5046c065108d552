/*
 * Serves as a response data object holding a list of Surah entries under surahs, as its toString
 * label shows. equals and hashCode delegate to ArrayList, so element order matters and the list
 * must be non-null.
 */
package app.graphql;

import java.util.ArrayList;

public final class SurahsData implements f1.r_2 {
  public final ArrayList<Surah> surahs;

  public SurahsData(ArrayList<Surah> surahs) {
    this.surahs = surahs;
  }

  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof SurahsData))
      return false; 
    SurahsData data = (SurahsData)other;
    return !this.surahs.equals(data.surahs) ? false : true;
  }

  public int hashCode() {
    return this.surahs.hashCode();
  }

  public String toString() {
    return "Data(surahs=" + this.surahs + ')';
  }
}
