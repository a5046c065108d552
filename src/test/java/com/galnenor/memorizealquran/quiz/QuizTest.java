/*
 * Drives the quiz flows end to end under Robolectric, against StubServer running in the same
 * process. Before each test, logIn registers and signs in a fresh user. Each test then opens home,
 * goes to the quiz history, and starts, answers, reviews, retakes, deletes or pages through exams.
 * The helpers chain as historyFromHome, open, startQuiz and answer, with idleUntil stepping the
 * main looper while background work runs. Assertions check both the screens (result dialog, review
 * counts, history rows) and what StubServer's State recorded. PreferenceManager.INSTANCE,
 * SharedData's lists and QuizHistoryActivity.needsReload are static and outlive a test, so logIn
 * resets them each time.
 */
package com.galnenor.memorizealquran.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.graphql.LoginMutation;
import app.graphql.LoginPayload;
import app.graphql.LoginResponse;
import app.graphql.RegisterMutation;
import app.graphql.VerifyRegistrationMutation;
import app.network.GraphQlRepository;

import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Mutation;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.data.SharedData;
import com.galnenor.memorizealquran.ui.activities.MainActivityV2;
import com.galnenor.memorizealquran.ui.activities.QuizHistoryActivity;
import com.galnenor.memorizealquran.ui.activities.QuizReviewActivityV2;
import com.galnenor.memorizealquran.ui.activities.QuizStartSelectionActivity;
import com.galnenor.memorizealquran.ui.activities.StartQuizActivity;
import com.galnenor.memorizealquran.ui.models.QuizMainModel;
import com.galnenor.memorizealquran.utils.VariousTask;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.State;
import stubs.server.StubServer;
import ui.binding.ContentBinding2;

/** The quiz jobs from the home screen, with a signed-in user and the stand-in server in-process. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * The app-wide singleton, so the tokens written in logIn are the ones the activities under
     * test see.
     */
    private final PreferenceManager prefs = PreferenceManager.INSTANCE;
    /**
     * Set by logIn from the login reply; examOnServer stamps it on seeded exams so they carry the
     * signed-in user's id.
     */
    private String userId;

    @Before
    public void logIn() throws Exception {
        // If an earlier test left a server URI in the property, its port is passed to
        // StubServer.start; otherwise 0 is passed. The value start returns becomes the property
        // the app reads.
        String before = System.getProperty("memorize.server");
        System.setProperty("memorize.server", StubServer.start(before == null ? 0 : URI.create(before).getPort()));
        String email = "reader@example.com", password = "secret-1";
        // The order matters: verifying the registration first makes the server record an OTP,
        // RegisterMutation reads it back through lastOtp, and only the registered account can then
        // log in.
        mutate(new VerifyRegistrationMutation(email, VariousTask.INSTANCE.gqlS("en")));
        mutate(new RegisterMutation("Reader", StubServer.state().lastOtp(email), email, password,
                VariousTask.INSTANCE.gqlS(true), VariousTask.INSTANCE.gqlS("en")));
        // Two levels of data: ApolloResponse.data is the LoginResponse, whose own data field holds
        // the tokens and user.
        LoginPayload login = ((LoginResponse) mutate(new LoginMutation(email, password, VariousTask.INSTANCE.gqlS("en"))).data).data;
        prefs.setMAccessToken(login.accessToken);
        prefs.setMRefreshToken(login.refreshToken);
        // The assignment inside the call also keeps the id in the field for examOnServer.
        prefs.setUserID(userId = login.user.id);
        prefs.setLoggedIn(true);
        prefs.setDataRestored(true);
        // Cleared so a quiz submitted in an earlier test does not force a reload in this one.
        QuizHistoryActivity.needsReload = false;                                             // static: left set by an earlier quiz
        // Cleared so the wait in historyFromHome for 30 juz entries sees this test's load, not the
        // previous test's leftovers.
        SharedData.baseSurahList.clear();
        SharedData.baseJuzList.clear();
    }

    /**
     * logIn starts a new server for every test, so each one is stopped here.
     */
    @After
    public void stopServer() { StubServer.stop(); }

    /**
     * The parameter is Object so one helper takes all three mutation types; the raw cast to
     * Mutation needs the suppression.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ApolloResponse<?> mutate(Object mutation) throws InterruptedException {
        // runBlocking blocks the test thread until the suspending runMutation returns. The
        // lambda's second argument is the continuation it must pass on.
        return (ApolloResponse<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> GraphQlRepository.INSTANCE.runMutation(RuntimeEnvironment.getApplication(), (Mutation) mutation, c));
    }

    /** Runs the main thread a task at a time (its clock moving on when idle), leaving background work time between. */
    private static void idleUntil(String what, BooleanSupplier done) throws InterruptedException {
        // A 10 second wall-clock deadline, so a condition that never comes true fails the
        // assertion below instead of hanging the test.
        long until = System.currentTimeMillis() + 10_000;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < until);
            // With nothing queued, advancing the paused clock by 50 ms releases delayed posts and
            // timers; otherwise one task runs, so done is checked between tasks. The 10 ms sleep
            // gives background threads real time to progress.
            if (main.isIdle()) main.idleFor(Duration.ofMillis(50)); else main.runOneTask();
            Thread.sleep(10);
        }
    }

    private static Intent nextStarted(Activity from) {
        // Starts made with the activity are checked first, then those made through the application
        // context.
        Intent i = shadowOf(from).getNextStartedActivity();
        return i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Checks that the intent exists and targets cls, then creates the activity through its full
     * setup and drains the main looper so its first posts have run.
     */
    private static <T extends Activity> T open(Intent intent, Class<T> cls) {
        assertNotNull(cls.getSimpleName() + " not started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** The row at position, laid out as a screen would after scrolling to it. */
    private static View row(RecyclerView list, int position) {
        // Robolectric gives the list no real layout pass, so it is measured and laid out at a
        // fixed 1080 by 1920 after scrolling. Otherwise no holder would exist for the position.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    // ---- the path a user takes

    private Intent historyFromHome() throws InterruptedException {
        MainActivityV2 home = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        // Home loads the surah and juz lists in the background; logIn emptied baseJuzList, so
        // reaching 30 means this load has finished.
        idleUntil("the surah and juz lists", () -> SharedData.baseJuzList.size() == 30);
        ((ContentBinding2) home.getHolder().deferred).settingsButton.performClick();       // MMCL 21
        // open then asserts that this click started QuizHistoryActivity.
        return nextStarted(home);
    }

    private QuizHistoryActivity openHistoryFromHome() throws InterruptedException {
        QuizHistoryActivity history = open(historyFromHome(), QuizHistoryActivity.class);
        // Both checks are needed: the load flag can clear before the shimmer placeholder is
        // hidden, and rows are only final once both have happened.
        idleUntil("the history", () -> !history.isLoading && history.findViewById(R.id.shimmerFrameLayout_036f).getVisibility() != View.VISIBLE);
        return history;
    }

    /** New quiz, then on the given tab (0 surah, 1 juz) the given row, then start. */
    private StartQuizActivity startQuiz(QuizHistoryActivity history, int tab, int listId, int position, int startId) throws InterruptedException {
        history.findViewById(R.id.buttonLayout).performClick();                           // QuizHistoryClickListener 1
        QuizStartSelectionActivity selection = open(nextStarted(history), QuizStartSelectionActivity.class);
        ((TabLayout) selection.findViewById(R.id.tabs)).getTabAt(tab).select();
        // Drained so the newly selected tab's list exists before listId is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        row(selection.findViewById(listId), position).performClick();
        selection.findViewById(startId).performClick();
        StartQuizActivity quiz = open(nextStarted(selection), StartQuizActivity.class);
        // The questions arrive asynchronously, so the list starts empty.
        idleUntil("the questions", () -> !quiz.quizModels.isEmpty());
        return quiz;
    }

    /** Answers each question with the option given (1-4), or moves on with none (0); then waits for the result. */
    private static AlertDialog answer(StartQuizActivity quiz, int... options) throws InterruptedException {
        RecyclerView list = quiz.findViewById(R.id.panelCard);
        // Counts from the current index rather than 0, so answering can resume after the timer has
        // already moved past some questions.
        int first = quiz.currentQuizIndex;
        for (int q = 0; q < options.length; q++) {
            final int asked = first + q;
            // Option 0 presses the panel button to move on without answering; options 1 to 4 tap
            // rows 0 to 3.
            if (options[q] == 0) quiz.findViewById(R.id.panelButton).performClick();       // StartQuizClickListener 1
            else row(list, options[q] - 1).performClick();                                   // SelectionHandler 1
            // The label asked + 2 is the one-based number of the question now expected, e.g. asked
            // 0 waits for question 2.
            idleUntil("question " + (asked + 2), () -> quiz.currentQuizIndex > asked);
        }
        // Waits for a dialog that holds the result view, since the latest dialog may be some other
        // one.
        idleUntil("the result", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_result_correct) != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static int[] correct(StartQuizActivity quiz) {
        int[] out = new int[quiz.quizModels.size()];
        // The values go straight into answer, so they serve as the one-based option numbers 1 to
        // 4.
        for (int i = 0; i < out.length; i++) out[i] = quiz.quizModels.get(i).getCorrectAnsPos();
        return out;
    }

    private State.Exam onlyExam() {
        // Fails unless exactly one exam exists, then returns it.
        assertEquals(1, StubServer.state().exams.size());
        return StubServer.state().exams.values().iterator().next();
    }

    /**
     * The answer stored for question i in the server's record, 0 where none was chosen.
     */
    private static int answerGiven(State.Exam exam, int i) { return (Integer) exam.quizMap.get(i).get("answer"); }

    @Test
    public void surahQuizFromHomeShowsTheScoreOfTheAnswersGiven() throws Exception {
        StartQuizActivity quiz = startQuiz(openHistoryFromHome(), 0, R.id.rvSurahList, 0, R.id.btnStartQuiz);   // Al-Fatihah
        int[] right = correct(quiz);
        // The six questions asked are those for row 0 of the surah tab.
        assertEquals(6, right.length);
        // right[1] % 4 + 1 moves to the next option and wraps 4 to 1, e.g. 2 becomes 3, so it is
        // always wrong. With two skips, questions 0, 2 and 4 are right and 1, 3 and 5 wrong,
        // giving 3 and 3.
        int[] given = {right[0], right[1] % 4 + 1, right[2], 0, right[4], 0};
        AlertDialog result = answer(quiz, given);
        // Runs the clock past the last question's time to show its timer does not close the
        // result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(quiz.quizModels.get(5).getQuizTimeInSec() + 1));  // the last question's time
        assertTrue(result.isShowing());

        assertEquals("3", ((TextView) result.findViewById(R.id.tv_result_correct)).getText().toString());
        assertEquals("3", ((TextView) result.findViewById(R.id.tv_result_wrong)).getText().toString());
        State.Exam exam = onlyExam();
        assertEquals("surah", exam.type);
        assertEquals(List.of(1), exam.surahs);
        // Every answer, skips included as 0, is sent in order.
        for (int i = 0; i < given.length; i++) assertEquals(given[i], answerGiven(exam, i));
    }

    @Test
    public void aQuestionLeftToTheTimerIsSentUnansweredAndCountedWrong() throws Exception {
        StartQuizActivity quiz = startQuiz(openHistoryFromHome(), 0, R.id.rvSurahList, 0, R.id.btnStartQuiz);
        int[] right = correct(quiz);
        // Running past the first question's time without answering moves the quiz on to index 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(quiz.quizModels.get(0).getQuizTimeInSec() + 1));  // CountdownTimerCallback 0
        assertEquals(1, quiz.currentQuizIndex);
        // The other five are answered correctly, so the expected score is 5 right and 1 wrong, and
        // the timed-out answer is stored as 0.
        int[] rest = new int[right.length - 1];
        System.arraycopy(right, 1, rest, 0, rest.length);
        AlertDialog result = answer(quiz, rest);

        assertEquals("5", ((TextView) result.findViewById(R.id.tv_result_correct)).getText().toString());
        assertEquals("1", ((TextView) result.findViewById(R.id.tv_result_wrong)).getText().toString());
        assertEquals(0, answerGiven(onlyExam(), 0));
    }

    @Test
    public void aJuzQuizAsksForItsJuz() throws Exception {
        // Position 29 on the juz tab is juz 30, because positions start at 0.
        StartQuizActivity quiz = startQuiz(openHistoryFromHome(), 1, R.id.rvJuzList, 29, R.id.btnStartJuzQuiz);  // juz 30
        Map<String, Integer> juzOf = bankJuz();
        assertEquals(10, quiz.quizModels.size());
        // The quiz id is the message, so a failure names the question that came from another juz.
        for (QuizMainModel q : quiz.quizModels) assertEquals(q.getQuizId(), 30, (int) juzOf.get(q.getQuizId()));
        answer(quiz, correct(quiz));
        State.Exam exam = onlyExam();
        assertEquals("juz", exam.type);
        assertEquals(List.of(30), exam.juzs);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Integer> bankJuz() {
        // Reads quiz_bank.json from StubServer's own package on the classpath. Gson parses JSON
        // numbers as Double, hence the Number cast before intValue.
        Map<String, Object> bank = new Gson().fromJson(new InputStreamReader(
                StubServer.class.getResourceAsStream("quiz_bank.json"), StandardCharsets.UTF_8), Map.class);
        Map<String, Integer> out = new HashMap<>();
        for (Map<String, Object> q : (List<Map<String, Object>>) bank.get("quizzes"))
            out.put((String) q.get("id"), ((Number) q.get("juz_number")).intValue());
        return out;
    }

    @Test
    public void theResultOpensTheReviewWithTheAnswersGiven() throws Exception {
        StartQuizActivity quiz = startQuiz(openHistoryFromHome(), 0, R.id.rvSurahList, 0, R.id.btnStartQuiz);
        int[] right = correct(quiz);
        // The same wrap-around trick makes only the first answer wrong: 5 right of 6.
        right[0] = right[0] % 4 + 1;
        // The result's OK button leads to the review screen.
        answer(quiz, right).findViewById(R.id.btn_ok).performClick();                          // NavActionCallback 11: 8
        QuizReviewActivityV2 review = open(nextStarted(quiz), QuizReviewActivityV2.class);
        RecyclerView list = review.findViewById(R.id.listQuiz);
        // The review fills its list asynchronously; all six rows mean it has finished.
        idleUntil("the review", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        assertEquals("5", text(review, R.id.quizResultText));                               // right
        assertEquals("6", text(review, R.id.quizScoreText));                                // of all
    }

    /** An exam of Al-Fatihah's six questions, all answered with option 1, as the server holds it. */
    private State.Exam examOnServer(Instant at) {
        State.Exam x = new State.Exam();
        // The id is unique because it numbers by the count of exams already held: exam-seeded-0,
        // exam-seeded-1 and so on.
        x.id = "exam-seeded-" + StubServer.state().exams.size();
        x.userId = userId;
        x.type = "surah";
        // Both timestamps take the given instant; callers pass instants a second apart when
        // seeding several.
        x.createdAt = x.updatedAt = at;
        x.surahs.add(1);
        for (int i = 1; i <= 6; i++) {
            Map<String, Object> row = new HashMap<>();
            row.put("id", x.id + "-" + i);
            // Six question ids, quiz-001-001 to quiz-001-006, each answered with option 1.
            row.put("quiz_id", "quiz-001-00" + i);
            row.put("answer", 1);
            x.quizMap.add(row);
        }
        // Put straight into the server's state, so the next history load lists it.
        StubServer.state().exams.put(x.id, x);
        return x;
    }

    private static View historyRow(QuizHistoryActivity history, int position) {
        return row(history.findViewById(R.id.bookmarkRecycler), position);
    }

    @Test
    public void retakeFromTheHistorySubmitsTheNewAnswersToTheSameExam() throws Exception {
        State.Exam exam = examOnServer(Instant.now());
        QuizHistoryActivity history = openHistoryFromHome();
        // The row's second button starts a retake, which asks for confirmation first.
        historyRow(history, 0).findViewById(R.id.secondButton).performClick();              // ActionHandler3 2: 10
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.confirmView).performClick(); // NavActionCallback 10
        StartQuizActivity quiz = open(nextStarted(history), StartQuizActivity.class);
        idleUntil("the exam's questions", () -> quiz.quizModels.size() == 6);
        answer(quiz, correct(quiz));
        // The same object is still the only exam, so the retake updated it rather than creating
        // another.
        assertEquals(exam, onlyExam());
        // The newly given answers replaced the seeded 1s on that exam.
        for (int i = 0; i < 6; i++) assertEquals(correct(quiz)[i], answerGiven(exam, i));
    }

    @Test
    public void deletingTheLastExamRemovesItAndClearsTheCachedHistory() throws Exception {
        examOnServer(Instant.now());
        QuizHistoryActivity history = openHistoryFromHome();
        assertEquals(1, history.historyItems.size());
        // Called directly to write the list to the local cache, then the test waits until the
        // cache holds it.
        history.onStop();                                                                    // caches the list
        idleUntil("the history cached", () -> cached(history) != null);
        historyRow(history, 0).findViewById(R.id.actionImage).performClick();               // ActionHandler3 2: 9
        // Confirms the deletion in the dialog the action icon opened.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.textView_0410).performClick(); // SurahActionHandler 1
        // Waits for both sides: the server has no exam left and the screen's list is empty. Only
        // then is the cache expected to be cleared.
        idleUntil("the exam deleted", () -> StubServer.state().exams.isEmpty() && history.historyItems.isEmpty());
        idleUntil("the cache cleared", () -> cached(history) == null);
    }

    /** The cached history, read off the main thread as Room requires. */
    private static Object cached(QuizHistoryActivity history) {
        // The one-slot array lets the lambda hand its result back. join makes the read finish
        // before it is returned.
        Object[] found = new Object[1];
        Thread t = new Thread(() -> found[0] = history.dataStore.findDataSave("quizHistory"));
        t.start();
        try { t.join(); } catch (InterruptedException e) { throw new AssertionError(e); }
        return found[0];
    }

    @Test
    public void aHistoryOpenedWithAReloadPendingListsEachExamOnce() throws Exception {
        examOnServer(Instant.now());
        examOnServer(Instant.now().minusSeconds(1));
        // Left set so opening the history takes the reload path.
        QuizHistoryActivity.needsReload = true;                                              // as a quiz's submit leaves it
        // Opened without setup's idling: each load that opening starts finishes before the main thread shows its result.
        QuizHistoryActivity history = Robolectric.buildActivity(QuizHistoryActivity.class, historyFromHome()).create().start().resume().get();
        // The job behind computeScope; its children are the history's running loads.
        Job work = JobKt.getJob(history.computeScope.getCoroutineContext());
        // Each round waits until the scope has no running children, then drains the main thread.
        // The second round also waits out any load that the first drain started.
        for (int round = 0; round < 2; round++) {
            long until = System.currentTimeMillis() + 10_000;
            while (work.getChildren().iterator().hasNext()) {
                assertTrue("timed out waiting for the history's loads", System.currentTimeMillis() < until);
                Thread.sleep(10);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Two exams were seeded, so any duplicate from overlapping loads would make the count
        // larger.
        assertEquals(2, history.historyItems.size());
    }

    @Test
    public void theHistoryLoadsTwentyAtATimeAsTheListIsScrolled() throws Exception {
        Instant t = Instant.now();
        // 25 exams a second apart, newest first.
        for (int i = 0; i < 25; i++) examOnServer(t.minusSeconds(i));
        QuizHistoryActivity history = openHistoryFromHome();
        // Only the first page of 20 is loaded on opening.
        assertEquals(20, history.historyItems.size());
        RecyclerView list = history.findViewById(R.id.bookmarkRecycler);
        // Lays the list out once so it has a size to scroll against.
        row(list, 0);
        // Scrolls 500 pixels at a time until the list cannot go further, with at most 40 steps.
        for (int i = 0; i < 40 && list.canScrollVertically(1); i++) list.scrollBy(0, 500);    // to the end: ScrollListener 2
        // The next page adds the remaining 5, and hasMore then turns false.
        idleUntil("the second page", () -> history.historyItems.size() == 25);
        assertTrue(!history.hasMore);
    }
}
