/*
 * Pairs an AppLanguageAdapter with a NotificationBinding for one item; the binding's root is cast
 * to LinearLayoutCompat for the superclass constructor, so a root of any other type fails with
 * ClassCastException.
 */
package app.ui.adapters;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.data.NotificationBinding;

public final class LinearItemHolder extends L0.e0_2 {
    public final NotificationBinding binding;
    public final AppLanguageAdapter adapter;

    public LinearItemHolder(AppLanguageAdapter menuAdapter, NotificationBinding toastRecyclerViewItemBinding) {
        super((LinearLayoutCompat) toastRecyclerViewItemBinding.root);
        this.adapter = menuAdapter;
        this.binding = toastRecyclerViewItemBinding;
    }
}
