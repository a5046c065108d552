/*
 * Holds one media item of a surah as selected by the download-link query: its url, resource
 * identifier and size. Any field may be null. equals compares the fields null-safely, and hashCode
 * counts a null field as 0 before folding with 31.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class Media {
  public final String resourceIdentifier;

  public final Integer size;

  public final String url;

  public Media(String url, String resourceIdentifier, Integer size) {
    this.url = url;
    this.resourceIdentifier = resourceIdentifier;
    this.size = size;
  }

  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof Media))
      return false; 
    Media media = (Media)other;
    return !Intrinsics.areEqual(this.url, media.url) ? false : (!Intrinsics.areEqual(this.resourceIdentifier, media.resourceIdentifier) ? false : (!Intrinsics.areEqual(this.size, media.size) ? false : true));
  }

  public int hashCode() {
    int j = ((this.url == null) ? 0 : this.url.hashCode()) * 31;
    String str = this.resourceIdentifier;
    int k = (str == null) ? 0 : str.hashCode();
    Integer integer = this.size;
    // With every field null the result is 0. With only size set to 5 the result is 5, since
    // Integer.hashCode returns the value itself.
    return (j + k) * 31 + ((integer == null) ? 0 : integer.hashCode());
  }

  public String toString() {
    return "Media(url=" + this.url + ", resource_identifier=" + this.resourceIdentifier + ", size=" + this.size + ')';
  }
}
