/*
 * Holds a MultiTypeAdapter plan row, with the binding root as the row view. Besides the fixed
 * adapter and binding, it carries mutable slots that start null or zero, except the two texts.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ui.binding.PlanCompletedHistoryBinding;
import ui.binding.PlanHistoryBinding;

public final class PlanViewHolder extends L0.e0_2 {
    public PlanHistoryBinding detailsView;
    public PlanCompletedHistoryBinding progressView;
    public int position;
    public final MultiTypeAdapter adapter;
    public final ViewBinding binding;
    public String titleText;
    public String subtitleText;

    public PlanViewHolder(MultiTypeAdapter multiTypeAdapter, ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.adapter = multiTypeAdapter;
        this.binding = viewBinding;
        // Both texts start as empty strings, so reads before assignment give "" rather than null.
        this.titleText = "";
        this.subtitleText = "";
    }
}
