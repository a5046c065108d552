/*
 * Serializes GraphQL input objects and one enum to JSON, and reads that enum back. The behavior of
 * each call is chosen by the integer `index` given at construction. Only indices 4, 9, 12, 23 and
 * 25 have `toJson` branches that write anything. The filter variants 4, 23 and 25 call themselves
 * again for AND, OR and NOT, and pass their other fields to adapters in InputAdapter,
 * InputTypeAdapter2, InputTypeAdapter and Adapters. In `fromJson`, every index except 12 throws,
 * because input types are not read from responses. Instances hold no state beyond `index`, so the
 * shared constants can be used from any call site.
 */
package app.adapters;

import app.graphql.response.GraphQlUtils;

import app.input.MemorizationQuizWhereInput;
import app.input.NullableStringFieldUpdateOperationsInput;
import app.input.Kind;
import app.input.RelationMediaAyahWhereInput;
import app.input.RelationMediaSurahWhereInput;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import f1.Optional;

import json.JsonReader;
import json.JsonWriter2;

import kotlin.jvm.internal.Intrinsics;

// Each instance serves one input or enum type, selected by its index.
public final class ResponseAdapter implements Adapter {
    /**
     * Thirty shared instances, one for each index from 0 to 29. Callers should use these constants
     * rather than build new ones, so that an index always maps to the same object.
     */
    public static final ResponseAdapter ADAPTER_0 = new ResponseAdapter(0);
    public static final ResponseAdapter ADAPTER_1 = new ResponseAdapter(1);
    public static final ResponseAdapter ADAPTER_2 = new ResponseAdapter(2);
    public static final ResponseAdapter ADAPTER_3 = new ResponseAdapter(3);
    public static final ResponseAdapter ADAPTER_4 = new ResponseAdapter(4);
    public static final ResponseAdapter ADAPTER_5 = new ResponseAdapter(5);
    public static final ResponseAdapter ADAPTER_6 = new ResponseAdapter(6);
    public static final ResponseAdapter ADAPTER_7 = new ResponseAdapter(7);
    public static final ResponseAdapter ADAPTER_8 = new ResponseAdapter(8);
    public static final ResponseAdapter ADAPTER_9 = new ResponseAdapter(9);
    public static final ResponseAdapter ADAPTER_10 = new ResponseAdapter(10);
    public static final ResponseAdapter ADAPTER_11 = new ResponseAdapter(11);
    public static final ResponseAdapter ADAPTER_12 = new ResponseAdapter(12);
    public static final ResponseAdapter ADAPTER_13 = new ResponseAdapter(13);
    public static final ResponseAdapter ADAPTER_14 = new ResponseAdapter(14);
    public static final ResponseAdapter ADAPTER_15 = new ResponseAdapter(15);
    public static final ResponseAdapter ADAPTER_16 = new ResponseAdapter(16);
    public static final ResponseAdapter ADAPTER_17 = new ResponseAdapter(17);
    public static final ResponseAdapter ADAPTER_18 = new ResponseAdapter(18);
    public static final ResponseAdapter ADAPTER_19 = new ResponseAdapter(19);
    public static final ResponseAdapter ADAPTER_20 = new ResponseAdapter(20);
    public static final ResponseAdapter ADAPTER_21 = new ResponseAdapter(21);
    public static final ResponseAdapter ADAPTER_22 = new ResponseAdapter(22);
    public static final ResponseAdapter ADAPTER_23 = new ResponseAdapter(23);
    public static final ResponseAdapter ADAPTER_24 = new ResponseAdapter(24);
    public static final ResponseAdapter ADAPTER_25 = new ResponseAdapter(25);
    public static final ResponseAdapter ADAPTER_26 = new ResponseAdapter(26);
    public static final ResponseAdapter ADAPTER_27 = new ResponseAdapter(27);
    public static final ResponseAdapter ADAPTER_28 = new ResponseAdapter(28);
    /**
     * Index 29 has no case of its own in either switch, so it always takes the default branches.
     */
    public static final ResponseAdapter ADAPTER_29 = new ResponseAdapter(29);
    /** The variants under the names the operations use. */
    public static final ResponseAdapter MEMORIZATION_QUIZ_WHERE_INPUT = ADAPTER_4;
    /**
     * This alias is the same object as ADAPTER_23, so a reference comparison between the two is
     * true. Its `toJson` branch writes a RelationMediaAyahWhereInput.
     */
    public static final ResponseAdapter RELATION_MEDIA_AYAH_WHERE_INPUT = ADAPTER_23;
    /** MemorizationTranslationWhereInput is never built (TranslationsQuery's where stays absent): a variant that rejects any value. */
    public static final ResponseAdapter TRANSLATION_WHERE_INPUT = ADAPTER_5;
    /**
     * Selects the branch taken in both `fromJson` and `toJson`. It is final, so an instance never
     * changes type after construction.
     */
    public final int index;

    /**
     * The index is not range-checked. Any value other than 0 to 28 falls to the default branches,
     * which always throw in both methods.
     */
    public ResponseAdapter(int index) {
        this.index = index;
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Only case 12 returns a value. Every other index throws the exception built by
        // GraphQlUtils.buildIllegalState, with the reader, the scalar adapters and their parameter
        // names.
        switch (index) {
            // Indices 0 to 11 are input types, and reading one from a response is rejected here
            // before anything is consumed from the reader.
            case 0: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 1: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 2: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 3: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 4: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 5: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 6: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 7: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 8: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 9: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 10: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 11: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            // Reads an enum value of type Kind from a single JSON string.
            case 12: {
                // Kotlin's Intrinsics.checkNotNullParameter throws when its argument is null. So a
                // null reader or null scalar adapters fails here, before any token is read.
                Intrinsics.checkNotNullParameter(reader, "reader");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                // Consumes exactly one string token. A JSON null or a non-string token is left to
                // JsonReader.nextString to handle.
                String rawValue = reader.nextString();
                // A null result fails here, so it is never matched against a constant or mapped to
                // UNKNOWN__.
                Intrinsics.checkNotNull(rawValue);
                // Kind.values() returns a new array on every call, so each decode allocates one
                // array and scans it.
                Kind[] kinds = Kind.values();
                int length = kinds.length;
                int i = 0;
                // Linear scan: the first constant whose rawValue equals the input wins. For
                // example, with three constants and an input equal to the second one's rawValue:
                // i=0 does not match and i becomes 1, then i=1 matches and that constant is
                // returned. If none match, i reaches length and kind becomes null.
                while (true) {
                    Kind kind;
                    if (i < length) {
                        kind = kinds[i];
                        // Intrinsics.areEqual compares with equals and treats two nulls as equal,
                        // so a constant whose rawValue is null is skipped for any non-null input.
                        if (!Intrinsics.areEqual(kind.rawValue, rawValue)) {
                            i++;
                            continue;
                        }
                    } else {
                        // The scan is exhausted with no match.
                        kind = null;
                    }
                    // Raw values without a matching constant map to UNKNOWN__
                    return kind == null ? Kind.UNKNOWN__ : kind;
                }
            }
            // Indices 13 to 28 and the default (index 29 or any out-of-range index) reject reading
            // in the same way as 0 to 11.
            case 13: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 14: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 15: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 16: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 17: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 18: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 19: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 20: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 21: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 22: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 23: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 24: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 25: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 26: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 27: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            case 28: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
            default: throw GraphQlUtils.buildIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
        }
    }

    @Override
    public final void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // Each writing branch emits only name/value pairs. No begin or end object call appears
        // here, so the keys go into whatever object the writer currently has open.
        switch (index) {
            // Indices 0 to 3 write nothing. After the checkCast call, the literal null passed to
            // checkNotNullParameter makes it throw, so these branches never return normally.
            case 0:
                GraphQlUtils.checkCast(value);
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            case 1:
                GraphQlUtils.checkCast(value);
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            case 2:
                GraphQlUtils.checkCast(value);
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            case 3:
                GraphQlUtils.checkCast(value);
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            // Writes a MemorizationQuizWhereInput. Each field is written only when it is
            // Optional.Present, so a field that is Absent leaves no key at all. Keys come out in a
            // fixed order: AND, OR, NOT, id, question, question_ayah, option1 to option4, answer,
            // surah_number, juz_number, submission_time, the five audio keys, created_at,
            // updated_at, examined_quizzes.
            case 4: {
                // A value of any other type raises ClassCastException here, before the writer is
                // touched.
                MemorizationQuizWhereInput input = (MemorizationQuizWhereInput) value;
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                // A null value throws here, so nothing is written for it.
                Intrinsics.checkNotNullParameter(input, "value");
                Optional inputValue0 = input.andFilter;
                boolean shouldWrite0 = (inputValue0 instanceof Optional.Present);
                // This is the same instance as the current variant. Each element of the AND, OR
                // and NOT lists is therefore written by this same case 4, and deeper nesting of
                // filters means deeper recursion.
                Adapter adapter0 = ResponseAdapter.ADAPTER_4;
                if (shouldWrite0) {
                    // The key is written before the list adapter writes the value, so the name and
                    // value pair stays in order.
                    writer.name("AND");
                    GraphQlUtils.createListAdapter(Adapters.b(adapter0)).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.orFilter;
                if (inputValue0 instanceof Optional.Present) {
                    writer.name("OR");
                    GraphQlUtils.createListAdapter(Adapters.b(adapter0)).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.notFilter;
                if (inputValue0 instanceof Optional.Present) {
                    writer.name("NOT");
                    GraphQlUtils.createListAdapter(Adapters.b(adapter0)).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                // Unlike the list fields, no writer.name call appears for this key. The key "id"
                // is passed to GraphQlUtils.createNamedAdapter together with the writer instead.
                inputValue0 = input.quizId;
                boolean shouldWrite1 = (inputValue0 instanceof Optional.Present);
                // InputTypeAdapter2.ADAPTER_4 is shared by id, question and option1 to option4.
                // Changing it changes all six keys.
                InputTypeAdapter2 adapter1 = InputTypeAdapter2.ADAPTER_4;
                if (shouldWrite1) {
                    GraphQlUtils.createNamedAdapter(writer, "id", adapter1).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.question;
                if (inputValue0 instanceof Optional.Present) {
                    GraphQlUtils.createNamedAdapter(writer, "question", adapter1).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.questionAyah;
                shouldWrite1 = (inputValue0 instanceof Optional.Present);
                // InputTypeAdapter2.ADAPTER_5 is shared by question_ayah and the five audio fields
                // from question_audio to option4_audio.
                InputTypeAdapter2 adapter2 = InputTypeAdapter2.ADAPTER_5;
                if (shouldWrite1) {
                    writer.name("question_ayah");
                    // The value is wrapped by the Adapters helpers around adapter2 before writing.
                    // The same wrapping is used for every nested field in this branch.
                    Adapters.c(Adapters.a(Adapters.b(adapter2))).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.option1;
                if (inputValue0 instanceof Optional.Present) {
                    GraphQlUtils.createNamedAdapter(writer, "option1", adapter1).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.option2;
                if (inputValue0 instanceof Optional.Present) {
                    GraphQlUtils.createNamedAdapter(writer, "option2", adapter1).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.option3;
                if (inputValue0 instanceof Optional.Present) {
                    GraphQlUtils.createNamedAdapter(writer, "option3", adapter1).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.option4;
                if (inputValue0 instanceof Optional.Present) {
                    GraphQlUtils.createNamedAdapter(writer, "option4", adapter1).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.answer;
                shouldWrite1 = (inputValue0 instanceof Optional.Present);
                // InputAdapter.ADAPTER_16 is shared by answer, surah_number, juz_number and
                // submission_time.
                InputAdapter adapter3 = InputAdapter.ADAPTER_16;
                if (shouldWrite1) {
                    writer.name("answer");
                    Adapters.c(Adapters.a(Adapters.b(adapter3))).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.surahNumber;
                shouldWrite1 = (inputValue0 instanceof Optional.Present);
                if (shouldWrite1) {
                    writer.name("surah_number");
                    Adapters.c(Adapters.a(Adapters.b(adapter3))).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.juzNumber;
                shouldWrite1 = (inputValue0 instanceof Optional.Present);
                if (shouldWrite1) {
                    writer.name("juz_number");
                    Adapters.c(Adapters.a(Adapters.b(adapter3))).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.submissionTime;
                shouldWrite1 = (inputValue0 instanceof Optional.Present);
                if (shouldWrite1) {
                    writer.name("submission_time");
                    Adapters.c(Adapters.a(Adapters.b(adapter3))).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                // Reuses adapter2 from question_ayah rather than adding a new adapter.
                inputValue0 = input.questionAudio;
                shouldWrite1 = (inputValue0 instanceof Optional.Present);
                if (shouldWrite1) {
                    writer.name("question_audio");
                    Adapters.c(Adapters.a(Adapters.b(adapter2))).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.option1Audio;
                if (inputValue0 instanceof Optional.Present) {
                    writer.name("option1_audio");
                    Adapters.c(Adapters.a(Adapters.b(adapter2))).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.option2Audio;
                if (inputValue0 instanceof Optional.Present) {
                    writer.name("option2_audio");
                    Adapters.c(Adapters.a(Adapters.b(adapter2))).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.option3Audio;
                if (inputValue0 instanceof Optional.Present) {
                    writer.name("option3_audio");
                    Adapters.c(Adapters.a(Adapters.b(adapter2))).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.option4Audio;
                if (inputValue0 instanceof Optional.Present) {
                    writer.name("option4_audio");
                    Adapters.c(Adapters.a(Adapters.b(adapter2))).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.createdAt;
                shouldWrite1 = (inputValue0 instanceof Optional.Present);
                // InputAdapter.ADAPTER_7 is shared by created_at and updated_at.
                InputAdapter adapter4 = InputAdapter.ADAPTER_7;
                if (shouldWrite1) {
                    writer.name("created_at");
                    Adapters.c(Adapters.a(Adapters.b(adapter4))).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.updatedAt;
                if (inputValue0 instanceof Optional.Present) {
                    writer.name("updated_at");
                    Adapters.c(Adapters.a(Adapters.b(adapter4))).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.examinedQuizzes;
                if (inputValue0 instanceof Optional.Present) {
                    writer.name("examined_quizzes");
                    // The only field in this branch that uses InputTypeAdapter.QuizMapAdapter.
                    Adapters.c(Adapters.a(Adapters.b(InputTypeAdapter.QuizMapAdapter))).toJson(writer, customScalarAdapters,
                            (Optional.Present) inputValue0);
                }
                // Returns normally once every Present field is written. If every field is Absent,
                // the branch writes nothing and still succeeds.
                break;
            }
            // Indices 5 to 8 behave like 0 to 3: the checkNotNullParameter(null, ...) call always
            // throws.
            case 5:
                GraphQlUtils.checkCast(value);
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            case 6:
                GraphQlUtils.checkCast(value);
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            case 7:
                GraphQlUtils.checkCast(value);
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            case 8:
                GraphQlUtils.checkCast(value);
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            // Writes a NullableStringFieldUpdateOperationsInput, with at most two keys, "set" then
            // "unset", each written only when Present.
            case 9: {
                // A value of another type fails this cast, and a null value fails the check three
                // lines below; in both cases nothing has been written yet.
                NullableStringFieldUpdateOperationsInput input = (NullableStringFieldUpdateOperationsInput) value;
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(input, "value");
                Optional inputValue0 = input.set;
                boolean shouldWrite0 = (inputValue0 instanceof Optional.Present);
                if (shouldWrite0) {
                    writer.name("set");
                    // The string value goes through Adapters.NullableStringAdapter, wrapped by
                    // Adapters.c.
                    Adapters.c(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.unset;
                if (inputValue0 instanceof Optional.Present) {
                    writer.name("unset");
                    // The flag goes through Adapters.NullableBooleanAdapter, wrapped the same way
                    // as "set".
                    Adapters.c(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                break;
            }
            // Indices 10 and 11 always end by throwing, like 0 to 3.
            case 10:
                GraphQlUtils.checkCast(value);
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            case 11:
                GraphQlUtils.checkCast(value);
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            // Writes a Kind enum as a bare string value, with no key. This is the reverse of the
            // `fromJson` branch with the same index.
            case 12: {
                Kind input = (Kind) value;
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(input, "value");
                // A value decoded as UNKNOWN__ is written as UNKNOWN__'s own rawValue. So an
                // unmatched string read by `fromJson` does not come back out unchanged.
                writer.value(input.rawValue);
                break;
            }
            // Indices 13 to 22 write nothing and always end by throwing.
            case 13:
                GraphQlUtils.checkCast(value);
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            case 14:
                GraphQlUtils.checkCast(value);
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            case 15:
                GraphQlUtils.checkCast(value);
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            case 16:
                GraphQlUtils.checkCast(value);
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            case 17:
                GraphQlUtils.checkCast(value);
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            case 18:
                GraphQlUtils.checkCast(value);
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            case 19:
                GraphQlUtils.checkCast(value);
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            case 20:
                GraphQlUtils.checkCast(value);
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            case 21:
                GraphQlUtils.checkCast(value);
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            case 22:
                GraphQlUtils.checkCast(value);
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            // Writes a RelationMediaAyahWhereInput. It follows the same Present-only rule as case
            // 4. Key order: AND, OR, NOT, id, media_id, ayah_number, resource_identifier, media,
            // ayah, resource.
            case 23: {
                RelationMediaAyahWhereInput input = (RelationMediaAyahWhereInput) value;
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(input, "value");
                Optional inputValue0 = input.andFilter;
                boolean shouldWrite0 = (inputValue0 instanceof Optional.Present);
                if (shouldWrite0) {
                    writer.name("AND");
                    // Nested AND, OR and NOT filters are written by this same index-23 variant, so
                    // the recursion depth follows the nesting of the filter.
                    GraphQlUtils.createListAdapter(Adapters.b(ADAPTER_23)).toJson(writer, customScalarAdapters,
                            (Optional.Present) inputValue0);
                }
                inputValue0 = input.orFilter;
                if (inputValue0 instanceof Optional.Present) {
                    writer.name("OR");
                    GraphQlUtils.createListAdapter(Adapters.b(ADAPTER_23)).toJson(writer, customScalarAdapters,
                            (Optional.Present) inputValue0);
                }
                inputValue0 = input.notFilter;
                if (inputValue0 instanceof Optional.Present) {
                    writer.name("NOT");
                    GraphQlUtils.createListAdapter(Adapters.b(ADAPTER_23)).toJson(writer, customScalarAdapters,
                            (Optional.Present) inputValue0);
                }
                // id is written under the key "id", as in index 4.
                inputValue0 = input.id;
                boolean shouldWrite1 = (inputValue0 instanceof Optional.Present);
                // InputTypeAdapter2.ADAPTER_4, the adapter case 4 uses for id, is shared here by
                // id, media_id and resource_identifier.
                InputTypeAdapter2 adapter0 = InputTypeAdapter2.ADAPTER_4;
                if (shouldWrite1) {
                    GraphQlUtils.createNamedAdapter(writer, "id", adapter0).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.mediaId;
                if (inputValue0 instanceof Optional.Present) {
                    GraphQlUtils.createNamedAdapter(writer, "media_id", adapter0).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.ayahNumber;
                shouldWrite1 = (inputValue0 instanceof Optional.Present);
                if (shouldWrite1) {
                    writer.name("ayah_number");
                    // ayah_number uses InputAdapter.ADAPTER_16, the same adapter case 4 uses for
                    // its numeric-looking fields.
                    Adapters.c(Adapters.a(Adapters.b(InputAdapter.ADAPTER_16))).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.resourceIdentifier;
                if (inputValue0 instanceof Optional.Present) {
                    GraphQlUtils.createNamedAdapter(writer, "resource_identifier", adapter0).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.media;
                shouldWrite1 = (inputValue0 instanceof Optional.Present);
                if (shouldWrite1) {
                    writer.name("media");
                    // media goes through InputAdapter.ADAPTER_22. Case 25 uses the same adapter
                    // for its media field.
                    Adapters.c(Adapters.a(Adapters.b(InputAdapter.ADAPTER_22))).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.ayah;
                shouldWrite1 = (inputValue0 instanceof Optional.Present);
                if (shouldWrite1) {
                    writer.name("ayah");
                    // ayah goes through InputAdapter.ADAPTER_1. This is the only field in which
                    // this branch differs in adapter from case 25, apart from ayah_number versus
                    // surah_number.
                    Adapters.c(Adapters.a(Adapters.b(InputAdapter.ADAPTER_1))).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.resource;
                shouldWrite1 = (inputValue0 instanceof Optional.Present);
                if (shouldWrite1) {
                    writer.name("resource");
                    // resource goes to index 28 of this class, the same target case 25 uses for
                    // its resource.
                    Adapters.c(Adapters.a(Adapters.b(ADAPTER_28))).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                // Returns normally after the Present fields. An input whose fields are all Absent
                // writes nothing.
                break;
            }
            // Index 24 writes nothing and always ends by throwing.
            case 24:
                GraphQlUtils.checkCast(value);
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            // Writes a RelationMediaSurahWhereInput. Its structure mirrors case 23, with
            // surah_number and surah in place of ayah_number and ayah. Key order: AND, OR, NOT,
            // id, media_id, surah_number, resource_identifier, media, surah, resource.
            case 25: {
                RelationMediaSurahWhereInput input = (RelationMediaSurahWhereInput) value;
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(input, "value");
                // The fields here are named and, or, not and id, unlike andFilter, orFilter,
                // notFilter in index 23. The keys written are still "AND", "OR", "NOT"
                // and "id".
                Optional inputValue0 = input.and;
                boolean shouldWrite0 = (inputValue0 instanceof Optional.Present);
                if (shouldWrite0) {
                    writer.name("AND");
                    // Nested filters recurse through this same index-25 variant.
                    GraphQlUtils.createListAdapter(Adapters.b(ADAPTER_25)).toJson(writer, customScalarAdapters,
                            (Optional.Present) inputValue0);
                }
                inputValue0 = input.or;
                if (inputValue0 instanceof Optional.Present) {
                    writer.name("OR");
                    GraphQlUtils.createListAdapter(Adapters.b(ADAPTER_25)).toJson(writer, customScalarAdapters,
                            (Optional.Present) inputValue0);
                }
                inputValue0 = input.not;
                if (inputValue0 instanceof Optional.Present) {
                    writer.name("NOT");
                    GraphQlUtils.createListAdapter(Adapters.b(ADAPTER_25)).toJson(writer, customScalarAdapters,
                            (Optional.Present) inputValue0);
                }
                inputValue0 = input.id;
                boolean shouldWrite1 = (inputValue0 instanceof Optional.Present);
                // id, media_id and resource_identifier share InputTypeAdapter2.ADAPTER_4, as in
                // case 23.
                InputTypeAdapter2 adapter0 = InputTypeAdapter2.ADAPTER_4;
                if (shouldWrite1) {
                    GraphQlUtils.createNamedAdapter(writer, "id", adapter0).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.mediaId;
                if (inputValue0 instanceof Optional.Present) {
                    GraphQlUtils.createNamedAdapter(writer, "media_id", adapter0).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.surahNumber;
                shouldWrite1 = (inputValue0 instanceof Optional.Present);
                if (shouldWrite1) {
                    writer.name("surah_number");
                    // surah_number uses InputAdapter.ADAPTER_16, like ayah_number in case 23.
                    Adapters.c(Adapters.a(Adapters.b(InputAdapter.ADAPTER_16))).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.resourceIdentifier;
                if (inputValue0 instanceof Optional.Present) {
                    GraphQlUtils.createNamedAdapter(writer, "resource_identifier", adapter0).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.media;
                shouldWrite1 = (inputValue0 instanceof Optional.Present);
                if (shouldWrite1) {
                    writer.name("media");
                    Adapters.c(Adapters.a(Adapters.b(InputAdapter.ADAPTER_22))).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.surah;
                shouldWrite1 = (inputValue0 instanceof Optional.Present);
                if (shouldWrite1) {
                    writer.name("surah");
                    // surah is written through InputTypeAdapter2.ADAPTER_6, where case 23 used
                    // InputAdapter.ADAPTER_1 for ayah.
                    Adapters.c(Adapters.a(Adapters.b(InputTypeAdapter2.ADAPTER_6))).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                inputValue0 = input.resource;
                shouldWrite1 = (inputValue0 instanceof Optional.Present);
                if (shouldWrite1) {
                    writer.name("resource");
                    // Delegates to index 28, the same target as case 23's resource field.
                    Adapters.c(Adapters.a(Adapters.b(ADAPTER_28))).toJson(writer, customScalarAdapters, (Optional.Present) inputValue0);
                }
                break;
            }
            // Indices 26 to 28 write nothing and always end by throwing.
            case 26:
                GraphQlUtils.checkCast(value);
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            case 27:
                GraphQlUtils.checkCast(value);
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            case 28:
                GraphQlUtils.checkCast(value);
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            // Index 29 and any out-of-range index land here, and this branch also always ends by
            // throwing.
            default:
                GraphQlUtils.checkCast(value);
                Intrinsics.checkNotNullParameter(writer, "writer");
                Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
        }
    }
}
