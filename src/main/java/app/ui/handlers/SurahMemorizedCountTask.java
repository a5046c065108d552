/*
 * A coroutine body that walks the surah list from AppDataStore and asks the activity's
 * quranDatabase how many ayahs are memorized in each surah. It writes that count onto each
 * returned model and adds it to the static BaseActivity.retryCount. invoke builds a fresh instance
 * through create and runs invokeSuspend, which returns Unit once every surah has been visited.
 */
package app.ui.handlers;

import android.util.Log;

import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.activities.PlanReadV2Activity;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import java.util.ArrayList;

import app.data2.QuranDataStore;
import app.store.AppDataStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SurahMemorizedCountTask extends SuspendLambda implements Function2 {

    public final PlanReadV2Activity activity;
    public final int mode;

    public SurahMemorizedCountTask(int mode, PlanReadV2Activity activity,
                                   Continuation continuation){
        super(2, continuation);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object data, Continuation continuation){
        PlanReadV2Activity activity = this.activity;
        PlanReadV2Activity planReadV2Activity = activity;

        // create keeps mode and activity and drops the data argument.
        return new SurahMemorizedCountTask(mode, planReadV2Activity, continuation);
    }

    @Override
    public final Object invoke(Object data, Object data2){
        return ((SurahMemorizedCountTask)
                create((CoroutineScope)data, (Continuation)data2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        Integer valueOf;
        Y1.h_2.E(data);
        // retryCount is static, so it is reset first. The result then covers only this run. For
        // example, counts of 3 and 4 give 7 in either mode.
        BaseActivity.retryCount = 0;

        // The result is cast to ArrayList, so getSurahList must return one or the cast throws.
        ArrayList<SurahApiModel> surahList = (ArrayList<SurahApiModel>) AppDataStore.getSurahList();
        for(SurahApiModel surahModel : surahList) {
            QuranDataStore quranDatabase = activity.quranDatabase;
            // quranDatabase is re-read for each surah. When it is null, the model's count is set
            // to 0, null is logged, and nothing is added to the total.
            if (quranDatabase != null) {
                int cnt = quranDatabase.countMemorizedInSurah(surahModel.getSurahNumber());
                valueOf = cnt;
            } else {
                valueOf = null;
            }
            surahModel.setMemorizedAyahCount(valueOf != null ? valueOf.intValue() : 0);
            Log.e("mCount", surahModel.getSurahNumber() + ":- " + valueOf);


            // The counts are read after the marks were stored, so both modes add them
            if(mode==1) {
                BaseActivity.retryCount += (valueOf!=null? valueOf.intValue() :0);
            }
            else {
                BaseActivity.retryCount += (valueOf!=null? valueOf.intValue() :0);
            }
        }


        return Unit.INSTANCE;
    }
}
