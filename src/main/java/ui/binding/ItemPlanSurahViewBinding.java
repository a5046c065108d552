/*
 * inflate builds the surah heading row, and the private constructor resolves all five text views
 * at once through PlanHistoryBinding.find. A missing id therefore fails with a
 * NullPointerException naming it when the binding is built, not when a field is first read.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnenor.memorizealquran.R;

/** Views of a surah heading in a plan's reading list (PlanAyahAdapter). */
public final class ItemPlanSurahViewBinding implements X0.a_2 {

    public final View root;
    public final TextView name, translatedName, revealed, ayahCount, bismillah;

    /**
     * Private, so inflate is the only way to build one.
     */
    private ItemPlanSurahViewBinding(View root) {
        this.root = root;
        name = PlanHistoryBinding.find(root, R.id.name);
        translatedName = PlanHistoryBinding.find(root, R.id.translatedName);
        revealed = PlanHistoryBinding.find(root, R.id.revealed);
        ayahCount = PlanHistoryBinding.find(root, R.id.ayahCount);
        bismillah = PlanHistoryBinding.find(root, R.id.bismillah);
    }

    public static ItemPlanSurahViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the row the parent's layout
        // params; attaching is done by hand.
        View root = inflater.inflate(R.layout.item_plan_surah_view, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemPlanSurahViewBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
