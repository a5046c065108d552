/*
 * Holds the paints, path and three shades used to draw a shadow. The constructor builds every
 * paint and seeds the shades from one color, and applyColor later derives the shades from any base
 * color and puts the first one on shadowPaint.
 */
package app.ui.shadow;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {
    public static final int[] THREE_STOP_COLORS = new int[3];
    public static final float[] THREE_STOP_POSITIONS = {0.0f, 0.5f, 1.0f};
    public static final int[] FOUR_STOP_COLORS = new int[4];
    public static final float[] FOUR_STOP_POSITIONS = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Paint clearPaint;
    public final Paint fillPaint;
    public int mDarkColor;
    public int mLightColor;
    public int mMidColor;
    public final Paint outlinePaint;
    public final Path path;
    public final Paint shadowPaint;

    public ShadowPainter() {
        this.path = new Path();
        Paint clear = new Paint();
        this.clearPaint = clear;
        this.shadowPaint = new Paint();
        // -16777216 is opaque black, so shades exist before any caller sets a color; shadowPaint
        // must already be created here because applyColor writes to it.
        applyColor(-16777216);
        clear.setColor(0);
        Paint fill = new Paint(4);
        this.fillPaint = fill;
        fill.setStyle(Paint.Style.FILL);
        // Copied only after the FILL style is set, so outlinePaint starts with fillPaint's style
        // and flags.
        this.outlinePaint = new Paint(fill);
    }

    public final void applyColor(int color) {
        this.mLightColor = J.a_2.d(color, 68);
        this.mMidColor = J.a_2.d(color, 20);
        this.mDarkColor = J.a_2.d(color, 0);
        this.shadowPaint.setColor(this.mLightColor);
    }
}
