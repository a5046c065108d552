/*
 * Coroutine body that turns a GraphQL exam response into the quiz questions of StartQuizActivity.
 * With data present it clears the activity's quizModels, builds one QuizMainModel with four
 * QuizOptionModel entries per quiz entry, adds them and shows the first question. Without data it
 * closes the activity with a fade transition. The loading indicator is hidden in both cases.
 */
package app.ui.handlers;

import android.util.Log;

import com.apollographql.apollo3.api.ApolloResponse;
import app.graphql.ExamData;
import app.graphql.Quiz;
import app.graphql.QuizSubmission;
import app.graphql.UserAnswer;
import helpers.AppState;
import dialogs.ActivityDialogHost;
import util.CollectionUtils;

import com.galnenor.memorizealquran.ui.activities.StartQuizActivity;
import com.galnenor.memorizealquran.ui.models.QuizMainModel;
import com.galnenor.memorizealquran.ui.models.QuizOptionModel;

import java.util.ArrayList;
import java.util.List;

public final class QuizResponseHandler extends p7.i implements w7.p_2 {
    public final ApolloResponse response;
    public final StartQuizActivity activity;

    public QuizResponseHandler(StartQuizActivity startQuizActivity, ApolloResponse apiResponse, n7.e_2 continuation) {
        super(2, continuation);
        this.response = apiResponse;
        this.activity = startQuizActivity;
    }

    @Override
    public final n7.e_2 create(Object obj, n7.e_2 continuation2) {
        return new QuizResponseHandler(this.activity, this.response, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QuizResponseHandler) create((H7.D_2) obj, (n7.e_2) obj2)).invokeSuspend(j7.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List<UserAnswer> list = null;
        o7.a_2 coroutineSingletons = o7.a_2.COROUTINE_SUSPENDED;
        AppState.throwOnFailure(obj);
        Log.d("apolloCall", String.valueOf(this.response != null ? (ExamData) this.response.data : null));
        // A null response or null data counts as failure and closes the quiz.
        if ((this.response != null ? (ExamData) this.response.data : null) != null) {
            Log.e(this.activity.TAG, "" + this.response);
            // Clears first so questions from an earlier response do not stay ahead of the new
            // ones.
            this.activity.quizModels.clear();
            ArrayList<QuizMainModel> arrayList = this.activity.quizModels;
            ExamData examData = (ExamData) this.response.data;
            if (examData != null) {
                QuizSubmission exam = examData.exam;
                if (exam != null) {
                    // A missing exam or quizMap leaves list null; no questions are added, but
                    // showInitialQuestion is still called.
                    list = exam.quizMap;
                }
            }
            ArrayList<QuizMainModel> arrayList2 = new ArrayList<>();
            if (list != null) {
                for (UserAnswer quizEntry : list) {
                    ArrayList<QuizOptionModel> arrayList3 = new ArrayList<>();
                    Quiz quiz = quizEntry.quiz;
                    // Each option is marked correct when quiz.answer equals its 1-based position;
                    // with answer 3 only the third option is true.
                    QuizOptionModel quizOptionModel = new QuizOptionModel(CollectionUtils.normalize(quizEntry.id), CollectionUtils.normalize(quiz.option1), quiz.option1Url, false, quiz.answer == 1, quiz.answer);
                    QuizOptionModel quizOptionModel2 = new QuizOptionModel("" + quizEntry.id, "" + quiz.option2, quiz.option2Url, false, quiz.answer == 2, quiz.answer);
                    QuizOptionModel quizOptionModel3 = new QuizOptionModel(CollectionUtils.normalize(quizEntry.id), "" + quiz.option3, quiz.option3Url, false, quiz.answer == 3, quiz.answer);
                    QuizOptionModel quizOptionModel4 = new QuizOptionModel(CollectionUtils.normalize(quizEntry.id), "" + quiz.option4, quiz.option4Url, false, quiz.answer == 4, quiz.answer);
                    arrayList3.add(quizOptionModel);
                    arrayList3.add(quizOptionModel2);
                    arrayList3.add(quizOptionModel3);
                    arrayList3.add(quizOptionModel4);
                    // The quiz answer is passed in two positions, and 0 is given as the third
                    // argument.
                    arrayList2.add(new QuizMainModel(arrayList3, CollectionUtils.normalize(quizEntry.id), 0, "" + quiz.question, quiz.questionUrl, quiz.answer, quiz.submissionTime, quiz.questionAyah, quiz.answer));
                }
            }
            // Questions are built in a local list and appended in one call after the loop.
            arrayList.addAll(arrayList2);
            this.activity.showInitialQuestion();
        } else {
            this.activity.finish();
            this.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        // Runs on both branches, so loading is hidden even when the activity is finishing.
        ActivityDialogHost activityDialogHost = this.activity.contentBinding;
        if (activityDialogHost != null) {
            activityDialogHost.hideLoading();
        }
        return j7.n_2.a;
    }
}
