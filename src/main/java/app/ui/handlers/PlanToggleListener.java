/*
 * One listener class serves two switches on the plan reading screen, and index chooses between
 * them. Index 0 stores the translation setting and refreshes the ayah adapter. Any other index
 * stores the reader theme setting and applies it at once.
 */
package app.ui.handlers;

import android.widget.CompoundButton;

import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.activities.PlanReadV2Activity;

import app.ui.adapters.PlanAyahAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class PlanToggleListener implements CompoundButton.OnCheckedChangeListener {
 /**
  * Only 0 selects the translation branch; every other value falls to default.
  */
 public final int index;

 public final PlanReadV2Activity activity;

 public PlanToggleListener(final PlanReadV2Activity activity, final int index) {
  this.index = index;
  this.activity = activity;
 }

 @Override
 public final void onCheckedChanged(final android.widget.CompoundButton compoundButton, final boolean b) {
  switch (this.index) {
   case 0: {
    final androidx.lifecycle.z_2 liveDataStore = PlanReadV2Activity.resultLiveData;
    Intrinsics.checkNotNullParameter(this.activity, "this$0");
    final PreferenceManager instance = PreferenceManager.INSTANCE;
    instance.setTranslationEnabled(b);
    final PlanAyahAdapter planAdapter = this.activity.ayahInfoView;
    if (planAdapter != null) {
     // All three values are read back from PreferenceManager, so the adapter matches what was
     // stored. notifyDataSetChanged then redraws the rows.
     planAdapter.translationEnabled = instance.isTranslationEnabled();
     planAdapter.translationFontSize = instance.getTranslationFontSize();
     planAdapter.arabicFontSize = instance.getArabicFontSize();
    }
    final PlanAyahAdapter listAdapter = this.activity.ayahInfoView;
    if (listAdapter != null) {
     listAdapter.notifyDataSetChanged();
    }
    return;
   }
   default: {
    final androidx.lifecycle.z_2 liveDataStore2 = PlanReadV2Activity.resultLiveData;
    Intrinsics.checkNotNullParameter(this.activity, "this$0");
    PreferenceManager.INSTANCE.setReaderThemeEnabled(b);
    // The theme follows the new checked state right away, not only on the next launch.
    this.activity.applyReaderTheme(b);
    return;
   }
  }
 }
}
