/*
 * Turns one-argument callbacks into updates of one QuranRecitationActivityV2. $t$0 chooses the
 * update and fixes the argument's type: a Boolean for most cases, a font index, a string or a
 * bookmark list. Case 0 starts a surah zip download and swaps ivPlayFab for mediaContainer; case 4
 * swaps them back. View changes go through activity.binding, and a missing binding raises an
 * uninitialized-property error rather than being skipped.
 */
package app.ui.handlers;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2;
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment;
import com.galnenor.memorizealquran.utils.VariousTask;

import app.data.ComponentHolder;
import app.ui.adapters.AyahAdapter;
import kotlin.Unit;
import coroutines.CoroutineLauncher;
import continuation.Continuation2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import runtime.PlayerCallback;
import ui.binding.ContentBinding;
import ui.binding.SettingsBinding;

import java.util.Collection;
import java.util.List;

public final class SingleActionHandler extends PlayerCallback implements Function1<Object, Object> {
   public final QuranRecitationActivityV2 $param;
   public final int $t$0;

   public SingleActionHandler(QuranRecitationActivityV2 activity, int action) {
      super(1);
      this.$t$0 = action;
      this.$param = activity;
   }

   @Override
   public final Object invoke(Object value) {
      QuranRecitationActivityV2 activity = this.$param;
      Unit unit = Unit.INSTANCE;
      switch(this.$t$0) {
      case 0:
         // The download starts and the views change only for a TRUE value with a connection
         // accepted by checkConnection.
         if ((Boolean)value) {
            QuranRecitationActivityV2 screen = this.$param;
            if (screen.checkConnection(screen.getNetworkMonitor().isConnected(), true)) {
               int surahNumber = screen.surahNumber;
               String prefReciterZip = PreferenceManager.INSTANCE.getPrefReciterZip();
               // The download coroutine gets the current surah, the stored zip identifier, the
               // "zip" kind and true, and is launched on computeScope.
               kotlin.jvm.functions.Function2 download = SurahDownloadCoroutineKt.SurahDownloadCoroutine(surahNumber, prefReciterZip, screen, "zip", true);
               CoroutineLauncher.launch(screen.computeScope, 0, download, 3);
               ComponentHolder binding = screen.binding;
               if (binding != null) {
                  ((ConstraintLayout)((ContentBinding)binding.deferred).mediaContainer).setVisibility(0);
                  binding = screen.binding;
                  if (binding != null) {
                     ((ContentBinding)binding.deferred).ivPlayFab.setVisibility(8);
                     ExoMediaFragment.speedChangeEvent.h(screen.surahNumber);
                  } else {
                     Intrinsics.throwUninitializedProperty("binding");
                     throw null;
                  }
               } else {
                  Intrinsics.throwUninitializedProperty("binding");
                  throw null;
               }
            }
         }

         return unit;
      case 1: {
         int fontIndex = ((Number)value).intValue();
         VariousTask task = VariousTask.INSTANCE;
         ComponentHolder binding = activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
         }

         // setQuranFontName gets the index, the activity and the settings label3 view; the
         // typeface it returns is pushed to the whole ayah list.
         Typeface typeface = task.setQuranFontName(fontIndex, activity, ((SettingsBinding)binding.parent).label3);
         AyahAdapter adapter = activity.ayahAdapter;
         if (adapter != null) {
            adapter.setTypeface(typeface);
            // notifyDataSetChanged redraws every row, since the typeface affects all of them.
            adapter.notifyDataSetChanged();
         }

         return unit;
      }
      case 2:
         // The string is only null-checked; its content is not used.
         Intrinsics.checkNotNullParameter((String)value, "it");
         activity.showMediaView();
         // The media view is shown first, then TRUE is passed to mediaErrorEvent.
         ExoMediaFragment.mediaErrorEvent.h(Boolean.TRUE);
         return unit;
      case 3: {
         List list = (List)value;
         Log.d("getBookmarksWithFolder", "getBookmarksWithFolder- " + list);
         Collection collection = (Collection)list;
         // A null or empty list leaves the current bookmarks and their display as they are.
         // Otherwise the list fully replaces them before applyBookmarks runs.
         if (collection != null && !collection.isEmpty()) {
            activity.bookmarks.clear();
            activity.bookmarks.addAll(collection);
            activity.applyBookmarks();
         }

         return unit;
      }
      case 4:
         // Reverses case 0: ivPlayFab is shown and mediaContainer is gone. FALSE or null changes
         // nothing.
         if (Intrinsics.areEqual((Boolean)value, Boolean.TRUE)) {
            ComponentHolder binding = activity.binding;
            if (binding != null) {
               View playFab = ((ContentBinding)binding.deferred).ivPlayFab;
               Intrinsics.checkNotNullExpressionValue(playFab, "ivPlayFab");
               playFab.setVisibility(0);
               binding = activity.binding;
               if (binding != null) {
                  View mediaContainer = (ConstraintLayout)((ContentBinding)binding.deferred).mediaContainer;
                  Intrinsics.checkNotNullExpressionValue(mediaContainer, "mediaContainer");
                  mediaContainer.setVisibility(8);
               } else {
                  Intrinsics.throwUninitializedProperty("binding");
                  throw null;
               }
            } else {
               Intrinsics.throwUninitializedProperty("binding");
               throw null;
            }
         }

         return unit;
      case 5: {
         Boolean enabled = (Boolean)value;
         if (enabled != null) {
            boolean equals = enabled.equals(Boolean.TRUE);
            androidx.lifecycle.z_2 downloadState = QuranRecitationActivityV2.downloadStateData;
            // A null value skips the call; otherwise only TRUE gives true.
            activity.updatePlaylist(equals);
         }

         return unit;
      }
      default:
         // Any $t$0 outside 0 to 5 lands here and shows the media view for every non-null value.
         if ((Boolean)value != null) {
            activity.showMediaView();
         }

         return unit;
      }
   }
}
