package mathutil;

import com.google.android.material.animation.AnimationUtils;

/** Material's AnimationUtils.lerp(int, int, float), with the fraction passed second. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int lerp(int startValue, float fraction, int endValue) {
        return AnimationUtils.lerp(startValue, endValue, fraction);
    }
}
