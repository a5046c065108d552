/*
 * Coroutine body that turns a list of saved memorization plans into display rows for
 * PlanHistoryActivity. For each plan it finds the surah models for the start, current and end
 * points, counts the memorized ayahs in the plan's id range with a SQL query, and works out how
 * many remain. Each result goes into the shared details list as a MyPlanDetailsModel. Once every
 * plan has been processed, it launches PlanListLoadCoroutine on the activity's ioScope with that
 * same list, so the list has to be fully filled before the launch.
 */
package app.ui.handlers;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.store.AppDataStore;
import app.data2.QuranDataStore;
import app.graphql.response.GraphQlUtils;
import helpers.AppState;
import app.text.TextJoiner;

import com.galnenor.memorizealquran.data.database.MyPlanModel;
import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.activities.PlanHistoryActivity;
import com.galnenor.memorizealquran.ui.models.MyPlanDetailsModel;
import com.galnenor.memorizealquran.ui.models.PlanSelectionModel;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlanHistoryLoader extends p7.i implements w7.p_2 {
    /**
     * Plans to convert, read in iteration order; rows come out in the same order.
     */
    public final List<MyPlanModel> plans;
    public final PlanHistoryActivity activity;
    public final QuranDataStore database;
    /**
     * Output list shared with PlanListLoadCoroutine; this coroutine only appends to it.
     */
    public final ArrayList<MyPlanDetailsModel> details;

    public PlanHistoryLoader(
        List<MyPlanModel> list,
        PlanHistoryActivity activity,
        QuranDataStore dbHelper,
        ArrayList<MyPlanDetailsModel> details,
        n7.e_2 continuation) {
        super(2, continuation);
        this.plans = list;
        this.activity = activity;
        this.database = dbHelper;
        this.details = details;
    }

    @Override
    public final n7.e_2 create(Object obj, n7.e_2 continuation2) {
        // Builds a fresh instance that carries the same captured plans, activity, database and
        // output list, tied to the new continuation.
        return new PlanHistoryLoader(this.plans, this.activity, this.database, this.details, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlanHistoryLoader) create((H7.D_2) obj, (n7.e_2) obj2)).invokeSuspend(j7.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = o7.a_2.COROUTINE_SUSPENDED;
        // Hands the incoming result to AppState.throwOnFailure before doing any work.
        AppState.throwOnFailure(obj);
        androidx.lifecycle.z_2 liveDataStore = BaseActivity.resumeLiveData;
        Object obj2 = AppDataStore.getSurahs().get(0);
        x7.j_2.e(obj2, "get(...)");
        Object obj3 = AppDataStore.getSurahs().get(0);
        x7.j_2.e(obj3, "get(...)");
        Object obj4 = AppDataStore.getSurahs().get(0);
        x7.j_2.e(obj4, "get(...)");
        Iterator<MyPlanModel> it = this.plans.iterator();
        while (it.hasNext()) {
            MyPlanModel myPlanModel = it.next();
            androidx.lifecycle.z_2 liveDataStore2 = BaseActivity.resumeLiveData;
            // Surah numbers are 1-based and the surah list is 0-based, so surah 1 maps to index 0;
            // this applies to the from, current and to lookups alike.
            int surahNumber = myPlanModel.getFromInfo().getSurahNumber() - 1;
            Object obj5 = AppDataStore.getSurahs().get(surahNumber);
            x7.j_2.e(obj5, "get(...)");
            SurahApiModel surahApiModel4 = (SurahApiModel) obj5;
            Object obj6 = AppDataStore.getSurahs().get(myPlanModel.getCurrentAt().getSurahNumber() - 1);
            x7.j_2.e(obj6, "get(...)");
            SurahApiModel surahApiModel5 = (SurahApiModel) obj6;
            Object obj7 = AppDataStore.getSurahs().get(myPlanModel.getToInfo().getSurahNumber() - 1);
            x7.j_2.e(obj7, "get(...)");
            SurahApiModel surahApiModel6 = (SurahApiModel) obj7;
            // Start and end positions are used as row ids in quran_data for the range query below.
            int quranIndexNo = myPlanModel.getFromInfo().getQuranIndexNo();
            int quranIndexNo2 = myPlanModel.getToInfo().getQuranIndexNo();
            QuranDataStore quranDataStore = this.database;
            SQLiteDatabase sQLiteDatabase = quranDataStore.database;
            // counts the ayahs of the plan's range that are already memorized
            int i = 0;
            // Runs the query only when the database is null or open; when the database is null the
            // cursor is null too, so in both the null and the closed case the memorized count
            // stays 0.
            if (sQLiteDatabase == null || sQLiteDatabase.isOpen()) {
                // SQL BETWEEN includes both ends, so ids quranIndexNo through quranIndexNo2 are
                // counted.
                Cursor rawQuery = sQLiteDatabase != null ? sQLiteDatabase.rawQuery(GraphQlUtils.buildKeyString(quranIndexNo, quranIndexNo2, "select count(*) from quran_data where is_memorized = 1 and id between ", " and "), (String[]) null) : null;
                if (rawQuery != null) {
                    rawQuery.moveToFirst();
                }
                if (rawQuery != null) {
                    // A NULL count leaves i at 0; the cursor is closed whatever the result.
                    Integer valueOf = rawQuery.isNull(0) ? null : Integer.valueOf(rawQuery.getInt(0));
                    if (valueOf != null) {
                        i = valueOf.intValue();
                    }
                }
                if (rawQuery != null) {
                    rawQuery.close();
                }
            }
            // Inclusive ayah total of the range; for from 10 to 14 the plan spans 14 - 10 + 1 = 5
            // ayahs.
            int quranIndexNo3 = (myPlanModel.getToInfo().getQuranIndexNo() - myPlanModel.getFromInfo().getQuranIndexNo()) + 1;
            Integer id = myPlanModel.getId();
            // A plan without an id is shown with id 0.
            int intValue = id != null ? id.intValue() : 0;
            String planName = myPlanModel.getPlanName();
            PlanHistoryActivity planHistoryActivity = this.activity;
            PlanSelectionModel copyWithTitle = PlanHistoryActivity.copyWithTitle(planHistoryActivity, myPlanModel.getFromInfo(), surahApiModel4.getPronunciation());
            PlanSelectionModel copyWithTitle2 = PlanHistoryActivity.copyWithTitle(planHistoryActivity, myPlanModel.getCurrentAt(), surahApiModel5.getPronunciation());
            PlanSelectionModel copyWithTitle3 = PlanHistoryActivity.copyWithTitle(planHistoryActivity, myPlanModel.getToInfo(), surahApiModel6.getPronunciation());
            // Remaining ayahs are the total minus the memorized count, for example 5 - 2 = 3; the
            // digits are converted and placed between two string resources.
            String join = TextJoiner.joinThree(planHistoryActivity.getString(2132017886), VariousTask.INSTANCE.convertDigit(String.valueOf((quranIndexNo3 - i))), planHistoryActivity.getString(2132017234));
            String selectedTime = myPlanModel.getSelectedTime();
            boolean notify = myPlanModel.isNotify();
            String createdAt = myPlanModel.getCreatedAt();
            int intValue2 = i;
            // Arguments are passed as from, to, then current, which differs from the order the
            // three titles were built in.
            this.details.add(new MyPlanDetailsModel(intValue, planName, copyWithTitle, copyWithTitle3, copyWithTitle2, join, selectedTime, notify, createdAt, intValue2));
        }
        // Runs only after the loop, so the follow-up coroutine receives the complete details list.
        H7.F_2.r(this.activity.ioScope, 0, new PlanListLoadCoroutine(this.activity, this.details, null), 3);
        return j7.n_2.a;
    }
}
