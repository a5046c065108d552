package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.binding.ShapeHolder;

/**
 * Holder for SurahListAdapter's kind 0 rows (surah_row_layout_v2); its item view is the binding's
 * root ConstraintLayout.
 */
public final class SurahRowHolder extends L0.e0_2 {
    public final SurahListAdapter adapter;
    public final ShapeHolder binding;

    public SurahRowHolder(SurahListAdapter adapter, ShapeHolder binding) {
        super((ConstraintLayout) binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
