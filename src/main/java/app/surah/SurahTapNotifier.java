/*
 * Coroutine body that deletes the favorite record for the given surah through the
 * SurahListFragment's MemorizeDao, keyed by its surah number. It does from the surah list what
 * SurahSelectionNotifier does from the juz list. create makes a fresh copy for the completion,
 * invoke runs it with Unit, and invokeSuspend does the deletion without ever suspending.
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

public final class SurahTapNotifier extends SuspendLambda implements Function2 {
        public final SurahListFragment fragment;
        public final SurahApiModel surah;

        public SurahTapNotifier(SurahListFragment surahListFragment, SurahApiModel surahApiModel, Continuation continuation) {
                super(2, continuation);
                this.fragment = surahListFragment;
                this.surah = surahApiModel;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
                return new SurahTapNotifier(this.fragment, this.surah, completion);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
                return ((SurahTapNotifier) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any failure carried by the resume result is thrown before the DAO is used.
                ResultKt.throwOnFailure(result);
                MemorizeDao dao = this.fragment.imageLoader;
                // When the fragment has no DAO, no row is removed, but the coroutine still
                // completes normally.
                if (dao != null) {
                        dao.deleteSurahFavoriteById(this.surah.getSurahNumber());
                }
                return Unit.INSTANCE;
        }
}
