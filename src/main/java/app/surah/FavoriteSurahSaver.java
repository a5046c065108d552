/*
 * Coroutine body that inserts a SurahFavoriteModel for the given surah through the
 * JuzListFragment's MemorizeDao, the same insert FavoriteSurahAdder makes from the surah list
 * screen. create builds a new instance carrying the same fragment and surah for the supplied
 * completion. invoke then runs it with Unit, and invokeSuspend completes in a single pass with no
 * suspension point.
 */
package app.surah;

import app.data.MemorizeDao;

import com.galnenor.memorizealquran.data.database.SurahFavoriteModel;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FavoriteSurahSaver extends SuspendLambda implements Function2 {
    public final JuzListFragment fragment;
    public final SurahApiModel surah;

    public FavoriteSurahSaver(JuzListFragment juzListFragment, SurahApiModel surahApiModel, Continuation continuation) {
        super(2, continuation);
        this.fragment = juzListFragment;
        this.surah = surahApiModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FavoriteSurahSaver(this.fragment, this.surah, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FavoriteSurahSaver) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so nothing is written after a failure.
        ResultKt.throwOnFailure(result);
        MemorizeDao dao = this.fragment.imageLoader;
        // If the fragment holds no DAO, nothing is stored, yet the coroutine still returns Unit
        // normally.
        if (dao != null) {
            // Both leading arguments receive the surah number, and the last argument is always 1.
            dao.insertSurahFavorite(new SurahFavoriteModel(new Integer(this.surah.getSurahNumber()), new Integer(this.surah.getSurahNumber()), new Integer(1)));
        }
        return Unit.INSTANCE;
    }
}
