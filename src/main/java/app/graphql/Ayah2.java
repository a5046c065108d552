/*
 * Value holder for one entry of the ayahs list that GetAudioOfAyahQuery selects: three int
 * positions and an untyped medias list, compared and hashed over all four fields.
 */
package app.graphql;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Ayah2 {
  public final int surahNumber;

  public final int number;

  public final int numberInSurah;

  public final List medias;

  public Ayah2(int surahNumber, int number, int numberInSurah, List medias) {
    this.surahNumber = surahNumber;
    this.number = number;
    this.numberInSurah = numberInSurah;
    this.medias = medias;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Ayah2)) return false;
    Ayah2 other = (Ayah2) o;
    if (surahNumber != other.surahNumber) return false;
    if (number != other.number) return false;
    if (numberInSurah != other.numberInSurah) return false;
    // Intrinsics.areEqual treats two null lists as equal, so medias may be null here and in
    // hashCode.
    if (!Intrinsics.areEqual(medias, other.medias)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = surahNumber;
    result = result * 31 + number;
    result = result * 31 + numberInSurah;
    // The positions are folded in with the 31 multiplier; for example 1, 5, 5 and a null list give
    // ((1*31+5)*31+5)*31+0 = 34751.
    result = result * 31 + (medias == null ? 0 : medias.hashCode());
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Ayah(");
    sb.append("surah_number=");
    sb.append(surahNumber);
    sb.append(", ");
    sb.append("number=");
    sb.append(number);
    sb.append(", ");
    // Keys use the query's field names, so numberInSurah prints as numberinsurah.
    sb.append("numberinsurah=");
    sb.append(numberInSurah);
    sb.append(", ");
    sb.append("medias=");
    sb.append(medias);
    sb.append(')');
    return sb.toString();
  }
}
