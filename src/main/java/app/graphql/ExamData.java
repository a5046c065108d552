/*
 * Response data holding one QuizSubmission under the quran_memorization_exam field, with equality,
 * hashing and printing delegated to it.
 */
package app.graphql;

import com.apollographql.apollo3.api.Operation;
import kotlin.jvm.internal.Intrinsics;

public final class ExamData implements f1.r_2 {
    public final QuizSubmission exam;

    public ExamData(QuizSubmission examDetails) {
        this.exam = examDetails;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExamData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exam, ((ExamData) other).exam)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is exactly the submission's own hash, which needs a non-null exam.
        return this.exam.hashCode();
    }

    public String toString() {
        return "Data(quran_memorization_exam=" + this.exam + ")";
    }
}
