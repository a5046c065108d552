/*
 * Restarts quiz history from its first page when checkConnection passes for the current network
 * state. It shows the shimmer, resets scrollPosition to 0 and calls loadHistory for page 0 with
 * the activity's pageLimit.
 */
package app.ui.handlers;

import com.galnenor.memorizealquran.ui.activities.QuizHistoryActivity;

public final class QuizHistoryRefreshCoroutine extends p7.i implements w7.p_2 {

    public final QuizHistoryActivity activity;

    public QuizHistoryRefreshCoroutine(QuizHistoryActivity quizHistoryActivity, n7.e_2 continuation) {
        super(2, continuation);
        this.activity = quizHistoryActivity;
    }

    @Override
    public final n7.e_2 create(Object value, n7.e_2 continuation) {
        return new QuizHistoryRefreshCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((QuizHistoryRefreshCoroutine) create((H7.D_2) scope, (n7.e_2) continuation)).invokeSuspend(j7.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o7.a_2 coroutineSingletons = o7.a_2.COROUTINE_SUSPENDED;
        Y1.h_2.E(result);
        QuizHistoryActivity quizHistoryActivity = activity;
        // When the check fails, nothing is loaded and the shimmer and scrollPosition keep their
        // current values.
        if (quizHistoryActivity.checkConnection(quizHistoryActivity.getNetworkMonitor().isConnected(), true)) {
                quizHistoryActivity.toggleShimmer(true);
                quizHistoryActivity.scrollPosition = 0;
                quizHistoryActivity.loadHistory(0, quizHistoryActivity.pageLimit);
        }
        return j7.n_2.a;
    }
}
