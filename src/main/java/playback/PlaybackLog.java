package playback;

import com.google.android.exoplayer2.util.Log;

/** ExoPlayer's util.Log. */
public final class PlaybackLog {
    private PlaybackLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
