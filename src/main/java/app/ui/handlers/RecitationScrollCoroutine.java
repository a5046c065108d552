/*
 * Coroutine body that scrolls the recitation screen's pager to the ayah stored in initialAyah and
 * then clears that value. invoke creates a fresh instance and runs invokeSuspend, which does its
 * work at once without suspending.
 */
package app.ui.handlers;

import app.data.ComponentHolder;
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2;
import ui.binding.ContentBinding;

public final class RecitationScrollCoroutine extends p7.i implements w7.p_2 {
    public final QuranRecitationActivityV2 activity;

    public RecitationScrollCoroutine(QuranRecitationActivityV2 quranRecitationActivityV2, n7.e_2 continuation2) {
        super(2, continuation2);
        this.activity = quranRecitationActivityV2;
    }

    @Override
    public final n7.e_2 create(Object obj, n7.e_2 continuation) {
        return new RecitationScrollCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecitationScrollCoroutine) create((H7.D_2) obj, (n7.e_2) obj2)).invokeSuspend(j7.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o7.a_2 coroutineSingletons = o7.a_2.COROUTINE_SUSPENDED;
        Y1.h_2.E(obj);
        QuranRecitationActivityV2 quranRecitationActivityV2 = this.activity;
        ComponentHolder imageFilterView = quranRecitationActivityV2.binding;
        // If binding is not set yet, the body ends in an exception and initialAyah is left
        // unchanged.
        if (imageFilterView == null) {
            x7.j_2.m("binding");
            throw null;
        }
        int i10 = quranRecitationActivityV2.initialAyah;
        ((ContentBinding) imageFilterView.deferred).pager.scrollToPosition(i10 + 1);
        quranRecitationActivityV2.initialAyah = 0;
        return j7.n_2.a;
    }
}
