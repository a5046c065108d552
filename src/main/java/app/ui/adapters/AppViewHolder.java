/*
 * Holds one variant-1 row of AppLanguageAdapter: the AppItemBinding whose root ConstraintLayout
 * goes to the base holder, plus the adapter whose selected field g() compares against.
 */
package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindings.AppItemBinding;

public final class AppViewHolder extends L0.e0_2 {

    public final AppLanguageAdapter adapter;
    public final AppItemBinding binding;

    public AppViewHolder(AppLanguageAdapter appLanguageAdapter, AppItemBinding appItemBinding) {
        super((ConstraintLayout) appItemBinding.b);
        this.adapter = appLanguageAdapter;
        this.binding = appItemBinding;
    }
}
