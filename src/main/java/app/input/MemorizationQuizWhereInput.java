/*
 * Holds a filter over memorization quizzes as twenty-two GqlValue fields, of which the constructor
 * lets a caller set only AND, OR, NOT, surah_number and juz_number. The constructor first swaps
 * masked arguments for the shared absent value, then passes the five to NullSafety.checkParameter,
 * then assigns every field. equals, hashCode and toString all walk the full field list in
 * declaration order, so a new field has to be added to each of them and to the constructor to keep
 * equality, hashing and printing in step.
 */
package app.input;

import gql.GqlAbsent;
import gql.GqlValue;
import org.jetbrains.annotations.NotNull;
import runtime.NullSafety;

/** Filter input for memorization quiz queries; every field that is not passed stays absent. */
public final class MemorizationQuizWhereInput {
  public final @NotNull GqlValue andFilter;

  public final @NotNull GqlValue orFilter;

  public final @NotNull GqlValue notFilter;

  /**
   * Printed as id by toString; no constructor argument reaches it, so it always holds the absent
   * value.
   */
  public final @NotNull GqlValue quizId;

  public final @NotNull GqlValue question;

  public final @NotNull GqlValue questionAyah;

  public final @NotNull GqlValue option1;

  public final @NotNull GqlValue option2;

  public final @NotNull GqlValue option3;

  public final @NotNull GqlValue option4;

  public final @NotNull GqlValue answer;

  public final @NotNull GqlValue surahNumber;

  public final @NotNull GqlValue juzNumber;

  public final @NotNull GqlValue submissionTime;

  public final @NotNull GqlValue questionAudio;

  public final @NotNull GqlValue option1Audio;

  public final @NotNull GqlValue option2Audio;

  public final @NotNull GqlValue option3Audio;

  public final @NotNull GqlValue option4Audio;

  public final @NotNull GqlValue createdAt;

  public final @NotNull GqlValue updatedAt;

  /**
   * Last field in declaration order, so it is the last one equals compares and the last term
   * hashCode folds in.
   */
  public final @NotNull GqlValue examinedQuizzes;

  /**
   * Bits of {@code defaultsMask} replace an argument with absent: 0x1 for AND, 0x2 for OR, 0x4 for
   * NOT, 0x800 for surah_number and 0x1000 for juz_number.
   */
  public MemorizationQuizWhereInput(
      GqlValue andFilter,
      GqlValue orFilter,
      GqlValue notFilter,
      GqlValue surahNumber,
      GqlValue juzNumber,
      int defaultsMask) {
    // Fetched once so every fixed field below and every masked argument end up pointing at the
    // same singleton.
    GqlAbsent absent = GqlAbsent.INSTANCE;
    // Each bit follows the field's declaration position. AND is field 0, giving 0x1; OR is field
    // 1, giving 0x2; NOT is field 2, giving 0x4; surah_number is field 11, giving 0x800; juz_number
    // is field 12, giving 0x1000. A mask of 0x1807 makes all five absent.
    if ((defaultsMask & 1) != 0) {
      andFilter = absent;
    }
    if ((defaultsMask & 2) != 0) {
      orFilter = absent;
    }
    if ((defaultsMask & 4) != 0) {
      notFilter = absent;
    }
    if ((defaultsMask & 0x800) != 0) {
      surahNumber = absent;
    }
    if ((defaultsMask & 0x1000) != 0) {
      juzNumber = absent;
    }
    // Each check names its argument by the schema spelling (AND, surah_number), the same spelling
    // toString prints; only a null whose bit was clear reaches these checks as null.
    NullSafety.checkParameter(andFilter, "AND");
    NullSafety.checkParameter(orFilter, "OR");
    NullSafety.checkParameter(notFilter, "NOT");
    NullSafety.checkParameter(surahNumber, "surah_number");
    NullSafety.checkParameter(juzNumber, "juz_number");
    // Only AND, OR, NOT, surah_number and juz_number can differ between instances. Every other
    // field is fixed to the shared absent value.
    this.andFilter = andFilter;
    this.orFilter = orFilter;
    this.notFilter = notFilter;
    // The Java name quizId and the printed name id differ, so search for both when tracing this
    // field.
    this.quizId = absent;
    this.question = absent;
    this.questionAyah = absent;
    this.option1 = absent;
    this.option2 = absent;
    this.option3 = absent;
    this.option4 = absent;
    this.answer = absent;
    this.surahNumber = surahNumber;
    this.juzNumber = juzNumber;
    this.submissionTime = absent;
    this.questionAudio = absent;
    this.option1Audio = absent;
    this.option2Audio = absent;
    this.option3Audio = absent;
    this.option4Audio = absent;
    this.createdAt = absent;
    this.updatedAt = absent;
    this.examinedQuizzes = absent;
  }

  @Override
  public boolean equals(Object other) {
    // Identity shortcut: the same object is equal without reading any field.
    if (this == other) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false here; the class is final, so no
    // subclass can take part in the comparison.
    if (!(other instanceof MemorizationQuizWhereInput)) return false;

    // Compares one field at a time in declaration order and returns false at the first mismatch;
    // the seventeen fixed fields are compared too, even though every instance built by the
    // constructor holds the same absent object in them.
    if (!NullSafety.areEqual(this.andFilter, ((MemorizationQuizWhereInput) other).andFilter)) return false;
    if (!NullSafety.areEqual(this.orFilter, ((MemorizationQuizWhereInput) other).orFilter)) return false;
    if (!NullSafety.areEqual(this.notFilter, ((MemorizationQuizWhereInput) other).notFilter)) return false;
    if (!NullSafety.areEqual(this.quizId, ((MemorizationQuizWhereInput) other).quizId)) return false;
    if (!NullSafety.areEqual(this.question, ((MemorizationQuizWhereInput) other).question)) return false;
    if (!NullSafety.areEqual(this.questionAyah, ((MemorizationQuizWhereInput) other).questionAyah))
      return false;
    if (!NullSafety.areEqual(this.option1, ((MemorizationQuizWhereInput) other).option1)) return false;
    if (!NullSafety.areEqual(this.option2, ((MemorizationQuizWhereInput) other).option2)) return false;
    if (!NullSafety.areEqual(this.option3, ((MemorizationQuizWhereInput) other).option3)) return false;
    if (!NullSafety.areEqual(this.option4, ((MemorizationQuizWhereInput) other).option4)) return false;
    if (!NullSafety.areEqual(this.answer, ((MemorizationQuizWhereInput) other).answer)) return false;
    if (!NullSafety.areEqual(this.surahNumber, ((MemorizationQuizWhereInput) other).surahNumber))
      return false;
    if (!NullSafety.areEqual(this.juzNumber, ((MemorizationQuizWhereInput) other).juzNumber)) return false;
    if (!NullSafety.areEqual(this.submissionTime, ((MemorizationQuizWhereInput) other).submissionTime))
      return false;
    if (!NullSafety.areEqual(this.questionAudio, ((MemorizationQuizWhereInput) other).questionAudio))
      return false;
    if (!NullSafety.areEqual(this.option1Audio, ((MemorizationQuizWhereInput) other).option1Audio))
      return false;
    if (!NullSafety.areEqual(this.option2Audio, ((MemorizationQuizWhereInput) other).option2Audio))
      return false;
    if (!NullSafety.areEqual(this.option3Audio, ((MemorizationQuizWhereInput) other).option3Audio))
      return false;
    if (!NullSafety.areEqual(this.option4Audio, ((MemorizationQuizWhereInput) other).option4Audio))
      return false;
    if (!NullSafety.areEqual(this.createdAt, ((MemorizationQuizWhereInput) other).createdAt)) return false;
    if (!NullSafety.areEqual(this.updatedAt, ((MemorizationQuizWhereInput) other).updatedAt)) return false;
    if (!NullSafety.areEqual(this.examinedQuizzes, ((MemorizationQuizWhereInput) other).examinedQuizzes))
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Starts from andFilter and folds in each later field as 31 * result + hash, in the same order
    // equals uses; int overflow simply wraps. Calling hashCode directly relies on no field being
    // null.
    int result = this.andFilter.hashCode();
    result = 31 * result + this.orFilter.hashCode();
    result = 31 * result + this.notFilter.hashCode();
    result = 31 * result + this.quizId.hashCode();
    result = 31 * result + this.question.hashCode();
    result = 31 * result + this.questionAyah.hashCode();
    result = 31 * result + this.option1.hashCode();
    result = 31 * result + this.option2.hashCode();
    result = 31 * result + this.option3.hashCode();
    result = 31 * result + this.option4.hashCode();
    result = 31 * result + this.answer.hashCode();
    result = 31 * result + this.surahNumber.hashCode();
    result = 31 * result + this.juzNumber.hashCode();
    result = 31 * result + this.submissionTime.hashCode();
    result = 31 * result + this.questionAudio.hashCode();
    result = 31 * result + this.option1Audio.hashCode();
    result = 31 * result + this.option2Audio.hashCode();
    result = 31 * result + this.option3Audio.hashCode();
    result = 31 * result + this.option4Audio.hashCode();
    result = 31 * result + this.createdAt.hashCode();
    result = 31 * result + this.updatedAt.hashCode();
    result = 31 * result + this.examinedQuizzes.hashCode();

    return result;
  }

  @Override
  public @NotNull String toString() {
    // Prints schema names such as AND, id, question_ayah and examined_quizzes rather than the Java
    // field names, each followed by the value's own toString.
    return "MemorizationQuizWhereInput(AND="
        + this.andFilter
        + ", OR="
        + this.orFilter
        + ", NOT="
        + this.notFilter
        + ", id="
        + this.quizId
        + ", question="
        + this.question
        + ", question_ayah="
        + this.questionAyah
        + ", option1="
        + this.option1
        + ", option2="
        + this.option2
        + ", option3="
        + this.option3
        + ", option4="
        + this.option4
        + ", answer="
        + this.answer
        + ", surah_number="
        + this.surahNumber
        + ", juz_number="
        + this.juzNumber
        + ", submission_time="
        + this.submissionTime
        + ", question_audio="
        + this.questionAudio
        + ", option1_audio="
        + this.option1Audio
        + ", option2_audio="
        + this.option2Audio
        + ", option3_audio="
        + this.option3Audio
        + ", option4_audio="
        + this.option4Audio
        + ", created_at="
        + this.createdAt
        + ", updated_at="
        + this.updatedAt
        + ", examined_quizzes="
        + this.examinedQuizzes
        + ")";
  }
}
