/*
 * Immutable record of one memorization exam: its id, exam type, creation time, submission time in
 * seconds, surah and juz selections and score report. Equality compares all seven fields in
 * declaration order. The hash mixes the same fields and treats only the two lists as nullable.
 */
package app.graphql;

import java.util.List;
import app.input.ExamType;
import kotlin.jvm.internal.Intrinsics;

public final class MemorizationExam {
    /**
     * Kept as an untyped Object, compared with Intrinsics.areEqual and hashed through its own
     * hashCode.
     */
    public final Object createdAt;
    public final String id;
    public final List juzMap;
    public final ExamReport report;
    public final List surahMap;
    public final int submitTimeInSec;
    public final ExamType type;

    public MemorizationExam(String id, ExamType examType, Object createdAt, int submitTimeInSec, List surahMap, List juzMap, ExamReport examReport) {
        this.id = id;
        this.type = examType;
        this.createdAt = createdAt;
        this.submitTimeInSec = submitTimeInSec;
        this.surahMap = surahMap;
        this.juzMap = juzMap;
        this.report = examReport;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemorizationExam)) {
            return false;
        }
        MemorizationExam exam = (MemorizationExam) other;
        if (!Intrinsics.areEqual(this.id, exam.id)) {
            return false;
        }
        if (this.type != exam.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, exam.createdAt)) {
            return false;
        }
        if (this.submitTimeInSec != exam.submitTimeInSec) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surahMap, exam.surahMap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.juzMap, exam.juzMap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.report, exam.report)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // id, type, createdAt and report are dereferenced without null checks, so hashing needs
        // them non-null. Only surahMap and juzMap may be null, and each then counts as 0.
        int hashCode = (this.type.hashCode() + (this.id.hashCode() * 31)) * 31;
        List surahList = this.surahMap;
        int juzHash = 0;
        int partial = ((((hashCode + this.createdAt.hashCode()) * 31 + this.submitTimeInSec) * 31 + (surahList == null ? 0 : surahList.hashCode())) * 31);
        List juzList = this.juzMap;
        if (juzList != null) {
            juzHash = juzList.hashCode();
        }
        // The fold runs id, type, createdAt, submitTimeInSec, surahMap, juzMap and report,
        // multiplying the running value by 31 before each step. This matches the field order in
        // equals.
        return this.report.hashCode() + ((partial + juzHash) * 31);
    }

    public String toString() {
        return "Quran_memorization_exam(id=" + this.id + ", type=" + this.type + ", created_at=" + this.createdAt + ", submit_time_in_sec=" + this.submitTimeInSec + ", surah_map=" + this.surahMap + ", juz_map=" + this.juzMap + ", report=" + this.report + ")";
    }
}
