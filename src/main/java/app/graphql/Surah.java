/*
 * Holds one surah from the download-link query: its number and the media_map entries that carry
 * its media. equals compares the number first, then the lists null-safely. hashCode is number * 31
 * plus the list hash, with a null list adding 0. For example, surah 2 with no list hashes to 62.
 */
package app.graphql;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Surah {
  public final List<MediaMap> mediaMap;

  public final int number;

  public Surah(int number, List<MediaMap> mediaMap) {
    this.number = number;
    this.mediaMap = mediaMap;
  }

  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof Surah))
      return false; 
    Surah surah = (Surah)other;
    return (this.number != surah.number) ? false : (!Intrinsics.areEqual(this.mediaMap, surah.mediaMap) ? false : true);
  }

  public int hashCode() {
    int i = this.number;
    List<MediaMap> list = this.mediaMap;
    return i * 31 + ((list == null) ? 0 : list.hashCode());
  }

  public String toString() {
    return "Surah(number=" + this.number + ", media_map=" + this.mediaMap + ')';
  }
}
