/*
 * Fills QuizHistoryActivity's list from the cached "quizHistory" record. When there is no cached
 * record or a reload is pending, it starts QuizHistoryRefreshCoroutine instead. It works on the
 * activity's historyItems, scrollPosition, historyLiveData and the static needsReload flag.
 */
package app.ui.handlers;

import android.util.Log;

import app.data.MemorizeDao;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.data.database.DataSaveModel;
import com.galnenor.memorizealquran.ui.activities.QuizHistoryActivity;
import com.galnenor.memorizealquran.ui.models.QuizHistoryModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.util.ArrayList;

public final class QuizHistoryCacheLoader extends p7.i implements w7.p_2 {

    public final QuizHistoryActivity activity;

    public QuizHistoryCacheLoader(QuizHistoryActivity quizHistoryActivity, n7.e_2 continuation) {
        super(2, continuation);
        this.activity = quizHistoryActivity;
    }

    @Override
    public final n7.e_2 create(Object value, n7.e_2 continuation) {
        return new QuizHistoryCacheLoader(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((QuizHistoryCacheLoader) create((H7.D_2) scope, (n7.e_2) continuation)).invokeSuspend(j7.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o7.a_2 coroutineSingletons = o7.a_2.COROUTINE_SUSPENDED;
        Y1.h_2.E(result);
        QuizHistoryActivity quizHistoryActivity = activity;
        // A pending reload for a signed-in user is onResume's to load; loading page 0 here too lists each exam twice.
        if (QuizHistoryActivity.needsReload && PreferenceManager.INSTANCE.isLoggedIn()) return j7.n_2.a;
        MemorizeDao memorizeDao = quizHistoryActivity.dataStore;
        DataSaveModel findDataSave = memorizeDao != null ? memorizeDao.findDataSave("quizHistory") : null;
        // The list is cleared before either path runs, so stale items are dropped whichever source
        // follows.
        quizHistoryActivity.historyItems.clear();
        // Without a cached copy, or when a reload is pending, fetch the history again
        if (findDataSave == null || QuizHistoryActivity.needsReload) {
                // Past the early return, needsReload can only be true here for a signed-out user.
                // This branch therefore covers that user and the no-cache case, and the refresh is
                // launched on ioScope.
                QuizHistoryRefreshCoroutine quizHistoryRefreshCoroutine = new QuizHistoryRefreshCoroutine(quizHistoryActivity, null);
                H7.F_2.r(quizHistoryActivity.ioScope, 0, quizHistoryRefreshCoroutine, 3);
        } else {
                ArrayList<QuizHistoryModel> parseQuizHistoryStrToObject = VariousTask.INSTANCE.parseQuizHistoryStrToObject(findDataSave.getData());
                // scrollPosition becomes the cached item count: 12 parsed exams set it to 12, and
                // a null parse sets it to 0.
                quizHistoryActivity.scrollPosition = parseQuizHistoryStrToObject != null ? parseQuizHistoryStrToObject.size() : 0;
                // postValue hands the list to observers on the main thread, which is needed
                // because this body may run off that thread.
                quizHistoryActivity.historyLiveData.postValue(parseQuizHistoryStrToObject);
        }
        Log.e("getCacheData", "getCacheData: " + QuizHistoryActivity.needsReload);
        return j7.n_2.a;
    }
}
