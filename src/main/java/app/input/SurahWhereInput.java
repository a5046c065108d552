/*
 * Holds an immutable filter of seventeen GqlValue fields in which only or and number can carry a
 * caller value, and the rest are set to GqlAbsent.INSTANCE. The constructor takes a defaults
 * bitmask that can replace either argument with the absent value before the arguments are checked
 * and stored. equals, hashCode and toString then walk all seventeen fields in the same declared
 * order.
 */
package app.input;

import gql.GqlAbsent;
import gql.GqlValue;
import runtime.Checks;
import support.Helpers;

public final class SurahWhereInput {
    /**
     * and, or and not appear first and print as AND, OR and NOT; only or can be set from outside.
     */
    public final GqlValue and;

    public final GqlValue or;

    public final GqlValue not;

    public final GqlValue id;

    public final GqlValue revealed;

    public final GqlValue number;

    public final GqlValue name;

    public final GqlValue numberOfAyahs;

    public final GqlValue ayahs;

    public final GqlValue juzz;

    public final GqlValue surahTranslations;

    public final GqlValue pages;

    public final GqlValue bookmarks;

    public final GqlValue readingHistories;

    public final GqlValue mediaMap;

    public final GqlValue recitationLikedSurahs;

    public final GqlValue memorizationExaminedSurahs;

    /**
     * or and number are plain, non-final parameters because the bitmask step may overwrite them
     * before they are checked.
     */
    public SurahWhereInput(GqlValue or, GqlValue number, int defaults) {
        GqlAbsent gqlAbsent = GqlAbsent.INSTANCE;
        // Set bits in defaults replace the matching argument with an absent value
        if ((defaults & 2) != 0) {
            // Value 2 is bit 1, which lines up with or as the second declared field; for defaults
            // = 0x22 (34) both this branch and the next fire, and both passed arguments are
            // discarded.
            or = gqlAbsent;
        }
        // 0x20 is bit 5, lining up with number as the sixth declared field; set bits other than 2
        // and 0x20, such as 1 or 4, change nothing here.
        if ((defaults & 0x20) != 0) {
            number = gqlAbsent;
        }
        // The checks run after the bitmask step, so when a bit is set they see the absent value
        // rather than whatever the caller passed in that slot.
        Checks.requireParameter(or, "OR");
        Checks.requireParameter(number, "number");
        // Apart from or and number, all fifteen other fields hold the same absent value read at
        // the top of the constructor.
        this.and = gqlAbsent;
        this.or = or;
        this.not = gqlAbsent;
        this.id = gqlAbsent;
        this.revealed = gqlAbsent;
        this.number = number;
        this.name = gqlAbsent;
        this.numberOfAyahs = gqlAbsent;
        this.ayahs = gqlAbsent;
        this.juzz = gqlAbsent;
        this.surahTranslations = gqlAbsent;
        this.pages = gqlAbsent;
        this.bookmarks = gqlAbsent;
        this.readingHistories = gqlAbsent;
        this.mediaMap = gqlAbsent;
        this.recitationLikedSurahs = gqlAbsent;
        this.memorizationExaminedSurahs = gqlAbsent;
    }

    @Override
    public final boolean equals(final Object that) {
        // Identity returns early; the final class makes instanceof an exact-type test that also
        // rejects null.
        if (this == that) {
            return true;
        }
        if (!(that instanceof SurahWhereInput)) {
            return false;
        }
        SurahWhereInput surahWhereInput = (SurahWhereInput)that;
        // All seventeen fields are compared with Checks.areEqual in declaration order, stopping at
        // the first mismatch.
        if (!Checks.areEqual(this.and, surahWhereInput.and)) {
            return false;
        }
        if (!Checks.areEqual(this.or, surahWhereInput.or)) {
            return false;
        }
        if (!Checks.areEqual(this.not, surahWhereInput.not)) {
            return false;
        }
        if (!Checks.areEqual(this.id, surahWhereInput.id)) {
            return false;
        }
        if (!Checks.areEqual(this.revealed, surahWhereInput.revealed)) {
            return false;
        }
        if (!Checks.areEqual(this.number, surahWhereInput.number)) {
            return false;
        }
        if (!Checks.areEqual(this.name, surahWhereInput.name)) {
            return false;
        }
        if (!Checks.areEqual(this.numberOfAyahs, surahWhereInput.numberOfAyahs)) {
            return false;
        }
        if (!Checks.areEqual(this.ayahs, surahWhereInput.ayahs)) {
            return false;
        }
        if (!Checks.areEqual(this.juzz, surahWhereInput.juzz)) {
            return false;
        }
        if (!Checks.areEqual(this.surahTranslations, surahWhereInput.surahTranslations)) {
            return false;
        }
        if (!Checks.areEqual(this.pages, surahWhereInput.pages)) {
            return false;
        }
        if (!Checks.areEqual(this.bookmarks, surahWhereInput.bookmarks)) {
            return false;
        }
        if (!Checks.areEqual(this.readingHistories, surahWhereInput.readingHistories)) {
            return false;
        }
        if (!Checks.areEqual(this.mediaMap, surahWhereInput.mediaMap)) {
            return false;
        }
        if (!Checks.areEqual(this.recitationLikedSurahs, surahWhereInput.recitationLikedSurahs)) {
            return false;
        }
        if (!Checks.areEqual(this.memorizationExaminedSurahs, surahWhereInput.memorizationExaminedSurahs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // and's hash times 31 seeds the value, the fifteen fields from or through
        // recitationLikedSurahs go through Helpers.hashStep with factor 31, and
        // memorizationExaminedSurahs is added unscaled; int overflow wraps.
        int hashCode = this.and.hashCode() * 31;
        hashCode = Helpers.hashStep(this.or, hashCode, 31);
        hashCode = Helpers.hashStep(this.not, hashCode, 31);
        hashCode = Helpers.hashStep(this.id, hashCode, 31);
        hashCode = Helpers.hashStep(this.revealed, hashCode, 31);
        hashCode = Helpers.hashStep(this.number, hashCode, 31);
        hashCode = Helpers.hashStep(this.name, hashCode, 31);
        hashCode = Helpers.hashStep(this.numberOfAyahs, hashCode, 31);
        hashCode = Helpers.hashStep(this.ayahs, hashCode, 31);
        hashCode = Helpers.hashStep(this.juzz, hashCode, 31);
        hashCode = Helpers.hashStep(this.surahTranslations, hashCode, 31);
        hashCode = Helpers.hashStep(this.pages, hashCode, 31);
        hashCode = Helpers.hashStep(this.bookmarks, hashCode, 31);
        hashCode = Helpers.hashStep(this.readingHistories, hashCode, 31);
        hashCode = Helpers.hashStep(this.mediaMap, hashCode, 31);
        hashCode = Helpers.hashStep(this.recitationLikedSurahs, hashCode, 31);
        return this.memorizationExaminedSurahs.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // Labels use snake_case names such as number_of_ayahs and media_map instead of the Java
        // field names, and the last field with the closing parenthesis goes to
        // Helpers.finishString.
        StringBuilder stringBuilder = new StringBuilder("SurahWhereInput(AND=").append(this.and).append(", OR=").append(this.or).append(", NOT=").append(this.not).append(", id=");
        stringBuilder.append(this.id).append(", revealed=").append(this.revealed).append(", number=").append(this.number).append(", name=").append(this.name).append(", number_of_ayahs=");
        stringBuilder.append(this.numberOfAyahs).append(", ayahs=").append(this.ayahs).append(", juzz=").append(this.juzz).append(", surah_translations=").append(this.surahTranslations);
        stringBuilder.append(", pages=").append(this.pages).append(", bookmarks=").append(this.bookmarks).append(", reading_histories=").append(this.readingHistories).append(", media_map=")
                .append(this.mediaMap).append(", recitation_liked_surahs=").append(this.recitationLikedSurahs).append(", memorization_examined_surahs=");
        return Helpers.finishString(stringBuilder, this.memorizationExaminedSurahs, ")");
    }
}
