/*
 * Fills the quiz review screen from a GraphQL exam response when the coroutine runs, or closes the
 * screen when the response carries no data. invoke creates a fresh copy through create and runs
 * invokeSuspend once, and that body never suspends. When data is present it writes the
 * correct-answer count, the question total and the formatted submit time to the activity's
 * binding. It then maps each user answer and its quiz into a QuizModel and sets up the recycler
 * list with a QuizAdapter. On both paths the presenter is dismissed last.
 */
package app.ui.handlers;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.ui.activities.QuizReviewActivityV2;
import com.galnenor.memorizealquran.ui.models.QuizModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import app.graphql.ExamData;
import app.graphql.QuizSubmission;
import app.graphql.Quiz;
import app.graphql.UserAnswer;
import app.ui.adapters.QuizAdapter;
import dialogs.ActivityDialogHost;
import ui.binding.BookmarkDetailsBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

public final class QuizReviewCoroutine extends SuspendLambda implements Function2 {
   public final com.apollographql.apollo3.api.ApolloResponse result;
   public final QuizReviewActivityV2 activity;
   public final ActivityDialogHost presenter;

   public QuizReviewCoroutine(com.apollographql.apollo3.api.ApolloResponse result, QuizReviewActivityV2 activity, ActivityDialogHost presenter, Continuation continuation) {
      super(2, continuation);
      this.result = result;
      this.activity = activity;
      this.presenter = presenter;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      QuizReviewActivityV2 activity = this.activity;
      ActivityDialogHost presenter = this.presenter;
      return new QuizReviewCoroutine(this.result, activity, presenter, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      QuizReviewCoroutine coroutine = (QuizReviewCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(value);
      com.apollographql.apollo3.api.ApolloResponse response = this.result;
      // Logs the response data, or the text null when the response or its data is null.
      Log.d("apolloCall", String.valueOf(response != null ? (ExamData)response.data : null));
      ExamData data = response != null ? (ExamData)response.data : null;
      QuizReviewActivityV2 activity = this.activity;
      // Only a non-null data object takes the fill path; a null response or null data finishes the
      // activity with a fade instead.
      if (data != null) {
         ExamData responseData = (ExamData)response.data;
         QuizSubmission exam;
         if (responseData != null) {
            exam = responseData.exam;
         } else {
            exam = null;
         }

         BookmarkDetailsBinding binding = activity.binding;
         // binding is a late-initialised property: reading it before it is set throws here instead
         // of going on with null, and each later read of activity.binding repeats this check.
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         VariousTask task = VariousTask.INSTANCE;
         // With no exam, String.valueOf(null) gives the text null, which goes to convertDigit as
         // is; otherwise a count such as 7 first becomes the string 7.
         String correct = task.convertDigit(String.valueOf(exam != null ? Integer.valueOf(exam.report.correctAnswer) : null));
         ((MaterialTextView)binding.correctView).setText(correct);
         BookmarkDetailsBinding totalBinding = activity.binding;
         if (totalBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         String total = task.convertDigit(String.valueOf(exam != null ? Integer.valueOf(exam.report.totalQuestion) : null));
         ((MaterialTextView)totalBinding.totalView).setText(total);
         BookmarkDetailsBinding timeBinding = activity.binding;
         if (timeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // getFormattedTime receives the submit time in seconds, or null when there is no exam,
         // and its result passes through convertDigit before display.
         String time = task.convertDigit(task.getFormattedTime(exam != null ? Integer.valueOf(exam.submitTimeInSec) : null));
         ((MaterialTextView)timeBinding.timeView).setText(time);
         List items;
         if (exam != null) {
            items = exam.quizMap;
         } else {
            items = null;
         }

         // Each UserAnswer adds one QuizModel, so rows follow the order of quizMap; a null map
         // leaves the list empty and the adapter shows no rows.
         ArrayList quizzes = new ArrayList<>();
         if (items != null) {
            for (UserAnswer item : (List<UserAnswer>)items) {
               Quiz quiz = item.quiz;
               // Both int arguments after the answer are passed as 0, and the user's chosen answer
               // goes last.
               quizzes.add(new QuizModel(item.id, quiz.question, quiz.questionAyah, quiz.option1, quiz.option2, quiz.option3, quiz.option4, quiz.answer, 0, 0, quiz.submissionTime, quiz.questionUrl, quiz.option1Url, quiz.option2Url, quiz.option3Url, quiz.option4Url, item.userAnswer));
            }
         }

         // The handler given to the adapter is built on the same activity with argument 1.
         ActivityActionHandler handler = new ActivityActionHandler(activity, 1);
         QuizAdapter adapter = new QuizAdapter(quizzes, handler);
         BookmarkDetailsBinding listBinding = activity.binding;
         if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         LinearLayoutManager manager = new LinearLayoutManager(activity);
         RecyclerView recyclerView = (RecyclerView)listBinding.recyclerView;
         recyclerView.setLayoutManager(manager);
         recyclerView.setAdapter(adapter);
      } else {
         activity.finish();
         activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
      }

      // Runs on both paths, so the presenter is dismissed whether the list was filled or the
      // activity was finished.
      this.presenter.dismiss();
      return Unit.INSTANCE;
   }
}
