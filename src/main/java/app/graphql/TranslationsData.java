/*
 * Top-level f1.r_2 result carrying a list of translations with a separate count, printed under the
 * quran_memorization_translations keys.
 */
package app.graphql;

import java.util.ArrayList;

public final class TranslationsData implements f1.r_2 {
  public final ArrayList translations;

  public final int count;

  /**
   * The constructor takes count first, the reverse of the field order, so callers must pass
   * (count, list).
   */
  public TranslationsData(int count, ArrayList translations) {
    this.translations = translations;
    this.count = count;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TranslationsData)) return false;
    TranslationsData other = (TranslationsData) o;
    if (!translations.equals(other.translations)) return false;
    if (count != other.count) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // For an empty list, whose hash is 1, and a count of 3, the result is 1*31+3 = 34.
    int result = translations.hashCode();
    result = result * 31 + count;
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Data(");
    sb.append("quran_memorization_translations=");
    sb.append(translations);
    sb.append(", ");
    sb.append("quran_memorization_translations_count=");
    sb.append(count);
    sb.append(')');
    return sb.toString();
  }
}
