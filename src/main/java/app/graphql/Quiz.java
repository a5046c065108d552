/*
 * Immutable multiple-choice quiz item: a question with an optional link and ayah text, four
 * options each with an optional link, an integer answer and a submission time. equals compares all
 * thirteen fields, hashCode folds the same fields with the 31 multiplier, and toString prints them
 * under their snake_case GraphQL names.
 */
package app.graphql;

import app.text.TextJoiner;
import util.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Quiz {
    public final int answer;
    public final String option1;
    public final String option1Url;
    public final String option2;
    public final String option2Url;
    public final String option3;
    public final String option3Url;
    public final String option4;
    public final String option4Url;
    public final String question;
    public final String questionAyah;
    public final String questionUrl;
    public final int submissionTime;

    /**
     * Argument order differs from field declaration order: the question fields come first, then
     * answer, then each option followed by its link, then submission time. Swapping two String
     * arguments still compiles.
     */
    public Quiz(String question, String questionUrl, String questionAyah, int answer, String option1, String option1Url, String option2, String option2Url, String option3, String option3Url, String option4, String option4Url, int submissionTime) {
        this.question = question;
        this.questionUrl = questionUrl;
        this.questionAyah = questionAyah;
        this.answer = answer;
        this.option1 = option1;
        this.option1Url = option1Url;
        this.option2 = option2;
        this.option2Url = option2Url;
        this.option3 = option3;
        this.option3Url = option3Url;
        this.option4 = option4;
        this.option4Url = option4Url;
        this.submissionTime = submissionTime;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Quiz)) {
            return false;
        }
        Quiz quiz = (Quiz) other;
        if (!Intrinsics.areEqual(this.question, quiz.question)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.questionUrl, quiz.questionUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.questionAyah, quiz.questionAyah)) {
            return false;
        }
        // answer and submissionTime are ints compared with !=, while every String goes through
        // Intrinsics.areEqual, which accepts null on both sides.
        if (this.answer != quiz.answer) {
            return false;
        }
        if (!Intrinsics.areEqual(this.option1, quiz.option1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.option1Url, quiz.option1Url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.option2, quiz.option2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.option2Url, quiz.option2Url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.option3, quiz.option3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.option3Url, quiz.option3Url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.option4, quiz.option4)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.option4Url, quiz.option4Url)) {
            return false;
        }
        if (this.submissionTime != quiz.submissionTime) {
            return false;
        }
        return true;
    }

    /**
     * May hash only fields that equals compares; hashing a field that equals ignores would give
     * equal quizzes different hashes.
     */
    public int hashCode() {
        // question is dereferenced directly, so hashing needs a non-null question. questionUrl,
        // questionAyah and each option link add 0 when null.
        int hashCode = this.question.hashCode() * 31;
        int lastHash = 0;
        String questionUrlValue = this.questionUrl;
        int hashCode2 = (hashCode + (questionUrlValue == null ? 0 : questionUrlValue.hashCode())) * 31;
        String questionAyahValue = this.questionAyah;
        // Each option text goes to CollectionUtils.combineHashString with the running value
        // already multiplied by 31. That option's own link is added to the result before the next
        // multiply.
        int afterOption1 = CollectionUtils.combineHashString((((hashCode2 + (questionAyahValue == null ? 0 : questionAyahValue.hashCode())) * 31) + this.answer) * 31, 31, this.option1);
        String option1UrlValue = this.option1Url;
        int afterOption2 = CollectionUtils.combineHashString((afterOption1 + (option1UrlValue == null ? 0 : option1UrlValue.hashCode())) * 31, 31, this.option2);
        String option2UrlValue = this.option2Url;
        int afterOption3 = CollectionUtils.combineHashString((afterOption2 + (option2UrlValue == null ? 0 : option2UrlValue.hashCode())) * 31, 31, this.option3);
        String option3UrlValue = this.option3Url;
        int afterOption4 = CollectionUtils.combineHashString((afterOption3 + (option3UrlValue == null ? 0 : option3UrlValue.hashCode())) * 31, 31, this.option4);
        String option4UrlValue = this.option4Url;
        // Last step: if afterOption4 is 10, option4Url is null and submissionTime is 60, the hash
        // is (10 + 0) * 31 + 60 = 370.
        if (option4UrlValue != null) {
            lastHash = option4UrlValue.hashCode();
        }
        return ((afterOption4 + lastHash) * 31) + this.submissionTime;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Quiz(question=");
        sb.append(this.question);
        sb.append(", question_url=");
        sb.append(this.questionUrl);
        sb.append(", question_ayah=");
        sb.append(this.questionAyah);
        sb.append(", answer=");
        sb.append(this.answer);
        sb.append(", option1=");
        sb.append(this.option1);
        sb.append(", option1_url=");
        sb.append(this.option1Url);
        sb.append(", option2=");
        sb.append(this.option2);
        sb.append(", option2_url=");
        sb.append(this.option2Url);
        sb.append(", option3=");
        sb.append(this.option3);
        sb.append(", option3_url=");
        sb.append(this.option3Url);
        sb.append(", option4=");
        sb.append(this.option4);
        sb.append(", option4_url=");
        sb.append(this.option4Url);
        sb.append(", submission_time=");
        // The trailing submission time and closing parenthesis go through TextJoiner.finish, like
        // the other toString methods that end on an int.
        return TextJoiner.finish(sb, this.submissionTime, ")");
    }
}
