/*
 * Wraps the single Media of one media_map entry under a surah. equals is null-safe through
 * Intrinsics.areEqual, but hashCode dereferences media, so hashing needs a non-null media.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class MediaMap {
  public final Media media;

  public MediaMap(Media media) {
    this.media = media;
  }

  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof MediaMap))
      return false; 
    MediaMap mediaMap = (MediaMap)other;
    return !Intrinsics.areEqual(this.media, mediaMap.media) ? false : true;
  }

  public int hashCode() {
    return this.media.hashCode();
  }

  public String toString() {
    return "Media_map(media=" + this.media + ')';
  }
}
