/*
 * Holds one quiz question with four answer options, each with its text and optional url. It also
 * carries the question text, url and ayah, plus integer fields for submission time, surah, juz and
 * answer. All sixteen values are set once in the constructor and exposed as public final fields.
 * equals requires every field to match. hashCode folds the fields in the same order with 31 and
 * treats the five url fields and questionAyah as nullable.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class QuranQuiz {
  public final int answer;

  public final String id;

  public final String option1;

  public final String option1Url;

  public final String option2;

  public final String option2Url;

  public final String option3;

  public final String option3Url;

  public final String option4;

  public final String option4Url;

  public final String question;

  public final String questionAyah;

  public final String questionUrl;

  public final int submissionTime;

  /**
   * The argument order differs from the field declaration order: submissionTime, surahNumber and
   * juzNumber come before answer, which is last. Callers must pass the four ints positionally in
   * that order.
   */
  public QuranQuiz(String id, String option1, String option1Url, String option2, String option2Url,
      String option3, String option3Url, String option4, String option4Url, String question,
      String questionUrl, String questionAyah, int submissionTime, int surahNumber, int juzNumber,
      int answer) {
    this.id = id;
    this.option1 = option1;
    this.option1Url = option1Url;
    this.option2 = option2;
    this.option2Url = option2Url;
    this.option3 = option3;
    this.option3Url = option3Url;
    this.option4 = option4;
    this.option4Url = option4Url;
    this.question = question;
    this.questionUrl = questionUrl;
    this.questionAyah = questionAyah;
    this.submissionTime = submissionTime;
    this.surahNumber = surahNumber;
    this.juzNumber = juzNumber;
    this.answer = answer;
  }

  /**
   * Declared after the constructor but assigned in it like every other final field; with no
   * initializer, its position does not change when it is set.
   */
  public final int juzNumber;

  public final int surahNumber;

  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof QuranQuiz))
      return false; 
    QuranQuiz quranQuiz = (QuranQuiz)other;
    // Stops at the first differing field, comparing strings null-safely with Intrinsics.areEqual
    // and ints with !=.
    return !Intrinsics.areEqual(this.id, quranQuiz.id) ? false : (!Intrinsics.areEqual(this.option1, quranQuiz.option1) ? false : (!Intrinsics.areEqual(this.option1Url, quranQuiz.option1Url) ? false : (!Intrinsics.areEqual(this.option2, quranQuiz.option2) ? false : (!Intrinsics.areEqual(this.option2Url, quranQuiz.option2Url) ? false : (!Intrinsics.areEqual(this.option3, quranQuiz.option3) ? false : (!Intrinsics.areEqual(this.option3Url, quranQuiz.option3Url) ? false : (!Intrinsics.areEqual(this.option4, quranQuiz.option4) ? false : (!Intrinsics.areEqual(this.option4Url, quranQuiz.option4Url) ? false : (!Intrinsics.areEqual(this.question, quranQuiz.question) ? false : (!Intrinsics.areEqual(this.questionUrl, quranQuiz.questionUrl) ? false : (!Intrinsics.areEqual(this.questionAyah, quranQuiz.questionAyah) ? false : ((this.submissionTime != quranQuiz.submissionTime) ? false : ((this.surahNumber != quranQuiz.surahNumber) ? false : ((this.juzNumber != quranQuiz.juzNumber) ? false : ((this.answer != quranQuiz.answer) ? false : true)))))))))))))));
  }

  public int hashCode() {
    // hashCode needs id, the four option texts and question to be non-null. The url fields and
    // questionAyah add 0 when null.
    int result = this.id.hashCode();
    result = result * 31 + this.option1.hashCode();
    result = result * 31 + ((this.option1Url == null) ? 0 : this.option1Url.hashCode());
    result = result * 31 + this.option2.hashCode();
    result = result * 31 + ((this.option2Url == null) ? 0 : this.option2Url.hashCode());
    result = result * 31 + this.option3.hashCode();
    result = result * 31 + ((this.option3Url == null) ? 0 : this.option3Url.hashCode());
    result = result * 31 + this.option4.hashCode();
    result = result * 31 + ((this.option4Url == null) ? 0 : this.option4Url.hashCode());
    result = result * 31 + this.question.hashCode();
    result = result * 31 + ((this.questionUrl == null) ? 0 : this.questionUrl.hashCode());
    result = result * 31 + ((this.questionAyah == null) ? 0 : this.questionAyah.hashCode());
    // The four int fields are folded last, in the order submissionTime, surahNumber, juzNumber,
    // answer. For example, with a running value r and all four ints 0, the result is r * 31^4.
    return (((result * 31 + this.submissionTime) * 31 + this.surahNumber) * 31 + this.juzNumber) * 31 + this.answer;
  }

  public String toString() {
    // Labels use the response's snake_case field names, for example option1_url for option1Url.
    return "Quran_memorization_quizzes_random(id=" + this.id + ", option1=" + this.option1 + ", option1_url=" + this.option1Url + ", option2=" + this.option2 + ", option2_url=" + this.option2Url + ", option3=" + this.option3 + ", option3_url=" + this.option3Url + ", option4=" + this.option4 + ", option4_url=" + this.option4Url + ", question=" + this.question + ", question_url=" + this.questionUrl + ", question_ayah=" + this.questionAyah + ", submission_time=" + this.submissionTime + ", surah_number=" + this.surahNumber + ", juz_number=" + this.juzNumber + ", answer=" + this.answer + ')';
  }
}
