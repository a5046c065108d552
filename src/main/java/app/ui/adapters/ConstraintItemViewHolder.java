/*
 * Holds a MultiTypeAdapter and an ExperimentsBinding together, handing the binding's root, cast to
 * ConstraintLayout, to the L0.e0_2 superclass constructor.
 */
package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import c4.ExperimentsBinding;

public final class ConstraintItemViewHolder extends L0.e0_2 {

    public final MultiTypeAdapter adapter;
    public final ExperimentsBinding binding;

    public ConstraintItemViewHolder(MultiTypeAdapter owner, ExperimentsBinding binding) {
        super((ConstraintLayout) binding.root);

        this.adapter = owner;
        this.binding = binding;
    }
}
