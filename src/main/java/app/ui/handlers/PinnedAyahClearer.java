/*
 * Clears the pinned ayah in two places. When the activity has a memorizeDao, it calls
 * memorizeDao.clearPinnedAyah. It then sets the preference's pinned ayah number to -1, which
 * happens even when there is no dao.
 */
package app.ui.handlers;

import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.activities.BookmarkActivityV2;
import com.galnenor.memorizealquran.ui.activities.BookmarkDetailsActivityV2;

import app.data.MemorizeDao;

public final class PinnedAyahClearer extends p7.i implements w7.p_2 {
    public final BookmarkDetailsActivityV2 activity;

    /**
     * Keeps only the activity, whose memorizeDao is read when the body runs.
     */
    public PinnedAyahClearer(BookmarkDetailsActivityV2 bookmarkDetailsActivityV2, n7.e_2 continuation) {
        super(2, continuation);
        this.activity = bookmarkDetailsActivityV2;
    }

    @Override
    public final n7.e_2 create(Object obj, n7.e_2 continuation) {
        // Builds a fresh instance for the same activity; the first argument is not used.
        return new PinnedAyahClearer(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance, runs its body straight away with unit, and returns unit.
        PinnedAyahClearer dest = (PinnedAyahClearer) create((H7.D_2) obj, (n7.e_2) obj2);
        j7.n_2 unit = j7.n_2.a;
        dest.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o7.a_2 coroutineSingletons = o7.a_2.COROUTINE_SUSPENDED;
        Y1.h_2.E(obj);
        MemorizeDao memorizeDao = this.activity.memorizeDao;
        if (memorizeDao != null) {
            memorizeDao.clearPinnedAyah();
        }
        // Written after the dao call returns, whether or not a dao was present.
        PreferenceManager.INSTANCE.setPinnedAyaNumber(-1);
        boolean refreshNeeded = BookmarkActivityV2.isRefreshNeeded;
        return j7.n_2.a;
    }
}
