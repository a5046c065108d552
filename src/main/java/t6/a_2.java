package t6;

import com.google.android.exoplayer2.util.Assertions;

/** ExoPlayer's Assertions under its shrunk name: e = checkState. */
public final class a_2 {
    public static void e(boolean expression) { Assertions.checkState(expression); }
}
