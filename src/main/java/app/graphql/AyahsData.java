/*
 * Wraps the ayahs list as an f1.r_2 result and passes equality, hashing and printing through to
 * that list.
 */
package app.graphql;

import java.util.ArrayList;

public final class AyahsData implements f1.r_2 {
  public final ArrayList ayahs;

  public AyahsData(ArrayList ayahs) {
    this.ayahs = ayahs;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AyahsData)) return false;
    AyahsData other = (AyahsData) o;
    // ayahs is compared by calling equals on it directly, so it must be non-null here and in
    // hashCode.
    if (!ayahs.equals(other.ayahs)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return ayahs.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Data(");
    sb.append("ayahs=");
    sb.append(ayahs);
    sb.append(')');
    return sb.toString();
  }
}
