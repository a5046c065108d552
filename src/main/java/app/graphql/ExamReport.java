/*
 * Immutable score summary of one exam. It holds counts of correct and incorrect answers, ayahs and
 * questions, compares field by field and hashes all four counts.
 */
package app.graphql;

import app.text.TextJoiner;

public final class ExamReport {
    public final int correctAnswer;
    public final int incorrectAnswer;
    public final int totalAyah;
    public final int totalQuestion;

    public ExamReport(int correctAnswer, int incorrectAnswer, int totalAyah, int totalQuestion) {
        this.correctAnswer = correctAnswer;
        this.incorrectAnswer = incorrectAnswer;
        this.totalAyah = totalAyah;
        this.totalQuestion = totalQuestion;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExamReport)) {
            return false;
        }
        ExamReport report = (ExamReport) other;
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

    public int hashCode() {
        // Standard 31-multiplier fold in field order: counts 3, 1, 5 and 4 give
        // ((3*31+1)*31+5)*31+4 = 90493. Very large counts overflow int silently, which changes the
        // hash value but not equality.
        return (((((this.correctAnswer * 31) + this.incorrectAnswer) * 31) + this.totalAyah) * 31) + this.totalQuestion;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Report(correct_answer=");
        sb.append(this.correctAnswer);
        sb.append(", incorrect_answer=");
        sb.append(this.incorrectAnswer);
        sb.append(", total_ayah=");
        sb.append(this.totalAyah);
        sb.append(", total_question=");
        // The builder, the last count and the closing parenthesis go to TextJoiner.finish, which
        // produces the returned string.
        return TextJoiner.finish(sb, this.totalQuestion, ")");
    }
}
