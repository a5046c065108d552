/*
 * This coroutine body computes memorized ayah counts for each surah in each juz and stores them on
 * the models in place. For each juz from AppDataStore it walks the juz's surahs. For each surah it
 * asks the activity's QuranDataStore to count memorized ayahs between the surah's first and last
 * ayah numbers, and writes that count on the surah. The counts are summed into a total that is set
 * on the juz once all its surahs are done. Any code holding these model objects sees the new
 * counts.
 */
package app.ui.handlers;

import android.util.Log;

import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2;
import com.galnenor.memorizealquran.ui.models.FirstAndLastAyah;
import com.galnenor.memorizealquran.ui.models.JuzzApiModel;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.lifecycle.z_2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.store.AppDataStore;
import functions.CoroutineFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import helpers.AppState;
import app.data2.QuranDataStore;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RecitationCountCoroutine extends SuspendLambda implements CoroutineFunction {
    public final QuranRecitationActivityV2 activity;

    public RecitationCountCoroutine(QuranRecitationActivityV2 quranRecitationActivityV2, Continuation continuation) {
        super(2, continuation);
        this.activity = quranRecitationActivityV2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecitationCountCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        RecitationCountCoroutine coroutine = (RecitationCountCoroutine) create((CoroutineScope) scope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppState.checkResult(obj);
        z_2 resumeLiveData = BaseActivity.resumeLiveData;
        QuranRecitationActivityV2 quranRecitationActivityV2 = this.activity;
        // The stored list must really be an ArrayList, or this cast throws.
        ArrayList juzzList = (ArrayList) AppDataStore.getJuzzList();
        Iterator it = juzzList.iterator();
        while (it.hasNext()) {
            JuzzApiModel juzzApiModel = (JuzzApiModel) it.next();
            Iterator<SurahApiModel> it2 = juzzApiModel.getSurahs().iterator();
            // The total is reset for each juz, so counts never carry over from one juz to the
            // next.
            int juzzMemorizedCount = 0;
            while (it2.hasNext()) {
                SurahApiModel next = it2.next();
                QuranDataStore quranDataStore = quranRecitationActivityV2.disposable;
                Integer num = null;
                // If the activity's store is null, num stays null, so the surah's count and its
                // share of the juz total are both 0.
                if (quranDataStore != null) {
                    int surahNumber = next.getSurahNumber();
                    FirstAndLastAyah firstAyah = next.getFirstAyah();
                    Integer numberinsurah2;
                    // A missing first ayah, or a first ayah with no number, gives 0. The last ayah
                    // is handled the same way. For example, first 8 and last 20 ask for the range
                    // 8 to 20 of that surah.
                    int intValue = (firstAyah == null || (numberinsurah2 = firstAyah.getNumberinsurah()) == null) ? 0 : numberinsurah2.intValue();
                    int lastAyahNumber = 0;
                    FirstAndLastAyah lastAyah = next.getLastAyah();
                    Integer numberinsurah;
                    if (lastAyah != null && (numberinsurah = lastAyah.getNumberinsurah()) != null) {
                        lastAyahNumber = numberinsurah.intValue();
                    }
                    num = new Integer(quranDataStore.countMemorizedInRange(surahNumber, intValue, lastAyahNumber));
                }
                next.setMemorizedAyahCount(num != null ? num.intValue() : 0);
                // The running sum adds the same value that was just set on the surah. Surahs
                // counted as 3 and 5 leave the juz total at 8.
                juzzMemorizedCount += num != null ? num.intValue() : 0;
                Integer juzzNumber = juzzApiModel.getJuzzNumber();
                int surahNumber2 = next.getSurahNumber();
                int memorizedAyahCount = next.getMemorizedAyahCount();
                // This logs each surah at error level with the juz number, the raw count, the
                // stored count and the running total.
                Log.e("mCount-juz:", juzzNumber + "/" + surahNumber2 + " -- " + num + " -- " + memorizedAyahCount + " -- " + juzzMemorizedCount);
            }
            // The total is written once per juz, after its inner loop ends.
            juzzApiModel.setMemorizedAyahCount(new Integer(juzzMemorizedCount));
        }
        return Unit.INSTANCE;
    }
}
