/*
 * Holds the stored-file details nested in Translation: path, optional URL, optional size and
 * stored_at text, with equality over those four values.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class MediaFile {
  public final String filePath;

  public final String url;

  public final Integer size;

  /** The same value as size, under the name the writing side uses. */
  public final Integer sizeBytes;

  public final String storedAt;

  public MediaFile(String filePath, String url, Integer size, String storedAt) {
    this.filePath = filePath;
    this.url = url;
    this.size = size;
    // sizeBytes takes the same Integer reference, so equals and hashCode check size alone and the
    // two never differ.
    this.sizeBytes = size;
    this.storedAt = storedAt;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MediaFile)) return false;
    MediaFile other = (MediaFile) o;
    if (!Intrinsics.areEqual(filePath, other.filePath)) return false;
    if (!Intrinsics.areEqual(url, other.url)) return false;
    if (!Intrinsics.areEqual(size, other.size)) return false;
    if (!Intrinsics.areEqual(storedAt, other.storedAt)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // filePath and storedAt are dereferenced and must be non-null, while a null url or size adds
    // 0; with both null, result is filePath.hashCode()*961 before storedAt is folded in.
    int result = filePath.hashCode();
    result = result * 31 + (url == null ? 0 : url.hashCode());
    result = result * 31 + (size == null ? 0 : size.hashCode());
    result = result * 31 + storedAt.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Media(");
    sb.append("file_path=");
    sb.append(filePath);
    sb.append(", ");
    sb.append("url=");
    sb.append(url);
    sb.append(", ");
    sb.append("size=");
    sb.append(size);
    sb.append(", ");
    sb.append("stored_at=");
    sb.append(storedAt);
    sb.append(')');
    return sb.toString();
  }
}
