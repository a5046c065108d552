/*
 * Serializes a set of GraphQL input objects to JSON, with one shared InputTypeAdapter instance per
 * input class, each chosen by its integer kind. toJson switches on kind, casts the value to the
 * matching input class and writes that class's fields as name/value pairs. Every nested use in
 * this class wraps the adapter in Adapters.obj. Nested inputs are written either by recursing into
 * other kinds of this class or by calling adapters held in InputAdapter, InputTypeAdapter2,
 * InputTypeAdapter3 and ResponseAdapter, so one call walks the whole input tree. fromJson throws
 * for every kind, and several kinds in toJson only assert a null value and then throw. The static
 * block binds each named instance to its kind, so the names and the case numbers must stay in
 * step.
 */
package app.adapters;

import app.graphql.response.GraphQlUtils;

import app.input.MemorizationExamUpdateInput;
import app.input.MemorizationExamWhereInput;
import app.input.MemorizationExamWhereUniqueInput;
import app.input.MemorizationExaminedJuzCreateManyExamInput;
import app.input.MemorizationExaminedJuzCreateManyExamInputEnvelope;
import app.input.MemorizationExaminedJuzCreateNestedManyWithoutExamInput;
import app.input.MemorizationExaminedQuizCreateManyExamInput;
import app.input.MemorizationExaminedQuizCreateManyExamInputEnvelope;
import app.input.MemorizationExaminedQuizCreateNestedManyWithoutExamInput;
import app.input.MemorizationExaminedQuizScalarWhereInput;
import app.input.MemorizationExaminedQuizUpdateManyMutationInput;
import app.input.MemorizationExaminedQuizUpdateManyWithWhereWithoutExamInput;
import app.input.MemorizationExaminedQuizUpdateManyWithoutExamNestedInput;
import app.input.MemorizationExaminedSurahCreateManyExamInput;
import app.input.MemorizationExaminedSurahCreateManyExamInputEnvelope;
import app.input.MemorizationExaminedSurahCreateNestedManyWithoutExamInput;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import f1.Optional;

import json.JsonReader;
import json.JsonWriter2;

import java.util.Iterator;

/**
 * Implements Adapter<Object> rather than a typed adapter so that one class can serve many
 * unrelated input classes. Each branch casts value itself, so passing an object of the wrong class
 * for a kind fails with ClassCastException.
 */
public final class InputTypeAdapter implements Adapter<Object> {
    // Selects which input type this adapter instance serializes.
    public final int kind;

    /**
     * Kind 0: fromJson throws, and toJson only asserts that the value is null before throwing, so
     * no input class is written.
     */
    public static final InputTypeAdapter UnsupportedOutputAdapter;

    /**
     * Kind 1: writes a MemorizationExamUpdateInput, whose nested quiz_map and juz_map go through
     * kinds 22 and 11.
     */
    public static final InputTypeAdapter SubmissionAdapter;

    /**
     * Kind 2: same behaviour as kind 0, with no fields written.
     */
    public static final InputTypeAdapter RootUnsupportedAdapter;

    /**
     * Kind 3: writes a MemorizationExamWhereInput, and its AND, OR and NOT lists recurse into this
     * same instance.
     */
    public static final InputTypeAdapter SubmissionFilterAdapter;

    /**
     * Kind 4: writes a MemorizationExamWhereUniqueInput, whose logical lists reuse kind 3 rather
     * than this instance.
     */
    public static final InputTypeAdapter SubmissionUniqueFilterAdapter;

    /**
     * Kind 5: writes the juz createMany envelope, a required data array of kind 6 rows, and is
     * used by kind 7.
     */
    public static final InputTypeAdapter JuzListAdapter;

    /**
     * Kind 6: writes one MemorizationExaminedJuzCreateManyExamInput row with an optional id and a
     * required juz_number.
     */
    public static final InputTypeAdapter JuzAdapter;

    /**
     * Kind 7: writes MemorizationExaminedJuzCreateNestedManyWithoutExamInput and refers to kinds
     * 9, 8, 5 and 12 for its parts.
     */
    public static final InputTypeAdapter JuzRelationAdapter;

    /**
     * Kind 8: toJson only asserts null and throws. Kind 7 uses it for connectOrCreate elements.
     */
    public static final InputTypeAdapter AnswerConnectOrCreateAdapter;

    /**
     * Kind 9: toJson only asserts null and throws. Kind 7 uses it for create elements.
     */
    public static final InputTypeAdapter AnswerCreateAdapter;

    /**
     * Kind 10: toJson only asserts null and throws. Kinds 3 and 4 use it for juz_map.
     */
    public static final InputTypeAdapter JuzFilterAdapter;

    /**
     * Kind 11: toJson only asserts null and throws. Kind 1 uses it for juz_map.
     */
    public static final InputTypeAdapter JuzUpdateAdapter;

    /**
     * Kind 12: toJson only asserts null and throws. Kind 7 uses it for connect elements.
     */
    public static final InputTypeAdapter AnswerConnectAdapter;

    /**
     * Kind 13: writes the quiz createMany envelope, a data array of kind 14 rows, and is used by
     * kinds 15 and 22 for createMany.
     */
    public static final InputTypeAdapter AnswerCreateManyAdapter;

    /**
     * Kind 14: writes one MemorizationExaminedQuizCreateManyExamInput row with an optional id and
     * a required answer and quiz_id.
     */
    public static final InputTypeAdapter AnswerListAdapter;

    /**
     * Kind 15: writes MemorizationExaminedQuizCreateNestedManyWithoutExamInput and refers to kinds
     * 17, 16, 13 and 25.
     */
    public static final InputTypeAdapter SubmissionTimeAdapter;

    /**
     * Kind 16: toJson only asserts null and throws. Kinds 15 and 22 use it for connectOrCreate
     * elements.
     */
    public static final InputTypeAdapter AnswerConnectOrCreateFilterAdapter;

    /**
     * Kind 17: toJson only asserts null and throws. Kinds 15 and 22 use it for create elements.
     */
    public static final InputTypeAdapter AnswerCreateFilterAdapter;

    /**
     * Kind 18: toJson only asserts null and throws. Kinds 3 and 4 use it for quiz_map.
     */
    public static final InputTypeAdapter QuizMapAdapter;

    /**
     * Kind 19: writes MemorizationExaminedQuizScalarWhereInput, and its AND, OR and NOT recurse
     * into this instance. Kinds 21 and 22 reuse it for where and deleteMany.
     */
    public static final InputTypeAdapter AnswerFilterAdapter;

    /**
     * Kind 20: writes MemorizationExaminedQuizUpdateManyMutationInput, whose only field is an
     * optional answer.
     */
    public static final InputTypeAdapter AnswerDataAdapter;

    /**
     * Kind 21: writes MemorizationExaminedQuizUpdateManyWithWhereWithoutExamInput, pairing a kind
     * 19 filter with kind 20 data.
     */
    public static final InputTypeAdapter AnswerUpdateManyAdapter;

    /**
     * Kind 22: writes MemorizationExaminedQuizUpdateManyWithoutExamNestedInput, the branch with
     * the most fields. Kind 1 uses it for quiz_map.
     */
    public static final InputTypeAdapter QuizAdapter;

    /**
     * Kind 23: toJson only asserts null and throws. Kind 22 uses it for update elements.
     */
    public static final InputTypeAdapter AnswerUpdateAdapter;

    /**
     * Kind 24: toJson only asserts null and throws. Kind 22 uses it for upsert elements.
     */
    public static final InputTypeAdapter AnswerUpsertAdapter;

    /**
     * Kind 25: toJson only asserts null and throws. Kinds 15 and 22 use it for connect, and kind
     * 22 also uses it for set, disconnect and delete.
     */
    public static final InputTypeAdapter AnswerSetAdapter;

    /**
     * Kind 26: writes the surah createMany envelope, a data array of kind 27 rows, and kind 28
     * uses it for createMany.
     */
    public static final InputTypeAdapter SurahCreateManyAdapter;

    /**
     * Kind 27: writes one MemorizationExaminedSurahCreateManyExamInput row with an optional id and
     * a required surah_number.
     */
    public static final InputTypeAdapter SurahListAdapter;

    /**
     * Kind 28: writes MemorizationExaminedSurahCreateNestedManyWithoutExamInput, mixing
     * ResponseAdapter entries with kinds 29 and 26.
     */
    public static final InputTypeAdapter SurahNestedAdapter;

    /**
     * Kind 29 has no case label in either switch, so both methods take their default branch. Kind
     * 28 uses it for connectOrCreate elements.
     */
    public static final InputTypeAdapter SurahConnectOrCreateAdapter;

    /**
     * Accepts any int without checking it. A kind with no case label is handled only by the
     * default branches. Within this class, only the static block calls this constructor.
     */
    public InputTypeAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Every branch, default included, throws the value built by buildIllegalState with the
        // same message, so none of these input types can be read from JSON. Each call passes
        // reader and customScalarAdapters to the helper, each followed by its label string.
        switch (this.kind) {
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
                throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // Dispatches on kind. Each writing branch casts value to one input class and then emits
        // its fields in a fixed source order as name/value pairs. No branch calls beginObject or
        // endObject, so the enclosing object must come from the caller, which for nested uses here
        // is Adapters.obj. An Optional field is written only when it is Optional.Present, so an
        // absent field leaves no key at all. For example, an update input with only createdAt
        // present yields just the created_at pair.
        switch (this.kind) {
            case 0:
                // This is a kind with no writable fields. assertNull checks the value, and throw
                // null then raises a NullPointerException, as Java does for a null throw operand,
                // so this branch never returns normally.
                GraphQlUtils.assertNull(value);
                throw null;
            case 1:
                // Throws ClassCastException if a caller hands kind 1 any other class.
                MemorizationExamUpdateInput input = (MemorizationExamUpdateInput) value;
                Optional type = input.type;
                // This is a check for Present only. Any other Optional subtype is skipped, so the
                // key is omitted rather than written as null.
                if (type instanceof Optional.Present) {
                    writer.name("type");
                    Adapters.present(Adapters.nullable(Adapters.obj(InputAdapter.ADAPTER_9))).toJson(writer, customScalarAdapters, (Optional.Present) type);
                }
                Optional submitTimeInSec = input.submitTimeInSec;
                if (submitTimeInSec instanceof Optional.Present) {
                    writer.name("submit_time_in_sec");
                    Adapters.present(Adapters.nullable(Adapters.obj(InputAdapter.ADAPTER_15))).toJson(writer, customScalarAdapters, (Optional.Present) submitTimeInSec);
                }
                Optional createdAt = input.createdAt;
                if (createdAt instanceof Optional.Present) {
                    writer.name("created_at");
                    // created_at and updated_at share ADAPTER_6 in this update kind, whereas the
                    // filter kinds 3 and 4 use ADAPTER_7 for the same keys.
                    Adapters.present(Adapters.nullable(Adapters.obj(InputAdapter.ADAPTER_6))).toJson(writer, customScalarAdapters, (Optional.Present) createdAt);
                }
                Optional updatedAt = input.updatedAt;
                if (updatedAt instanceof Optional.Present) {
                    writer.name("updated_at");
                    Adapters.present(Adapters.nullable(Adapters.obj(InputAdapter.ADAPTER_6))).toJson(writer, customScalarAdapters, (Optional.Present) updatedAt);
                }
                Optional user = input.user;
                if (user instanceof Optional.Present) {
                    writer.name("user");
                    // user goes to InputTypeAdapter3.TRANSLATION_ADAPTER here but to
                    // RECITATION_ADAPTER in kinds 3 and 4.
                    Adapters.present(Adapters.nullable(Adapters.obj(InputTypeAdapter3.TRANSLATION_ADAPTER))).toJson(writer, customScalarAdapters, (Optional.Present) user);
                }
                Optional quizMap = input.quizMap;
                if (quizMap instanceof Optional.Present) {
                    writer.name("quiz_map");
                    // quiz_map recurses into kind 22, so the nested quiz update payload is written
                    // inside this same toJson call.
                    Adapters.present(Adapters.nullable(Adapters.obj(QuizAdapter))).toJson(writer, customScalarAdapters, (Optional.Present) quizMap);
                }
                Optional surahMap = input.surahMap;
                if (surahMap instanceof Optional.Present) {
                    writer.name("surah_map");
                    Adapters.present(Adapters.nullable(Adapters.obj(ResponseAdapter.ADAPTER_2))).toJson(writer, customScalarAdapters, (Optional.Present) surahMap);
                }
                Optional juzMap = input.juzMap;
                if (juzMap instanceof Optional.Present) {
                    writer.name("juz_map");
                    // juz_map uses kind 11. The return inside this block and the one after it both
                    // end the branch, so any field added below the inner return would be skipped
                    // whenever juz_map is present. The same pattern closes every multi-field
                    // branch.
                    Adapters.present(Adapters.nullable(Adapters.obj(JuzUpdateAdapter))).toJson(writer, customScalarAdapters, (Optional.Present) juzMap);
                    return;
                }
                return;
            case 2:
                GraphQlUtils.assertNull(value);
                throw null;
            case 3:
                // In this filter the logical keys AND, OR and NOT are upper-case on the wire,
                // while every other key is snake_case.
                MemorizationExamWhereInput whereInput = (MemorizationExamWhereInput) value;
                Optional and = whereInput.and;
                if (and instanceof Optional.Present) {
                    writer.name("AND");
                    // Each list element is written by this same kind 3 instance through
                    // Adapters.obj, so nested filters recurse. For example, AND containing an OR
                    // containing an id condition passes through kind 3 twice, and the depth is
                    // bounded only by the input.
                    GraphQlUtils.createListAdapter(Adapters.obj(InputTypeAdapter.SubmissionFilterAdapter)).toJson(writer, customScalarAdapters, (Optional.Present) and);
                }
                Optional or = whereInput.or;
                if (or instanceof Optional.Present) {
                    writer.name("OR");
                    GraphQlUtils.createListAdapter(Adapters.obj(InputTypeAdapter.SubmissionFilterAdapter)).toJson(writer, customScalarAdapters, (Optional.Present) or);
                }
                Optional not = whereInput.not;
                if (not instanceof Optional.Present) {
                    writer.name("NOT");
                    GraphQlUtils.createListAdapter(Adapters.obj(InputTypeAdapter.SubmissionFilterAdapter)).toJson(writer, customScalarAdapters, (Optional.Present) not);
                }
                Optional id = whereInput.id;
                if (id instanceof Optional.Present) {
                    // The key is handed to createNamedAdapter together with the writer instead of
                    // being set by a separate writer.name call, and the value goes through
                    // InputTypeAdapter2.ADAPTER_4.
                    GraphQlUtils.createNamedAdapter(writer, "id", InputTypeAdapter2.ADAPTER_4).toJson(writer, customScalarAdapters, (Optional.Present) id);
                }
                Optional type2 = whereInput.type;
                if (type2 instanceof Optional.Present) {
                    writer.name("type");
                    // type uses ADAPTER_10 in the filters and ADAPTER_9 in the update kind.
                    // submit_time_in_sec likewise pairs ADAPTER_16 here with ADAPTER_15 in kind 1.
                    Adapters.present(Adapters.nullable(Adapters.obj(InputAdapter.ADAPTER_10))).toJson(writer, customScalarAdapters, (Optional.Present) type2);
                }
                Optional submitTimeInSec2 = whereInput.submitTimeInSec;
                if (submitTimeInSec2 instanceof Optional.Present) {
                    writer.name("submit_time_in_sec");
                    Adapters.present(Adapters.nullable(Adapters.obj(InputAdapter.ADAPTER_16))).toJson(writer, customScalarAdapters, (Optional.Present) submitTimeInSec2);
                }
                Optional userId = whereInput.userId;
                if (userId instanceof Optional.Present) {
                    GraphQlUtils.createNamedAdapter(writer, "user_id", InputTypeAdapter2.ADAPTER_4).toJson(writer, customScalarAdapters, (Optional.Present) userId);
                }
                Optional createdAt2 = whereInput.createdAt;
                if (createdAt2 instanceof Optional.Present) {
                    writer.name("created_at");
                    Adapters.present(Adapters.nullable(Adapters.obj(InputAdapter.ADAPTER_7))).toJson(writer, customScalarAdapters, (Optional.Present) createdAt2);
                }
                Optional updatedAt2 = whereInput.updatedAt;
                if (updatedAt2 instanceof Optional.Present) {
                    writer.name("updated_at");
                    Adapters.present(Adapters.nullable(Adapters.obj(InputAdapter.ADAPTER_7))).toJson(writer, customScalarAdapters, (Optional.Present) updatedAt2);
                }
                Optional user2 = whereInput.user;
                if (user2 instanceof Optional.Present) {
                    writer.name("user");
                    Adapters.present(Adapters.nullable(Adapters.obj(InputTypeAdapter3.RECITATION_ADAPTER))).toJson(writer, customScalarAdapters, (Optional.Present) user2);
                }
                Optional quizMap2 = whereInput.quizMap;
                if (quizMap2 instanceof Optional.Present) {
                    writer.name("quiz_map");
                    // In the filter, quiz_map and juz_map go to kinds 18 and 10, and surah_map
                    // goes to ResponseAdapter.ADAPTER_1 rather than the ADAPTER_2 used by kind 1.
                    Adapters.present(Adapters.nullable(Adapters.obj(InputTypeAdapter.QuizMapAdapter))).toJson(writer, customScalarAdapters, (Optional.Present) quizMap2);
                }
                Optional surahMap2 = whereInput.surahMap;
                if (surahMap2 instanceof Optional.Present) {
                    writer.name("surah_map");
                    Adapters.present(Adapters.nullable(Adapters.obj(ResponseAdapter.ADAPTER_1))).toJson(writer, customScalarAdapters, (Optional.Present) surahMap2);
                }
                Optional juzMap2 = whereInput.juzMap;
                if (juzMap2 instanceof Optional.Present) {
                    writer.name("juz_map");
                    Adapters.present(Adapters.nullable(Adapters.obj(JuzFilterAdapter))).toJson(writer, customScalarAdapters, (Optional.Present) juzMap2);
                    return;
                }
                return;
            case 4:
                // Kind 4 writes the same keys as kind 3 plus a plain id, but in a different order:
                // id first, then AND, OR and NOT, then the rest.
                MemorizationExamWhereUniqueInput whereUniqueInput = (MemorizationExamWhereUniqueInput) value;
                Optional id2 = whereUniqueInput.id;
                if (id2 instanceof Optional.Present) {
                    writer.name("id");
                    // The unique id is a plain nullable string, unlike the kind 3 id, which goes
                    // through ADAPTER_4.
                    Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) id2);
                }
                Optional and2 = whereUniqueInput.and;
                if (and2 instanceof Optional.Present) {
                    writer.name("AND");
                    // The logical lists point at kind 3, not kind 4, so conditions nested under
                    // AND, OR and NOT are written as ordinary filters.
                    GraphQlUtils.createListAdapter(Adapters.obj(InputTypeAdapter.SubmissionFilterAdapter)).toJson(writer, customScalarAdapters, (Optional.Present) and2);
                }
                Optional or2 = whereUniqueInput.or;
                if (or2 instanceof Optional.Present) {
                    writer.name("OR");
                    GraphQlUtils.createListAdapter(Adapters.obj(InputTypeAdapter.SubmissionFilterAdapter)).toJson(writer, customScalarAdapters, (Optional.Present) or2);
                }
                Optional not2 = whereUniqueInput.not;
                if (not2 instanceof Optional.Present) {
                    writer.name("NOT");
                    GraphQlUtils.createListAdapter(Adapters.obj(InputTypeAdapter.SubmissionFilterAdapter)).toJson(writer, customScalarAdapters, (Optional.Present) not2);
                }
                Optional type3 = whereUniqueInput.type;
                if (type3 instanceof Optional.Present) {
                    writer.name("type");
                    Adapters.present(Adapters.nullable(Adapters.obj(InputAdapter.ADAPTER_10))).toJson(writer, customScalarAdapters, (Optional.Present) type3);
                }
                Optional submitTimeInSec3 = whereUniqueInput.submitTimeInSec;
                if (submitTimeInSec3 instanceof Optional.Present) {
                    writer.name("submit_time_in_sec");
                    Adapters.present(Adapters.nullable(Adapters.obj(InputAdapter.ADAPTER_16))).toJson(writer, customScalarAdapters, (Optional.Present) submitTimeInSec3);
                }
                Optional userId2 = whereUniqueInput.userId;
                if (userId2 instanceof Optional.Present) {
                    // Here user_id uses writer.name plus present(nullable(obj(ADAPTER_4))) instead
                    // of the createNamedAdapter call that kind 3 uses for the same key.
                    writer.name("user_id");
                    Adapters.present(Adapters.nullable(Adapters.obj(InputTypeAdapter2.ADAPTER_4))).toJson(writer, customScalarAdapters, (Optional.Present) userId2);
                }
                Optional createdAt3 = whereUniqueInput.createdAt;
                if (createdAt3 instanceof Optional.Present) {
                    writer.name("created_at");
                    Adapters.present(Adapters.nullable(Adapters.obj(InputAdapter.ADAPTER_7))).toJson(writer, customScalarAdapters, (Optional.Present) createdAt3);
                }
                Optional updatedAt3 = whereUniqueInput.updatedAt;
                if (updatedAt3 instanceof Optional.Present) {
                    writer.name("updated_at");
                    Adapters.present(Adapters.nullable(Adapters.obj(InputAdapter.ADAPTER_7))).toJson(writer, customScalarAdapters, (Optional.Present) updatedAt3);
                }
                Optional user3 = whereUniqueInput.user;
                if (user3 instanceof Optional.Present) {
                    writer.name("user");
                    Adapters.present(Adapters.nullable(Adapters.obj(InputTypeAdapter3.RECITATION_ADAPTER))).toJson(writer, customScalarAdapters, (Optional.Present) user3);
                }
                Optional quizMap3 = whereUniqueInput.quizMap;
                if (quizMap3 instanceof Optional.Present) {
                    writer.name("quiz_map");
                    Adapters.present(Adapters.nullable(Adapters.obj(InputTypeAdapter.QuizMapAdapter))).toJson(writer, customScalarAdapters, (Optional.Present) quizMap3);
                }
                Optional surahMap3 = whereUniqueInput.surahMap;
                if (surahMap3 instanceof Optional.Present) {
                    writer.name("surah_map");
                    Adapters.present(Adapters.nullable(Adapters.obj(ResponseAdapter.ADAPTER_1))).toJson(writer, customScalarAdapters, (Optional.Present) surahMap3);
                }
                Optional juzMap3 = whereUniqueInput.juzMap;
                if (juzMap3 instanceof Optional.Present) {
                    writer.name("juz_map");
                    Adapters.present(Adapters.nullable(Adapters.obj(JuzFilterAdapter))).toJson(writer, customScalarAdapters, (Optional.Present) juzMap3);
                    return;
                }
                return;
            case 5:
                // For this envelope, data is required, so the key and the array are always
                // written. An empty iterable gives an empty array, and a null data fails at
                // iterator() with NullPointerException.
                MemorizationExaminedJuzCreateManyExamInputEnvelope envelope = (MemorizationExaminedJuzCreateManyExamInputEnvelope) value;
                writer.name("data");
                // The element adapter is built once outside the loop and reused for every row, and
                // each row is written as a kind 6 object.
                Adapter elementAdapter = Adapters.obj(JuzAdapter);
                Iterable items = envelope.data;
                // The array is opened and closed by hand here rather than through
                // createListAdapter, so beginArray and endArray must stay paired around the loop.
                writer.beginArray();
                Iterator<?> it = items.iterator();
                while (it.hasNext()) {
                    elementAdapter.toJson(writer, customScalarAdapters, it.next());
                }
                writer.endArray();
                return;
            case 6:
                MemorizationExaminedJuzCreateManyExamInput input2 = (MemorizationExaminedJuzCreateManyExamInput) value;
                Optional id3 = input2.id;
                if (id3 instanceof Optional.Present) {
                    writer.name("id");
                    Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) id3);
                }
                // juz_number has no Present check, so it is always written after the optional id.
                writer.name("juz_number");
                Adapters.IntAdapter.toJson(writer, customScalarAdapters, input2.juzNumber);
                return;
            case 7:
                MemorizationExaminedJuzCreateNestedManyWithoutExamInput input3 = (MemorizationExaminedJuzCreateNestedManyWithoutExamInput) value;
                // create, connectOrCreate and connect are lists of kinds 9, 8 and 12, while
                // createMany is a single nullable kind 5 envelope.
                Optional create = input3.create;
                if (create instanceof Optional.Present) {
                    writer.name("create");
                    // Unlike the envelope kinds, no beginArray call appears here: the list is
                    // written by the adapter that createListAdapter returns for the given element
                    // adapter.
                    GraphQlUtils.createListAdapter(Adapters.obj(InputTypeAdapter.AnswerCreateAdapter)).toJson(writer, customScalarAdapters, (Optional.Present) create);
                }
                Optional connectOrCreate = input3.connectOrCreate;
                if (connectOrCreate instanceof Optional.Present) {
                    writer.name("connectOrCreate");
                    GraphQlUtils.createListAdapter(Adapters.obj(InputTypeAdapter.AnswerConnectOrCreateAdapter)).toJson(writer, customScalarAdapters, (Optional.Present) connectOrCreate);
                }
                Optional createMany = input3.createMany;
                if (createMany instanceof Optional.Present) {
                    writer.name("createMany");
                    Adapters.present(Adapters.nullable(Adapters.obj(JuzListAdapter))).toJson(writer, customScalarAdapters, (Optional.Present) createMany);
                }
                Optional connect = input3.connect;
                if (connect instanceof Optional.Present) {
                    writer.name("connect");
                    GraphQlUtils.createListAdapter(Adapters.obj(InputTypeAdapter.AnswerConnectAdapter)).toJson(writer, customScalarAdapters, (Optional.Present) connect);
                    return;
                }
                return;
            case 8:
                GraphQlUtils.assertNull(value);
                throw null;
            case 9:
                GraphQlUtils.assertNull(value);
                throw null;
            case 10:
                GraphQlUtils.assertNull(value);
                throw null;
            case 11:
                GraphQlUtils.assertNull(value);
                throw null;
            case 12:
                GraphQlUtils.assertNull(value);
                throw null;
            case 13:
                // This follows the same envelope pattern as kind 5, with kind 14 rows.
                MemorizationExaminedQuizCreateManyExamInputEnvelope envelope2 = (MemorizationExaminedQuizCreateManyExamInputEnvelope) value;
                writer.name("data");
                Adapter elementAdapter2 = Adapters.obj(AnswerListAdapter);
                Iterable items2 = envelope2.data;
                writer.beginArray();
                Iterator<?> it2 = items2.iterator();
                while (it2.hasNext()) {
                    elementAdapter2.toJson(writer, customScalarAdapters, it2.next());
                }
                writer.endArray();
                return;
            case 14:
                MemorizationExaminedQuizCreateManyExamInput input4 = (MemorizationExaminedQuizCreateManyExamInput) value;
                Optional id4 = input4.id;
                if (id4 instanceof Optional.Present) {
                    writer.name("id");
                    Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) id4);
                }
                // answer and quiz_id are required and always written, answer through IntAdapter
                // and quiz_id through the non-null StringAdapter.
                writer.name("answer");
                Adapters.IntAdapter.toJson(writer, customScalarAdapters, input4.answer);
                writer.name("quiz_id");
                Adapters.StringAdapter.toJson(writer, customScalarAdapters, input4.quizId);
                return;
            case 15:
                // create and connectOrCreate elements go through kinds 17 and 16, createMany
                // through the kind 13 envelope, and connect through kind 25.
                MemorizationExaminedQuizCreateNestedManyWithoutExamInput input5 = (MemorizationExaminedQuizCreateNestedManyWithoutExamInput) value;
                Optional create2 = input5.create;
                if (create2 instanceof Optional.Present) {
                    writer.name("create");
                    GraphQlUtils.createListAdapter(Adapters.obj(InputTypeAdapter.AnswerCreateFilterAdapter)).toJson(writer, customScalarAdapters, (Optional.Present) create2);
                }
                Optional connectOrCreate2 = input5.connectOrCreate;
                if (connectOrCreate2 instanceof Optional.Present) {
                    writer.name("connectOrCreate");
                    GraphQlUtils.createListAdapter(Adapters.obj(InputTypeAdapter.AnswerConnectOrCreateFilterAdapter)).toJson(writer, customScalarAdapters, (Optional.Present) connectOrCreate2);
                }
                Optional createMany2 = input5.createMany;
                if (createMany2 instanceof Optional.Present) {
                    writer.name("createMany");
                    Adapters.present(Adapters.nullable(Adapters.obj(InputTypeAdapter.AnswerCreateManyAdapter))).toJson(writer, customScalarAdapters, (Optional.Present) createMany2);
                }
                Optional connect2 = input5.connect;
                if (connect2 instanceof Optional.Present) {
                    writer.name("connect");
                    GraphQlUtils.createListAdapter(Adapters.obj(InputTypeAdapter.AnswerSetAdapter)).toJson(writer, customScalarAdapters, (Optional.Present) connect2);
                    return;
                }
                return;
            case 16:
                GraphQlUtils.assertNull(value);
                throw null;
            case 17:
                GraphQlUtils.assertNull(value);
                throw null;
            case 18:
                GraphQlUtils.assertNull(value);
                throw null;
            case 19:
                // AND, OR and NOT recurse into this same kind 19 instance, so scalar filters can
                // nest to any depth the input has.
                MemorizationExaminedQuizScalarWhereInput scalarWhereInput = (MemorizationExaminedQuizScalarWhereInput) value;
                Optional and3 = scalarWhereInput.and;
                if (and3 instanceof Optional.Present) {
                    writer.name("AND");
                    GraphQlUtils.createListAdapter(Adapters.obj(InputTypeAdapter.AnswerFilterAdapter)).toJson(writer, customScalarAdapters, (Optional.Present) and3);
                }
                Optional or3 = scalarWhereInput.or;
                if (or3 instanceof Optional.Present) {
                    writer.name("OR");
                    GraphQlUtils.createListAdapter(Adapters.obj(InputTypeAdapter.AnswerFilterAdapter)).toJson(writer, customScalarAdapters, (Optional.Present) or3);
                }
                Optional not3 = scalarWhereInput.not;
                if (not3 instanceof Optional.Present) {
                    writer.name("NOT");
                    GraphQlUtils.createListAdapter(Adapters.obj(InputTypeAdapter.AnswerFilterAdapter)).toJson(writer, customScalarAdapters, (Optional.Present) not3);
                }
                Optional id5 = scalarWhereInput.id;
                if (id5 instanceof Optional.Present) {
                    // id, exam_id and quiz_id all use createNamedAdapter with ADAPTER_4. answer
                    // uses ADAPTER_16, the same adapter the exam filters use for
                    // submit_time_in_sec.
                    GraphQlUtils.createNamedAdapter(writer, "id", InputTypeAdapter2.ADAPTER_4).toJson(writer, customScalarAdapters, (Optional.Present) id5);
                }
                Optional answer = scalarWhereInput.answer;
                if (answer instanceof Optional.Present) {
                    writer.name("answer");
                    Adapters.present(Adapters.nullable(Adapters.obj(InputAdapter.ADAPTER_16))).toJson(writer, customScalarAdapters, (Optional.Present) answer);
                }
                Optional examId = scalarWhereInput.examId;
                if (examId instanceof Optional.Present) {
                    GraphQlUtils.createNamedAdapter(writer, "exam_id", InputTypeAdapter2.ADAPTER_4).toJson(writer, customScalarAdapters, (Optional.Present) examId);
                }
                Optional quizId = scalarWhereInput.quizId;
                if (quizId instanceof Optional.Present) {
                    GraphQlUtils.createNamedAdapter(writer, "quiz_id", InputTypeAdapter2.ADAPTER_4).toJson(writer, customScalarAdapters, (Optional.Present) quizId);
                    return;
                }
                return;
            case 20:
                // The only field is answer, via ADAPTER_15, matching submit_time_in_sec in kind 1.
                // With answer absent, this branch writes no pairs.
                MemorizationExaminedQuizUpdateManyMutationInput input6 = (MemorizationExaminedQuizUpdateManyMutationInput) value;
                Optional answer2 = input6.answer;
                if (answer2 instanceof Optional.Present) {
                    writer.name("answer");
                    Adapters.present(Adapters.nullable(Adapters.obj(InputAdapter.ADAPTER_15))).toJson(writer, customScalarAdapters, (Optional.Present) answer2);
                    return;
                }
                return;
            case 21:
                MemorizationExaminedQuizUpdateManyWithWhereWithoutExamInput input7 = (MemorizationExaminedQuizUpdateManyWithWhereWithoutExamInput) value;
                // where and data are required: both keys are always written with no Present check,
                // where as a kind 19 filter and data as a kind 20 object.
                writer.name("where");
                Adapters.obj(AnswerFilterAdapter).toJson(writer, customScalarAdapters, input7.where);
                writer.name("data");
                Adapters.obj(AnswerDataAdapter).toJson(writer, customScalarAdapters, input7.data);
                return;
            case 22:
                // Writes up to eleven optional fields in this fixed order: create,
                // connectOrCreate, upsert, createMany, set, disconnect, delete, connect, update,
                // updateMany, deleteMany.
                MemorizationExaminedQuizUpdateManyWithoutExamNestedInput input8 = (MemorizationExaminedQuizUpdateManyWithoutExamNestedInput) value;
                Optional create3 = input8.create;
                if (create3 instanceof Optional.Present) {
                    writer.name("create");
                    GraphQlUtils.createListAdapter(Adapters.obj(InputTypeAdapter.AnswerCreateFilterAdapter)).toJson(writer, customScalarAdapters, (Optional.Present) create3);
                }
                Optional connectOrCreate3 = input8.connectOrCreate;
                if (connectOrCreate3 instanceof Optional.Present) {
                    writer.name("connectOrCreate");
                    GraphQlUtils.createListAdapter(Adapters.obj(InputTypeAdapter.AnswerConnectOrCreateFilterAdapter)).toJson(writer, customScalarAdapters, (Optional.Present) connectOrCreate3);
                }
                Optional upsert = input8.upsert;
                if (upsert instanceof Optional.Present) {
                    writer.name("upsert");
                    GraphQlUtils.createListAdapter(Adapters.obj(InputTypeAdapter.AnswerUpsertAdapter)).toJson(writer, customScalarAdapters, (Optional.Present) upsert);
                }
                Optional createMany3 = input8.createMany;
                if (createMany3 instanceof Optional.Present) {
                    writer.name("createMany");
                    Adapters.present(Adapters.nullable(Adapters.obj(InputTypeAdapter.AnswerCreateManyAdapter))).toJson(writer, customScalarAdapters, (Optional.Present) createMany3);
                }
                Optional set = input8.set;
                if (set instanceof Optional.Present) {
                    // set, disconnect, delete and connect all take kind 25 elements.
                    writer.name("set");
                    GraphQlUtils.createListAdapter(Adapters.obj(InputTypeAdapter.AnswerSetAdapter)).toJson(writer, customScalarAdapters, (Optional.Present) set);
                }
                Optional disconnect = input8.disconnect;
                if (disconnect instanceof Optional.Present) {
                    writer.name("disconnect");
                    GraphQlUtils.createListAdapter(Adapters.obj(InputTypeAdapter.AnswerSetAdapter)).toJson(writer, customScalarAdapters, (Optional.Present) disconnect);
                }
                Optional delete = input8.delete;
                if (delete instanceof Optional.Present) {
                    writer.name("delete");
                    GraphQlUtils.createListAdapter(Adapters.obj(InputTypeAdapter.AnswerSetAdapter)).toJson(writer, customScalarAdapters, (Optional.Present) delete);
                }
                Optional connect3 = input8.connect;
                if (connect3 instanceof Optional.Present) {
                    writer.name("connect");
                    GraphQlUtils.createListAdapter(Adapters.obj(InputTypeAdapter.AnswerSetAdapter)).toJson(writer, customScalarAdapters, (Optional.Present) connect3);
                }
                Optional update = input8.update;
                if (update instanceof Optional.Present) {
                    writer.name("update");
                    GraphQlUtils.createListAdapter(Adapters.obj(InputTypeAdapter.AnswerUpdateAdapter)).toJson(writer, customScalarAdapters, (Optional.Present) update);
                }
                Optional updateMany = input8.updateMany;
                if (updateMany instanceof Optional.Present) {
                    writer.name("updateMany");
                    // updateMany elements are kind 21 objects, each carrying its own where filter
                    // and data.
                    GraphQlUtils.createListAdapter(Adapters.obj(InputTypeAdapter.AnswerUpdateManyAdapter)).toJson(writer, customScalarAdapters, (Optional.Present) updateMany);
                }
                Optional deleteMany = input8.deleteMany;
                if (deleteMany instanceof Optional.Present) {
                    writer.name("deleteMany");
                    // deleteMany takes kind 19 filters, the same scalar filter written for each
                    // updateMany element's where.
                    GraphQlUtils.createListAdapter(Adapters.obj(InputTypeAdapter.AnswerFilterAdapter)).toJson(writer, customScalarAdapters, (Optional.Present) deleteMany);
                    return;
                }
                return;
            case 23:
                GraphQlUtils.assertNull(value);
                throw null;
            case 24:
                GraphQlUtils.assertNull(value);
                throw null;
            case 25:
                GraphQlUtils.assertNull(value);
                throw null;
            case 26:
                // This follows the same envelope pattern as kinds 5 and 13, with kind 27 rows.
                MemorizationExaminedSurahCreateManyExamInputEnvelope envelope3 = (MemorizationExaminedSurahCreateManyExamInputEnvelope) value;
                writer.name("data");
                Adapter elementAdapter3 = Adapters.obj(SurahListAdapter);
                Iterable items3 = envelope3.data;
                writer.beginArray();
                Iterator<?> it3 = items3.iterator();
                while (it3.hasNext()) {
                    elementAdapter3.toJson(writer, customScalarAdapters, it3.next());
                }
                writer.endArray();
                return;
            case 27:
                MemorizationExaminedSurahCreateManyExamInput input9 = (MemorizationExaminedSurahCreateManyExamInput) value;
                Optional id6 = input9.id;
                if (id6 instanceof Optional.Present) {
                    writer.name("id");
                    Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) id6);
                }
                // surah_number has no Present check, so it is always written.
                writer.name("surah_number");
                Adapters.IntAdapter.toJson(writer, customScalarAdapters, input9.surahNumber);
                return;
            case 28:
                // create and connect use ResponseAdapter.ADAPTER_0 and ADAPTER_3. connectOrCreate
                // uses kind 29, which has no case label and reaches the default branch. createMany
                // uses the kind 26 envelope.
                MemorizationExaminedSurahCreateNestedManyWithoutExamInput input10 = (MemorizationExaminedSurahCreateNestedManyWithoutExamInput) value;
                Optional create4 = input10.create;
                if (create4 instanceof Optional.Present) {
                    writer.name("create");
                    GraphQlUtils.createListAdapter(Adapters.obj(ResponseAdapter.ADAPTER_0)).toJson(writer, customScalarAdapters, (Optional.Present) create4);
                }
                Optional connectOrCreate4 = input10.connectOrCreate;
                if (connectOrCreate4 instanceof Optional.Present) {
                    writer.name("connectOrCreate");
                    GraphQlUtils.createListAdapter(Adapters.obj(InputTypeAdapter.SurahConnectOrCreateAdapter)).toJson(writer, customScalarAdapters, (Optional.Present) connectOrCreate4);
                }
                Optional createMany4 = input10.createMany;
                if (createMany4 instanceof Optional.Present) {
                    writer.name("createMany");
                    Adapters.present(Adapters.nullable(Adapters.obj(SurahCreateManyAdapter))).toJson(writer, customScalarAdapters, (Optional.Present) createMany4);
                }
                Optional connect4 = input10.connect;
                if (connect4 instanceof Optional.Present) {
                    writer.name("connect");
                    GraphQlUtils.createListAdapter(Adapters.obj(ResponseAdapter.ADAPTER_3)).toJson(writer, customScalarAdapters, (Optional.Present) connect4);
                    return;
                }
                return;
            default:
                // The default branch covers kind 29 and any other unlisted value, with the same
                // assert-then-throw as the kinds that have no fields.
                GraphQlUtils.assertNull(value);
                throw null;
        }
    }

    static {
        // Each instance's kind must equal the case label that writes its input class, so swapping
        // two numbers here changes what the named field serializes without any error. The fields
        // are final and assigned once during class initialization, and toJson reads them at call
        // time, so the references back into this class inside the switch find built instances.
        UnsupportedOutputAdapter = new InputTypeAdapter(0);
        SubmissionAdapter = new InputTypeAdapter(1);
        RootUnsupportedAdapter = new InputTypeAdapter(2);
        SubmissionFilterAdapter = new InputTypeAdapter(3);
        SubmissionUniqueFilterAdapter = new InputTypeAdapter(4);
        JuzListAdapter = new InputTypeAdapter(5);
        JuzAdapter = new InputTypeAdapter(6);
        JuzRelationAdapter = new InputTypeAdapter(7);
        AnswerConnectOrCreateAdapter = new InputTypeAdapter(8);
        AnswerCreateAdapter = new InputTypeAdapter(9);
        JuzFilterAdapter = new InputTypeAdapter(10);
        JuzUpdateAdapter = new InputTypeAdapter(11);
        AnswerConnectAdapter = new InputTypeAdapter(12);
        AnswerCreateManyAdapter = new InputTypeAdapter(13);
        AnswerListAdapter = new InputTypeAdapter(14);
        SubmissionTimeAdapter = new InputTypeAdapter(15);
        AnswerConnectOrCreateFilterAdapter = new InputTypeAdapter(16);
        AnswerCreateFilterAdapter = new InputTypeAdapter(17);
        QuizMapAdapter = new InputTypeAdapter(18);
        AnswerFilterAdapter = new InputTypeAdapter(19);
        AnswerDataAdapter = new InputTypeAdapter(20);
        AnswerUpdateManyAdapter = new InputTypeAdapter(21);
        QuizAdapter = new InputTypeAdapter(22);
        AnswerUpdateAdapter = new InputTypeAdapter(23);
        AnswerUpsertAdapter = new InputTypeAdapter(24);
        AnswerSetAdapter = new InputTypeAdapter(25);
        SurahCreateManyAdapter = new InputTypeAdapter(26);
        SurahListAdapter = new InputTypeAdapter(27);
        SurahNestedAdapter = new InputTypeAdapter(28);
        SurahConnectOrCreateAdapter = new InputTypeAdapter(29);
    }
}
