package app.ui.handlers;

import com.galnenor.memorizealquran.ui.activities.PlanReadV2Activity;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.graphql.Ayah2;
import app.graphql.AyahMedia;
import app.graphql.AyahsData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that takes the first media URL of the first ayah in stateHolder.data and queues it on
 * activePlayer.
 */
public final class PlanMediaLoader extends SuspendLambda implements Function2 {
 public final com.apollographql.apollo3.api.ApolloResponse stateHolder;

 public final PlanReadV2Activity activity;

 public PlanMediaLoader(final com.apollographql.apollo3.api.ApolloResponse stateHolder, final PlanReadV2Activity activity, final Continuation completion) {
  super(2, completion);
  this.stateHolder = stateHolder;
  this.activity = activity;
 }

 @Override
 public final Object invoke(final Object o, final Object o2) {
  return ((PlanMediaLoader) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
 }

 @Override
 public final Continuation create(final Object o, final Continuation continuation) {
  return new PlanMediaLoader(stateHolder, activity, continuation);
 }

 @Override
 public final Object invokeSuspend(final Object $result) {
  AyahsData data;
  CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
  Y1.h_2.E($result);
  final com.apollographql.apollo3.api.ApolloResponse stateHolder = this.stateHolder;
  data = (AyahsData) stateHolder.data;
  if (data != null) {
   // Only the first ayah is used. An empty ayahs list throws IndexOutOfBoundsException.
   Ayah2 ayah2 = (Ayah2) data.ayahs.get(0);
   if (ayah2 != null) {
    List medias = ayah2.medias;
    if (medias != null && !((Collection) medias).isEmpty()) {
     AyahsData ayahsData = (AyahsData) stateHolder.data;
     String s;
     Ayah2 ayah;
     List mediaList;
     AyahMedia ayahMedia;
     String s2;
     // The data is read again from stateHolder.data. Any null along the chain, including a null
     // result from fUrl, yields an empty URL string.
     if (ayahsData == null || (ayah = (Ayah2) ayahsData.ayahs.get(0)) == null || (mediaList = ayah.medias) == null
       || (ayahMedia = (AyahMedia) mediaList.get(0)) == null || (s2 = ayahMedia.media.url) == null
       || (s = VariousTask.INSTANCE.fUrl(s2)) == null) {
      s = "";
     }

     // Build a progressive media source for the first ayah's audio and start playback
     final androidx.lifecycle.z_2 liveDataStore = PlanReadV2Activity.resultLiveData;
     final PlanReadV2Activity planReadV2Activity = activity;
     planReadV2Activity.getClass();
     final P3.t_2 dataSourceFactory = Y1.j_2.a(planReadV2Activity);
     final T2.j_2 extractorsFactory = new T2.j_2();
     final Z.b_2 extractorFactory = new Z.b_2(extractorsFactory, 15);
     final Object lock = new Object();
     final N3.A_2 loadErrorPolicy = new N3.A_2();
     final M2.f0_2 mediaItem = M2.f0_2.a(Y1.j_2.b(s));
     mediaItem.b.getClass();
     mediaItem.b.getClass();
     final M2.X_2 drmConfiguration = mediaItem.b.c;
     S2.r_2 drmSessionManager;
     if (drmConfiguration != null && P3.E_2.a >= 18) {
      synchronized (lock) {
       drmSessionManager = null;
       if (!drmConfiguration.equals(null)) {
        drmSessionManager = E6.q_2.t(drmConfiguration);
       }
       drmSessionManager.getClass();
      }
     } else {
      drmSessionManager = S2.r_2.k;
     }
     // The last argument is 1048576, which is 1024 × 1024.
     final q3.Q_2 mediaSource = new q3.Q_2(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorPolicy, 1048576);

     final M2.E_2 audioPlayer = planReadV2Activity.activePlayer;
     if (audioPlayer != null) {
      // The three activePlayer calls run in this order. Each one is skipped when the field is null
      // at that moment.
      audioPlayer.e0();
      audioPlayer.T(Collections.singletonList(mediaSource));
     }
     final M2.E_2 audioPlayer2 = planReadV2Activity.activePlayer;
     if (audioPlayer2 != null) {
      audioPlayer2.P();
     }
     final B1.j_2 audioPlayer3 = planReadV2Activity.activePlayer;
     if (audioPlayer3 != null) {
      audioPlayer3.m();
     }
     final B1.j_2 exoPlayer2 = planReadV2Activity.exoPlayer;
     // exoPlayer is a separate field from activePlayer, and its call runs only when j() returns
     // true.
     if (exoPlayer2 != null && exoPlayer2.j()) {
      final B1.j_2 exoPlayer3 = planReadV2Activity.exoPlayer;
      if (exoPlayer3 != null) {
       exoPlayer3.l();
      }
     }
    }
   }
  }
  return Unit.INSTANCE;
 }

}
