/*
 * Click listener for two step buttons that move the settings TickSeekBar by one step. Variant 0
 * lowers the progress and any other variant raises it, by the same integer amount computed from
 * the tick count.
 */
package app.ui.handlers;

import android.view.View;

import ui.binding.SettingsBinding;

import com.galnenor.memorizealquran.ui.activities.PlanReadV2Activity;
import com.galnenor.memorizealquran.ui.custom_seekbar.TickSeekBar;

public final class SeekBarStepClickListener implements View.OnClickListener {
    public final int variant;
    public final SettingsBinding binding;

    public SeekBarStepClickListener(SettingsBinding settingsBinding, int i) {
        this.variant = i;
        this.binding = settingsBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                androidx.lifecycle.z_2 liveDataStore = PlanReadV2Activity.resultLiveData;
                SettingsBinding nav = this.binding;
                x7.j_2.f(nav, "$nav");
                TickSeekBar tickSeekBar = nav.seekBar;
                // Step is (100 / tickCount) - 1 in integer math; with 5 ticks it is 20 - 1 = 19,
                // and a tick count of 0 throws ArithmeticException.
                tickSeekBar.setProgress((float) tickSeekBar.getProgress() - (100 / tickSeekBar.getTickCount() - 1));
                return;
            default:
                androidx.lifecycle.z_2 liveDataStore2 = PlanReadV2Activity.resultLiveData;
                SettingsBinding nav2 = this.binding;
                x7.j_2.f(nav2, "$nav");
                TickSeekBar tickSeekBar2 = nav2.seekBar;
                // Adds the same step that variant 0 subtracts; any bounds on the result are left
                // to TickSeekBar.setProgress.
                tickSeekBar2.setProgress((float) tickSeekBar2.getProgress() + (100 / tickSeekBar2.getTickCount() - 1));
                return;
        }
    }
}
