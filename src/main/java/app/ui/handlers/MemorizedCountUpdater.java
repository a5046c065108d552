/*
 * Recomputes memorized-ayah counts for every surah under every juz in AppDataStore's juz list. For
 * each surah it passes the surah's number and its first and last ayah numbers to
 * activity.quranDatabase.countMemorizedInRange. It stores the result on the surah and stores the
 * per-juz sum on the juz. When quranDatabase is null, every surah gets 0 and every juz total
 * becomes 0.
 */
package app.ui.handlers;

import android.util.Log;

import app.data2.QuranDataStore;
import app.store.AppDataStore;
import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.activities.PlanReadV2Activity;
import com.galnenor.memorizealquran.ui.models.FirstAndLastAyah;
import com.galnenor.memorizealquran.ui.models.JuzzApiModel;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class MemorizedCountUpdater extends p7.i implements w7.p_2 {
    public final PlanReadV2Activity activity;
    /**
     * Carried through create into each new instance and tested when summing.
     */
    public final int mode;

    public MemorizedCountUpdater(int mode, PlanReadV2Activity activity, n7.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final n7.e_2 create(Object obj, n7.e_2 continuation) {
        PlanReadV2Activity planReadV2Activity = this.activity;
        // Passes mode and the activity to a fresh instance bound to the given continuation.
        return new MemorizedCountUpdater(mode, planReadV2Activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance, runs its body straight away with unit, and returns unit.
        MemorizedCountUpdater updater = (MemorizedCountUpdater) create((H7.D_2) obj, (n7.e_2) obj2);
        j7.n_2 unit = j7.n_2.a;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o7.a_2 coroutineSingletons = o7.a_2.COROUTINE_SUSPENDED;
        Y1.h_2.E(obj);
        androidx.lifecycle.z_2 liveDataStore = BaseActivity.liveDataStore;
        Iterator<JuzzApiModel> it = ((ArrayList<JuzzApiModel>) AppDataStore.getJuzzList()).iterator();
        while (it.hasNext()) {
            JuzzApiModel juzzApiModel = it.next();
            // Reset for each juz, so it holds that juz's total only, not a running sum across all
            // juzs.
            int i = 0;
            Iterator<SurahApiModel> it2 = juzzApiModel.getSurahs().iterator();
            while (it2.hasNext()) {
                SurahApiModel surahApiModel = it2.next();
                // Read from the activity again for each surah, so the null check is repeated on
                // every pass.
                QuranDataStore quranDatabase = activity.quranDatabase;
                Integer memorizedCount;
                if (quranDatabase != null) {
                    int surahNumber = surahApiModel.getSurahNumber();
                    FirstAndLastAyah firstAyah = surahApiModel.getFirstAyah();
                    Integer firstNumber;
                    int firstAyahNumber;
                    // A missing first ayah, or a null number on it, passes 0; the last ayah below
                    // works the same way. A surah whose first and last ayah numbers are 1 and 7
                    // passes 1 and 7.
                    if (firstAyah != null && (firstNumber = firstAyah.getNumberinsurah()) != null) {
                        firstAyahNumber = firstNumber;
                    } else {
                        firstAyahNumber = 0;
                    }
                    FirstAndLastAyah lastAyah = surahApiModel.getLastAyah();
                    Integer lastNumber;
                    int lastAyahNumber;
                    if (lastAyah != null && (lastNumber = lastAyah.getNumberinsurah()) != null) {
                        lastAyahNumber = lastNumber;
                    } else {
                        lastAyahNumber = 0;
                    }
                    memorizedCount = new Integer(quranDatabase.countMemorizedInRange(surahNumber,
                            firstAyahNumber, lastAyahNumber));
                } else {
                    memorizedCount = null;
                }
                // The surah stores 0 rather than null when there is no store to query.
                surahApiModel.setMemorizedAyahCount(memorizedCount != null ? memorizedCount.intValue() : 0);
                // The counts are read after the marks were stored, so both modes add them: surahs
                // with 3 and 5 give a juz total of 8.
                if (mode == 1) {
                    i += memorizedCount != null ? memorizedCount.intValue() : 0;
                } else {
                    i += (memorizedCount != null ? memorizedCount.intValue() : 0);
                }
                // Logs juz number, surah number and the count, which prints null when there is no
                // store.
                Log.e("mCount-juz:", juzzApiModel.getJuzzNumber() + "/" + surahApiModel.getSurahNumber() + ":- " + memorizedCount);
            }
            // Written after all of this juz's surahs are counted, so it is the sum of their stored
            // counts.
            juzzApiModel.setMemorizedAyahCount(new Integer(i));
        }
        return j7.n_2.a;
    }
}
