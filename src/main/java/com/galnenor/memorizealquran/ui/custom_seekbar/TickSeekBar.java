package com.galnenor.memorizealquran.ui.custom_seekbar;

import android.content.Context;
import android.support.v4.media.session.p_2;
import android.util.AttributeSet;
import android.widget.SeekBar;

import seekbar.OnSeekChangeListener;

/**
 * Seek bar with ticks (progress 0..100, one tick for each of the four font sizes, a set progress goes to the
 * nearest tick); forwards the platform callbacks to an OnSeekChangeListener.
 */
public class TickSeekBar extends SeekBar {
    private int tickCount = 4;

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
    }

    public int getTickCount() {
        return tickCount;
    }

    public void setProgress(float progress) {
        float step = 100f / (tickCount - 1);
        setProgress(Math.round(Math.round(progress / step) * step));
    }

    public void setOnSeekChangeListener(final OnSeekChangeListener listener) {
        setOnSeekBarChangeListener(listener == null ? null : new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onSeeking(new p_2(TickSeekBar.this, 0));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(TickSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(TickSeekBar.this);
            }
        });
    }
}
