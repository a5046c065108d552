/*
 * inflate builds a completed plan's row and the private constructor resolves its four text views
 * at once through PlanHistoryBinding.find. A missing id throws a NullPointerException naming that
 * id during construction, so no field is ever left null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnenor.memorizealquran.R;

/** Views of a completed plan's row in the plan history list (MultiTypeAdapter). */
public final class PlanCompletedHistoryBinding implements X0.a_2 {

    public final View root;
    public final TextView planNameText, durationText, ayahRangeText, dateText;

    /**
     * Reached only through inflate.
     */
    private PlanCompletedHistoryBinding(View root) {
        this.root = root;
        planNameText = PlanHistoryBinding.find(root, R.id.planNameText);
        durationText = PlanHistoryBinding.find(root, R.id.durationText);
        ayahRangeText = PlanHistoryBinding.find(root, R.id.ayahRangeText);
        dateText = PlanHistoryBinding.find(root, R.id.dateText);
    }

    public static PlanCompletedHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; the row is attached below, and only when
        // asked.
        View root = inflater.inflate(R.layout.plan_completed_history, parent, false);
        // A null parent with attachToParent true throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return new PlanCompletedHistoryBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
