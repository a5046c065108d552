/*
 * Coroutine body that records the given surah as a favorite by inserting a SurahFavoriteModel
 * through the SurahListFragment's MemorizeDao. create copies the fragment and surah into a fresh
 * instance bound to the completion continuation. invoke runs that copy with Unit, and
 * invokeSuspend performs the insert in one pass without suspending.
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

public final class FavoriteSurahAdder extends SuspendLambda implements Function2 {
  public final SurahListFragment fragment;
  public final SurahApiModel surah;

  public FavoriteSurahAdder(SurahListFragment surahListFragment, SurahApiModel surahApiModel, Continuation continuation) {
    super(2, continuation);
    this.fragment = surahListFragment;
    this.surah = surahApiModel;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new FavoriteSurahAdder(this.fragment, this.surah, completion);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((FavoriteSurahAdder) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resumed result carries a failure, before any database work starts.
    ResultKt.throwOnFailure(result);
    MemorizeDao dao = this.fragment.imageLoader;
    // With no DAO on the fragment, the insert is skipped and the coroutine still completes with
    // Unit.
    if (dao != null) {
      // The surah number fills both of the first two constructor arguments, and the third is the
      // literal 1.
      dao.insertSurahFavorite(new SurahFavoriteModel(new Integer(this.surah.getSurahNumber()), new Integer(this.surah.getSurahNumber()), new Integer(1)));
    }
    return Unit.INSTANCE;
  }
}
