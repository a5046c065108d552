/*
 * Handles clicks on step buttons that nudge one of the two seek bars in FontSizeFragment's
 * binding. kind picks the bar and the direction. Each branch reads that bar's progress, works out
 * a step from the bar's tick count, and sets the new progress. The owner's binding must be set
 * before any click, or the branch throws UninitializedPropertyAccessException.
 */
package app.quarelia;

import android.view.View;

import com.galnenor.memorizealquran.ui.custom_seekbar.TickSeekBar;

import bindings.FontSizeBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moves one of the two seek bars of the owner by one step: kinds 0 and 1 step the first bar
 * down and up, kind 2 and the rest step the second bar down and up.
 */
public final class SeekBarStepListener implements View.OnClickListener {
    /**
     * 0 and 1 move firstSeekBar down and up, 2 moves secondSeekBar down, and any other value falls
     * into default and moves it up.
     */
    public final int kind;
    /**
     * Its binding field is read on every click rather than cached here.
     */
    public final FontSizeFragment owner;

    public SeekBarStepListener(FontSizeFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                FontSizeFragment owner = this.owner;
                // Fails fast if the owner reference is null, before its binding is read.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FontSizeBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TickSeekBar seekBar = (TickSeekBar) binding.firstSeekBar;
                float progress = seekBar.getProgress();
                FontSizeBinding current = owner.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Division binds before the minus 1, so the step is 100 / tickCount - 1: with 5
                // ticks, progress 60 becomes 60 - (20 - 1) = 41.
                seekBar.setProgress(progress - (100 / ((TickSeekBar) current.firstSeekBar).getTickCount() - 1));
                return;
            }
            case 1: {
                FontSizeFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FontSizeBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TickSeekBar seekBar = (TickSeekBar) binding.firstSeekBar;
                float progress = seekBar.getProgress();
                FontSizeBinding current = owner.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The same step is added instead: with 5 ticks, progress 41 becomes 41 + 19 = 60.
                seekBar.setProgress(progress + (100 / ((TickSeekBar) current.firstSeekBar).getTickCount() - 1));
                return;
            }
            case 2: {
                FontSizeFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FontSizeBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // From here on the second bar is read and stepped, using its own tick count rather
                // than the first bar's.
                TickSeekBar seekBar = (TickSeekBar) binding.secondSeekBar;
                float progress = seekBar.getProgress();
                FontSizeBinding current = owner.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // With 4 ticks the step is 100 / 4 - 1 = 24, so progress 50 becomes 26.
                seekBar.setProgress(progress - (100 / ((TickSeekBar) current.secondSeekBar).getTickCount() - 1));
                return;
            }
            // Reached for kind 3 and for any other value not matched above, including negatives.
            default: {
                FontSizeFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FontSizeBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TickSeekBar seekBar = (TickSeekBar) binding.secondSeekBar;
                float progress = seekBar.getProgress();
                FontSizeBinding current = owner.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Adds the step: with 4 ticks, progress 26 becomes 26 + 24 = 50.
                seekBar.setProgress(progress + (100 / ((TickSeekBar) current.secondSeekBar).getTickCount() - 1));
                return;
            }
        }
    }
}
