/*
 * Routes a two-argument callback to one of five actions chosen by $t$0. $param holds what that
 * action works on: the main activity, the plan reading activity, the recitation activity, the
 * folder-select sheet or the media fragment. Each branch casts $param and both arguments to its
 * own types, so a mismatched pairing throws ClassCastException when invoked. Effects reach other
 * screens through PreferenceManager and static holders on ExoMediaFragment,
 * QuranRecitationActivityV2 and PlanReadV2Activity.
 */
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
import app.graphql.Reciter;
import app.graphql.ReciterTranslation;
import player.AudioPlayerWrapper;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import dc.AppState;
import functions.CoroutineFunction;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import runtime.PlayerCallback;
import ui.binding.PlayerBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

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
         // false to true runs MainStateHandler with 2 under progress, true to false calls
         // runWithProgressFlag with false, and true to true runs MainStateHandler with 4. A null
         // previous value, or false to false, does nothing.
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
         RecyclerView.Adapter adapter = activity.ayahInfoView;
         if (adapter != null) {
            adapter.notifyItemChanged(position);
         }

         return Unit.INSTANCE;
      }
      case 2: {
         int from = ((Number)first).intValue();
         int to = ((Number)second).intValue();
         QuranRecitationActivityV2 activity = (QuranRecitationActivityV2)this.$param;
         // to is inclusive: from 2 and to 5 take positions 2 to 5, four items. These positions
         // count any header row LoadAyahsJob put at index 0.
         Collection selected = (Collection)activity.ayahs.subList(from, to + 1);
         // Copied out of the subList view so translatedAyahs does not track later changes to
         // ayahs.
         activity.translatedAyahs = new ArrayList<>(selected);
         activity.disableNextButton();
         ExoMediaFragment.reciterChangeEvent.h(Boolean.FALSE);
         AudioPlayerWrapper player = activity.audioPlayer;
         if (player != null) {
            player.stopPlayback();
         }

         activity.setupAyahList(activity.translatedAyahs);
         return Unit.INSTANCE;
      }
      case 4: {
         ((Number)first).intValue();
         BookmarkAyah bookmarkAyah = (BookmarkAyah)second;
         Intrinsics.checkNotNullParameter(bookmarkAyah, "bookmarksAyah");
         FolderSelectSheet sheet = (FolderSelectSheet)this.$param;
         // A null callback raises an uninitialized-property error for onSelect.
         x7.k_2 onSelect = sheet.callback;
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
         // One list position is saved as both the current reciter position and the selected
         // reciter data position.
         manager.setCurrentQuranReciterPos(position);
         manager.setPrefSelectedReciterDataPos(position);
         String name = reciter.name;
         manager.setPrefSelectedReciterName(name);
         VariousTask task = VariousTask.INSTANCE;
         List translations = reciter.reciterTranslations;
         List names;
         if (translations != null) {
            // toMutableList copies, so the English entry added below never reaches
            // reciter.reciterTranslations. With no translations, null goes to parseObjectToString.
            names = CollectionsKt.toMutableList((Collection)translations);
         } else {
            names = null;
         }

         if (names != null) {
            // The reciter's own name is stored under the "en" code next to its translated names.
            names.add(new ReciterTranslation("en", name));
         }

         manager.setPrefSelectedReciterTnNames(task.parseObjectToString(names));
         // The static list is rebuilt by parsing the string just saved, so it matches the stored
         // preference.
         ExoMediaFragment.reciterTnNames.clear();
         ArrayList<ReciterTranslation> parsedNames = task.parseReciterTnNameToObject(manager.getPrefSelectedReciterTnNames());
         Intrinsics.checkNotNullParameter(parsedNames, "<set-?>");
         ExoMediaFragment.reciterTnNames = parsedNames;
         List resources = reciter.resources;
         // Identifiers for ayah-wise, surah-wise and zipped surah recitation are each picked from
         // the reciter's resources.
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

         // Throws when the fragment yields no context; by that point the reciter preferences above
         // are already saved.
         Intrinsics.checkNotNull(applicationContext);
         AppState.audioFolder = task.getAppSpecificFolder(applicationContext, ".byslFile", "surahAudio", manager.getPrefSelectedReciterName());
         PlayerBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
         }

         // Uses the unmodified translations list, without the added "en" entry.
         String reciterTnName = task.getReciterTnName(manager.getCurrentLanguageCode(), translations, name);
         binding.artistText.setText(reciterTnName);
         androidx.lifecycle.y_2 mediaState = QuranRecitationActivityV2.mediaStateData;
         Boolean refresh = Boolean.TRUE;
         // The same TRUE value goes to mediaStateData and PlanReadV2Activity.resultLiveData.
         mediaState.h(refresh);
         PlanReadV2Activity.resultLiveData.h(refresh);
         return Unit.INSTANCE;
      }
      // Case 3 and any other $t$0 do nothing.
      default:
         return Unit.INSTANCE;
      }
   }
}
