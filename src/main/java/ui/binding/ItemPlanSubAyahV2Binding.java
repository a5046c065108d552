package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnenor.memorizealquran.R;

/**
 * Views of an ayah row in a plan's reading list (PlanAyahAdapter): Arabic text (title), ayah
 * number (subtitle), translation (caption), pin divider, bookmark icon and the row panel.
 */
public final class ItemPlanSubAyahV2Binding implements X0.a_2 {

    public final View root;
    public final TextView title, subtitle, caption;
    public final View divider, panel;
    public final ImageView icon;

    private ItemPlanSubAyahV2Binding(View root) {
        this.root = root;
        title = PlanHistoryBinding.find(root, R.id.title);
        subtitle = PlanHistoryBinding.find(root, R.id.subtitle);
        caption = PlanHistoryBinding.find(root, R.id.caption);
        divider = PlanHistoryBinding.find(root, R.id.divider);
        icon = PlanHistoryBinding.find(root, R.id.icon);
        panel = PlanHistoryBinding.find(root, R.id.panel);
    }

    public static ItemPlanSubAyahV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_plan_sub_ayah_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemPlanSubAyahV2Binding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
