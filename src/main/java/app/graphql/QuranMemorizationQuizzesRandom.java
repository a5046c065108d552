/*
 * Serves as the response data object holding the QuranQuiz list under
 * quran_memorization_quizzes_random. equals and hashCode delegate to ArrayList, so two results
 * match only when they hold equal quizzes in the same order. The list must be non-null for either
 * method.
 */
package app.graphql;

import java.util.ArrayList;

public final class QuranMemorizationQuizzesRandom implements f1.r_2 {
  public final ArrayList<QuranQuiz> quizzesRandom;

  public QuranMemorizationQuizzesRandom(ArrayList<QuranQuiz> quizzesRandom) {
    this.quizzesRandom = quizzesRandom;
  }

  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof QuranMemorizationQuizzesRandom))
      return false; 
    QuranMemorizationQuizzesRandom quranMemorizationQuizzesRandom = (QuranMemorizationQuizzesRandom)other;
    return !this.quizzesRandom.equals(quranMemorizationQuizzesRandom.quizzesRandom) ? false : true;
  }

  public int hashCode() {
    return this.quizzesRandom.hashCode();
  }

  public String toString() {
    return "Data(quran_memorization_quizzes_random=" + this.quizzesRandom + ')';
  }
}
