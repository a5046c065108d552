/*
 * Turns request input objects into a sequence of key and value writes, and refuses to read them
 * back. One final class serves many input types. Each shared constant carries an int variant, and
 * both d and h switch on it. d throws from every branch. For variants 3, 15, 16, 25 and 28, h
 * casts obj to one input class and writes each present field under a fixed key. It hands nested
 * values to wrapper chains built with c_2 around other adapter constants, some of them variants of
 * this same class.
 */
package app.adapters;

import app.graphql.response.GraphQlUtils;
import app.input.AyahWhereInput;
import app.input.IntFieldUpdateOperationsInput;
import app.input.IntFilter;
import app.input.MemorizationBackupCreateWithoutUserInput;
import app.input.MemorizationExamCreateInput;
import app.quarelia.DelegateHolder;

import f1.a_2;
import f1.c_2;
import f1.h_2;
import f1.u_2;
import f1.v_2;

import j1.d_2;
import j1.e_2;

import x7.j_2;

/**
 * Implements a_2 with a single class instead of one class per input type. The final variant int
 * picks the branch in both d and h, so behavior depends on which constant or number is used, not
 * on subclassing.
 */
public final class InputAdapter implements a_2 {
    /**
     * Shared instances for variants 0 through 29. Each holds nothing but its variant, so reusing a
     * constant anywhere, including inside nested adapter chains of its own switch, acts the same
     * as constructing a new instance with that number.
     */
    public static final InputAdapter ADAPTER_0 = new InputAdapter(0);
    public static final InputAdapter ADAPTER_1 = new InputAdapter(1);
    public static final InputAdapter ADAPTER_2 = new InputAdapter(2);
    public static final InputAdapter ADAPTER_3 = new InputAdapter(3);
    public static final InputAdapter ADAPTER_4 = new InputAdapter(4);
    public static final InputAdapter ADAPTER_5 = new InputAdapter(5);
    public static final InputAdapter ADAPTER_6 = new InputAdapter(6);
    public static final InputAdapter ADAPTER_7 = new InputAdapter(7);
    public static final InputAdapter ADAPTER_8 = new InputAdapter(8);
    public static final InputAdapter ADAPTER_9 = new InputAdapter(9);
    public static final InputAdapter ADAPTER_10 = new InputAdapter(10);
    public static final InputAdapter ADAPTER_11 = new InputAdapter(11);
    public static final InputAdapter ADAPTER_12 = new InputAdapter(12);
    public static final InputAdapter ADAPTER_13 = new InputAdapter(13);
    public static final InputAdapter ADAPTER_14 = new InputAdapter(14);
    public static final InputAdapter ADAPTER_15 = new InputAdapter(15);
    public static final InputAdapter ADAPTER_16 = new InputAdapter(16);
    public static final InputAdapter ADAPTER_17 = new InputAdapter(17);
    public static final InputAdapter ADAPTER_18 = new InputAdapter(18);
    public static final InputAdapter ADAPTER_19 = new InputAdapter(19);
    public static final InputAdapter ADAPTER_20 = new InputAdapter(20);
    public static final InputAdapter ADAPTER_21 = new InputAdapter(21);
    public static final InputAdapter ADAPTER_22 = new InputAdapter(22);
    public static final InputAdapter ADAPTER_23 = new InputAdapter(23);
    public static final InputAdapter ADAPTER_24 = new InputAdapter(24);
    public static final InputAdapter ADAPTER_25 = new InputAdapter(25);
    public static final InputAdapter ADAPTER_26 = new InputAdapter(26);
    public static final InputAdapter ADAPTER_27 = new InputAdapter(27);
    public static final InputAdapter ADAPTER_28 = new InputAdapter(28);
    /**
     * Variant 29 has no case label in either switch, so both d and h send it to their default
     * branch.
     */
    public static final InputAdapter ADAPTER_29 = new InputAdapter(29);
    /** The variants under the names the operations use. */
    public static final InputAdapter AYAH_WHERE_INPUT = ADAPTER_3;
    /**
     * Alias for the same object as ADAPTER_28, so writing through it runs the case that casts to
     * MemorizationExamCreateInput. Aliases add names, not instances.
     */
    public static final InputAdapter MEMORIZATION_EXAM_CREATE_INPUT = ADAPTER_28;
    /**
     * Set once in the constructor and never reassigned; both switch statements read it on every
     * call. Negative values and values above 28 match no case label and take the default branch.
     */
    public final int variant;

    /**
     * Accepts any int without a range check. For example, new InputAdapter(16) behaves exactly
     * like ADAPTER_16, and new InputAdapter(-1) lands in default in both methods.
     */
    public InputAdapter(int i) {
        this.variant = i;
    }

    // Input objects are only ever written, never read from a response.
    @Override
    public Object d(
        d_2 reader, h_2 customScalarAdapters) {
        // All 29 numbered cases and default do the same thing. The reader and scalar adapters,
        // each paired with its parameter name, go to GraphQlUtils.buildIllegalState with one fixed
        // message, and the result is thrown. So d never returns a value for any variant.
        switch (variant) {
            case 0:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 1:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 2:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 3:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 4:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 5:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 6:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 7:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 8:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 9:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 10:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 11:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 12:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 13:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 14:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 15:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 16:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 17:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 18:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 19:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 20:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 21:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 22:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 23:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 24:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 25:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 26:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 27:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 28:
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            default:
                // Default covers variant 29 and any other number, and throws with the same message
                // as the numbered cases.
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
        }
    }

    /**
     * The caller must pass obj of the class this variant casts to. Each case that writes fields
     * begins with a cast that throws ClassCastException for any other type.
     */
    @Override
    public void h(
        e_2 writer,
        h_2 customScalarAdapters,
        Object obj) {
        // Only cases 3, 15, 16, 25 and 28 write keys. Every other numbered case and default runs
        // the same short sequence and writes no key.
        switch (variant) {
            case 0:
                // Variants 0, 1 and 2 pass obj to GraphQlUtils.assertNull. Unlike the writing
                // cases, they hand j_2.f a literal null as the value rather than the cast object.
                GraphQlUtils.assertNull(obj);
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 1:
                GraphQlUtils.assertNull(obj);
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 2:
                GraphQlUtils.assertNull(obj);
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 3:
                // Variant 3 requires an AyahWhereInput. Casting null always succeeds in Java, so a
                // null obj is not stopped by this line.
                AyahWhereInput ayahWhereInput = (AyahWhereInput) obj;
                // Every case of h opens with the writer and customScalarAdapters handed to j_2.f
                // together with their parameter names, before any key is written.
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(ayahWhereInput, "value");
                // Each field is declared as v_2 and is written only when it is also a u_2. For any
                // other value, including null, both the key and the value are skipped. The order
                // of the blocks below fixes the key order in the output, whatever order the fields
                // were set in.
                v_2 gqlValue = ayahWhereInput.and;
                if (gqlValue instanceof u_2) {
                    // The Java field and goes out under the upper-case key AND. OR and NOT below
                    // follow the same pattern, while most later keys are snake_case.
                    writer.L("AND");
                    // The element adapter given to createListAdapter is built from ADAPTER_3, the
                    // variant running this very case, so a nested list element is handled by this
                    // case again.
                    GraphQlUtils.createListAdapter(c_2.b(InputAdapter.ADAPTER_3)).I(writer, customScalarAdapters, (u_2) gqlValue);
                }
                v_2 gqlValue2 = ayahWhereInput.or;
                // OR reuses exactly the adapter chain of AND; only the key differs. NOT below does
                // the same.
                if (gqlValue2 instanceof u_2) {
                    writer.L("OR");
                    GraphQlUtils.createListAdapter(c_2.b(InputAdapter.ADAPTER_3)).I(writer, customScalarAdapters, (u_2) gqlValue2);
                }
                v_2 gqlValue3 = ayahWhereInput.not;
                if (gqlValue3 instanceof u_2) {
                    writer.L("NOT");
                    GraphQlUtils.createListAdapter(c_2.b(InputAdapter.ADAPTER_3)).I(writer, customScalarAdapters, (u_2) gqlValue3);
                }
                v_2 gqlValue4 = ayahWhereInput.id;
                if (gqlValue4 instanceof u_2) {
                    // Unlike its neighbours, this block has no writer.L call. The key id goes to
                    // GraphQlUtils.createNamedAdapter together with the writer, and
                    // DeleteAdapter.STRING_FILTER is the value adapter. The text field below uses
                    // the same helper.
                    GraphQlUtils.createNamedAdapter(writer, "id", DeleteAdapter.STRING_FILTER).I(writer, customScalarAdapters, (u_2) gqlValue4);
                }
                v_2 gqlValue5 = ayahWhereInput.number;
                if (gqlValue5 instanceof u_2) {
                    // Number-like fields all use the chain c_2.c(c_2.a(c_2.b(...))) around
                    // ADAPTER_16, the variant whose case writes IntFilter keys such as equals, lt
                    // and gt.
                    writer.L("number");
                    c_2.c(c_2.a(c_2.b(InputAdapter.ADAPTER_16))).I(writer, customScalarAdapters, (u_2) gqlValue5);
                }
                v_2 gqlValue6 = ayahWhereInput.numberInSurah;
                if (gqlValue6 instanceof u_2) {
                    // Keys are literal strings, not derived from Java field names. numberInSurah
                    // goes out as numberinsurah, all lower case with no underscore, and renaming
                    // the Java field leaves this key unchanged.
                    writer.L("numberinsurah");
                    c_2.c(c_2.a(c_2.b(InputAdapter.ADAPTER_16))).I(writer, customScalarAdapters, (u_2) gqlValue6);
                }
                v_2 gqlValue7 = ayahWhereInput.text;
                if (gqlValue7 instanceof u_2) {
                    GraphQlUtils.createNamedAdapter(writer, "text", DeleteAdapter.STRING_FILTER).I(writer, customScalarAdapters, (u_2) gqlValue7);
                }
                v_2 gqlValue8 = ayahWhereInput.surahNumber;
                if (gqlValue8 instanceof u_2) {
                    // surahNumber is written under surah_number. The juz, manzil, page and ruku
                    // number fields below repeat this exact pattern with ADAPTER_16.
                    writer.L("surah_number");
                    c_2.c(c_2.a(c_2.b(InputAdapter.ADAPTER_16))).I(writer, customScalarAdapters, (u_2) gqlValue8);
                }
                v_2 gqlValue9 = ayahWhereInput.juzNumber;
                if (gqlValue9 instanceof u_2) {
                    writer.L("juz_number");
                    c_2.c(c_2.a(c_2.b(InputAdapter.ADAPTER_16))).I(writer, customScalarAdapters, (u_2) gqlValue9);
                }
                v_2 gqlValue10 = ayahWhereInput.manzilNumber;
                if (gqlValue10 instanceof u_2) {
                    writer.L("manzil_number");
                    c_2.c(c_2.a(c_2.b(InputAdapter.ADAPTER_16))).I(writer, customScalarAdapters, (u_2) gqlValue10);
                }
                v_2 gqlValue11 = ayahWhereInput.pageNumber;
                if (gqlValue11 instanceof u_2) {
                    writer.L("page_number");
                    c_2.c(c_2.a(c_2.b(InputAdapter.ADAPTER_16))).I(writer, customScalarAdapters, (u_2) gqlValue11);
                }
                v_2 gqlValue12 = ayahWhereInput.rukuNumber;
                if (gqlValue12 instanceof u_2) {
                    writer.L("ruku_number");
                    c_2.c(c_2.a(c_2.b(InputAdapter.ADAPTER_16))).I(writer, customScalarAdapters, (u_2) gqlValue12);
                }
                v_2 gqlValue13 = ayahWhereInput.hizbQuarterNumber;
                if (gqlValue13 instanceof u_2) {
                    writer.L("hizb_quarter_number");
                    // hizb_quarter_number and sajda_number use ADAPTER_17 as the inner adapter
                    // instead of ADAPTER_16, so their values pass through variant 17 rather than
                    // the IntFilter case.
                    c_2.c(c_2.a(c_2.b(InputAdapter.ADAPTER_17))).I(writer, customScalarAdapters, (u_2) gqlValue13);
                }
                v_2 gqlValue14 = ayahWhereInput.sajdaNumber;
                if (gqlValue14 instanceof u_2) {
                    writer.L("sajda_number");
                    c_2.c(c_2.a(c_2.b(InputAdapter.ADAPTER_17))).I(writer, customScalarAdapters, (u_2) gqlValue14);
                }
                v_2 gqlValue15 = ayahWhereInput.surah;
                if (gqlValue15 instanceof u_2) {
                    writer.L("surah");
                    // Relation filters take their inner adapter from constants on other classes,
                    // such as DeleteAdapter and BaseDialogFragment, or from further InputAdapter
                    // variants. Each is wrapped in the same three-level c_2 chain as the number
                    // fields.
                    c_2.c(c_2.a(c_2.b(DeleteAdapter.SURAH_FILTER))).I(writer, customScalarAdapters, (u_2) gqlValue15);
                }
                v_2 gqlValue16 = ayahWhereInput.juz;
                if (gqlValue16 instanceof u_2) {
                    writer.L("juz");
                    // juz uses variant 19 and manzil below uses variant 20 as inner adapters.
                    c_2.c(c_2.a(c_2.b(InputAdapter.ADAPTER_19))).I(writer, customScalarAdapters, (u_2) gqlValue16);
                }
                v_2 gqlValue17 = ayahWhereInput.manzil;
                if (gqlValue17 instanceof u_2) {
                    writer.L("manzil");
                    c_2.c(c_2.a(c_2.b(InputAdapter.ADAPTER_20))).I(writer, customScalarAdapters, (u_2) gqlValue17);
                }
                v_2 gqlValue18 = ayahWhereInput.page;
                if (gqlValue18 instanceof u_2) {
                    writer.L("page");
                    // page and ruku below take their inner adapters from BaseDialogFragment
                    // constants rather than from this class.
                    c_2.c(c_2.a(c_2.b(BaseDialogFragment.PAGE_FILTER))).I(writer, customScalarAdapters, (u_2) gqlValue18);
                }
                v_2 gqlValue19 = ayahWhereInput.ruku;
                if (gqlValue19 instanceof u_2) {
                    writer.L("ruku");
                    c_2.c(c_2.a(c_2.b(BaseDialogFragment.RUKU_FILTER))).I(writer, customScalarAdapters, (u_2) gqlValue19);
                }
                v_2 gqlValue20 = ayahWhereInput.hizbQuarter;
                if (gqlValue20 instanceof u_2) {
                    writer.L("hizb_quarter");
                    // hizb_quarter uses variant 14, and ayah_translations below uses variant 2.
                    c_2.c(c_2.a(c_2.b(InputAdapter.ADAPTER_14))).I(writer, customScalarAdapters, (u_2) gqlValue20);
                }
                v_2 gqlValue21 = ayahWhereInput.sajda;
                if (gqlValue21 instanceof u_2) {
                    writer.L("sajda");
                    c_2.c(c_2.a(c_2.b(DeleteAdapter.SAJDA_FILTER))).I(writer, customScalarAdapters, (u_2) gqlValue21);
                }
                v_2 gqlValue22 = ayahWhereInput.ayahTranslations;
                if (gqlValue22 instanceof u_2) {
                    writer.L("ayah_translations");
                    c_2.c(c_2.a(c_2.b(InputAdapter.ADAPTER_2))).I(writer, customScalarAdapters, (u_2) gqlValue22);
                }
                v_2 gqlValue23 = ayahWhereInput.surahJuzzFirstAyah;
                if (gqlValue23 instanceof u_2) {
                    writer.L("surah_juzz_first_ayah");
                    // The first and last pair share one inner adapter, SURAH_JUZZ_AYAH_FILTER, and
                    // differ only in key. The page pair below does the same with
                    // SURAH_PAGE_AYAH_FILTER.
                    c_2.c(c_2.a(c_2.b(BaseDialogFragment.SURAH_JUZZ_AYAH_FILTER))).I(writer, customScalarAdapters, (u_2) gqlValue23);
                }
                v_2 gqlValue24 = ayahWhereInput.surahJuzzLastAyah;
                if (gqlValue24 instanceof u_2) {
                    writer.L("surah_juzz_last_ayah");
                    c_2.c(c_2.a(c_2.b(BaseDialogFragment.SURAH_JUZZ_AYAH_FILTER))).I(writer, customScalarAdapters, (u_2) gqlValue24);
                }
                v_2 gqlValue25 = ayahWhereInput.surahPageFirstAyah;
                if (gqlValue25 instanceof u_2) {
                    writer.L("surah_page_first_ayah");
                    c_2.c(c_2.a(c_2.b(BaseDialogFragment.SURAH_PAGE_AYAH_FILTER))).I(writer, customScalarAdapters, (u_2) gqlValue25);
                }
                v_2 gqlValue26 = ayahWhereInput.surahPageLastAyah;
                if (gqlValue26 instanceof u_2) {
                    writer.L("surah_page_last_ayah");
                    c_2.c(c_2.a(c_2.b(BaseDialogFragment.SURAH_PAGE_AYAH_FILTER))).I(writer, customScalarAdapters, (u_2) gqlValue26);
                }
                v_2 gqlValue27 = ayahWhereInput.translationNotes;
                if (gqlValue27 instanceof u_2) {
                    writer.L("translation_notes");
                    c_2.c(c_2.a(c_2.b(DeleteAdapter.TRANSLATION_NOTES_FILTER))).I(writer, customScalarAdapters, (u_2) gqlValue27);
                }
                v_2 gqlValue28 = ayahWhereInput.translationBookmarks;
                if (gqlValue28 instanceof u_2) {
                    writer.L("translation_bookmarks");
                    c_2.c(c_2.a(c_2.b(DeleteAdapter.TRANSLATION_BOOKMARKS_FILTER))).I(writer, customScalarAdapters, (u_2) gqlValue28);
                }
                v_2 gqlValue29 = ayahWhereInput.translationTargetStartAyahs;
                if (gqlValue29 instanceof u_2) {
                    writer.L("translation_target_start_ayahs");
                    // The start, end and current target keys all share
                    // DeleteAdapter.TRANSLATION_TARGET_AYAHS_FILTER, so a change to that constant
                    // affects all three keys at once.
                    c_2.c(c_2.a(c_2.b(DeleteAdapter.TRANSLATION_TARGET_AYAHS_FILTER))).I(writer, customScalarAdapters, (u_2) gqlValue29);
                }
                v_2 gqlValue30 = ayahWhereInput.translationTargetEndAyahs;
                if (gqlValue30 instanceof u_2) {
                    writer.L("translation_target_end_ayahs");
                    c_2.c(c_2.a(c_2.b(DeleteAdapter.TRANSLATION_TARGET_AYAHS_FILTER))).I(writer, customScalarAdapters, (u_2) gqlValue30);
                }
                v_2 gqlValue31 = ayahWhereInput.translationTargetCurrentAyahs;
                if (gqlValue31 instanceof u_2) {
                    writer.L("translation_target_current_ayahs");
                    c_2.c(c_2.a(c_2.b(DeleteAdapter.TRANSLATION_TARGET_AYAHS_FILTER))).I(writer, customScalarAdapters, (u_2) gqlValue31);
                }
                v_2 gqlValue32 = ayahWhereInput.translationReadingHistories;
                if (gqlValue32 instanceof u_2) {
                    writer.L("translation_reading_histories");
                    // Reading histories use their own DeleteAdapter constant rather than the
                    // target-ayah filter shared by the three keys above.
                    c_2.c(c_2.a(c_2.b(DeleteAdapter.TRANSLATION_READING_HISTORIES_FILTER))).I(writer, customScalarAdapters, (u_2) gqlValue32);
                }
                v_2 gqlValue33 = ayahWhereInput.juzFirstAyahs;
                if (gqlValue33 instanceof u_2) {
                    writer.L("juz_first_ayahs");
                    // juz_first_ayahs and juz_last_ayahs both use variant 18, while the page pair
                    // below uses BaseDialogFragment.PAGE_AYAHS_FILTER.
                    c_2.c(c_2.a(c_2.b(InputAdapter.ADAPTER_18))).I(writer, customScalarAdapters, (u_2) gqlValue33);
                }
                v_2 gqlValue34 = ayahWhereInput.juzLastAyahs;
                if (gqlValue34 instanceof u_2) {
                    writer.L("juz_last_ayahs");
                    c_2.c(c_2.a(c_2.b(InputAdapter.ADAPTER_18))).I(writer, customScalarAdapters, (u_2) gqlValue34);
                }
                v_2 gqlValue35 = ayahWhereInput.pageFirstAyahs;
                if (gqlValue35 instanceof u_2) {
                    writer.L("page_first_ayahs");
                    c_2.c(c_2.a(c_2.b(BaseDialogFragment.PAGE_AYAHS_FILTER))).I(writer, customScalarAdapters, (u_2) gqlValue35);
                }
                v_2 gqlValue36 = ayahWhereInput.pageLastAyahs;
                if (gqlValue36 instanceof u_2) {
                    writer.L("page_last_ayahs");
                    c_2.c(c_2.a(c_2.b(BaseDialogFragment.PAGE_AYAHS_FILTER))).I(writer, customScalarAdapters, (u_2) gqlValue36);
                }
                v_2 gqlValue37 = ayahWhereInput.medias;
                if (gqlValue37 instanceof u_2) {
                    writer.L("medias");
                    // medias and recitation_playlist_ayah_map take their inner adapters from
                    // BaseDialogFragment and are the last two keys that case 3 can write.
                    c_2.c(c_2.a(c_2.b(BaseDialogFragment.MEDIAS_FILTER))).I(writer, customScalarAdapters, (u_2) gqlValue37);
                }
                v_2 gqlValue38 = ayahWhereInput.recitationPlaylistAyahMap;
                if (gqlValue38 instanceof u_2) {
                    writer.L("recitation_playlist_ayah_map");
                    c_2.c(c_2.a(c_2.b(BaseDialogFragment.RECITATION_PLAYLIST_AYAH_MAP_FILTER))).I(writer, customScalarAdapters, (u_2) gqlValue38);
                    // When the final field is present, this return ends case 3 right after writing
                    // it.
                    return;
                }
                // Without this return, execution would fall through into case 4 after a complete
                // AyahWhereInput had been written, and run that case's branch too.
                return;
            case 4:
                // Cases 4 through 14 repeat the non-writing branch used for variants 0 to 2.
                GraphQlUtils.assertNull(obj);
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 5:
                GraphQlUtils.assertNull(obj);
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 6:
                GraphQlUtils.assertNull(obj);
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 7:
                GraphQlUtils.assertNull(obj);
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 8:
                GraphQlUtils.assertNull(obj);
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 9:
                GraphQlUtils.assertNull(obj);
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 10:
                GraphQlUtils.assertNull(obj);
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 11:
                GraphQlUtils.assertNull(obj);
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 12:
                GraphQlUtils.assertNull(obj);
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 13:
                GraphQlUtils.assertNull(obj);
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 14:
                GraphQlUtils.assertNull(obj);
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 15:
                // Variant 15 requires an IntFieldUpdateOperationsInput. Its five operations are
                // each optional, and nothing here rejects combining them. For example, with only
                // set and divide holding u_2 values, the keys written are set and then divide, in
                // this fixed order.
                IntFieldUpdateOperationsInput intFieldUpdateOperationsInput = (IntFieldUpdateOperationsInput) obj;
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(intFieldUpdateOperationsInput, "value");
                v_2 gqlValue39 = intFieldUpdateOperationsInput.set;
                if (gqlValue39 instanceof u_2) {
                    writer.L("set");
                    // The value adapter is the single wrapper c_2.c(c_2.g), with no c_2.a or c_2.b
                    // layer, unlike the object-valued fields of case 3. All five operations share
                    // it.
                    c_2.c(c_2.g).I(writer, customScalarAdapters, (u_2) gqlValue39);
                }
                v_2 gqlValue40 = intFieldUpdateOperationsInput.increment;
                if (gqlValue40 instanceof u_2) {
                    writer.L("increment");
                    c_2.c(c_2.g).I(writer, customScalarAdapters, (u_2) gqlValue40);
                }
                v_2 gqlValue41 = intFieldUpdateOperationsInput.decrement;
                if (gqlValue41 instanceof u_2) {
                    writer.L("decrement");
                    c_2.c(c_2.g).I(writer, customScalarAdapters, (u_2) gqlValue41);
                }
                v_2 gqlValue42 = intFieldUpdateOperationsInput.multiply;
                if (gqlValue42 instanceof u_2) {
                    writer.L("multiply");
                    c_2.c(c_2.g).I(writer, customScalarAdapters, (u_2) gqlValue42);
                }
                v_2 gqlValue43 = intFieldUpdateOperationsInput.divide;
                if (gqlValue43 instanceof u_2) {
                    writer.L("divide");
                    c_2.c(c_2.g).I(writer, customScalarAdapters, (u_2) gqlValue43);
                    // If divide is present, this return ends case 15 immediately after writing it.
                    return;
                }
                // Returning keeps case 15 from falling into case 16, which would cast the same
                // object to IntFilter and throw ClassCastException.
                return;
            case 16:
                // Variant 16 writes an IntFilter and is the inner adapter behind most number-like
                // fields of case 3. Keys go out in the order equals, in, notIn, lt, lte, gt, gte,
                // not. So a filter with gt and inValues set writes in first, then gt, whatever
                // order they were set in.
                IntFilter intFilter = (IntFilter) obj;
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(intFilter, "value");
                v_2 gqlValue44 = intFilter.equals;
                if (gqlValue44 instanceof u_2) {
                    writer.L("equals");
                    c_2.c(c_2.g).I(writer, customScalarAdapters, (u_2) gqlValue44);
                }
                v_2 gqlValue45 = intFilter.inValues;
                if (gqlValue45 instanceof u_2) {
                    // The Java field inValues goes out under the key in, while notIn below keeps
                    // its camelCase spelling as its key.
                    writer.L("in");
                    // List operands wrap c_2.b in a DelegateHolder inside c_2.a and c_2.c. Single
                    // operands such as equals, lt and gte use c_2.c(c_2.g) instead.
                    c_2.c(c_2.a(new DelegateHolder(c_2.b))).I(writer, customScalarAdapters, (u_2) gqlValue45);
                }
                v_2 gqlValue46 = intFilter.notIn;
                if (gqlValue46 instanceof u_2) {
                    writer.L("notIn");
                    c_2.c(c_2.a(new DelegateHolder(c_2.b))).I(writer, customScalarAdapters, (u_2) gqlValue46);
                }
                v_2 gqlValue47 = intFilter.lt;
                if (gqlValue47 instanceof u_2) {
                    writer.L("lt");
                    c_2.c(c_2.g).I(writer, customScalarAdapters, (u_2) gqlValue47);
                }
                v_2 gqlValue48 = intFilter.lte;
                if (gqlValue48 instanceof u_2) {
                    writer.L("lte");
                    c_2.c(c_2.g).I(writer, customScalarAdapters, (u_2) gqlValue48);
                }
                v_2 gqlValue49 = intFilter.gt;
                if (gqlValue49 instanceof u_2) {
                    writer.L("gt");
                    c_2.c(c_2.g).I(writer, customScalarAdapters, (u_2) gqlValue49);
                }
                v_2 gqlValue50 = intFilter.gte;
                if (gqlValue50 instanceof u_2) {
                    writer.L("gte");
                    c_2.c(c_2.g).I(writer, customScalarAdapters, (u_2) gqlValue50);
                }
                v_2 gqlValue51 = intFilter.not;
                if (gqlValue51 instanceof u_2) {
                    writer.L("not");
                    // not takes a nested value handled by BaseDialogFragment.NESTED_INT_FILTER,
                    // not by ADAPTER_16, so it does not come back into this case directly.
                    c_2.c(c_2.a(c_2.b(BaseDialogFragment.NESTED_INT_FILTER))).I(writer, customScalarAdapters, (u_2) gqlValue51);
                    return;
                }
                // Returning keeps case 16 from falling through into case 17.
                return;
            case 17:
                // Cases 17 through 24 use the same non-writing branch as the other cases without a
                // body.
                GraphQlUtils.assertNull(obj);
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 18:
                GraphQlUtils.assertNull(obj);
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 19:
                GraphQlUtils.assertNull(obj);
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 20:
                GraphQlUtils.assertNull(obj);
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 21:
                GraphQlUtils.assertNull(obj);
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 22:
                GraphQlUtils.assertNull(obj);
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 23:
                GraphQlUtils.assertNull(obj);
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 24:
                GraphQlUtils.assertNull(obj);
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 25:
                // Variant 25 requires a MemorizationBackupCreateWithoutUserInput. All nine of its
                // fields are optional, each behind the same u_2 check. No user key exists here, in
                // contrast with case 28, which always writes user.
                MemorizationBackupCreateWithoutUserInput memorizationBackupCreateWithoutUserInput = (MemorizationBackupCreateWithoutUserInput) obj;
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(memorizationBackupCreateWithoutUserInput, "value");
                v_2 gqlValue52 = memorizationBackupCreateWithoutUserInput.id;
                if (gqlValue52 instanceof u_2) {
                    writer.L("id");
                    // id uses c_2.c(c_2.f), the same adapter case 28 uses for its id, so both id
                    // keys are written alike.
                    c_2.c(c_2.f).I(writer, customScalarAdapters, (u_2) gqlValue52);
                }
                v_2 gqlValue53 = memorizationBackupCreateWithoutUserInput.bookmark;
                if (gqlValue53 instanceof u_2) {
                    writer.L("bookmark");
                    // bookmark, my_plan, total_memorized and favorites put a DelegateHolder layer
                    // between the outer c_2.a and c_2.c, while pinned_ayah and last_read below do
                    // not. The chain is fixed per key, so moving a key between the two groups
                    // changes the adapter chain used for it.
                    c_2.c(c_2.a(new DelegateHolder(c_2.a(c_2.b(DeleteAdapter.BOOKMARK_CREATE))))).I(writer, customScalarAdapters, (u_2) gqlValue53);
                }
                v_2 gqlValue54 = memorizationBackupCreateWithoutUserInput.myPlan;
                if (gqlValue54 instanceof u_2) {
                    writer.L("my_plan");
                    c_2.c(c_2.a(new DelegateHolder(c_2.a(c_2.b(DeleteAdapter.MY_PLAN_CREATE))))).I(writer, customScalarAdapters, (u_2) gqlValue54);
                }
                v_2 gqlValue55 = memorizationBackupCreateWithoutUserInput.totalMemorized;
                if (gqlValue55 instanceof u_2) {
                    writer.L("total_memorized");
                    c_2.c(c_2.a(new DelegateHolder(c_2.a(c_2.b(DeleteAdapter.TOTAL_MEMORIZED_CREATE))))).I(writer, customScalarAdapters, (u_2) gqlValue55);
                }
                v_2 gqlValue56 = memorizationBackupCreateWithoutUserInput.pinnedAyah;
                if (gqlValue56 instanceof u_2) {
                    writer.L("pinned_ayah");
                    // pinned_ayah and last_read use the plain chain c_2.c(c_2.a(c_2.b(...))), the
                    // same shape as the relation filters in case 3.
                    c_2.c(c_2.a(c_2.b(DeleteAdapter.PINNED_AYAH_CREATE))).I(writer, customScalarAdapters, (u_2) gqlValue56);
                }
                v_2 gqlValue57 = memorizationBackupCreateWithoutUserInput.lastRead;
                if (gqlValue57 instanceof u_2) {
                    writer.L("last_read");
                    c_2.c(c_2.a(c_2.b(DeleteAdapter.LAST_READ_CREATE))).I(writer, customScalarAdapters, (u_2) gqlValue57);
                }
                v_2 gqlValue58 = memorizationBackupCreateWithoutUserInput.favorites;
                if (gqlValue58 instanceof u_2) {
                    writer.L("favorites");
                    c_2.c(c_2.a(new DelegateHolder(c_2.a(c_2.b(DeleteAdapter.FAVORITES_CREATE))))).I(writer, customScalarAdapters, (u_2) gqlValue58);
                }
                v_2 gqlValue59 = memorizationBackupCreateWithoutUserInput.createdAt;
                if (gqlValue59 instanceof u_2) {
                    writer.L("created_at");
                    // Both timestamps use c_2.c(c_2.i), the adapter case 28 also uses for
                    // created_at and updated_at.
                    c_2.c(c_2.i).I(writer, customScalarAdapters, (u_2) gqlValue59);
                }
                v_2 gqlValue60 = memorizationBackupCreateWithoutUserInput.updatedAt;
                if (gqlValue60 instanceof u_2) {
                    writer.L("updated_at");
                    c_2.c(c_2.i).I(writer, customScalarAdapters, (u_2) gqlValue60);
                    return;
                }
                // Return prevents falling through into case 26.
                return;
            case 26:
                // Cases 26 and 27 use the same non-writing branch as the other cases without a
                // body.
                GraphQlUtils.assertNull(obj);
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 27:
                GraphQlUtils.assertNull(obj);
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 28:
                // Variant 28 is reached through ADAPTER_28 or its alias
                // MEMORIZATION_EXAM_CREATE_INPUT and requires a MemorizationExamCreateInput.
                // Unlike the other writing cases, it mixes optional fields with three keys written
                // on every call: type, submit_time_in_sec and user.
                MemorizationExamCreateInput memorizationExamCreateInput = (MemorizationExamCreateInput) obj;
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(memorizationExamCreateInput, "value");
                v_2 gqlValue61 = memorizationExamCreateInput.id;
                if (gqlValue61 instanceof u_2) {
                    writer.L("id");
                    c_2.c(c_2.f).I(writer, customScalarAdapters, (u_2) gqlValue61);
                }
                // type has no u_2 guard, so its key is always written. Its value is type.rawValue
                // handed to writer.z, and type must not be null, since reading rawValue from null
                // throws NullPointerException.
                writer.L("type");
                writer.z(memorizationExamCreateInput.type.rawValue);
                writer.L("submit_time_in_sec");
                // submitTimeInSec is not checked against u_2. Its value goes straight to c_2.b.h
                // without a c_2.c wrapper, so this key appears in every output of case 28.
                c_2.b.h(writer, customScalarAdapters, memorizationExamCreateInput.submitTimeInSec);
                v_2 gqlValue62 = memorizationExamCreateInput.createdAt;
                if (gqlValue62 instanceof u_2) {
                    writer.L("created_at");
                    c_2.c(c_2.i).I(writer, customScalarAdapters, (u_2) gqlValue62);
                }
                v_2 gqlValue63 = memorizationExamCreateInput.updatedAt;
                if (gqlValue63 instanceof u_2) {
                    writer.L("updated_at");
                    c_2.c(c_2.i).I(writer, customScalarAdapters, (u_2) gqlValue63);
                }
                writer.L("user");
                // user is written unconditionally as well: c_2.b(DeleteAdapter.USER_CREATE)
                // receives the user field directly, after the optional timestamps and before the
                // three map keys.
                c_2.b(DeleteAdapter.USER_CREATE).h(writer, customScalarAdapters, memorizationExamCreateInput.user);
                v_2 gqlValue64 = memorizationExamCreateInput.quizMap;
                if (gqlValue64 instanceof u_2) {
                    writer.L("quiz_map");
                    // quiz_map, surah_map and juz_map are optional and take their inner adapters
                    // from BatchCallback constants, in the same three-level c_2 chain used by case
                    // 3.
                    c_2.c(c_2.a(c_2.b(BatchCallback.QUIZ_MAP_CREATE))).I(writer, customScalarAdapters, (u_2) gqlValue64);
                }
                v_2 gqlValue65 = memorizationExamCreateInput.surahMap;
                if (gqlValue65 instanceof u_2) {
                    writer.L("surah_map");
                    c_2.c(c_2.a(c_2.b(BatchCallback.SURAH_MAP_CREATE))).I(writer, customScalarAdapters, (u_2) gqlValue65);
                }
                v_2 gqlValue66 = memorizationExamCreateInput.juzMap;
                if (gqlValue66 instanceof u_2) {
                    writer.L("juz_map");
                    c_2.c(c_2.a(c_2.b(BatchCallback.JUZ_MAP_CREATE))).I(writer, customScalarAdapters, (u_2) gqlValue66);
                    // If juz_map is present, this return ends case 28 right after writing it.
                    return;
                }
                // Returning keeps case 28 from falling into the default branch.
                return;
            // Default handles variant 29 and any number without a case label, and writes no key.
            default:
                GraphQlUtils.assertNull(obj);
                j_2.f(writer, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
        }
    }
}
