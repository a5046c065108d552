/*
 * Click listener that moves the settings dialog's TickSeekBar down or up by a step derived from
 * its tick count.
 */
package app.ui.handlers;

import android.view.View;

import androidx.lifecycle.z_2;

import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2;
import com.galnenor.memorizealquran.ui.custom_seekbar.TickSeekBar;

import ui.binding.SettingsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SeekBarStepListener implements View.OnClickListener {
    /**
     * 0 steps the bar down; any other value steps it up.
     */
    public final int direction;
    public final SettingsBinding nav;

    public SeekBarStepListener(SettingsBinding dialogSettingsBinding, int i) {
        this.direction = i;
        this.nav = dialogSettingsBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.direction) {
            case 0:
                z_2 liveData = QuranRecitationActivityV2.downloadStateData;
                Intrinsics.checkNotNullParameter(this.nav, "$nav");
                TickSeekBar tickSeekBar = this.nav.seekBar;
                // The step is (100 / tickCount) - 1 in integer division, subtracted from the
                // current progress. With 5 ticks the step is 100 / 5 - 1 = 19, so progress 57
                // becomes 38.
                tickSeekBar.setProgress((float) tickSeekBar.getProgress() - (100 / tickSeekBar.getTickCount() - 1));
                return;
            default:
                z_2 liveData2 = QuranRecitationActivityV2.downloadStateData;
                Intrinsics.checkNotNullParameter(this.nav, "$nav");
                TickSeekBar tickSeekBar2 = this.nav.seekBar;
                // The same step is added here: with 5 ticks, progress 38 becomes 57. A tick count
                // of 0 makes the integer division throw ArithmeticException.
                tickSeekBar2.setProgress((float) tickSeekBar2.getProgress() + (100 / tickSeekBar2.getTickCount() - 1));
                return;
        }
    }
}
