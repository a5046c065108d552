/*
 * Pairs a MixedStore binding, whose primary view is cast to ConstraintLayout for the base holder,
 * with the MultiTypeAdapter2 passed in; FolderClickListener reads this holder's b() on each click.
 */
package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.MixedStore;

public final class SimpleViewHolder extends L0.e0_2 {
    public final MixedStore binding;
    public final MultiTypeAdapter2 adapter;

    public SimpleViewHolder(MultiTypeAdapter2 multiTypeAdapter2, MixedStore mixedStore) {
        super((ConstraintLayout) mixedStore.primary);
        this.adapter = multiTypeAdapter2;
        this.binding = mixedStore;
    }
}
