package app.ui.handlers;

import android.content.Context;

import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.activities.MainActivityV2;
import com.galnenor.memorizealquran.ui.activities.PlanReadV2Activity;
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2;
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment;
import com.galnenor.memorizealquran.ui.models.BookmarkAyah;
import com.galnenor.memorizealquran.ui.models.PlanSurahAyahModel;
import com.galnenor.memorizealquran.utils.VariousTask;

import app.bookmarkui.FolderSelectSheet;
import app.data.IndexedTask;
import app.graphql.Reciter;
import app.graphql.ReciterTranslation;
import player.AudioPlayerWrapper;
import app.ui.adapters.JuzAdapter;
import app.ui.adapters.SurahAdapter;
import app.ui.pickers.JuzPickerFragment;
import app.ui.pickers.SurahPickerFragment;
import app.work.TaskRunner;
import base.Unit;
import collections.CollectionConversions;
import common.AppState;
import kotlinx.coroutines.Job;
import concurrency.JobKeys;
import coroutines.CoroutineElement;
import coroutines.ElementKey;
import flow.CheckedCollector;
import functions.CoroutineFunction;
import recycler.ItemAdapter;
import runtime.Intrinsics;
import runtime.PlayerCallback;
import kotlinx.coroutines.internal.ScopeCoroutine;
import ui.binding.PlayerBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One callback class for several call sites, chosen by $t$0. The type of $param and of both
 * arguments depends on that value; a mismatch fails with ClassCastException.
 */
public final class MultiActionHandler extends PlayerCallback implements CoroutineFunction {
   public final Object $param;
   public final int $t$0;

   public MultiActionHandler(Object param, int action) {
      super(2);
      this.$t$0 = action;
      this.$param = param;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.$t$0) {
      case 0: {
         Boolean previous = (Boolean)first;
         Boolean current = (Boolean)second;
         boolean nowTrue = Intrinsics.areEqual(current, Boolean.TRUE);
         MainActivityV2 activity = (MainActivityV2)this.$param;
         // Only these three transitions act. A null previous value, or false to false, does
         // nothing.
         if (nowTrue && Intrinsics.areEqual(previous, Boolean.FALSE)) {
            MainActivityV2.showProgressAndRun(activity, new MainStateHandler(activity, 2));
         } else if (Intrinsics.areEqual(previous, Boolean.TRUE) && Intrinsics.areEqual(current, Boolean.FALSE)) {
            MainActivityV2.runWithProgressFlag(activity, false, ValueCallback.BOOLEAN_INSTANCE);
         } else if (Intrinsics.areEqual(previous, Boolean.TRUE) && Intrinsics.areEqual(current, Boolean.TRUE)) {
            MainActivityV2.showProgressAndRun(activity, new MainStateHandler(activity, 4));
         }

         return Unit.INSTANCE;
      }
      case 1: {
         int position = ((Number)first).intValue();
         BookmarkAyah bookmarkAyah = (BookmarkAyah)second;
         Intrinsics.checkNotNullParameter(bookmarkAyah, "bookmarksAyah");
         PlanReadV2Activity activity = (PlanReadV2Activity)this.$param;
         ((PlanSurahAyahModel)activity.planAyahs.get(position)).setBookmarkAyah(bookmarkAyah);
         ItemAdapter adapter = activity.ayahInfoView;
         if (adapter != null) {
            adapter.refreshItem(position);
         }

         return Unit.INSTANCE;
      }
      case 2: {
         int from = ((Number)first).intValue();
         int to = ((Number)second).intValue();
         QuranRecitationActivityV2 activity = (QuranRecitationActivityV2)this.$param;
         // to is inclusive. For example, from 2 and to 4 selects indexes 2, 3 and 4. The selection
         // is copied, so later edits to ayahs do not show through.
         Collection selected = (Collection)activity.ayahs.subList(from, to + 1);
         activity.translatedAyahs = new ArrayList<>(selected);
         activity.disableNextButton();
         ExoMediaFragment.reciterChangeEvent.h(Boolean.FALSE);
         // Playback stops before the list is swapped to the selected range.
         AudioPlayerWrapper player = activity.audioPlayer;
         if (player != null) {
            player.stopPlayback();
         }

         QuranRecitationActivityV2.setupAyahList(activity, activity.translatedAyahs);
         return Unit.INSTANCE;
      }
      case 3: {
         // Counts context elements; an emitting job must be the collector's job or reach it through scope coroutines.
         int count = ((Number)first).intValue();
         CoroutineElement element = (CoroutineElement)second;
         ElementKey key = element.getKey();
         CoroutineElement collectedElement = ((CheckedCollector)this.$param).collectContext.get(key);
         // Only the Job element gets the ancestry check; every other element must be the very same
         // instance.
         if (key == JobKeys.KEY) {
            Job collectedJob = (Job)collectedElement;
            Job emittingJob = (Job)element;
            while (true) {
               if (emittingJob == null) {
                  emittingJob = null;
                  break;
               }

               if (emittingJob == collectedJob || !(emittingJob instanceof ScopeCoroutine)) {
                  break;
               }

               // Parents are followed only through scope coroutines, stopping at the collector's
               // job.
               emittingJob = emittingJob.getParent();
            }

            if (emittingJob != collectedJob) {
               String message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emittingJob + ", expected child of " + collectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString();
               throw new IllegalStateException(message);
            }

            // A null collector job adds nothing to the count.
            return collectedJob != null ? count + 1 : count;
         }

         // Integer.MIN_VALUE marks a mismatch, so the final count cannot equal the expected size.
         return element != collectedElement ? Integer.MIN_VALUE : count + 1;
      }
      case 4: {
         ((Number)first).intValue();
         BookmarkAyah bookmarkAyah = (BookmarkAyah)second;
         Intrinsics.checkNotNullParameter(bookmarkAyah, "bookmarksAyah");
         // The position argument is ignored; the sheet's own ayahNumber is forwarded instead.
         FolderSelectSheet sheet = (FolderSelectSheet)this.$param;
         PlayerCallback onSelect = sheet.onSelect;
         if (onSelect == null) {
            Intrinsics.throwUninitializedProperty("onSelect");
            throw null;
         }

         ((CoroutineFunction)onSelect).invoke(sheet.ayahNumber, bookmarkAyah);
         sheet.d0();
         return Unit.INSTANCE;
      }
      case 5: {
         Reciter reciter = (Reciter)first;
         int position = ((Number)second).intValue();
         Intrinsics.checkNotNullParameter(reciter, "model");
         PreferenceManager manager = PreferenceManager.INSTANCE;
         // The same position is stored as both the reciter position and the data position.
         manager.setCurrentQuranReciterPos(position);
         manager.setPrefSelectedReciterDataPos(position);
         String name = reciter.name;
         manager.setPrefSelectedReciterName(name);
         VariousTask task = VariousTask.INSTANCE;
         List translations = reciter.reciterTranslations;
         List names;
         if (translations != null) {
            names = CollectionConversions.toMutableList((Collection)translations);
         } else {
            names = null;
         }

         // The "en" entry carrying the plain name is added only when the reciter has a
         // translations list. A null list is stored as null.
         if (names != null) {
            names.add(new ReciterTranslation("en", name));
         }

         manager.setPrefSelectedReciterTnNames(task.parseObjectToString(names));
         // The shared list is cleared, then replaced by what was read back from preferences.
         // Holders of the old reference see an empty list.
         ExoMediaFragment.reciterTnNames.clear();
         ArrayList<ReciterTranslation> parsedNames = task.parseReciterTnNameToObject(manager.getPrefSelectedReciterTnNames());
         Intrinsics.checkNotNullParameter(parsedNames, "<set-?>");
         ExoMediaFragment.reciterTnNames = parsedNames;
         List resources = reciter.resources;
         manager.setPrefReciterAyah(task.getReciterIdentifier("ayah-wise-recitation", resources));
         manager.setPrefReciterSurah(task.getReciterIdentifier("surah-wise-recitation", resources));
         manager.setPrefReciterZip(task.getReciterIdentifier("surah-wise-zip", resources));
         ExoMediaFragment fragment = (ExoMediaFragment)this.$param;
         Context context = fragment.n();
         Context applicationContext;
         if (context != null) {
            applicationContext = context.getApplicationContext();
         } else {
            applicationContext = null;
         }

         // Fails if the fragment has no context.
         Intrinsics.checkNotNull(applicationContext);
         AppState.surahAudioFolder = task.getAppSpecificFolder(applicationContext, ".byslFile", "surahAudio", manager.getPrefSelectedReciterName());
         PlayerBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
         }

         // Uses the original translations, not the copy with the added "en" entry.
         String reciterTnName = task.getReciterTnName(manager.getCurrentLanguageCode(), translations, name);
         binding.artistText.setText(reciterTnName);
         androidx.lifecycle.y_2 mediaState = QuranRecitationActivityV2.mediaStateData;
         Boolean refresh = Boolean.TRUE;
         // Both screens are told to refresh with the same TRUE value.
         mediaState.h(refresh);
         PlanReadV2Activity.resultLiveData.h(refresh);
         return Unit.INSTANCE;
      }
      case 6: {
         ((Number)first).intValue();
         int juz = ((Number)second).intValue();
         JuzPickerFragment fragment = (JuzPickerFragment)this.$param;
         JuzAdapter adapter = fragment.adapter;
         if (adapter != null) {
            ArrayList completedJuzz = adapter.completedJuzz;
            if (completedJuzz != null) {
               // Boxed so remove deletes the juz value rather than the element at that index.
               completedJuzz.remove(Integer.valueOf(juz));
            }
         }

         ItemAdapter listAdapter = fragment.adapter;
         if (listAdapter != null) {
            listAdapter.refreshAll();
         }

         fragment.updateJuzSelection();
         return Unit.INSTANCE;
      }
      case 7: {
         ((Number)first).intValue();
         int surah = ((Number)second).intValue();
         SurahPickerFragment fragment = (SurahPickerFragment)this.$param;
         SurahAdapter adapter = fragment.adapter;
         if (adapter != null) {
            ArrayList selectedSurahs = adapter.selectedSurahs;
            if (selectedSurahs != null) {
               // Boxed so remove deletes the surah value rather than the element at that index.
               selectedSurahs.remove(Integer.valueOf(surah));
            }
         }

         ItemAdapter listAdapter = fragment.adapter;
         if (listAdapter != null) {
            listAdapter.refreshAll();
         }

         fragment.updateSurahSelection();
         return Unit.INSTANCE;
      }
      default: {
         String text = (String)first;
         Integer index = (Integer)second;
         List items = (List)this.$param;
         TaskRunner.execute(new IndexedTask(28, index, items));
         return Unit.INSTANCE;
      }
      }
   }
}
