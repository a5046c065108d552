/*
 * Value object for one quiz_map entry of an exam, pairing a quiz id with the chosen answer number.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class QuizMap2 {
    public final String quizId;
    public final int answer;

    public QuizMap2(String quizId, int answer) {
        this.quizId = quizId;
        this.answer = answer;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizMap2)) {
            return false;
        }
        QuizMap2 quizMap2 = (QuizMap2) obj;
        return Intrinsics.areEqual(this.quizId, quizMap2.quizId) && this.answer == quizMap2.answer;
    }

    public final int hashCode() {
        // Standard 31-multiplier pair: for quizId "a" (hash 97) and answer 2 the result is 97 * 31
        // + 2 = 3009; a null quizId throws.
        return Integer.hashCode(this.answer) + (this.quizId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Quiz_map(quiz_id=");
        sb.append(this.quizId);
        sb.append(", answer=");
        sb.append(this.answer);
        sb.append(")");
        return sb.toString();
    }
}
