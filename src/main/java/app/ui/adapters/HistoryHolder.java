/*
 * Holds one MultiTypeAdapter row: the binding's root view goes to the superclass, and the adapter
 * and binding are kept in public fields.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class HistoryHolder extends L0.e0_2 {
    public final MultiTypeAdapter adapter;
    public final ViewBinding binding;

    public HistoryHolder(MultiTypeAdapter multiTypeAdapter, ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.adapter = multiTypeAdapter;
        this.binding = viewBinding;
    }
}
