/*
 * Clears the pinned ayah from the recitation screen's database as a coroutine body; nothing
 * happens when QuranRecitationActivityV2.database is null.
 */
package app.ui.handlers;

import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2;

import app.data.MemorizeDao;

public final class RecitationCleanup extends p7.i implements w7.p_2 {
    public final QuranRecitationActivityV2 this$0;

    public RecitationCleanup(QuranRecitationActivityV2 quranRecitationActivityV2, n7.e_2 continuation) {
        super(2, continuation);
        this.this$0 = quranRecitationActivityV2;
    }

    @Override
    public final n7.e_2 create(Object obj, n7.e_2 continuation) {
        return new RecitationCleanup(this.this$0, continuation);
    }

    /**
     * Builds a new instance on the given continuation and runs it to completion at once; the scope
     * argument is only cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((RecitationCleanup) create((H7.D_2) obj, (n7.e_2) obj2)).invokeSuspend(j7.n_2.a);
        return j7.n_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o7.a_2 coroutineSingletons = o7.a_2.COROUTINE_SUSPENDED;
        Y1.h_2.E(obj);
        // Does no suspending work, so it always returns j7.n_2.a.
        MemorizeDao memorizeDao = this.this$0.database;
        if (memorizeDao != null) {
            memorizeDao.clearPinnedAyah();
        }
        return j7.n_2.a;
    }
}
