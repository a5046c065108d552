/*
 * Immutable pair of the server's message and a reference to the deleted exam, equal only when both
 * match under areEqual.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class ExamDeleteResult {

    public final String message;

    public final ExamRef exam;

    public ExamDeleteResult(String message, ExamRef exam) {
        this.message = message;
        this.exam = exam;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ExamDeleteResult)) {
            return false;
        } else {
            ExamDeleteResult other = (ExamDeleteResult)obj;
            if (!Intrinsics.areEqual(this.message, other.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.exam, other.exam)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = this.message.hashCode();
        // Hashes exam.id directly instead of calling exam.hashCode. Because ExamRef.hashCode
        // returns id.hashCode, the value is the same, and it stays consistent with ExamRef.equals,
        // which compares only id. A null message, exam or id throws here.
        result = result * 31 + this.exam.id.hashCode();
        return result;
    }

    public String toString() {
        return "Quran_memorization_exam_delete(message=" + this.message + ", exam=" + this.exam + ")";
    }

}
