/*
 * Keeps a MultiTypeAdapter2 and a BookmarkDetailsBinding; the binding's root is cast to
 * ConstraintLayout before it reaches the superclass constructor.
 */
package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.binding.BookmarkDetailsBinding;

public final class ConstraintRowViewHolder extends L0.e0_2 {

    public final MultiTypeAdapter2 adapter;
    public final BookmarkDetailsBinding binding;

    public ConstraintRowViewHolder(MultiTypeAdapter2 owner, BookmarkDetailsBinding binding) {
        super((ConstraintLayout) binding.root);

        this.adapter = owner;
        this.binding = binding;
    }
}
