/*
 * Holds the single url field of the media object that each AyahMedia carries; url may be null in
 * equals and hashCode.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class MediaUrl {
  public final String url;

  public MediaUrl(String url) {
    this.url = url;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MediaUrl)) return false;
    MediaUrl other = (MediaUrl) o;
    if (!Intrinsics.areEqual(url, other.url)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = url == null ? 0 : url.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // The Media1 label differs from the class name, so printed output never shows MediaUrl.
    StringBuilder sb = new StringBuilder("Media1(");
    sb.append("url=");
    sb.append(url);
    sb.append(')');
    return sb.toString();
  }
}
