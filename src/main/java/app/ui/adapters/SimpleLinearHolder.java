/*
 * Holds a LinearRowBinding for one item, without an adapter reference, passing its root cast to
 * LinearLayoutCompat to the superclass constructor.
 */
package app.ui.adapters;

import androidx.appcompat.widget.LinearLayoutCompat;

import bindings.LinearRowBinding;

public final class SimpleLinearHolder extends L0.e0_2 {
    public final LinearRowBinding binding;

    public SimpleLinearHolder(LinearRowBinding recyclerViewLinearItemBinding) {
        super((LinearLayoutCompat) recyclerViewLinearItemBinding.root);
        this.binding = recyclerViewLinearItemBinding;
    }
}
