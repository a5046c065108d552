/*
 * Holds one exam record: its id, the owning user's id, and three lists of surah numbers, juz
 * numbers and quiz answers. The retake-quiz mutation selects these same fields, and
 * QuranMemorizationExamUpdate carries the result. equals compares all five fields in constructor
 * order and stops at the first mismatch. hashCode folds the same fields with a factor of 31, so
 * equal exams hash alike.
 */
package app.graphql;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Exam {
  public final String id;

  public final List<JuzMap> juzMap;

  public final List<QuizMap> quizMap;

  public final List<SurahMap2> surahMap;

  public final String userId;

  public Exam(String id, String userId, List<SurahMap2> surahMap, List<JuzMap> juzMap,
      List<QuizMap> quizMap) {
    this.id = id;
    this.userId = userId;
    this.surahMap = surahMap;
    this.juzMap = juzMap;
    this.quizMap = quizMap;
  }

  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof Exam))
      return false; 
    Exam exam = (Exam)other;
    return !Intrinsics.areEqual(this.id, exam.id) ? false : (!Intrinsics.areEqual(this.userId, exam.userId) ? false : (!Intrinsics.areEqual(this.surahMap, exam.surahMap) ? false : (!Intrinsics.areEqual(this.juzMap, exam.juzMap) ? false : (!Intrinsics.areEqual(this.quizMap, exam.quizMap) ? false : true))));
  }

  public int hashCode() {
    // id and userId are dereferenced here without a null check, so both must be non-null before
    // hashing. Each of the three lists may be null and then adds 0 to the running value.
    int j = (this.id.hashCode() * 31 + this.userId.hashCode()) * 31;
    List<SurahMap2> surahMapList = this.surahMap;
    j = (j + ((surahMapList == null) ? 0 : surahMapList.hashCode())) * 31;
    List<JuzMap> juzMapList = this.juzMap;
    j = (j + ((juzMapList == null) ? 0 : juzMapList.hashCode())) * 31;
    List<QuizMap> list = this.quizMap;
    return j + ((list == null) ? 0 : list.hashCode());
  }

  public String toString() {
    return "Exam(id=" + this.id + ", user_id=" + this.userId + ", surah_map=" + this.surahMap + ", juz_map=" + this.juzMap + ", quiz_map=" + this.quizMap + ')';
  }
}
