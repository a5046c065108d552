/*
 * This coroutine body records a surah by building a RecentSurahSearchModel from its number and
 * queuing a TaskRunnable with mode 1 on the database's queryExecutor. The write is handed to that
 * executor, and the coroutine neither waits for its outcome nor sees any failure. A null
 * roomHolder means nothing is queued.
 */
package app.ui.handlers;

import com.galnenor.memorizealquran.data.database.AppDatabase;
import com.galnenor.memorizealquran.data.database.RecentSurahSearchModel;
import com.galnenor.memorizealquran.ui.activities.SearchActivity;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.data.MemorizeDao;
import app.data.TaskRunnable;
import functions.CoroutineFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import helpers.AppState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RecentSurahSaveCoroutine extends SuspendLambda implements CoroutineFunction {
    public final SearchActivity activity;
    public final SurahApiModel surah;

    public RecentSurahSaveCoroutine(SearchActivity searchActivity, SurahApiModel surahApiModel, Continuation continuation) {
        super(2, continuation);
        this.activity = searchActivity;
        this.surah = surahApiModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecentSurahSaveCoroutine(this.activity, this.surah, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        RecentSurahSaveCoroutine coroutine = (RecentSurahSaveCoroutine) create((CoroutineScope) scope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The model is declared outside the null check but is assigned only when roomHolder
        // exists.
        RecentSurahSearchModel recentSurahSearchModel;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppState.checkResult(obj);
        MemorizeDao memorizeDao = this.activity.roomHolder;
        if (memorizeDao != null) {
            SurahApiModel surahApiModel = this.surah;
            // The surah number fills both of the first two constructor arguments, once boxed and
            // once as an int, and the third argument is 0. For surah 18, the model is built as
            // (18, 18, 0).
            Integer numValueOf = Integer.valueOf(surahApiModel.getSurahNumber());
            int surahNumber = surahApiModel.getSurahNumber();
            recentSurahSearchModel = new RecentSurahSearchModel(numValueOf, surahNumber, 0);
            // The runnable captures the DAO holder and the model, so the executor thread later
            // works with the same objects.
            AppDatabase.queryExecutor.execute(new TaskRunnable(1, memorizeDao, recentSurahSearchModel));
        }
        return Unit.INSTANCE;
    }
}
