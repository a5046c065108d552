/*
 * Holds a list of exams together with a separate integer count, printed under the
 * quran_memorization_exams and quran_memorization_exams_count field names. Two instances are equal
 * only when the list contents and the count both match.
 */
package app.graphql;

import java.util.ArrayList;
import app.text.TextJoiner;
import com.apollographql.apollo3.api.Operation;

public final class ExamsData implements f1.r_2 {
    public final ArrayList exams;
    public final int examsCount;

    /**
     * Arguments come count first, the reverse of the order that equals, hashCode and toString use.
     */
    public ExamsData(int examsCount, ArrayList list) {
        this.exams = list;
        this.examsCount = examsCount;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExamsData)) {
            return false;
        }
        ExamsData data = (ExamsData) other;
        if (!this.exams.equals(data.exams)) {
            return false;
        }
        return this.examsCount == data.examsCount;
    }

    public int hashCode() {
        // List hash times 31 plus the count; exams must be non-null for this call.
        return this.exams.hashCode() * 31 + this.examsCount;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Data(quran_memorization_exams=");
        sb.append(this.exams);
        sb.append(", quran_memorization_exams_count=");
        return TextJoiner.finish(sb, this.examsCount, ")");
    }
}
