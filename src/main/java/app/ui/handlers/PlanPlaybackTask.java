/*
 * Plays the plan's current audio entry and then moves on to the next one. When the first value in
 * surahList is positive, it takes the activity's current entry and resolves its surah through
 * AppDataStore.getSurahs(). If the entry has media, it starts a zip download, shows the loading
 * view, hides the content and posts the surah number to ExoMediaFragment.speedChangeEvent. It then
 * advances currentIndex. When audio files exist and no download is running, it calls onComplete to
 * continue. The activity binding must be set, or a media entry makes this throw.
 */
package app.ui.handlers;

import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.activities.PlanReadV2Activity;
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment;
import com.galnenor.memorizealquran.ui.models.SurahApiModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.data.MixedStore;
import ui.binding.ContentBinding;
import app.graphql.MediaMap;
import app.graphql.Surah;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.store.AppDataStore;

public final class PlanPlaybackTask extends SuspendLambda implements Function2 {
 /**
  * Only its first element is read. That element must be a non-null Number, and the list must not
  * be empty.
  */
 public final ArrayList surahList;

 public final PlanReadV2Activity activity;

 /**
  * Passed only to startAudioDownload; the later onComplete call always gets true.
  */
 public final boolean shouldPlay;

 public PlanPlaybackTask(final ArrayList list, final PlanReadV2Activity activity, final boolean shouldPlay, final Continuation completion) {
  super(2, completion);
  this.surahList = list;
  this.activity = activity;
  this.shouldPlay = shouldPlay;
 }

 @Override
 public final Object invoke(final Object value, final Object value2) {
  return ((PlanPlaybackTask) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
 }

 @Override
 public final Continuation create(final Object o, final Continuation continuation) {
  ArrayList list = surahList;
  PlanReadV2Activity activity = this.activity;
  boolean playing = shouldPlay;
  return new PlanPlaybackTask(list, activity, playing, continuation);
 }

 @Override
 public final Object invokeSuspend(final Object $result) {
  Surah current;
  SurahApiModel surahApiModel;
  CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
  Y1.h_2.E($result);
  Object o2 =
   surahList.get(0);
  Intrinsics.checkNotNullExpressionValue(o2, "get(...)");
  // A zero or negative first value does nothing at all; currentIndex is not advanced.
  if (((Number) o2).intValue() > 0) {
   final PlanReadV2Activity activity = this.activity;
   final List audioFiles = activity.audioFiles;
   if (audioFiles != null) {
    current = (Surah) audioFiles.get(
      activity.currentIndex);
   }
   else {
    current = null;
   }

   final androidx.lifecycle.z_2 liveDataStore = BaseActivity.resumeLiveData;
   final ArrayList surahs = AppDataStore.getSurahs();
   final List audioFiles2 = activity.audioFiles;
   Surah indexed;
   int n;
   if (audioFiles2 != null && (indexed = (Surah) audioFiles2.get(activity.currentIndex)) != null) {
    // Example: surah number 3 maps to index 2 of getSurahs().
    n = indexed.number - 1;
   }
   else {
    // Index 0 is the fallback when audioFiles or the current entry is null.
    n = 0;
   }
   final Object value = surahs.get(n);
   Intrinsics.checkNotNullExpressionValue(value, "get(...)");
   surahApiModel = (SurahApiModel) value;
   if (current != null) {
    List mediaMap = current.mediaMap;
    if (mediaMap != null && !((Collection) mediaMap).isEmpty()) {
     MediaMap mediaMap2;
     String name;
     // A missing resource identifier becomes an empty string instead of null before it reaches
     // startAudioDownload.
     if (mediaMap == null || (mediaMap2 = (MediaMap) mediaMap.get(0)) == null || (name = mediaMap2.media.resourceIdentifier) == null) {
      name = "";
     }
     final String pronunciation = surahApiModel.getPronunciation();
     MediaMap mediaMap3;
     String media;
     String id;
     // A null entry, a null URL or a null result from fUrl all leave the id empty.
     if (mediaMap == null || (mediaMap3 = (MediaMap) mediaMap.get(0)) == null || (media = mediaMap3.media.url) == null
       || (id = VariousTask.INSTANCE.fUrl(media)) == null) {
      id = "";
     }
     final int number = surahApiModel.getSurahNumber();
     final boolean playing = this.shouldPlay;
     // The arguments are the surah number, the resource identifier, the pronunciation, the
     // converted URL, "zip" and shouldPlay.
     this.activity.startAudioDownload(number, name, pronunciation, id, "zip", playing);
     final MixedStore binding = activity.binding;
     if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
     }
     ((ContentBinding) binding.extra).loadingView.setVisibility(0);
     final MixedStore binding2 = activity.binding;
     if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
     }
     ((ContentBinding) binding2.extra).contentView.setVisibility(8);
     final androidx.lifecycle.y_2 speedChangeEvent = ExoMediaFragment.speedChangeEvent;
     final int number2 = surahApiModel.getSurahNumber();
     speedChangeEvent.h(new Integer(number2));
    }
   }
   // currentIndex advances even when the entry is null or has no media; the chain then moves on
   // to the following entry, as PlanReadV2Activity.onComplete does.
   ++activity.currentIndex;
   // onComplete is called only when audioFiles is non-null and isDownloading() returns false. Its
   // arguments are an empty name, "zip" and true.
   if (audioFiles != null && !activity.isDownloading()) activity.onComplete("", "zip", true);
  }
  return Unit.INSTANCE;
 }
}
