/*
 * Coroutine body that refreshes one surah's memorized ayah count for QuranRecitationActivityV2 and
 * adjusts the shared total BaseActivity.retryCount by that count. The surah is taken from
 * AppDataStore.getSurahs() using the activity's surahNumber. Its count is read from the activity's
 * QuranDataStore and written onto the model, then added to or subtracted from the total depending
 * on operation.
 */
package app.ui.handlers;

import android.util.Log;

import app.data2.QuranDataStore;
import app.store.AppDataStore;
import util.CollectionUtils;
import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

public final class SurahCountCoroutine extends p7.i implements w7.p_2 {
    public final int operation;
    public final QuranRecitationActivityV2 activity;

    public SurahCountCoroutine(int i10, QuranRecitationActivityV2 quranRecitationActivityV2, n7.e_2 continuation2) {
        super(2, continuation2);
        this.activity = quranRecitationActivityV2;
        this.operation = i10;
    }

    @Override
    public final n7.e_2 create(Object obj, n7.e_2 continuation) {
        return new SurahCountCoroutine(this.operation, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SurahCountCoroutine) create((H7.D_2) obj, (n7.e_2) obj2)).invokeSuspend(j7.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o7.a_2 coroutineSingletons = o7.a_2.COROUTINE_SUSPENDED;
        Y1.h_2.E(obj);
        androidx.lifecycle.z_2 aVar = BaseActivity.resumeLiveData;
        SurahApiModel surahApiModel = (SurahApiModel) CollectionUtils.getAt(this.activity.surahNumber, 1, AppDataStore.getSurahs(), "get(...)");
        QuranDataStore dVar = this.activity.disposable;
        // Without a store the count is null: the model gets 0, the total is unchanged, and the log
        // shows null for the count.
        Integer num = dVar != null ? new Integer(dVar.countMemorizedInSurah(surahApiModel.getSurahNumber())) : null;
        surahApiModel.setMemorizedAyahCount(num == null ? 0 : num.intValue());
        int surahNumber = surahApiModel.getSurahNumber();
        int memorizedAyahCount = surahApiModel.getMemorizedAyahCount();
        Log.e("mCount-surah:", surahNumber + " -- " + num + " -- " + memorizedAyahCount);
        // Operation 1 adds the surah's memorized count to the total, anything else removes it
        if (this.operation == 1) {
            // The amount is the freshly read count. With 12 memorized ayahs, operation 1 raises
            // the total by 12 and any other value lowers it by 12.
            BaseActivity.retryCount += num == null ? 0 : num.intValue();
        } else {
            BaseActivity.retryCount -= num == null ? 0 : num.intValue();
        }
        return j7.n_2.a;
    }
}
