/*
 * Keeps an AyahAdapter and an X0.a_2 binding, handing the result of the binding's c() to the
 * superclass constructor.
 */
package app.ui.adapters;

public final class PageViewHolder extends L0.e0_2 {

    public final AyahAdapter adapter;
    public final X0.a_2 binding;

    public PageViewHolder(AyahAdapter owner, X0.a_2 binding) {
        super(binding.c());

        this.adapter = owner;
        this.binding = binding;
    }
}
