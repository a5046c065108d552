/*
 * Holds a kind 1 surah row's ComponentHolder binding and the adapter that built it. The binding's
 * declared ConstraintLayout root goes to the superclass as the row view.
 */
package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.data.ComponentHolder;

public final class SurahViewHolder2 extends L0.e0_2 {
    public final SurahListAdapter adapter;
    public final ComponentHolder binding;

    public SurahViewHolder2(SurahListAdapter surahListAdapter, ComponentHolder binding) {
        super((ConstraintLayout) binding.declared);
        this.adapter = surahListAdapter;
        this.binding = binding;
    }
}
