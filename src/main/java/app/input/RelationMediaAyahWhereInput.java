/*
 * Holds a filter over media-ayah relations as ten GqlValue fields, of which only
 * resource_identifier comes from the caller and the other nine get the shared absent value. The
 * constructor checks that single argument before assigning anything, and equals, hashCode and
 * toString each go through all ten fields in declaration order.
 */
package app.input;

import gql.GqlAbsent;
import gql.GqlValue;
import org.jetbrains.annotations.NotNull;
import runtime.NullSafety;

/** Filter input for media-ayah relations; every field except resource_identifier stays absent. */
public final class RelationMediaAyahWhereInput {
  public final @NotNull GqlValue andFilter;

  public final @NotNull GqlValue orFilter;

  public final @NotNull GqlValue notFilter;

  public final @NotNull GqlValue id;

  public final @NotNull GqlValue mediaId;

  public final @NotNull GqlValue ayahNumber;

  public final @NotNull GqlValue resourceIdentifier;

  public final @NotNull GqlValue media;

  public final @NotNull GqlValue ayah;

  public final @NotNull GqlValue resource;

  /**
   * The only constructor, and it takes only resourceIdentifier, so AND, OR, NOT, id and the
   * relation fields media, ayah and resource cannot be set from outside.
   */
  public RelationMediaAyahWhereInput(@NotNull GqlValue resourceIdentifier) {
    GqlAbsent absent = GqlAbsent.INSTANCE;
    // Checked before any field is assigned, under the schema name resource_identifier rather than
    // the Java name.
    NullSafety.checkParameter(resourceIdentifier, "resource_identifier");
    this.andFilter = absent;
    this.orFilter = absent;
    this.notFilter = absent;
    this.id = absent;
    this.mediaId = absent;
    this.ayahNumber = absent;
    this.resourceIdentifier = resourceIdentifier;
    this.media = absent;
    this.ayah = absent;
    this.resource = absent;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RelationMediaAyahWhereInput)) return false;

    // Field-by-field comparison that returns false at the first difference; the nine fixed fields
    // are compared as well, though each instance holds the same absent object there.
    if (!NullSafety.areEqual(this.andFilter, ((RelationMediaAyahWhereInput) other).andFilter)) return false;
    if (!NullSafety.areEqual(this.orFilter, ((RelationMediaAyahWhereInput) other).orFilter)) return false;
    if (!NullSafety.areEqual(this.notFilter, ((RelationMediaAyahWhereInput) other).notFilter)) return false;
    if (!NullSafety.areEqual(this.id, ((RelationMediaAyahWhereInput) other).id)) return false;
    if (!NullSafety.areEqual(this.mediaId, ((RelationMediaAyahWhereInput) other).mediaId)) return false;
    if (!NullSafety.areEqual(this.ayahNumber, ((RelationMediaAyahWhereInput) other).ayahNumber))
      return false;
    if (!NullSafety.areEqual(this.resourceIdentifier, ((RelationMediaAyahWhereInput) other).resourceIdentifier))
      return false;
    if (!NullSafety.areEqual(this.media, ((RelationMediaAyahWhereInput) other).media)) return false;
    if (!NullSafety.areEqual(this.ayah, ((RelationMediaAyahWhereInput) other).ayah)) return false;
    if (!NullSafety.areEqual(this.resource, ((RelationMediaAyahWhereInput) other).resource)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Same 31-based fold as the other inputs, in the order equals uses; nine terms come from the
    // same singleton in every instance, so two hashes differ only through resourceIdentifier.
    int result = this.andFilter.hashCode();
    result = 31 * result + this.orFilter.hashCode();
    result = 31 * result + this.notFilter.hashCode();
    result = 31 * result + this.id.hashCode();
    result = 31 * result + this.mediaId.hashCode();
    result = 31 * result + this.ayahNumber.hashCode();
    result = 31 * result + this.resourceIdentifier.hashCode();
    result = 31 * result + this.media.hashCode();
    result = 31 * result + this.ayah.hashCode();
    result = 31 * result + this.resource.hashCode();

    return result;
  }

  @Override
  public @NotNull String toString() {
    // Uses schema names such as media_id and resource_identifier rather than the Java names.
    return "RelationMediaAyahWhereInput(AND="
        + this.andFilter
        + ", OR="
        + this.orFilter
        + ", NOT="
        + this.notFilter
        + ", id="
        + this.id
        + ", media_id="
        + this.mediaId
        + ", ayah_number="
        + this.ayahNumber
        + ", resource_identifier="
        + this.resourceIdentifier
        + ", media="
        + this.media
        + ", ayah="
        + this.ayah
        + ", resource="
        + this.resource
        + ")";
  }
}
