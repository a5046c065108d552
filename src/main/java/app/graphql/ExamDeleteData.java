/*
 * Top-level Data for the exam delete mutation. It wraps one ExamDeleteResult and delegates
 * equality, hashing and printing to it.
 */
package app.graphql;

import f1.Mutation;
import kotlin.jvm.internal.Intrinsics;

public final class ExamDeleteData implements Mutation.Data {

    public final ExamDeleteResult exam;

    public ExamDeleteData(ExamDeleteResult exam) {
        this.exam = exam;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ExamDeleteData)) {
            return false;
        } else {
            ExamDeleteData other = (ExamDeleteData)obj;
            return Intrinsics.areEqual(this.exam, other.exam);
        }
    }

    public int hashCode() {
        return this.exam.hashCode();
    }

    public String toString() {
        // The printed key is the GraphQL field name quran_memorization_exam_delete, not the Java
        // field name exam.
        return "Data(quran_memorization_exam_delete=" + this.exam + ")";
    }

}
