/*
 * Pairs a MultiTypeAdapter2 with a CallbackWrapper, passing the wrapper's callback field, cast to
 * LinearLayoutCompat, to the superclass constructor.
 */
package app.ui.adapters;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.data.CallbackWrapper;

public final class LinearRowViewHolder extends L0.e0_2 {

    public final MultiTypeAdapter2 adapter;
    public final CallbackWrapper binding;

    public LinearRowViewHolder(MultiTypeAdapter2 owner, CallbackWrapper binding) {
        super((LinearLayoutCompat) binding.callback);

        this.adapter = owner;
        this.binding = binding;
    }
}
