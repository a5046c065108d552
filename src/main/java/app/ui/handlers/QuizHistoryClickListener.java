/*
 * One click listener serves two actions of the quiz history screen, chosen by the action value.
 * Action 0 closes the activity with a fade transition. Any other value opens
 * QuizStartSelectionActivity, but only when checkConnection, given the network monitor's connected
 * state and true, returns true.
 */
package app.ui.handlers;

import android.view.View;

import com.galnenor.memorizealquran.ui.activities.QuizHistoryActivity;
import com.galnenor.memorizealquran.ui.activities.QuizStartSelectionActivity;

public final class QuizHistoryClickListener implements View.OnClickListener {
    /**
     * 0 closes the screen; any other value starts a new quiz selection.
     */
    public final int action;
    public final QuizHistoryActivity activity;

    public QuizHistoryClickListener(QuizHistoryActivity quizHistoryActivity, int i) {
        action = i;
        activity = quizHistoryActivity;
    }

    @Override
    public final void onClick(View view) {
        QuizHistoryActivity quizHistoryActivity = activity;
        switch (action) {
            case 0:
                boolean needsReload = QuizHistoryActivity.needsReload;
                quizHistoryActivity.finish();
                // Called right after finish, so the fade animations apply to this activity's exit.
                quizHistoryActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
            default:
                boolean needsReload2 = QuizHistoryActivity.needsReload;
                // When checkConnection returns false, nothing further happens here.
                if (quizHistoryActivity.checkConnection(quizHistoryActivity.getNetworkMonitor().isConnected(), true)) {
                    // Navigates with a null second argument and Boolean.FALSE as the third.
                    quizHistoryActivity.navigateTo(QuizStartSelectionActivity.class, null, Boolean.FALSE);
                    return;
                }
                return;
        }
    }
}
