package util;

import com.google.android.exoplayer2.util.Assertions;

/** ExoPlayer's Assertions.checkArgument, as the extractor code names it. */
public final class Checks {
    public static void checkArgument(boolean expression) { Assertions.checkArgument(expression); }
}
