/*
 * inflate builds a quiz history row, and the private constructor resolves seven text views and
 * three untyped views once through PlanHistoryBinding.find. Any missing id throws a
 * NullPointerException naming it while the binding is built, so every field is non-null
 * afterwards. The three untyped fields are View, so callers cast them if they need a narrower
 * type.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnenor.memorizealquran.R;

/** Views of a quiz's row in the quiz history list (MultiTypeAdapter). */
public final class QuizHistoryBinding implements X0.a_2 {

    public final View root;
    public final TextView indexText, timeText, dateText, surahText, correctCountText, incorrectCountText, quizTypeText;
    public final View actionImage, firstButton, secondButton;

    /**
     * Lookups run in field order; the first missing id stops construction.
     */
    private QuizHistoryBinding(View root) {
        this.root = root;
        indexText = PlanHistoryBinding.find(root, R.id.indexText);
        timeText = PlanHistoryBinding.find(root, R.id.timeText);
        dateText = PlanHistoryBinding.find(root, R.id.dateText);
        surahText = PlanHistoryBinding.find(root, R.id.surahText);
        correctCountText = PlanHistoryBinding.find(root, R.id.correctCountText);
        incorrectCountText = PlanHistoryBinding.find(root, R.id.incorrectCountText);
        quizTypeText = PlanHistoryBinding.find(root, R.id.quizTypeText);
        actionImage = PlanHistoryBinding.find(root, R.id.actionImage);
        firstButton = PlanHistoryBinding.find(root, R.id.firstButton);
        secondButton = PlanHistoryBinding.find(root, R.id.secondButton);
    }

    public static QuizHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given for layout params only; attaching is done below, and only when
        // asked.
        View root = inflater.inflate(R.layout.quiz_history, parent, false);
        // With attachToParent true, a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return new QuizHistoryBinding(root);
    }

    @Override
    public View getRoot() {
        // The inflated row that the fields were resolved from.
        return root;
    }
}
