/*
 * Reacts to font loading for two kinds of target. Kind 0 refreshes a Chip once its typeface
 * arrives and ignores failures. Other kinds mark an x_2 by setting e and notify the w_2 from its f
 * when present, both on failure and on a retrieval with z2 false.
 */
package ui.widgets;

import R4.w_2;
import R4.x_2;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontCallbackAdapter extends TextAppearanceFontCallback {
    public final int kind;
    public final Object target;

    public FontCallbackAdapter(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    private final void clearPendingFont(int i10) {
    }

    @Override
    public final void onFontRetrievalFailed(int i10) {
        switch (this.kind) {
            case 0:
                break;
            default: {
                x_2 helper = (x_2) this.target;
                helper.e = true;
                w_2 callback = (w_2) helper.f.get();
                if (callback != null) {
                    callback.a();
                }
                break;
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z2) {
        int i10 = this.kind;
        Object obj = this.target;
        switch (i10) {
            case 0: {
                Chip chip = (Chip) obj;
                ChipDrawable chipDrawable = chip.e;
                // The text is reset, from the drawable's S when Q0 is set, and then layout is
                // requested and the chip invalidated, so the chip is measured and drawn again
                // after the font arrives.
                chip.setText(chipDrawable.Q0 ? chipDrawable.S : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            }
            default:
                // When z2 is true, the call ends here with no change.
                if (z2) {
                    return;
                }
                ((x_2) obj).e = true;
                w_2 callback = (w_2) ((x_2) obj).f.get();
                if (callback != null) {
                    callback.a();
                    return;
                }
                return;
        }
    }
}
