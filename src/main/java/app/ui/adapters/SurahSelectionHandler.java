/*
 * Bridges taps from a nested surah list back to the juz list. JuzAdapter2 creates one of these for
 * each expanded juz row and hands it to SurahAdapter2. b forwards each surah event to
 * JuzAdapter2's SelectionHandler, together with that juz row's holder value and model.
 */
package app.ui.adapters;

import app.ui.handlers.SelectionHandler;

import com.galnenor.memorizealquran.ui.models.JuzzApiModel;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

public final class SurahSelectionHandler extends x7.k_2 implements w7.q_2 {

    public final JuzAdapter2 adapter;
    public final JuzViewHolder holder;
    public final JuzzApiModel model;

    public SurahSelectionHandler(JuzAdapter2 adapter, JuzViewHolder holder, JuzzApiModel model) {
        super(3);
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        SurahApiModel surahModel = (SurahApiModel) obj;
        int position = ((Number) obj2).intValue();
        boolean selected = ((Boolean) obj3).booleanValue();
        x7.j_2.f(surahModel, "surahModel");
        SelectionHandler selectionHandler = this.adapter.listener;
        // Read when the event arrives, not at construction, so it reflects the holder's state at
        // the time the surah is tapped.
        Integer jzzPositionInAdapter = this.holder.b();
        selectionHandler.d(jzzPositionInAdapter, this.model, surahModel, position, selected);
        return j7.n_2.a;
    }
}
