/*
 * Turns app input objects into writer output, one input type per instance, and refuses every
 * attempt to read one back. Each instance holds an index. Both interface methods switch on that
 * index, so an instance behaves as one fixed type. The write method casts the value to the class
 * for its index. It then goes through that class's fields in a fixed order, and for each field
 * that holds a u_2 it hands a key string to the writer and the value to an adapter built with c_2
 * or GraphQlUtils. Nested inputs point back at other shared instances of this class or at
 * InputAdapter, ResponseAdapter and InputTypeAdapter3, so one call can recurse through several
 * cases.
 */
package app.adapters;

import app.graphql.response.GraphQlUtils;

import app.input.StringFilter;
import app.input.SurahWhereInput;
import app.input.SyncBookmarkAyah;
import app.input.SyncBookmark;
import app.input.SyncDataList;
import app.input.SyncFavorite;
import app.input.SyncLastRead;
import app.input.SyncMemorizeAyah;
import app.input.SyncMyPlan;
import app.input.SyncPinnedAyah;
import app.input.SyncPlanInfo;
import app.input.TopicMainInput;
import app.input.UserCreateNestedOneWithoutMemorizationExamsInput;

import app.quarelia.DelegateHolder;

import f1.a_2;
import f1.b_2;
import f1.c_2;
import f1.h_2;
import f1.q_2;
import f1.u_2;
import f1.v_2;

import j1.d_2;
import j1.e_2;

import x7.j_2;

/**
 * One class covers many input types by keeping the type choice in a per-instance index rather than
 * in separate subclasses. All behaviour comes from the switch statements in d and h, keyed on that
 * index.
 */
public final class InputTypeAdapter2 implements a_2 {
    /**
     * Shared instances, one per index from 0 to 29. Each name matches the number passed to the
     * constructor, even though the declarations are sorted as text (10 comes before 2). For
     * example, ADAPTER_10 is built with 10 and is served by case 10 in h, which writes a
     * SyncBookmark. Other cases in this class refer to these constants (ADAPTER_4, 8, 9, 11 and
     * 17) to write nested values.
     */
    public static final InputTypeAdapter2 ADAPTER_0 = new InputTypeAdapter2(0);
    public static final InputTypeAdapter2 ADAPTER_1 = new InputTypeAdapter2(1);
    public static final InputTypeAdapter2 ADAPTER_10 = new InputTypeAdapter2(10);
    public static final InputTypeAdapter2 ADAPTER_11 = new InputTypeAdapter2(11);
    public static final InputTypeAdapter2 ADAPTER_12 = new InputTypeAdapter2(12);
    public static final InputTypeAdapter2 ADAPTER_13 = new InputTypeAdapter2(13);
    public static final InputTypeAdapter2 ADAPTER_14 = new InputTypeAdapter2(14);
    public static final InputTypeAdapter2 ADAPTER_15 = new InputTypeAdapter2(15);
    public static final InputTypeAdapter2 ADAPTER_16 = new InputTypeAdapter2(16);
    public static final InputTypeAdapter2 ADAPTER_17 = new InputTypeAdapter2(17);
    public static final InputTypeAdapter2 ADAPTER_18 = new InputTypeAdapter2(18);
    public static final InputTypeAdapter2 ADAPTER_19 = new InputTypeAdapter2(19);
    public static final InputTypeAdapter2 ADAPTER_2 = new InputTypeAdapter2(2);
    public static final InputTypeAdapter2 ADAPTER_20 = new InputTypeAdapter2(20);
    public static final InputTypeAdapter2 ADAPTER_21 = new InputTypeAdapter2(21);
    public static final InputTypeAdapter2 ADAPTER_22 = new InputTypeAdapter2(22);
    public static final InputTypeAdapter2 ADAPTER_23 = new InputTypeAdapter2(23);
    public static final InputTypeAdapter2 ADAPTER_24 = new InputTypeAdapter2(24);
    public static final InputTypeAdapter2 ADAPTER_25 = new InputTypeAdapter2(25);
    public static final InputTypeAdapter2 ADAPTER_26 = new InputTypeAdapter2(26);
    public static final InputTypeAdapter2 ADAPTER_27 = new InputTypeAdapter2(27);
    public static final InputTypeAdapter2 ADAPTER_28 = new InputTypeAdapter2(28);
    public static final InputTypeAdapter2 ADAPTER_29 = new InputTypeAdapter2(29);
    public static final InputTypeAdapter2 ADAPTER_3 = new InputTypeAdapter2(3);
    public static final InputTypeAdapter2 ADAPTER_4 = new InputTypeAdapter2(4);
    public static final InputTypeAdapter2 ADAPTER_5 = new InputTypeAdapter2(5);
    public static final InputTypeAdapter2 ADAPTER_6 = new InputTypeAdapter2(6);
    public static final InputTypeAdapter2 ADAPTER_7 = new InputTypeAdapter2(7);
    public static final InputTypeAdapter2 ADAPTER_8 = new InputTypeAdapter2(8);
    public static final InputTypeAdapter2 ADAPTER_9 = new InputTypeAdapter2(9);
    /**
     * Fixed at construction and never changed, so an instance keeps the same type for its whole
     * life. Both d and h read it to pick a branch. Any value without a numbered case, such as 29
     * or a negative number, goes to the default branch.
     */
    public final int typeIndex;

    /**
     * The index is stored with no range check, so any int is accepted here. A value that matches
     * no case, such as 29, only shows up later when d or h reaches the default branch.
     */
    public InputTypeAdapter2(int i) {
        this.typeIndex = i;
    }

    /**
     * Reading can never succeed through this class. Every numbered case and the default build the
     * same value with GraphQlUtils.buildIllegalState and throw it. That value carries the reader,
     * the scalar adapters, their parameter names and the message about an input type being used in
     * output position. Callers that need to decode one of these types must use a different
     * adapter.
     */
    @Override
    public final Object d(d_2 jsonReader, h_2 customScalarAdapters) {
        // All 29 numbered cases and the default are identical. The value of typeIndex therefore
        // has no effect on the outcome of d: it always throws.
        switch (this.typeIndex) {
            case 0:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 1:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 2:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 3:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 4:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 5:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 6:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 7:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 8:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 9:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 10:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 11:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 12:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 13:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 14:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 15:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 16:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 17:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 18:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 19:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 20:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 21:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 22:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 23:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 24:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 25:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 26:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 27:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 28:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            default:
                throw GraphQlUtils.buildIllegalState(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
        }
    }

    @Override
    public final void h(e_2 jsonWriter, h_2 customScalarAdapters, Object obj) {
        // Only indexes 4, 8 to 18 and 27 have their own serialization below. Each of those casts
        // obj to its own input class, so passing an object of another class fails with a
        // ClassCastException at the cast, before any output is produced.
        switch (this.typeIndex) {
            case 0:
                GraphQlUtils.assertNull(obj);
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 1:
                GraphQlUtils.assertNull(obj);
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 2:
                GraphQlUtils.assertNull(obj);
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 3:
                GraphQlUtils.assertNull(obj);
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 4:
                // A null obj passes this cast, because casting null never fails in Java. It is
                // then handed to j_2.f under the name value, together with the writer and the
                // adapters, before any field is read.
                StringFilter stringFilter = (StringFilter) obj;
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(stringFilter, "value");
                // Fields go out in a fixed order: equals, in, notIn, lt, lte, gt, gte, contains,
                // startsWith, endsWith, mode, not. A field whose holder is not a u_2 is skipped,
                // so neither its key nor its value reaches the writer. The key is a literal that
                // can differ from the Java field: equalTo is sent as equals and inValues as in.
                // For example, a filter with only contains and mode set as u_2 produces the key
                // contains followed by the key mode, and nothing else.
                v_2 filterEquals = stringFilter.equalTo;
                if (filterEquals instanceof u_2) {
                    jsonWriter.L("equals");
                    // Single-value comparisons (equals, lt, lte, gt, gte, contains, startsWith,
                    // endsWith) all wrap the same c_2.f adapter in c_2.c. Changing that adapter
                    // changes all of them at once.
                    c_2.c(c_2.f).I(jsonWriter, customScalarAdapters, (u_2) filterEquals);
                }
                v_2 filterIn = stringFilter.inValues;
                if (filterIn instanceof u_2) {
                    jsonWriter.L("in");
                    // The in and notIn lists use a longer chain than the single-value keys. c_2.a
                    // goes into a DelegateHolder, which is wrapped by c_2.a and then c_2.c. The
                    // two blocks are identical apart from the source field and the key.
                    b_2 inItemAdapter = c_2.a;
                    c_2.c(c_2.a(new DelegateHolder(inItemAdapter))).I(jsonWriter, customScalarAdapters, (u_2) filterIn);
                }
                v_2 filterNotIn = stringFilter.notIn;
                if (filterNotIn instanceof u_2) {
                    jsonWriter.L("notIn");
                    b_2 notInItemAdapter = c_2.a;
                    c_2.c(c_2.a(new DelegateHolder(notInItemAdapter))).I(jsonWriter, customScalarAdapters, (u_2) filterNotIn);
                }
                v_2 filterLt = stringFilter.lt;
                if (filterLt instanceof u_2) {
                    jsonWriter.L("lt");
                    c_2.c(c_2.f).I(jsonWriter, customScalarAdapters, (u_2) filterLt);
                }
                v_2 filterLte = stringFilter.lte;
                if (filterLte instanceof u_2) {
                    jsonWriter.L("lte");
                    c_2.c(c_2.f).I(jsonWriter, customScalarAdapters, (u_2) filterLte);
                }
                v_2 filterGt = stringFilter.gt;
                if (filterGt instanceof u_2) {
                    jsonWriter.L("gt");
                    c_2.c(c_2.f).I(jsonWriter, customScalarAdapters, (u_2) filterGt);
                }
                v_2 filterGte = stringFilter.gte;
                if (filterGte instanceof u_2) {
                    jsonWriter.L("gte");
                    c_2.c(c_2.f).I(jsonWriter, customScalarAdapters, (u_2) filterGte);
                }
                v_2 filterContains = stringFilter.contains;
                if (filterContains instanceof u_2) {
                    jsonWriter.L("contains");
                    c_2.c(c_2.f).I(jsonWriter, customScalarAdapters, (u_2) filterContains);
                }
                v_2 filterStartsWith = stringFilter.startsWith;
                if (filterStartsWith instanceof u_2) {
                    jsonWriter.L("startsWith");
                    c_2.c(c_2.f).I(jsonWriter, customScalarAdapters, (u_2) filterStartsWith);
                }
                v_2 filterEndsWith = stringFilter.endsWith;
                if (filterEndsWith instanceof u_2) {
                    jsonWriter.L("endsWith");
                    c_2.c(c_2.f).I(jsonWriter, customScalarAdapters, (u_2) filterEndsWith);
                }
                v_2 filterMode = stringFilter.mode;
                if (filterMode instanceof u_2) {
                    jsonWriter.L("mode");
                    // mode is the only key here that uses ResponseAdapter.ADAPTER_12 instead of
                    // c_2.f. Its values are therefore written by a different class.
                    c_2.c(c_2.a(ResponseAdapter.ADAPTER_12)).I(jsonWriter, customScalarAdapters, (u_2) filterMode);
                }
                v_2 filterNot = stringFilter.not;
                if (filterNot instanceof u_2) {
                    jsonWriter.L("not");
                    // not is the one key whose adapter adds c_2.b around
                    // ResponseAdapter.ADAPTER_7. The return in this block and the one just after
                    // it both end case 4, so control never falls through into case 5.
                    c_2.c(c_2.a(c_2.b(ResponseAdapter.ADAPTER_7))).I(jsonWriter, customScalarAdapters, (u_2) filterNot);
                    return;
                }
                return;
            case 5:
                GraphQlUtils.assertNull(obj);
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 6:
                GraphQlUtils.assertNull(obj);
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 7:
                GraphQlUtils.assertNull(obj);
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 8:
                // Case 8 writes a SurahWhereInput. Logical keys come first (AND, OR, NOT), then
                // the field filters in declaration order. Each key is written only when its holder
                // is a u_2.
                SurahWhereInput surahWhereInput = (SurahWhereInput) obj;
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(surahWhereInput, "value");
                v_2 whereAnd = surahWhereInput.and;
                // ADAPTER_8 is this very case, so each element of the AND, OR and NOT lists is
                // written by calling case 8 again. For example, an AND list holding two
                // SurahWhereInput values, each with only id set, makes two nested case 8 calls.
                // Each of those then calls case 4 for its id. Nesting depth is limited only by the
                // input data.
                InputTypeAdapter2 whereInputAdapter = ADAPTER_8;
                if (whereAnd instanceof u_2) {
                    jsonWriter.L("AND");
                    // The three logical lists are the only fields in this case that go through
                    // GraphQlUtils.createListAdapter. Every other field uses the c_2.c and c_2.a
                    // chain.
                    GraphQlUtils.createListAdapter(c_2.b(whereInputAdapter)).I(jsonWriter, customScalarAdapters, (u_2) whereAnd);
                }
                v_2 whereOr = surahWhereInput.or;
                if (whereOr instanceof u_2) {
                    jsonWriter.L("OR");
                    GraphQlUtils.createListAdapter(c_2.b(whereInputAdapter)).I(jsonWriter, customScalarAdapters, (u_2) whereOr);
                }
                v_2 whereNot = surahWhereInput.not;
                if (whereNot instanceof u_2) {
                    jsonWriter.L("NOT");
                    GraphQlUtils.createListAdapter(c_2.b(whereInputAdapter)).I(jsonWriter, customScalarAdapters, (u_2) whereNot);
                }
                v_2 whereId = surahWhereInput.id;
                // ADAPTER_4 is case 4, so id and name are both written as StringFilter objects by
                // the code above.
                InputTypeAdapter2 stringFilterAdapter = ADAPTER_4;
                if (whereId instanceof u_2) {
                    // For id and name, the key string and the writer are passed to
                    // GraphQlUtils.createNamedAdapter instead of being written first with
                    // jsonWriter.L. The adapter that helper returns then receives the value.
                    GraphQlUtils.createNamedAdapter(jsonWriter, "id", stringFilterAdapter).I(jsonWriter, customScalarAdapters, (u_2) whereId);
                }
                v_2 whereRevealed = surahWhereInput.revealed;
                if (whereRevealed instanceof u_2) {
                    jsonWriter.L("revealed");
                    c_2.c(c_2.a(c_2.b(InputAdapter.ADAPTER_11))).I(jsonWriter, customScalarAdapters, (u_2) whereRevealed);
                }
                v_2 whereNumber = surahWhereInput.number;
                // The same InputAdapter.ADAPTER_16 instance writes both number and
                // number_of_ayahs. Changing it changes how both filters are written.
                InputAdapter numberFilterAdapter = InputAdapter.ADAPTER_16;
                if (whereNumber instanceof u_2) {
                    jsonWriter.L("number");
                    c_2.c(c_2.a(c_2.b(numberFilterAdapter))).I(jsonWriter, customScalarAdapters, (u_2) whereNumber);
                }
                v_2 whereName = surahWhereInput.name;
                if (whereName instanceof u_2) {
                    GraphQlUtils.createNamedAdapter(jsonWriter, "name", stringFilterAdapter).I(jsonWriter, customScalarAdapters, (u_2) whereName);
                }
                v_2 whereNumberOfAyahs = surahWhereInput.numberOfAyahs;
                if (whereNumberOfAyahs instanceof u_2) {
                    // The key is a literal in snake case, while the Java field is numberOfAyahs.
                    // Renaming the Java field does not change what is sent; only editing this
                    // string does. The same holds for every key in this class.
                    jsonWriter.L("number_of_ayahs");
                    c_2.c(c_2.a(c_2.b(numberFilterAdapter))).I(jsonWriter, customScalarAdapters, (u_2) whereNumberOfAyahs);
                }
                v_2 whereAyahs = surahWhereInput.ayahs;
                if (whereAyahs instanceof u_2) {
                    jsonWriter.L("ayahs");
                    // ayahs, juzz, surah_translations, pages, bookmarks, reading_histories,
                    // media_map, recitation_liked_surahs and memorization_examined_surahs each
                    // wrap their item adapter in c_2.b, then c_2.a, then c_2.c. They differ only
                    // in the item adapter they use.
                    c_2.c(c_2.a(c_2.b(InputAdapter.ADAPTER_0))).I(jsonWriter, customScalarAdapters, (u_2) whereAyahs);
                }
                v_2 whereJuzz = surahWhereInput.juzz;
                if (whereJuzz instanceof u_2) {
                    jsonWriter.L("juzz");
                    c_2.c(c_2.a(c_2.b(ResponseAdapter.ADAPTER_26))).I(jsonWriter, customScalarAdapters, (u_2) whereJuzz);
                }
                v_2 whereSurahTranslations = surahWhereInput.surahTranslations;
                if (whereSurahTranslations instanceof u_2) {
                    jsonWriter.L("surah_translations");
                    c_2.c(c_2.a(c_2.b(InputTypeAdapter2.ADAPTER_7))).I(jsonWriter, customScalarAdapters, (u_2) whereSurahTranslations);
                }
                v_2 wherePages = surahWhereInput.pages;
                if (wherePages instanceof u_2) {
                    jsonWriter.L("pages");
                    c_2.c(c_2.a(c_2.b(ResponseAdapter.ADAPTER_27))).I(jsonWriter, customScalarAdapters, (u_2) wherePages);
                }
                v_2 whereBookmarks = surahWhereInput.bookmarks;
                if (whereBookmarks instanceof u_2) {
                    jsonWriter.L("bookmarks");
                    c_2.c(c_2.a(c_2.b(InputTypeAdapter2.ADAPTER_19))).I(jsonWriter, customScalarAdapters, (u_2) whereBookmarks);
                }
                v_2 whereReadingHistories = surahWhereInput.readingHistories;
                if (whereReadingHistories instanceof u_2) {
                    jsonWriter.L("reading_histories");
                    c_2.c(c_2.a(c_2.b(InputTypeAdapter2.ADAPTER_23))).I(jsonWriter, customScalarAdapters, (u_2) whereReadingHistories);
                }
                v_2 whereMediaMap = surahWhereInput.mediaMap;
                if (whereMediaMap instanceof u_2) {
                    jsonWriter.L("media_map");
                    c_2.c(c_2.a(c_2.b(ResponseAdapter.ADAPTER_24))).I(jsonWriter, customScalarAdapters, (u_2) whereMediaMap);
                }
                v_2 whereRecitationLikedSurahs = surahWhereInput.recitationLikedSurahs;
                if (whereRecitationLikedSurahs instanceof u_2) {
                    jsonWriter.L("recitation_liked_surahs");
                    c_2.c(c_2.a(c_2.b(ResponseAdapter.ADAPTER_17))).I(jsonWriter, customScalarAdapters, (u_2) whereRecitationLikedSurahs);
                }
                v_2 whereMemorizationExaminedSurahs = surahWhereInput.memorizationExaminedSurahs;
                if (whereMemorizationExaminedSurahs instanceof u_2) {
                    jsonWriter.L("memorization_examined_surahs");
                    c_2.c(c_2.a(c_2.b(ResponseAdapter.ADAPTER_1))).I(jsonWriter, customScalarAdapters, (u_2) whereMemorizationExaminedSurahs);
                    // memorization_examined_surahs is the last key of case 8. This return and the
                    // one below both end the case.
                    return;
                }
                return;
            case 9:
                // Case 9 writes a SyncBookmarkAyah with at most two keys. It is also the item
                // writer for the ayah list in case 11.
                SyncBookmarkAyah syncBookmarkAyah = (SyncBookmarkAyah) obj;
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(syncBookmarkAyah, "value");
                v_2 bookmarkAyahNumberInSurah = syncBookmarkAyah.numberInSurah;
                if (bookmarkAyahNumberInSurah instanceof u_2) {
                    // The key numberinsurah is all lower case with no underscore, unlike
                    // updated_at just below. It is sent exactly as written. The same spelling is
                    // used in cases 16 and 17.
                    jsonWriter.L("numberinsurah");
                    c_2.c(c_2.g).I(jsonWriter, customScalarAdapters, (u_2) bookmarkAyahNumberInSurah);
                }
                v_2 bookmarkAyahUpdatedAt = syncBookmarkAyah.updatedAt;
                if (bookmarkAyahUpdatedAt instanceof u_2) {
                    jsonWriter.L("updated_at");
                    c_2.c(c_2.f).I(jsonWriter, customScalarAdapters, (u_2) bookmarkAyahUpdatedAt);
                    return;
                }
                return;
            case 10:
                // Case 10 writes a SyncBookmark. name and color_code go through c_2.f, and list
                // holds nested data-list entries.
                SyncBookmark syncBookmark = (SyncBookmark) obj;
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(syncBookmark, "value");
                v_2 bookmarkName = syncBookmark.name;
                if (bookmarkName instanceof u_2) {
                    jsonWriter.L("name");
                    c_2.c(c_2.f).I(jsonWriter, customScalarAdapters, (u_2) bookmarkName);
                }
                v_2 bookmarkColorCode = syncBookmark.colorCode;
                if (bookmarkColorCode instanceof u_2) {
                    jsonWriter.L("color_code");
                    c_2.c(c_2.f).I(jsonWriter, customScalarAdapters, (u_2) bookmarkColorCode);
                }
                v_2 bookmarkList = syncBookmark.list;
                if (bookmarkList instanceof u_2) {
                    jsonWriter.L("list");
                    // The list items are written by ADAPTER_11, which is case 11. Each item's ayah
                    // list is in turn written by ADAPTER_9 (case 9). One SyncBookmark can
                    // therefore produce a three-level structure: bookmark, then data-list entries,
                    // then bookmarked ayahs.
                    q_2 dataListAdapter = c_2.a(c_2.b(InputTypeAdapter2.ADAPTER_11));
                    // The item adapter is wrapped in a DelegateHolder before c_2.a and c_2.c are
                    // applied. This is the same pattern as the in and notIn lists of case 4.
                    c_2.c(c_2.a(new DelegateHolder(dataListAdapter))).I(jsonWriter, customScalarAdapters, (u_2) bookmarkList);
                    return;
                }
                return;
            case 11:
                // Case 11 writes a SyncDataList. It writes surah_number with c_2.g, then ayah as a
                // list whose items are written by case 9.
                SyncDataList syncDataList = (SyncDataList) obj;
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(syncDataList, "value");
                v_2 dataListSurahNumber = syncDataList.surahNumber;
                if (dataListSurahNumber instanceof u_2) {
                    jsonWriter.L("surah_number");
                    c_2.c(c_2.g).I(jsonWriter, customScalarAdapters, (u_2) dataListSurahNumber);
                }
                v_2 dataListAyah = syncDataList.ayah;
                if (dataListAyah instanceof u_2) {
                    jsonWriter.L("ayah");
                    // ADAPTER_9 serializes each ayah item, so changes to case 9 affect every
                    // SyncDataList written here.
                    q_2 ayahListAdapter = c_2.a(c_2.b(InputTypeAdapter2.ADAPTER_9));
                    c_2.c(c_2.a(new DelegateHolder(ayahListAdapter))).I(jsonWriter, customScalarAdapters, (u_2) dataListAyah);
                    return;
                }
                return;
            case 12:
                // Case 12 writes a SyncFavorite. Three different base adapters are chosen per
                // field: c_2.f for id and updated_at, c_2.g for surah_number, and c_2.h for
                // is_favorite.
                SyncFavorite syncFavorite = (SyncFavorite) obj;
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(syncFavorite, "value");
                v_2 favoriteId = syncFavorite.id;
                if (favoriteId instanceof u_2) {
                    jsonWriter.L("id");
                    c_2.c(c_2.f).I(jsonWriter, customScalarAdapters, (u_2) favoriteId);
                }
                v_2 favoriteSurahNumber = syncFavorite.surahNumber;
                if (favoriteSurahNumber instanceof u_2) {
                    jsonWriter.L("surah_number");
                    c_2.c(c_2.g).I(jsonWriter, customScalarAdapters, (u_2) favoriteSurahNumber);
                }
                v_2 favoriteIsFavorite = syncFavorite.isFavorite;
                if (favoriteIsFavorite instanceof u_2) {
                    jsonWriter.L("is_favorite");
                    c_2.c(c_2.h).I(jsonWriter, customScalarAdapters, (u_2) favoriteIsFavorite);
                }
                v_2 favoriteUpdatedAt = syncFavorite.updatedAt;
                if (favoriteUpdatedAt instanceof u_2) {
                    jsonWriter.L("updated_at");
                    c_2.c(c_2.f).I(jsonWriter, customScalarAdapters, (u_2) favoriteUpdatedAt);
                    return;
                }
                return;
            case 13:
                // Case 13 writes a SyncLastRead. id and updated_at go through c_2.f, and
                // surah_number and ayah_number go through c_2.g, in that order.
                SyncLastRead syncLastRead = (SyncLastRead) obj;
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(syncLastRead, "value");
                v_2 lastReadId = syncLastRead.id;
                if (lastReadId instanceof u_2) {
                    jsonWriter.L("id");
                    c_2.c(c_2.f).I(jsonWriter, customScalarAdapters, (u_2) lastReadId);
                }
                v_2 lastReadSurahNumber = syncLastRead.surahNumber;
                if (lastReadSurahNumber instanceof u_2) {
                    jsonWriter.L("surah_number");
                    c_2.c(c_2.g).I(jsonWriter, customScalarAdapters, (u_2) lastReadSurahNumber);
                }
                v_2 lastReadAyahNumber = syncLastRead.ayahNumber;
                if (lastReadAyahNumber instanceof u_2) {
                    jsonWriter.L("ayah_number");
                    c_2.c(c_2.g).I(jsonWriter, customScalarAdapters, (u_2) lastReadAyahNumber);
                }
                v_2 lastReadUpdatedAt = syncLastRead.updatedAt;
                if (lastReadUpdatedAt instanceof u_2) {
                    jsonWriter.L("updated_at");
                    c_2.c(c_2.f).I(jsonWriter, customScalarAdapters, (u_2) lastReadUpdatedAt);
                    return;
                }
                return;
            case 14:
                // Case 14 writes a SyncMemorizeAyah with number through c_2.g and updated_at
                // through c_2.f. Both are skipped when their holder is not a u_2.
                SyncMemorizeAyah syncMemorizeAyah = (SyncMemorizeAyah) obj;
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(syncMemorizeAyah, "value");
                v_2 memorizeAyahNumber = syncMemorizeAyah.number;
                if (memorizeAyahNumber instanceof u_2) {
                    jsonWriter.L("number");
                    c_2.c(c_2.g).I(jsonWriter, customScalarAdapters, (u_2) memorizeAyahNumber);
                }
                v_2 memorizeAyahUpdatedAt = syncMemorizeAyah.updatedAt;
                if (memorizeAyahUpdatedAt instanceof u_2) {
                    jsonWriter.L("updated_at");
                    c_2.c(c_2.f).I(jsonWriter, customScalarAdapters, (u_2) memorizeAyahUpdatedAt);
                    return;
                }
                return;
            case 15:
                // Case 15 writes a SyncMyPlan. It writes name, three nested plan positions,
                // selected_time, is_notify and updated_at, in that order.
                SyncMyPlan syncMyPlan = (SyncMyPlan) obj;
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(syncMyPlan, "value");
                v_2 planName = syncMyPlan.name;
                if (planName instanceof u_2) {
                    jsonWriter.L("name");
                    c_2.c(c_2.f).I(jsonWriter, customScalarAdapters, (u_2) planName);
                }
                v_2 planFromAyah = syncMyPlan.fromAyah;
                // ADAPTER_17 is case 17, and one instance is shared by from_ayah, to_ayah and
                // current_at. Each of those keys is written as a nested SyncPlanInfo object by the
                // code for case 17.
                InputTypeAdapter2 planInfoAdapter = ADAPTER_17;
                if (planFromAyah instanceof u_2) {
                    jsonWriter.L("from_ayah");
                    c_2.c(c_2.a(c_2.b(planInfoAdapter))).I(jsonWriter, customScalarAdapters, (u_2) planFromAyah);
                }
                v_2 planToAyah = syncMyPlan.toAyah;
                if (planToAyah instanceof u_2) {
                    jsonWriter.L("to_ayah");
                    c_2.c(c_2.a(c_2.b(planInfoAdapter))).I(jsonWriter, customScalarAdapters, (u_2) planToAyah);
                }
                v_2 planCurrentAt = syncMyPlan.currentAt;
                if (planCurrentAt instanceof u_2) {
                    jsonWriter.L("current_at");
                    c_2.c(c_2.a(c_2.b(planInfoAdapter))).I(jsonWriter, customScalarAdapters, (u_2) planCurrentAt);
                }
                v_2 planSelectedTime = syncMyPlan.selectedTime;
                if (planSelectedTime instanceof u_2) {
                    jsonWriter.L("selected_time");
                    c_2.c(c_2.f).I(jsonWriter, customScalarAdapters, (u_2) planSelectedTime);
                }
                v_2 planIsNotify = syncMyPlan.isNotify;
                if (planIsNotify instanceof u_2) {
                    jsonWriter.L("is_notify");
                    // is_notify is the one field in this case written through c_2.h, the same
                    // adapter case 12 uses for is_favorite.
                    c_2.c(c_2.h).I(jsonWriter, customScalarAdapters, (u_2) planIsNotify);
                }
                v_2 planUpdatedAt = syncMyPlan.updatedAt;
                if (planUpdatedAt instanceof u_2) {
                    jsonWriter.L("updated_at");
                    c_2.c(c_2.f).I(jsonWriter, customScalarAdapters, (u_2) planUpdatedAt);
                    return;
                }
                return;
            case 16:
                // Case 16 writes a SyncPinnedAyah. id and updated_at go through c_2.f, while
                // number, numberinsurah and surah_number go through c_2.g.
                SyncPinnedAyah syncPinnedAyah = (SyncPinnedAyah) obj;
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(syncPinnedAyah, "value");
                v_2 pinnedId = syncPinnedAyah.id;
                if (pinnedId instanceof u_2) {
                    jsonWriter.L("id");
                    c_2.c(c_2.f).I(jsonWriter, customScalarAdapters, (u_2) pinnedId);
                }
                v_2 pinnedNumber = syncPinnedAyah.number;
                if (pinnedNumber instanceof u_2) {
                    jsonWriter.L("number");
                    c_2.c(c_2.g).I(jsonWriter, customScalarAdapters, (u_2) pinnedNumber);
                }
                v_2 pinnedNumberInSurah = syncPinnedAyah.numberInSurah;
                if (pinnedNumberInSurah instanceof u_2) {
                    jsonWriter.L("numberinsurah");
                    c_2.c(c_2.g).I(jsonWriter, customScalarAdapters, (u_2) pinnedNumberInSurah);
                }
                v_2 pinnedSurahNumber = syncPinnedAyah.surahNumber;
                if (pinnedSurahNumber instanceof u_2) {
                    jsonWriter.L("surah_number");
                    c_2.c(c_2.g).I(jsonWriter, customScalarAdapters, (u_2) pinnedSurahNumber);
                }
                v_2 pinnedUpdatedAt = syncPinnedAyah.updatedAt;
                if (pinnedUpdatedAt instanceof u_2) {
                    jsonWriter.L("updated_at");
                    c_2.c(c_2.f).I(jsonWriter, customScalarAdapters, (u_2) pinnedUpdatedAt);
                    return;
                }
                return;
            case 17:
                // Case 17 writes a SyncPlanInfo with up to seven keys. surah_name and updated_at
                // use c_2.f, and the other five use c_2.g. Case 15 calls this case for each of its
                // three plan positions.
                SyncPlanInfo syncPlanInfo = (SyncPlanInfo) obj;
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(syncPlanInfo, "value");
                v_2 planInfoQuranIndexNo = syncPlanInfo.quranIndexNo;
                if (planInfoQuranIndexNo instanceof u_2) {
                    jsonWriter.L("quran_index_no");
                    c_2.c(c_2.g).I(jsonWriter, customScalarAdapters, (u_2) planInfoQuranIndexNo);
                }
                v_2 planInfoNumber = syncPlanInfo.number;
                if (planInfoNumber instanceof u_2) {
                    jsonWriter.L("number");
                    c_2.c(c_2.g).I(jsonWriter, customScalarAdapters, (u_2) planInfoNumber);
                }
                v_2 planInfoNumberInSurah = syncPlanInfo.numberInSurah;
                if (planInfoNumberInSurah instanceof u_2) {
                    jsonWriter.L("numberinsurah");
                    c_2.c(c_2.g).I(jsonWriter, customScalarAdapters, (u_2) planInfoNumberInSurah);
                }
                v_2 planInfoSurahNumber = syncPlanInfo.surahNumber;
                if (planInfoSurahNumber instanceof u_2) {
                    jsonWriter.L("surah_number");
                    c_2.c(c_2.g).I(jsonWriter, customScalarAdapters, (u_2) planInfoSurahNumber);
                }
                v_2 planInfoSurahName = syncPlanInfo.surahName;
                if (planInfoSurahName instanceof u_2) {
                    jsonWriter.L("surah_name");
                    c_2.c(c_2.f).I(jsonWriter, customScalarAdapters, (u_2) planInfoSurahName);
                }
                v_2 planInfoJuzNumber = syncPlanInfo.juzNumber;
                if (planInfoJuzNumber instanceof u_2) {
                    jsonWriter.L("juz_number");
                    c_2.c(c_2.g).I(jsonWriter, customScalarAdapters, (u_2) planInfoJuzNumber);
                }
                v_2 planInfoUpdatedAt = syncPlanInfo.updatedAt;
                if (planInfoUpdatedAt instanceof u_2) {
                    jsonWriter.L("updated_at");
                    c_2.c(c_2.f).I(jsonWriter, customScalarAdapters, (u_2) planInfoUpdatedAt);
                    return;
                }
                return;
            case 18:
                // TopicMainInput is handled differently from every other case. No field is checked
                // against u_2, so both keys are always written: topic_key first, then topic.
                TopicMainInput topicMainInput = (TopicMainInput) obj;
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(topicMainInput, "value");
                jsonWriter.L("topic_key");
                b_2 topicAdapter = c_2.a;
                topicAdapter.h(jsonWriter, customScalarAdapters, topicMainInput.topicKey);
                jsonWriter.L("topic");
                topicAdapter.h(jsonWriter, customScalarAdapters, topicMainInput.topic);
                return;
            case 19:
                GraphQlUtils.assertNull(obj);
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 20:
                GraphQlUtils.assertNull(obj);
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 21:
                GraphQlUtils.assertNull(obj);
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 22:
                GraphQlUtils.assertNull(obj);
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 23:
                GraphQlUtils.assertNull(obj);
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 24:
                GraphQlUtils.assertNull(obj);
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 25:
                GraphQlUtils.assertNull(obj);
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 26:
                GraphQlUtils.assertNull(obj);
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            case 27:
                // Case 27 writes a UserCreateNestedOneWithoutMemorizationExamsInput. It has three
                // optional keys, create, connectOrCreate and connect, each written only when its
                // holder is a u_2.
                UserCreateNestedOneWithoutMemorizationExamsInput userCreateNestedOneWithoutMemorizationExamsInput = (UserCreateNestedOneWithoutMemorizationExamsInput) obj;
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(userCreateNestedOneWithoutMemorizationExamsInput, "value");
                v_2 userCreate = userCreateNestedOneWithoutMemorizationExamsInput.create;
                if (userCreate instanceof u_2) {
                    jsonWriter.L("create");
                    // create is written through this class's ADAPTER_29, and connectOrCreate
                    // through ADAPTER_28. connect is written through
                    // InputTypeAdapter3.PROVIDER_INPUT, all wrapped in c_2.b, c_2.a and c_2.c.
                    c_2.c(c_2.a(c_2.b(InputTypeAdapter2.ADAPTER_29))).I(jsonWriter, customScalarAdapters, (u_2) userCreate);
                }
                v_2 userConnectOrCreate = userCreateNestedOneWithoutMemorizationExamsInput.connectOrCreate;
                if (userConnectOrCreate instanceof u_2) {
                    jsonWriter.L("connectOrCreate");
                    c_2.c(c_2.a(c_2.b(InputTypeAdapter2.ADAPTER_28))).I(jsonWriter, customScalarAdapters, (u_2) userConnectOrCreate);
                }
                v_2 userConnect = userCreateNestedOneWithoutMemorizationExamsInput.connect;
                if (userConnect instanceof u_2) {
                    jsonWriter.L("connect");
                    c_2.c(c_2.a(c_2.b(InputTypeAdapter3.PROVIDER_INPUT))).I(jsonWriter, customScalarAdapters, (u_2) userConnect);
                    // connect is the last key of case 27. This return and the one below both end
                    // the case.
                    return;
                }
                return;
            case 28:
                GraphQlUtils.assertNull(obj);
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
            default:
                GraphQlUtils.assertNull(obj);
                j_2.f(jsonWriter, "writer");
                j_2.f(customScalarAdapters, "customScalarAdapters");
                j_2.f(null, "value");
                throw null;
        }
    }
}
