/*
 * An immutable record of one exam. The constructor stores each argument as given, with no null
 * checks and no copies of the three lists.
 */
package app.graphql;

import app.input.ExamType;

import java.util.List;

/** One exam as getQuizReview returns it: report, user, the answered quizzes and the surahs or juz examined. */
public final class QuizSubmission {
    public final String id;
    public final ExamType type;
    /**
     * The submission time is held as whole seconds in an int.
     */
    public final int submitTimeInSec;
    public final Report report;
    public final UserProfile user;
    public final List quizMap;
    public final List<SurahMap> surahMap;
    public final List juzMap;

    public QuizSubmission(String id, ExamType type, int submitTimeInSec, Report report, UserProfile user,
                          List quizMap, List<SurahMap> surahMap, List juzMap) {
        this.id = id;
        this.type = type;
        this.submitTimeInSec = submitTimeInSec;
        this.report = report;
        this.user = user;
        this.quizMap = quizMap;
        this.surahMap = surahMap;
        this.juzMap = juzMap;
    }

    /**
     * Labels the fields in snake_case and prints the nested report, user and three lists through
     * their own toString.
     */
    @Override
    public String toString() {
        return "Quran_memorization_exam(id=" + id + ", type=" + type + ", submit_time_in_sec=" + submitTimeInSec
                + ", report=" + report + ", user=" + user + ", quiz_map=" + quizMap + ", surah_map=" + surahMap
                + ", juz_map=" + juzMap + ")";
    }
}
