/*
 * Result of the exam creation mutation: a message string plus the created ExamRecord, compared as
 * a value pair.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class QuranMemorizationExamCreate {
    public final String message;
    public final ExamRecord exam;

    public QuranMemorizationExamCreate(String message, ExamRecord exam) {
        this.message = message;
        this.exam = exam;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuranMemorizationExamCreate)) {
            return false;
        }
        QuranMemorizationExamCreate quranMemorizationExamCreate = (QuranMemorizationExamCreate) obj;
        return Intrinsics.areEqual(this.message, quranMemorizationExamCreate.message)
                && Intrinsics.areEqual(this.exam, quranMemorizationExamCreate.exam);
    }

    public final int hashCode() {
        // Computes the message hash times 31 plus the exam hash; both fields are dereferenced, so
        // either one being null throws, and hashing the exam also requires a non-null id inside
        // ExamRecord.
        return this.exam.hashCode() + (this.message.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Quran_memorization_exam_create(message=");
        sb.append(this.message);
        sb.append(", exam=");
        sb.append(this.exam);
        sb.append(")");
        return sb.toString();
    }
}
