/*
 * Pairs a MultiTypeAdapter with an ExperimentsBinding like the ConstraintLayout holder, except
 * that the root is cast to LinearLayoutCompat for the superclass constructor.
 */
package app.ui.adapters;

import androidx.appcompat.widget.LinearLayoutCompat;

import c4.ExperimentsBinding;

public final class LinearItemViewHolder extends L0.e0_2 {

    public final MultiTypeAdapter adapter;
    public final ExperimentsBinding binding;

    public LinearItemViewHolder(MultiTypeAdapter owner, ExperimentsBinding binding) {
        super((LinearLayoutCompat) binding.root);

        this.adapter = owner;
        this.binding = binding;
    }
}
