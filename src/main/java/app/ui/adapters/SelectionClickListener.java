/*
 * Forwards a click to the owning SurahAdapter2's selectionHandler by calling b with the bound
 * SurahApiModel, the holder's b() value and a flag that is false when mode is 0 and true for any
 * other mode.
 */
package app.ui.adapters;

import android.view.View;

import com.galnenor.memorizealquran.ui.models.SurahApiModel;

public final class SelectionClickListener implements View.OnClickListener {

    public final SurahAdapter2 owner;
    public final SurahApiModel model;
    public final ConstraintSurahViewHolder adapterRef;
    public final int mode;

    public SelectionClickListener(SurahAdapter2 owner, SurahApiModel model, ConstraintSurahViewHolder adapterRef, int i) {
        this.mode = i;

        this.owner = owner;
        this.model = model;
        this.adapterRef = adapterRef;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                final SurahAdapter2 adapter = this.owner;
                final SurahApiModel model = this.model;
                // b() is read when the click happens, not when the listener is built, so it
                // reflects the holder's state at that moment.
                final Integer index = this.adapterRef.b();
                Boolean removed = false;
                adapter.selectionHandler.b(model, index, removed);
            }
            break;
            default: {
                final SurahAdapter2 adapter2 = this.owner;
                final SurahApiModel model2 = this.model;
                final Integer index2 = this.adapterRef.b();
                Boolean removed2 = true;
                adapter2.selectionHandler.b(model2, index2, removed2);
            }
            break;
        }
    }
}
