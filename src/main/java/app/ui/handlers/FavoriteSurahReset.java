/*
 * Un-favorites the surah in details. When the activity has a memorizeDao, it deletes the surah's
 * favorite record through it. It then sets BookmarkActivityV2.isRefreshNeeded and updates the
 * shared lists held in BaseActivity. Every surah in surahList and every juz in juzzList is
 * deselected, and the matching surah, both in surahList and in each juz's nested surah list, gets
 * its favorite flag set to false.
 */
package app.ui.handlers;

import app.data.MemorizeDao;
import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.activities.BookmarkActivityV2;
import com.galnenor.memorizealquran.ui.activities.BookmarkDetailsActivityV2;
import com.galnenor.memorizealquran.ui.models.BookmarkDetails;
import com.galnenor.memorizealquran.ui.models.JuzzApiModel;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class FavoriteSurahReset extends p7.i implements w7.p_2 {

    public final BookmarkDetailsActivityV2 activity;
    public final BookmarkDetails details;

    public FavoriteSurahReset(BookmarkDetailsActivityV2 bookmarkDetailsActivityV2,
                              BookmarkDetails bookmarkDetails,
                              n7.e_2 continuation) {
        super(2, continuation);
        this.activity = bookmarkDetailsActivityV2;
        this.details = bookmarkDetails;
    }

    @Override
    public final n7.e_2 create(Object obj, n7.e_2 continuation) {
        return new FavoriteSurahReset(this.activity, this.details, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FavoriteSurahReset dest = (FavoriteSurahReset) create((H7.D_2) obj, (n7.e_2) obj2);
        j7.n_2 unit = j7.n_2.a;
        dest.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o7.a_2 coroutineSingletons = o7.a_2.COROUTINE_SUSPENDED;
        Y1.h_2.E(result);
        MemorizeDao memorizeDao = this.activity.memorizeDao;
        if (memorizeDao != null) {
            Integer surahNumber = this.details.getSurahNumber();
            memorizeDao.deleteSurahFavoriteById(surahNumber != null ? surahNumber.intValue() : 0);
        }
        // Set whether or not the delete ran, since it comes after the dao check.
        BookmarkActivityV2.isRefreshNeeded = true;
        Integer surahNumber2 = this.details.getSurahNumber();
        // A null surah number falls back to 0 here, as in the delete above, so no surah is unflagged. Surah n is at index n-1.
        int intValue = surahNumber2 != null ? surahNumber2.intValue() : 0;
        ArrayList surahList = BaseActivity.surahList;
        // Deselection applies to every surah in the list, not just the one being un-favorited.
        for (SurahApiModel surahApiModel : (ArrayList<SurahApiModel>) surahList) {
            surahApiModel.setSelected(false);
        }
        // The guard keeps the 0 fallback away from get(-1). A number larger than the list size
        // still makes get throw.
        if (intValue > 0) {
            ((SurahApiModel) surahList.get(intValue - 1)).setFavorite(Boolean.FALSE);
        }
        ArrayList juzzList = BaseActivity.juzzList;
        for (JuzzApiModel juzzApiModel : (ArrayList<JuzzApiModel>) juzzList) {
            juzzApiModel.setSelected(false);
        }
        // Each juz's surah list is scanned in full, with no early exit, so every nested entry
        // carrying this number is set to not favorite.
        Iterator it2 = juzzList.iterator();
        while (it2.hasNext()) {
            for (SurahApiModel surahApiModel2 : ((JuzzApiModel) it2.next()).getSurahs()) {
                if (surahApiModel2.getSurahNumber() == intValue) {
                    surahApiModel2.setFavorite(Boolean.FALSE);
                }
            }
        }
        return j7.n_2.a;
    }
}
