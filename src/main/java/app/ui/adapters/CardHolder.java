/*
 * Wraps a card row for MultiTypeAdapter2: the superclass receives componentHolder.declared cast to
 * MaterialCardView, and the adapter and binding stay in public fields.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.data.ComponentHolder;

public final class CardHolder extends L0.e0_2 {
    public final MultiTypeAdapter2 adapter;
    public final ComponentHolder binding;

    public CardHolder(MultiTypeAdapter2 multiTypeAdapter2, ComponentHolder componentHolder) {
        super((MaterialCardView) componentHolder.declared);
        this.adapter = multiTypeAdapter2;
        this.binding = componentHolder;
    }
}
