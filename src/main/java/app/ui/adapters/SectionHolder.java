/*
 * Holds one PlanAyahAdapter row: the binding's root becomes the row view, with the owning adapter
 * and binding kept in public final fields.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SectionHolder extends L0.e0_2 {
    public final PlanAyahAdapter owner;
    public final ViewBinding binding;

    public SectionHolder(PlanAyahAdapter planAyahAdapter, ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.owner = planAyahAdapter;
        this.binding = viewBinding;
    }
}
