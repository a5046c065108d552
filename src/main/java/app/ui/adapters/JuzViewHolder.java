/*
 * Holds one juz card for JuzAdapter2, passing the binding's LinearLayoutCompat container to the
 * superclass and keeping the binding and adapter for bind and click code.
 */
package app.ui.adapters;

import androidx.appcompat.widget.LinearLayoutCompat;

import ui.binding.TabPanelBinding;

public final class JuzViewHolder extends L0.e0_2 {

    public final TabPanelBinding binding;
    public final JuzAdapter2 adapter;

    public JuzViewHolder(JuzAdapter2 adapter, TabPanelBinding binding) {
        super((LinearLayoutCompat) binding.container);
        this.adapter = adapter;
        this.binding = binding;
    }
}
