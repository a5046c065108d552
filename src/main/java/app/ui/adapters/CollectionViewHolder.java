/*
 * Holds one list row for SurahListAdapter: the ConstraintLayout root of an ItemTranslationBinding
 * goes to the superclass, while binding and adapter stay reachable for bind code.
 */
package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import o.ItemTranslationBinding;

public final class CollectionViewHolder extends L0.e0_2 {

    public final ItemTranslationBinding binding;
    public final SurahListAdapter adapter;

    public CollectionViewHolder(SurahListAdapter adapter, ItemTranslationBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
