/*
 * Pairs an AppLanguageAdapter with a BookmarkDetailsBinding and passes that binding's root to the
 * superclass constructor; the root must be a ConstraintLayout or the cast throws.
 */
package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.binding.BookmarkDetailsBinding;

public final class ConstraintOptionViewHolder extends L0.e0_2 {

    public final AppLanguageAdapter adapter;
    public final BookmarkDetailsBinding binding;

    public ConstraintOptionViewHolder(AppLanguageAdapter owner, BookmarkDetailsBinding binding) {
        super((ConstraintLayout) binding.root);

        this.adapter = owner;
        this.binding = binding;
    }
}
