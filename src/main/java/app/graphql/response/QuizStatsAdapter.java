/*
 * Reads and writes a Report made of four integer counters: correct_answer, incorrect_answer,
 * total_ayah and total_question. fromJson breaks out of a labelled loop first and checks all four
 * values afterwards, so every counter is required. QuizSubmissionAdapter uses this adapter through
 * Adapters.obj for its report field.
 */
package app.graphql.response;

import app.graphql.Report;
import api.Adapters;
import api.CustomScalarAdapters;
import json.JsonReader;
import json.JsonWriter2;
import api.Adapter;
import collections.Lists;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuizStatsAdapter implements Adapter<Report> {
    public static final QuizStatsAdapter INSTANCE = new QuizStatsAdapter();
    /**
     * Positions 0 to 3 select the matching switch case. Reordering this list without reordering
     * the cases would store values in the wrong counters, for example total_ayah into
     * incorrect_answer.
     */
    public static final List<String> RESPONSE_NAMES = Lists.listOf(new String[]{"correct_answer","incorrect_answer","total_ayah","total_question"});

    @Override
    public Report fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Integer correct_answer = null;
        Integer incorrect_answer = null;
        Integer total_ayah = null;
        Integer total_question = null;

        loop: while(true){
            switch (reader.selectName(RESPONSE_NAMES)){
                case 0:
                    correct_answer = Adapters.IntAdapter.fromJson(reader,customScalarAdapters);
                    break;
                case 1:
                    incorrect_answer = Adapters.IntAdapter.fromJson(reader,customScalarAdapters);
                    break;
                case 2:
                    total_ayah = Adapters.IntAdapter.fromJson(reader,customScalarAdapters);
                    break;
                case 3:
                    total_question = Adapters.IntAdapter.fromJson(reader,customScalarAdapters);
                    break;
                default:
                    // The labelled break leaves the while loop; a plain break would only leave the
                    // switch and keep reading names.
                    break loop;
            }
        }
        // Any counter absent from the object stays null and makes checkNotNull throw, so a Report
        // is never built with a missing count. A count of zero is not null and passes.
        Intrinsics.checkNotNull(correct_answer);
        Intrinsics.checkNotNull(incorrect_answer);
        Intrinsics.checkNotNull(total_ayah);
        Intrinsics.checkNotNull(total_question);
        return new Report(correct_answer,incorrect_answer,total_ayah,total_question);
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Report value) {
        writer.name("correct_answer");
        Adapters.IntAdapter.toJson(writer,customScalarAdapters,value.correctAnswer);
        writer.name("incorrect_answer");
        Adapters.IntAdapter.toJson(writer,customScalarAdapters,value.incorrectAnswer);
        writer.name("total_ayah");
        Adapters.IntAdapter.toJson(writer,customScalarAdapters,value.totalAyah);
        writer.name("total_question");
        Adapters.IntAdapter.toJson(writer,customScalarAdapters,value.totalQuestion);
    }
}
