/*
 * Holds a filter for ayah queries as thirty-eight immutable GqlValue fields, of which the
 * constructor lets a caller supply only four: or, number, numberInSurah and surahNumber. A bit
 * mask passed with them can still turn any of those four into the shared absent value, and every
 * other field is fixed to that value. Once built, the object is read through its public final
 * fields. equals, hashCode and toString each walk all fields in declaration order, so filters
 * built from equal arguments and the same effective mask compare equal and hash alike.
 */
package app.input;

import gql.GqlAbsent;
import gql.GqlValue;

import java.util.Objects;

/**
 * Filter input for ayah queries. Fields that are not given hold an absent value.
 */
public final class AyahWhereInput {
    /**
     * The constructor takes no argument for this field, so it always holds the absent instance;
     * the same goes for not, id, text and every field after surahNumber.
     */
    public final GqlValue and;
    /**
     * Settable field at zero-based position 1. Each settable field's mask bit is 1 shifted left by
     * its position in this list, so or maps to bit value 2.
     */
    public final GqlValue or;
    public final GqlValue not;
    public final GqlValue id;
    /**
     * Settable field at position 4, cleared by mask bit 0x10.
     */
    public final GqlValue number;
    /**
     * Settable field at position 5, cleared by mask bit 0x20.
     */
    public final GqlValue numberInSurah;
    public final GqlValue text;
    /**
     * Settable field at position 7, cleared by mask bit 0x80; it is the last field a caller can
     * set.
     */
    public final GqlValue surahNumber;
    public final GqlValue juzNumber;
    public final GqlValue manzilNumber;
    public final GqlValue pageNumber;
    public final GqlValue rukuNumber;
    public final GqlValue hizbQuarterNumber;
    public final GqlValue sajdaNumber;
    /**
     * The fields from here to the end are never filled from arguments, whatever the caller passes.
     */
    public final GqlValue surah;
    public final GqlValue juz;
    public final GqlValue manzil;
    public final GqlValue page;
    public final GqlValue ruku;
    public final GqlValue hizbQuarter;
    public final GqlValue sajda;
    public final GqlValue ayahTranslations;
    public final GqlValue surahJuzzFirstAyah;
    public final GqlValue surahJuzzLastAyah;
    public final GqlValue surahPageFirstAyah;
    public final GqlValue surahPageLastAyah;
    public final GqlValue translationNotes;
    public final GqlValue translationBookmarks;
    public final GqlValue translationTargetStartAyahs;
    public final GqlValue translationTargetEndAyahs;
    public final GqlValue translationTargetCurrentAyahs;
    public final GqlValue translationReadingHistories;
    public final GqlValue juzFirstAyahs;
    public final GqlValue juzLastAyahs;
    public final GqlValue pageFirstAyahs;
    public final GqlValue pageLastAyahs;
    public final GqlValue medias;
    public final GqlValue recitationPlaylistAyahMap;

    /**
     * Arguments are stored as given, with no null check. Any argument whose mask bit is clear must
     * be non-null, because hashCode calls hashCode on every field.
     */
    public AyahWhereInput(
            GqlValue or,
            GqlValue number,
            GqlValue numberInSurah,
            GqlValue surahNumber,
            int defaults
    ) {
        // Each set bit of defaults replaces the matching argument with an absent value
        if ((defaults & 2) != 0) {
            // The parameter is reassigned rather than the field, so the single store further down
            // covers both cases. For example, defaults = 0x12 sets bits 2 and 0x10, so or and
            // number become absent while numberInSurah and surahNumber keep their passed values.
            // Bits 1, 4, 8, 0x40 and any above 0x80 are never tested.
            or = GqlAbsent.INSTANCE;
        }
        if ((defaults & 0x10) != 0) {
            number = GqlAbsent.INSTANCE;
        }
        if ((defaults & 0x20) != 0) {
            numberInSurah = GqlAbsent.INSTANCE;
        }
        // The four tests are independent, so a mask of 0xB2 (0x80 + 0x20 + 0x10 + 0x02) clears all
        // four settable arguments.
        if ((defaults & 0x80) != 0) {
            surahNumber = GqlAbsent.INSTANCE;
        }
        // The stores run only after the mask has been applied, so each settable field receives its
        // possibly cleared parameter.
        this.and = GqlAbsent.INSTANCE;
        this.or = or;
        this.not = GqlAbsent.INSTANCE;
        this.id = GqlAbsent.INSTANCE;
        this.number = number;
        this.numberInSurah = numberInSurah;
        this.text = GqlAbsent.INSTANCE;
        this.surahNumber = surahNumber;
        this.juzNumber = GqlAbsent.INSTANCE;
        this.manzilNumber = GqlAbsent.INSTANCE;
        this.pageNumber = GqlAbsent.INSTANCE;
        this.rukuNumber = GqlAbsent.INSTANCE;
        this.hizbQuarterNumber = GqlAbsent.INSTANCE;
        this.sajdaNumber = GqlAbsent.INSTANCE;
        this.surah = GqlAbsent.INSTANCE;
        this.juz = GqlAbsent.INSTANCE;
        this.manzil = GqlAbsent.INSTANCE;
        this.page = GqlAbsent.INSTANCE;
        this.ruku = GqlAbsent.INSTANCE;
        this.hizbQuarter = GqlAbsent.INSTANCE;
        this.sajda = GqlAbsent.INSTANCE;
        this.ayahTranslations = GqlAbsent.INSTANCE;
        this.surahJuzzFirstAyah = GqlAbsent.INSTANCE;
        this.surahJuzzLastAyah = GqlAbsent.INSTANCE;
        this.surahPageFirstAyah = GqlAbsent.INSTANCE;
        this.surahPageLastAyah = GqlAbsent.INSTANCE;
        this.translationNotes = GqlAbsent.INSTANCE;
        this.translationBookmarks = GqlAbsent.INSTANCE;
        this.translationTargetStartAyahs = GqlAbsent.INSTANCE;
        this.translationTargetEndAyahs = GqlAbsent.INSTANCE;
        this.translationTargetCurrentAyahs = GqlAbsent.INSTANCE;
        this.translationReadingHistories = GqlAbsent.INSTANCE;
        this.juzFirstAyahs = GqlAbsent.INSTANCE;
        this.juzLastAyahs = GqlAbsent.INSTANCE;
        this.pageFirstAyahs = GqlAbsent.INSTANCE;
        this.pageLastAyahs = GqlAbsent.INSTANCE;
        this.medias = GqlAbsent.INSTANCE;
        this.recitationPlaylistAyahMap = GqlAbsent.INSTANCE;
    }

    /**
     * Because the class is final, the instanceof test admits only AyahWhereInput itself, and a
     * null o fails it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AyahWhereInput)) return false;

        // Fields fixed to absent hold the same instance in both objects, so Objects.equals passes
        // them by identity. Only the four settable fields can actually differ between two
        // instances.
        final AyahWhereInput that = (AyahWhereInput)o;
        if (!Objects.equals(this.and, that.and)) return false;
        if (!Objects.equals(this.or, that.or)) return false;
        if (!Objects.equals(this.not, that.not)) return false;
        if (!Objects.equals(this.id, that.id)) return false;
        if (!Objects.equals(this.number, that.number)) return false;
        if (!Objects.equals(this.numberInSurah, that.numberInSurah)) return false;
        if (!Objects.equals(this.text, that.text)) return false;
        if (!Objects.equals(this.surahNumber, that.surahNumber)) return false;
        if (!Objects.equals(this.juzNumber, that.juzNumber)) return false;
        if (!Objects.equals(this.manzilNumber, that.manzilNumber)) return false;
        if (!Objects.equals(this.pageNumber, that.pageNumber)) return false;
        if (!Objects.equals(this.rukuNumber, that.rukuNumber)) return false;
        if (!Objects.equals(this.hizbQuarterNumber, that.hizbQuarterNumber)) return false;
        if (!Objects.equals(this.sajdaNumber, that.sajdaNumber)) return false;
        if (!Objects.equals(this.surah, that.surah)) return false;
        if (!Objects.equals(this.juz, that.juz)) return false;
        if (!Objects.equals(this.manzil, that.manzil)) return false;
        if (!Objects.equals(this.page, that.page)) return false;
        if (!Objects.equals(this.ruku, that.ruku)) return false;
        if (!Objects.equals(this.hizbQuarter, that.hizbQuarter)) return false;
        if (!Objects.equals(this.sajda, that.sajda)) return false;
        if (!Objects.equals(this.ayahTranslations, that.ayahTranslations)) return false;
        if (!Objects.equals(this.surahJuzzFirstAyah, that.surahJuzzFirstAyah)) return false;
        if (!Objects.equals(this.surahJuzzLastAyah, that.surahJuzzLastAyah)) return false;
        if (!Objects.equals(this.surahPageFirstAyah, that.surahPageFirstAyah)) return false;
        if (!Objects.equals(this.surahPageLastAyah, that.surahPageLastAyah)) return false;
        if (!Objects.equals(this.translationNotes, that.translationNotes)) return false;
        if (!Objects.equals(this.translationBookmarks, that.translationBookmarks)) return false;
        if (!Objects.equals(this.translationTargetStartAyahs, that.translationTargetStartAyahs)) return false;
        if (!Objects.equals(this.translationTargetEndAyahs, that.translationTargetEndAyahs)) return false;
        if (!Objects.equals(this.translationTargetCurrentAyahs, that.translationTargetCurrentAyahs)) return false;
        if (!Objects.equals(this.translationReadingHistories, that.translationReadingHistories)) return false;
        if (!Objects.equals(this.juzFirstAyahs, that.juzFirstAyahs)) return false;
        if (!Objects.equals(this.juzLastAyahs, that.juzLastAyahs)) return false;
        if (!Objects.equals(this.pageFirstAyahs, that.pageFirstAyahs)) return false;
        if (!Objects.equals(this.pageLastAyahs, that.pageLastAyahs)) return false;
        if (!Objects.equals(this.medias, that.medias)) return false;
        // The last field's comparison is returned directly, so it decides the result once all
        // earlier fields match.
        return Objects.equals(this.recitationPlaylistAyahMap, that.recitationPlaylistAyahMap);
    }

    /**
     * Each field's hash is folded in with multiplier 31, in the same order equals checks the
     * fields, so objects equal field by field get equal hashes. The int arithmetic wraps on
     * overflow rather than failing.
     */
    @Override
    public int hashCode() {
        // With three field hashes 1, 2 and 3 the steps give (1*31+2)*31+3 = 1026. The same hashes
        // in reverse order, 3, 2 and 1, give 2946, so field order matters.
        int result = and.hashCode();
        result = 31 * result + or.hashCode();
        result = 31 * result + not.hashCode();
        result = 31 * result + id.hashCode();
        result = 31 * result + number.hashCode();
        result = 31 * result + numberInSurah.hashCode();
        result = 31 * result + text.hashCode();
        result = 31 * result + surahNumber.hashCode();
        result = 31 * result + juzNumber.hashCode();
        result = 31 * result + manzilNumber.hashCode();
        result = 31 * result + pageNumber.hashCode();
        result = 31 * result + rukuNumber.hashCode();
        result = 31 * result + hizbQuarterNumber.hashCode();
        result = 31 * result + sajdaNumber.hashCode();
        result = 31 * result + surah.hashCode();
        result = 31 * result + juz.hashCode();
        result = 31 * result + manzil.hashCode();
        result = 31 * result + page.hashCode();
        result = 31 * result + ruku.hashCode();
        result = 31 * result + hizbQuarter.hashCode();
        result = 31 * result + sajda.hashCode();
        result = 31 * result + ayahTranslations.hashCode();
        result = 31 * result + surahJuzzFirstAyah.hashCode();
        result = 31 * result + surahJuzzLastAyah.hashCode();
        result = 31 * result + surahPageFirstAyah.hashCode();
        result = 31 * result + surahPageLastAyah.hashCode();
        result = 31 * result + translationNotes.hashCode();
        result = 31 * result + translationBookmarks.hashCode();
        result = 31 * result + translationTargetStartAyahs.hashCode();
        result = 31 * result + translationTargetEndAyahs.hashCode();
        result = 31 * result + translationTargetCurrentAyahs.hashCode();
        result = 31 * result + translationReadingHistories.hashCode();
        result = 31 * result + juzFirstAyahs.hashCode();
        result = 31 * result + juzLastAyahs.hashCode();
        result = 31 * result + pageFirstAyahs.hashCode();
        result = 31 * result + pageLastAyahs.hashCode();
        result = 31 * result + medias.hashCode();
        result = 31 * result + recitationPlaylistAyahMap.hashCode();
        return result;
    }

    /**
     * Every field is printed in declaration order, but under labels that differ from the Java
     * names. For example, and prints as AND, numberInSurah as numberinsurah and surahNumber as
     * surah_number, so log text will not match a search by field name.
     */
    @Override
    public String toString() {
        return "AyahWhereInput("
      + "AND=" + and + ", "
      + "OR=" + or + ", "
      + "NOT=" + not + ", "
      + "id=" + id + ", "
      + "number=" + number + ", "
      + "numberinsurah=" + numberInSurah + ", "
      + "text=" + text + ", "
      + "surah_number=" + surahNumber + ", "
      + "juz_number=" + juzNumber + ", "
      + "manzil_number=" + manzilNumber + ", "
      + "page_number=" + pageNumber + ", "
      + "ruku_number=" + rukuNumber + ", "
      + "hizb_quarter_number=" + hizbQuarterNumber + ", "
      + "sajda_number=" + sajdaNumber + ", "
      + "surah=" + surah + ", "
      + "juz=" + juz + ", "
      + "manzil=" + manzil + ", "
      + "page=" + page + ", "
      + "ruku=" + ruku + ", "
      + "hizb_quarter=" + hizbQuarter + ", "
      + "sajda=" + sajda + ", "
      + "ayah_translations=" + ayahTranslations + ", "
      + "surah_juzz_first_ayah=" + surahJuzzFirstAyah + ", "
      + "surah_juzz_last_ayah=" + surahJuzzLastAyah + ", "
      + "surah_page_first_ayah=" + surahPageFirstAyah + ", "
      + "surah_page_last_ayah=" + surahPageLastAyah + ", "
      + "translation_notes=" + translationNotes + ", "
      + "translation_bookmarks=" + translationBookmarks + ", "
      + "translation_target_start_ayahs=" + translationTargetStartAyahs + ", "
      + "translation_target_end_ayahs=" + translationTargetEndAyahs + ", "
      + "translation_target_current_ayahs=" + translationTargetCurrentAyahs + ", "
      + "translation_reading_histories=" + translationReadingHistories + ", "
      + "juz_first_ayahs=" + juzFirstAyahs + ", "
      + "juz_last_ayahs=" + juzLastAyahs + ", "
      + "page_first_ayahs=" + pageFirstAyahs + ", "
      + "page_last_ayahs=" + pageLastAyahs + ", "
      + "medias=" + medias + ", "
      + "recitation_playlist_ayah_map=" + recitationPlaylistAyahMap
      + ")";
    }
}
