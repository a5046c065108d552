/*
 * Holds one translation record as printed under Quran_memorization_translation: identifiers, a
 * locale code and its Locale2, the translator, a file path, its MediaFile, an int version and
 * created and updated values kept as plain Object. equals compares all ten fields null-safely
 * through Intrinsics.areEqual, while hashCode folds them in declaration order with the 31
 * multiplier.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class Translation {
  public final String id;

  public final String identifier;

  public final String localeCode;

  public final Locale2 locale;

  public final String translatorName;

  public final String filePath;

  public final MediaFile media;

  public final int version;

  /**
   * createdAt and updatedAt are typed Object, so their equality and hash come from whatever class
   * the value has at run time.
   */
  public final Object createdAt;

  public final Object updatedAt;

  public Translation(String id, String identifier, String localeCode, Locale2 locale,
      String translatorName, String filePath, MediaFile media, int version, Object createdAt,
      Object updatedAt) {
    this.id = id;
    this.identifier = identifier;
    this.localeCode = localeCode;
    this.locale = locale;
    this.translatorName = translatorName;
    this.filePath = filePath;
    this.media = media;
    this.version = version;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Translation)) return false;
    Translation other = (Translation) o;
    if (!Intrinsics.areEqual(id, other.id)) return false;
    if (!Intrinsics.areEqual(identifier, other.identifier)) return false;
    if (!Intrinsics.areEqual(localeCode, other.localeCode)) return false;
    // locale and localeCode are compared separately, so two records with the same code but
    // different Locale2 names are not equal.
    if (!Intrinsics.areEqual(locale, other.locale)) return false;
    if (!Intrinsics.areEqual(translatorName, other.translatorName)) return false;
    if (!Intrinsics.areEqual(filePath, other.filePath)) return false;
    if (!Intrinsics.areEqual(media, other.media)) return false;
    if (version != other.version) return false;
    if (!Intrinsics.areEqual(createdAt, other.createdAt)) return false;
    if (!Intrinsics.areEqual(updatedAt, other.updatedAt)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Every reference field is dereferenced here, so hashCode needs all nine non-null even though
    // equals would accept nulls.
    int result = id.hashCode();
    result = result * 31 + identifier.hashCode();
    result = result * 31 + localeCode.hashCode();
    result = result * 31 + locale.hashCode();
    result = result * 31 + translatorName.hashCode();
    result = result * 31 + filePath.hashCode();
    result = result * 31 + media.hashCode();
    // version is added as its int value with no hash call; for version 2 this step gives
    // result*31+2.
    result = result * 31 + version;
    result = result * 31 + createdAt.hashCode();
    result = result * 31 + updatedAt.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // The Quran_memorization_translation label and snake_case keys follow the schema names rather
    // than the Java names.
    StringBuilder sb = new StringBuilder("Quran_memorization_translation(");
    sb.append("id=");
    sb.append(id);
    sb.append(", ");
    sb.append("identifier=");
    sb.append(identifier);
    sb.append(", ");
    sb.append("locale_code=");
    sb.append(localeCode);
    sb.append(", ");
    sb.append("locale=");
    sb.append(locale);
    sb.append(", ");
    sb.append("translator_name=");
    sb.append(translatorName);
    sb.append(", ");
    sb.append("file_path=");
    sb.append(filePath);
    sb.append(", ");
    sb.append("media=");
    sb.append(media);
    sb.append(", ");
    sb.append("version=");
    sb.append(version);
    sb.append(", ");
    sb.append("created_at=");
    sb.append(createdAt);
    sb.append(", ");
    sb.append("updated_at=");
    sb.append(updatedAt);
    sb.append(')');
    return sb.toString();
  }
}
