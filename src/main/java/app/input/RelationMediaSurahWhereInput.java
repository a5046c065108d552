/*
 * Holds an immutable set of ten GqlValue filter fields in which only resourceIdentifier comes from
 * the caller, while the constructor sets the other nine to the GqlAbsent.INSTANCE value. equals,
 * hashCode and toString each walk all ten fields in the same declared order, so adding a field
 * means extending the constructor and all three methods together.
 */
package app.input;

import gql.GqlAbsent;
import gql.GqlValue;
import runtime.Checks;
import support.Helpers;

public final class RelationMediaSurahWhereInput {
    /**
     * and, or and not are printed as AND, OR and NOT, and the constructor gives them no
     * caller-supplied value.
     */
    public final GqlValue and;

    public final GqlValue or;

    public final GqlValue not;

    public final GqlValue id;

    public final GqlValue mediaId;

    public final GqlValue surahNumber;

    public final GqlValue resourceIdentifier;

    public final GqlValue media;

    public final GqlValue surah;

    public final GqlValue resource;

    /**
     * The argument goes through Checks.requireParameter under the label resource_identifier, the
     * same label toString prints, before it is stored; the absent value is read once into a local
     * and reused for the nine remaining fields.
     */
    public RelationMediaSurahWhereInput(final GqlValue resourceIdentifier) {
        GqlAbsent absent = GqlAbsent.INSTANCE;
        Checks.requireParameter(resourceIdentifier, "resource_identifier");
        this.and = absent;
        this.or = absent;
        this.not = absent;
        this.id = absent;
        this.mediaId = absent;
        this.surahNumber = absent;
        this.resourceIdentifier = resourceIdentifier;
        this.media = absent;
        this.surah = absent;
        this.resource = absent;
    }

    @Override
    public final boolean equals(final Object that) {
        // Identity returns early; since the class is final, the instanceof test admits only this
        // exact class and rejects null.
        if (this == that) {
            return true;
        }
        if (!(that instanceof RelationMediaSurahWhereInput)) {
            return false;
        }
        RelationMediaSurahWhereInput relationMediaSurahWhereInput = (RelationMediaSurahWhereInput)that;
        // Each pair is compared with Checks.areEqual in declaration order, and the first mismatch
        // returns false without checking the rest.
        if (!Checks.areEqual(this.and, relationMediaSurahWhereInput.and)) {
            return false;
        }
        if (!Checks.areEqual(this.or, relationMediaSurahWhereInput.or)) {
            return false;
        }
        if (!Checks.areEqual(this.not, relationMediaSurahWhereInput.not)) {
            return false;
        }
        if (!Checks.areEqual(this.id, relationMediaSurahWhereInput.id)) {
            return false;
        }
        if (!Checks.areEqual(this.mediaId, relationMediaSurahWhereInput.mediaId)) {
            return false;
        }
        if (!Checks.areEqual(this.surahNumber, relationMediaSurahWhereInput.surahNumber)) {
            return false;
        }
        if (!Checks.areEqual(this.resourceIdentifier, relationMediaSurahWhereInput.resourceIdentifier)) {
            return false;
        }
        if (!Checks.areEqual(this.media, relationMediaSurahWhereInput.media)) {
            return false;
        }
        if (!Checks.areEqual(this.surah, relationMediaSurahWhereInput.surah)) {
            return false;
        }
        if (!Checks.areEqual(this.resource, relationMediaSurahWhereInput.resource)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is and's hash times 31; or through surah are folded in by Helpers.hashStep with
        // factor 31, and resource's hash is added unscaled at the end. int arithmetic wraps on
        // overflow rather than failing.
        int hashCode = this.and.hashCode() * 31;
        hashCode = Helpers.hashStep(this.or, hashCode, 31);
        hashCode = Helpers.hashStep(this.not, hashCode, 31);
        hashCode = Helpers.hashStep(this.id, hashCode, 31);
        hashCode = Helpers.hashStep(this.mediaId, hashCode, 31);
        hashCode = Helpers.hashStep(this.surahNumber, hashCode, 31);
        hashCode = Helpers.hashStep(this.resourceIdentifier, hashCode, 31);
        hashCode = Helpers.hashStep(this.media, hashCode, 31);
        hashCode = Helpers.hashStep(this.surah, hashCode, 31);
        return this.resource.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // Labels use names such as AND, media_id and surah_number rather than the Java field
        // names, and the last field plus the closing parenthesis are handed to
        // Helpers.finishString to produce the result.
        StringBuilder stringBuilder = new StringBuilder("RelationMediaSurahWhereInput(AND=").append(this.and).append(", OR=").append(this.or).append(", NOT=").append(this.not).append(", id=");
        stringBuilder.append(this.id).append(", media_id=").append(this.mediaId).append(", surah_number=").append(this.surahNumber).append(", resource_identifier=").append(this.resourceIdentifier);
        stringBuilder.append(", media=").append(this.media).append(", surah=").append(this.surah).append(", resource=");
        return Helpers.finishString(stringBuilder, this.resource, ")");
    }
}
