/*
 * Pairs a SurahItemBinding, whose root is cast to ConstraintLayout for the base holder, with the
 * SurahListAdapter passed in.
 */
package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.SurahItemBinding;

public final class PlainViewHolder extends L0.e0_2 {
    public final SurahListAdapter adapter;
    public final SurahItemBinding binding;

    public PlainViewHolder(SurahListAdapter surahListAdapter, SurahItemBinding surahItemBinding) {
        super((ConstraintLayout) surahItemBinding.b);
        this.adapter = surahListAdapter;
        this.binding = surahItemBinding;
    }
}
