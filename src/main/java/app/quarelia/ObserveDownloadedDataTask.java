/*
 * Coroutine body that, run for a TranslationListFragment, builds a Room query for dataSaveTable
 * rows tagged downloaded. When a DAO is present, it attaches a LiveDataObserver wrapping
 * UiCallback kind 19 for the fragment. create makes a fresh instance per call and invoke runs it
 * straight through, since invokeSuspend contains no suspension point.
 */
package app.quarelia;

import androidx.lifecycle.y_2;

import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;

import observers.LiveDataObserver;
import app.ui.callbacks.UiCallback;
import app.data.QuizHistoryStore;
import app.data.RoomQueryCallable;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ObserveDownloadedDataTask extends SuspendLambda implements Function2 {
    public final TranslationListFragment fragment;

    public ObserveDownloadedDataTask(TranslationListFragment translationListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = translationListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveDownloadedDataTask(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveDownloadedDataTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y_2 liveDataA;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        TranslationListFragment translationListFragment = this.fragment;
        QuizHistoryStore dao = (QuizHistoryStore) com.bumptech.glide.c_2.C().dataSaveDao;
        if (dao != null) {
            // The single placeholder is bound at index 1, since Room indexes from 1, to the
            // literal tag downloaded.
            room.RoomStatement roomStatementH = room.RoomStatement.acquire(1, "select * from dataSaveTable where tag == ?");
            roomStatementH.bindString(1, "downloaded");
            M0.o_2 database = (AppDatabase_Impl) dao.database;
            liveDataA = database.e.a(new String[]{"dataSaveTable"}, false, new RoomQueryCallable(6, dao, roomStatementH));
        } else {
            // With no DAO nothing is observed, and the task still returns Unit.
            liveDataA = null;
        }
        if (liveDataA != null) {
            liveDataA.d(translationListFragment.w(), new LiveDataObserver(new UiCallback(translationListFragment, 19), 15));
        }
        return Unit.INSTANCE;
    }
}
