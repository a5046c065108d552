/*
 * Starts audio for the first ayah of a GraphQL response. It reads AyahsData from the Apollo
 * response and takes the first media URL of the first ayah. It passes that URL through
 * VariousTask.fUrl, builds a media source from it and hands it to the activity's activePlayer. The
 * player is reset, given the source, prepared and played, in that order. If exoPlayer is playing
 * at that point, it is paused afterwards. Nothing happens when data is null, when the first ayah
 * is null, or when its media list is null or empty.
 */
package app.ui.handlers;

import com.galnenor.memorizealquran.ui.activities.PlanReadV2Activity;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.graphql.Ayah2;
import app.graphql.AyahMedia;
import app.graphql.AyahsData;
import app.data.NotificationBinding;
import player.AudioPlayerWrapper;
import player.AudioMediaFactory;
import player.AudioPlayer;
import com.google.android.exoplayer2.MediaItem.DrmConfiguration;
import loading.ByteAllocator;
import util.ContextHolder;
import util.LongArrays;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import extractor.EventLogger;
import helpers.CoroutineContextKt;
import factories.ExperimentsClickListener;
import source.MediaSourceBuilder;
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
 /**
  * Its data field is cast to AyahsData. ayahs must hold at least one entry, because get(0) is
  * called on it without a size check.
  */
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
  // Returns at once with Unit when there is no data.
  data = (AyahsData) stateHolder.data;
  if (data != null) {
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
     final ContextHolder dataSourceFactory = CoroutineContextKt.contextOf(planReadV2Activity);
     final EventLogger extractorsFactory = new EventLogger();
     final ExperimentsClickListener extractorFactory = new ExperimentsClickListener(extractorsFactory, 15);
     final Object lock = new Object();
     final ByteAllocator loadErrorPolicy = new ByteAllocator();
     // The URL string is turned into a Uri even when it is empty.
     final AudioMediaFactory mediaItem = AudioMediaFactory.fromUri(CoroutineContextKt.toUri(s));
     mediaItem.playbackProperties.getClass();
     mediaItem.playbackProperties.getClass();
     final DrmConfiguration drmConfiguration = mediaItem.playbackProperties.drmConfiguration;
     DrmSessionManager drmSessionManager;
     // DrmSessionManager.DUMMY is used whenever there is no DRM configuration or sdkInt is below
     // 18.
     if (drmConfiguration != null && LongArrays.sdkInt >= 18) {
      synchronized (lock) {
       drmSessionManager = null;
       if (!drmConfiguration.equals(null)) {
        drmSessionManager = NotificationBinding.createDrmSessionManager(drmConfiguration);
       }
       drmSessionManager.getClass();
      }
     } else {
      drmSessionManager = DrmSessionManager.DUMMY;
     }
     final MediaSourceBuilder mediaSource = new MediaSourceBuilder(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorPolicy, 1048576);

     final AudioPlayer audioPlayer = planReadV2Activity.activePlayer;
     if (audioPlayer != null) {
      // Reset before setMediaSources so the single new source replaces whatever was queued. Each
      // step reads activePlayer again, so a null player skips all three steps.
      audioPlayer.reset();
      audioPlayer.setMediaSources(Collections.singletonList(mediaSource));
     }
     final AudioPlayer audioPlayer2 = planReadV2Activity.activePlayer;
     if (audioPlayer2 != null) {
      audioPlayer2.prepare();
     }
     final AudioPlayerWrapper audioPlayer3 = planReadV2Activity.activePlayer;
     if (audioPlayer3 != null) {
      audioPlayer3.play();
     }
     final AudioPlayerWrapper exoPlayer2 = planReadV2Activity.exoPlayer;
     // exoPlayer is a separate field from activePlayer, and its call runs only when isPlaying()
     // returns true.
     if (exoPlayer2 != null && exoPlayer2.isPlaying()) {
      final AudioPlayerWrapper exoPlayer3 = planReadV2Activity.exoPlayer;
      if (exoPlayer3 != null) {
       exoPlayer3.pause();
      }
     }
    }
   }
  }
  return Unit.INSTANCE;
 }

}
