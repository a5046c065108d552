package util;

import com.google.android.exoplayer2.util.Util;

/** The device's API level as ExoPlayer reads it (Util.SDK_INT). */
public final class LongArrays {
    public static final int sdkInt = Util.SDK_INT;

    private LongArrays() {
    }
}
