/*
 * Recounts memorized ayahs for each surah in AppDataStore by asking the owning fragment's
 * favoriteStore. It stores each count on its surah model and publishes the sum in
 * BaseActivity.surahCountGlobal. It is queued on the fragment's ioScope alongside
 * JuzCountCoroutine, and invoke runs the body at once with no suspension.
 */
package app.bookmarkui;

import android.util.Log;

import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import java.util.ArrayList;

import app.data2.QuranDataStore;
import app.store.AppDataStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.Function2;

public final class SurahCountCoroutine extends SuspendLambda implements Function2 {
    public final SurahDetailFragment owner;

    public SurahCountCoroutine(SurahDetailFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SurahCountCoroutine(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SurahCountCoroutine coroutine = (SurahCountCoroutine) this.create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Recomputes the memorized ayah count of every surah and the running total
        int memorizedTotal = 0;
        for (SurahApiModel surahApiModel : (ArrayList<SurahApiModel>) AppDataStore.getSurahs()) {
            // A null store gives null counts, which are stored and summed as 0, so with no store
            // the global total ends at 0.
            QuranDataStore registry = this.owner.favoriteStore;
            Integer count;
            if (registry != null) {
                count = registry.countMemorizedInSurah(surahApiModel.getSurahNumber());
            } else {
                count = null;
            }

            surahApiModel.setMemorizedAyahCount(count != null ? count : 0);
            memorizedTotal += count != null ? count : 0;
            int surahNumber = surahApiModel.getSurahNumber();
            int total = memorizedTotal;
            Log.e("mCount-surah", surahNumber + ":- " + count + " " + total);
        }

        // The static total is written once, after the loop, so it never holds a partial sum from
        // this run. For example, counts of 7, null and 3 publish 10.
        BaseActivity.surahCountGlobal = memorizedTotal;
        Log.e("mCount-surah", " " + BaseActivity.surahCountGlobal);
        return Unit.INSTANCE;
    }
}
