/*
 * Reacts to two switches on the recitation screen, chosen by type. Type 0 stores the reader theme
 * flag and applies it to the activity at once. Any other type stores the translation flag, pushes
 * the saved display settings into the ayah adapter and then calls its d(). In both branches the
 * preference is written before the screen is touched.
 */
package app.ui.handlers;

import android.widget.CompoundButton;

import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2;

import app.ui.adapters.AyahAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class RecitationCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final int type;
   public final QuranRecitationActivityV2 activity;

   public RecitationCheckListener(QuranRecitationActivityV2 activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      QuranRecitationActivityV2 activity = this.activity;
      androidx.lifecycle.z_2 stateData;
      switch(this.type) {
      case 0:
         stateData = QuranRecitationActivityV2.downloadStateData;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         PreferenceManager.INSTANCE.setReaderThemeEnabled(checked);
         activity.applyReaderTheme(checked);
         break;
      default:
         stateData = QuranRecitationActivityV2.downloadStateData;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         PreferenceManager manager = PreferenceManager.INSTANCE;
         manager.setTranslationEnabled(checked);
         // With no adapter yet the preference is still saved, and only the adapter update is
         // skipped.
         AyahAdapter ayahAdapter = activity.ayahAdapter;
         if (ayahAdapter != null) {
            // The adapter reads the flag back from the manager instead of using checked, and takes
            // both font sizes in the same pass.
            ayahAdapter.translationEnabled = manager.isTranslationEnabled();
            ayahAdapter.translationFontSize = manager.getTranslationFontSize();
            ayahAdapter.arabicFontSize = manager.getArabicFontSize();
         }

         L0.E_2 adapter = activity.ayahAdapter;
         if (adapter != null) {
            adapter.d();
         }
      }
   }
}
