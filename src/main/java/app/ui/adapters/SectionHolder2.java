/*
 * Pairs an AppLanguageAdapter with an ExperimentsBinding and passes the binding's
 * LinearLayoutCompat root to the superclass constructor; both fields are public and final and
 * never reassigned.
 */
package app.ui.adapters;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import c4.ExperimentsBinding;

public final class SectionHolder2 extends L0.e0_2 {
   public final AppLanguageAdapter parentAdapter;
   public final ExperimentsBinding binding;

   public SectionHolder2(AppLanguageAdapter adapter, ExperimentsBinding binding) {
      super((LinearLayoutCompat) binding.root);
      this.parentAdapter = adapter;
      this.binding = binding;
   }
}
