/*
 * Coroutine body that removes the given surah from the stored favorites by calling
 * deleteSurahFavoriteById, with its surah number, on the JuzListFragment's MemorizeDao. create
 * binds a copy of the fragment and surah to the completion continuation. invoke starts that copy
 * with Unit, and invokeSuspend finishes in one pass.
 */
package app.surah;

import app.data.MemorizeDao;

import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SurahSelectionNotifier extends SuspendLambda implements Function2 {
    public final JuzListFragment fragment;
    public final SurahApiModel surah;

    public SurahSelectionNotifier(JuzListFragment juzListFragment, SurahApiModel surahApiModel, Continuation continuation) {
        super(2, continuation);
        this.fragment = juzListFragment;
        this.surah = surahApiModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SurahSelectionNotifier(this.fragment, this.surah, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SurahSelectionNotifier) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the delete is never attempted after a
        // failure.
        ResultKt.throwOnFailure(result);
        MemorizeDao dao = this.fragment.imageLoader;
        // A null DAO skips the delete, and the coroutine still returns Unit.
        if (dao != null) {
            dao.deleteSurahFavoriteById(this.surah.getSurahNumber());
        }
        return Unit.INSTANCE;
    }
}
