/*
 * Identifies an exam by its id string alone; equality and hashing both use only that id.
 */
package app.graphql;

import app.graphql.response.GraphQlUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ExamRef {

    public final String id;

    public ExamRef(String id) {
        this.id = id;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ExamRef)) {
            return false;
        } else {
            ExamRef other = (ExamRef) obj;
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.id.hashCode();
    }

    public String toString() {
        // Builds the text starting with Exam(id= by handing the builder, the id and the closing
        // parenthesis to GraphQlUtils.appendTwoStrings.
        return GraphQlUtils.appendTwoStrings(new StringBuilder("Exam(id="), this.id, ")");
    }

}
