/*
 * Immutable set of four quiz counts (correct answers, incorrect answers, total ayah and total
 * questions), with primitive equality, a 31-multiplier hash and a debug string.
 */
package app.graphql;

import app.text.TextJoiner;

public final class Report {
    public final int correctAnswer;
    public final int incorrectAnswer;
    public final int totalAyah;
    public final int totalQuestion;

    public Report(int correctAnswer, int incorrectAnswer, int totalAyah, int totalQuestion) {
            this.correctAnswer = correctAnswer;
            this.incorrectAnswer = incorrectAnswer;
            this.totalAyah = totalAyah;
            this.totalQuestion = totalQuestion;
        }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Report)) {
            return false;
        }
        Report report = (Report) other;
        if (this.correctAnswer != report.correctAnswer) {
            return false;
        }
        if (this.incorrectAnswer != report.incorrectAnswer) {
            return false;
        }
        if (this.totalAyah != report.totalAyah) {
            return false;
        }
        return this.totalQuestion == report.totalQuestion;
    }

    public final int hashCode() {
        // Horner-style hash that needs no null checks, since every field is an int. For counts 3,
        // 1, 10 and 4 it gives ((3*31+1)*31+10)*31+4 = 90648.
        return ((this.correctAnswer * 31 + this.incorrectAnswer) * 31 + this.totalAyah) * 31 + this.totalQuestion;
    }

    public final String toString() {
        // totalQuestion and the closing parenthesis are handed to TextJoiner.appendIntAndClose to
        // finish the text.
        return TextJoiner.appendIntAndClose(new StringBuilder("Report(correct_answer=").append(this.correctAnswer).append(", incorrect_answer=").append(this.incorrectAnswer)
                .append(", total_ayah=").append(this.totalAyah).append(", total_question="), this.totalQuestion, ")");
    }
}
