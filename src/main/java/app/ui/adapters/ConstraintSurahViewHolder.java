/*
 * Links a SurahAdapter2 with an EventDataBuilder binding whose root is cast to ConstraintLayout
 * for the superclass constructor; SelectionClickListener calls b() on it.
 */
package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import events.EventDataBuilder;

public final class ConstraintSurahViewHolder extends L0.e0_2 {

    public final SurahAdapter2 adapter;
    public final EventDataBuilder binding;

    public ConstraintSurahViewHolder(SurahAdapter2 owner, EventDataBuilder binding) {
        super((ConstraintLayout) binding.root);

        this.adapter = owner;
        this.binding = binding;
    }
}
