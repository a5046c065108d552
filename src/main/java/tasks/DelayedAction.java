package tasks;

import androidx.recyclerview.widget.RecyclerView;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.activities.MainActivityV2;
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2;
import com.galnenor.memorizealquran.ui.activities.StartQuizActivity;
import com.galnenor.memorizealquran.ui.activities.StarterActivity;

/**
 * Deferred actions, one per kind: 5 shows a freshly loaded surah from its top, 6 moves the quiz on
 * after an answer, 7 leaves the start screen for the home screen.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5:
                ((RecyclerView) ((QuranRecitationActivityV2) this.target).findViewById(R.id.ayahRecyclerView)).scrollToPosition(0);
                return;
            case 6:
                ((StartQuizActivity) this.target).goToNextQuestion();
                return;
            case 7:
                // A new task replaces the start screen, so back does not return to it.
                ((StarterActivity) this.target).navigateTo(MainActivityV2.class, null, Boolean.TRUE);
                return;
            default:
                return;
        }
    }
}
