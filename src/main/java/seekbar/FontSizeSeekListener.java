package seekbar;

import android.support.v4.media.session.p_2;

import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.custom_seekbar.TickSeekBar;

import app.quarelia.FontSizeFragment;

/**
 * Seek listener, one behaviour per kind: 3 is FontSizeFragment's Arabic bar; every seek event
 * updates the Arabic size label and saves the size it returns.
 */
public final class FontSizeSeekListener implements OnSeekChangeListener {
    public final Object target;
    public final int kind;

    public FontSizeSeekListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSeeking(p_2 seekParams) {
        switch (kind) {
            case 3: {
                int progress = ((TickSeekBar) seekParams.target).getProgress();
                PreferenceManager.INSTANCE.setArabicFontSize(((FontSizeFragment) target).updateArabicFontLabel(progress));
                break;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(TickSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(TickSeekBar seekBar) {
    }
}
