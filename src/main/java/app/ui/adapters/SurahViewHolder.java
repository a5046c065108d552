/*
 * Pairs a SurahAdapter with its MemorizeDao row binding; the binding's dataSaveDao field, cast to
 * LinearLayoutCompat, is given to the superclass constructor.
 */
package app.ui.adapters;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.data.MemorizeDao;

public final class SurahViewHolder extends L0.e0_2 {

    public final SurahAdapter adapter;
    public final MemorizeDao binding;

    public SurahViewHolder(final SurahAdapter owner, final MemorizeDao binding) {
        super((LinearLayoutCompat) binding.dataSaveDao);
        this.adapter = owner;
        this.binding = binding;
    }
}
