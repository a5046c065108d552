/*
 * Pairs a resource identifier with the MediaUrl that each medias entry of GetAudioOfAyahQuery
 * selects, with value equality over both fields.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class AyahMedia {
  public final String resourceIdentifier;

  public final MediaUrl media;

  public AyahMedia(String resourceIdentifier, MediaUrl media) {
    this.resourceIdentifier = resourceIdentifier;
    this.media = media;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AyahMedia)) return false;
    AyahMedia other = (AyahMedia) o;
    if (!Intrinsics.areEqual(resourceIdentifier, other.resourceIdentifier)) return false;
    if (!Intrinsics.areEqual(media, other.media)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // hashCode dereferences both fields, so it needs a non-null resourceIdentifier and media even
    // though equals accepts nulls.
    int result = resourceIdentifier.hashCode();
    result = result * 31 + media.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // The label is Media(, the same prefix MediaFile prints, so only the field keys tell the two
    // apart in output.
    StringBuilder sb = new StringBuilder("Media(");
    sb.append("resource_identifier=");
    sb.append(resourceIdentifier);
    sb.append(", ");
    sb.append("media=");
    sb.append(media);
    sb.append(')');
    return sb.toString();
  }
}
