package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.ApolloCall;

/**
 * Holder for SurahListAdapter's kind 3 rows (bookmark colour swatches); binding.cardView is the
 * swatch and binding.checkIcon its tick.
 */
public final class BookmarkHolder extends L0.e0_2 {
    public final SurahListAdapter adapter;
    public final ApolloCall binding;

    public BookmarkHolder(SurahListAdapter adapter, ApolloCall binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
