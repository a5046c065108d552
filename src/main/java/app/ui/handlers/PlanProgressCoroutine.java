/*
 * Runs as a coroutine body for PlanDetailsActivity. It opens a QuranDataStore on quran_data.db and
 * stores it on the activity as mediaController, and every count below reads through that field.
 * The steps run in this order: the SQL update of the plan range, a reset of
 * BaseActivity.retryCount, the per-surah recount that rebuilds that total, and then the per-juz
 * recount. Selection flags on each shared list are cleared before its counts are written.
 */
package app.ui.handlers;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.data2.QuranDataStore;
import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.activities.PlanDetailsActivity;
import com.galnenor.memorizealquran.ui.models.FirstAndLastAyah;
import com.galnenor.memorizealquran.ui.models.JuzzApiModel;
import com.galnenor.memorizealquran.ui.models.MyPlanDetailsModel;
import com.galnenor.memorizealquran.ui.models.PlanSelectionModel;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import java.util.Iterator;

/**
 * Marks the plan's range as memorized, then recounts memorized ayahs on the shared surah list
 * (surahList) and the shared juz list (backStack). It never suspends.
 */
public final class PlanProgressCoroutine extends p7.i implements w7.p_2 {
    public final PlanDetailsActivity activity;

    public PlanProgressCoroutine(PlanDetailsActivity planDetailsActivity, n7.e_2 continuation2) {
        super(2, continuation2);
        this.activity = planDetailsActivity;
    }

    @Override
    public final n7.e_2 create(Object obj, n7.e_2 continuation) {
        return new PlanProgressCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlanProgressCoroutine) create((H7.D_2) obj, (n7.e_2) obj2)).invokeSuspend(j7.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o7.a_2 coroutineSingletons = o7.a_2.COROUTINE_SUSPENDED;
        Y1.h_2.E(obj);
        PlanDetailsActivity planDetailsActivity = this.activity;
        // A new store is opened on each run and replaces any earlier mediaController.
        planDetailsActivity.mediaController = new QuranDataStore(planDetailsActivity, "quran_data.db");
        MyPlanDetailsModel myPlanDetailsModel = planDetailsActivity.planDetails;
        PlanSelectionModel planSelectionModel = myPlanDetailsModel != null ? myPlanDetailsModel.getFromInfo() : null;
        MyPlanDetailsModel myPlanDetailsModel2 = planDetailsActivity.planDetails;
        PlanSelectionModel planSelectionModel2 = myPlanDetailsModel2 != null ? myPlanDetailsModel2.getToInfo() : null;

        // Mark every ayah of the plan's range as memorized
        QuranDataStore dVar = planDetailsActivity.mediaController;
        if (dVar != null) {
            // Missing from or to info yields 0 for that end. SQL BETWEEN is inclusive, so a plan
            // from Quran index 8 to 14 marks ids 8 through 14. With both ends missing, only id 0
            // is matched.
            Integer num = new Integer(planSelectionModel2 == null ? 0 : planSelectionModel2.getQuranIndexNo());
            Integer num2 = new Integer(planSelectionModel == null ? 0 : planSelectionModel.getQuranIndexNo());
            String sql = "UPDATE quran_data SET is_memorized = 1," +
                    "updated_at = datetime('now','localtime') WHERE (id between " + num2 + " and " + num + ")";
            SQLiteDatabase sQLiteDatabase = dVar.database;
            int count = 0;
            // A null database passes this check but yields no cursor, so count stays 0. A closed
            // database skips the query, and count is 0 as well.
            if (sQLiteDatabase == null || sQLiteDatabase.isOpen()) {
                Cursor rawQuery = sQLiteDatabase != null ? sQLiteDatabase.rawQuery(sql, null) : null;
                if (rawQuery != null) {
                    count = rawQuery.getCount();
                }
                if (rawQuery != null) {
                    rawQuery.close();
                }
            }
            p7.f_2.a(count);
        }

        // retryCount is reset here because the surah loop below adds each surah's memorized count
        // to it. After the loop it holds the total over surahList; for example, counts of 7, 0 and
        // 3 give 10.
        BaseActivity.isMonitoring = true;
        BaseActivity.retryCount = 0;

        Iterator it = BaseActivity.surahList.iterator();
        while (it.hasNext()) {
            ((SurahApiModel) it.next()).setSelected(false);
        }

        // Recount memorized ayahs per surah
        int i11 = 0;
        for (Object obj3 : BaseActivity.surahList) {
            int i12 = i11 + 1;
            if (i11 < 0) {
                k7.l_2.e0();
                throw null;
            }
            SurahApiModel surahApiModel = (SurahApiModel) obj3;
            QuranDataStore dVar2 = planDetailsActivity.mediaController;
            // Without a store each surah gets 0 and adds nothing to the total.
            int memorizedCount = dVar2 != null ? dVar2.countMemorizedInSurah(surahApiModel.getSurahNumber()) : 0;
            surahApiModel.setMemorizedAyahCount(memorizedCount);
            BaseActivity.retryCount += memorizedCount;
            StringBuilder sb = new StringBuilder();
            sb.append(surahApiModel.getSurahNumber());
            sb.append(":- ");
            sb.append(memorizedCount);
            Log.e("mCount", sb.toString());
            i11 = i12;
        }

        Iterator it2 = BaseActivity.backStack.iterator();
        while (it2.hasNext()) {
            ((JuzzApiModel) it2.next()).setSelected(false);
        }

        // Recount memorized ayahs per juz, surah by surah
        Iterator it3 = BaseActivity.backStack.iterator();
        while (it3.hasNext()) {
            JuzzApiModel juzzApiModel = (JuzzApiModel) it3.next();
            int i14 = 0;
            for (SurahApiModel surahApiModel2 : juzzApiModel.getSurahs()) {
                QuranDataStore dVar3 = planDetailsActivity.mediaController;
                Integer num4;
                if (dVar3 != null) {
                    int surahNumber = surahApiModel2.getSurahNumber();
                    FirstAndLastAyah firstAyah = surahApiModel2.getFirstAyah();
                    Integer firstNumber = firstAyah != null ? firstAyah.getNumberinsurah() : null;
                    FirstAndLastAyah lastAyah = surahApiModel2.getLastAyah();
                    Integer lastNumber = lastAyah != null ? lastAyah.getNumberinsurah() : null;
                    // Each surah inside a juz is counted only over its range, from its first to
                    // its last ayah number, and a missing boundary becomes 0. The surah models in
                    // the juz get this range count, not the whole-surah count used in the loop
                    // above.
                    num4 = dVar3.countMemorizedInRange(surahNumber, firstNumber != null ? firstNumber.intValue() : 0, lastNumber != null ? lastNumber.intValue() : 0);
                } else {
                    num4 = null;
                }
                surahApiModel2.setMemorizedAyahCount(num4 == null ? 0 : num4.intValue());
                // The juz total is the sum of its surah range counts; for example, ranges with 5
                // and 12 memorized ayahs give 17. A null count adds 0 but is logged as null.
                i14 += num4 == null ? 0 : num4.intValue();
                StringBuilder sb2 = new StringBuilder();
                sb2.append(juzzApiModel.getJuzzNumber());
                sb2.append('/');
                sb2.append(surahApiModel2.getSurahNumber());
                sb2.append(":- ");
                sb2.append(num4);
                Log.e("mCount-juz:", sb2.toString());
            }
            juzzApiModel.setMemorizedAyahCount(i14);
        }
        return j7.n_2.a;
    }
}
