package seekbar;

import android.support.v4.media.session.p_2;

import com.galnenor.memorizealquran.ui.custom_seekbar.TickSeekBar;

/** Listener of TickSeekBar; onSeeking gets a p_2 whose `target` is the seek bar. */
public interface OnSeekChangeListener {
    void onSeeking(p_2 seekParams);

    void onStartTrackingTouch(TickSeekBar seekBar);

    void onStopTrackingTouch(TickSeekBar seekBar);
}
