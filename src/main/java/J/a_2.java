package J;

import androidx.core.graphics.ColorUtils;

/** androidx ColorUtils under its shrunk name. */
public final class a_2 {
    public static int d(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
