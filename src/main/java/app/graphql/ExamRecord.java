/*
 * Holds one exam as returned by the exam creation mutation: an id, the owning user id, and three
 * lists of surah, juz and quiz entries, with value equality over all five fields.
 */
package app.graphql;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import util.CollectionUtils;

public final class ExamRecord {
    public final String id;
    public final String userId;
    /**
     * Raw List fields; any of the three may be null, and equals, hashCode and toString all accept
     * that.
     */
    public final List surahMap;
    public final List juzMap;
    public final List quizMap;

    public ExamRecord(String id, String userId, List surahMap, List juzMap, List quizMap) {
        this.id = id;
        this.userId = userId;
        this.surahMap = surahMap;
        this.juzMap = juzMap;
        this.quizMap = quizMap;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExamRecord)) {
            return false;
        }
        ExamRecord examRecord = (ExamRecord) obj;
        return Intrinsics.areEqual(this.id, examRecord.id)
                && Intrinsics.areEqual(this.userId, examRecord.userId)
                && Intrinsics.areEqual(this.surahMap, examRecord.surahMap)
                && Intrinsics.areEqual(this.juzMap, examRecord.juzMap)
                && Intrinsics.areEqual(this.quizMap, examRecord.quizMap);
    }

    public final int hashCode() {
        // Starts the usual 31-multiplier chain with id, which must be non-null, and folds in
        // userId through CollectionUtils.mixHash.
        int hash = CollectionUtils.mixHash(this.id.hashCode() * 31, 31, this.userId);
        List surahMap = this.surahMap;
        // Each list step adds the list's hash, or 0 when the list is null, and then multiplies by
        // 31; for example a running value of 100 with a null surahMap gives 3100.
        int withSurahMap = (hash + (surahMap == null ? 0 : surahMap.hashCode())) * 31;
        List juzMap = this.juzMap;
        int withJuzMap = (withSurahMap + (juzMap == null ? 0 : juzMap.hashCode())) * 31;
        List quizMap = this.quizMap;
        // The last field is added without a further multiply, which closes the chain.
        return withJuzMap + (quizMap != null ? quizMap.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Exam(id=");
        sb.append(this.id);
        sb.append(", user_id=");
        sb.append(this.userId);
        sb.append(", surah_map=");
        sb.append(this.surahMap);
        sb.append(", juz_map=");
        sb.append(this.juzMap);
        sb.append(", quiz_map=");
        sb.append(this.quizMap);
        sb.append(")");
        return sb.toString();
    }
}
