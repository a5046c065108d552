/*
 * Holds one juz row: mixedStore.primary, cast to ConstraintLayout, becomes the row view, and
 * JuzAdapter reads adapter and binding back when it binds.
 */
package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.data.MixedStore;

public final class JuzHolder extends L0.e0_2 {
    public final JuzAdapter adapter;
    public final MixedStore binding;

    public JuzHolder(JuzAdapter juzAdapter, MixedStore mixedStore) {
        super((ConstraintLayout) mixedStore.primary);
        this.adapter = juzAdapter;
        this.binding = mixedStore;
    }
}
