package player;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * ExoPlayer's SimpleExoPlayer. repeatMode and shuffleModeEnabled are read as fields by the app
 * right after refreshState(), which copies them from the player.
 */
public class AudioPlayer extends SimpleExoPlayer implements AudioPlayerWrapper {
    public int repeatMode;
    public boolean shuffleModeEnabled;

    protected AudioPlayer(SimpleExoPlayer.Builder builder) {
        super(builder);
    }

    public final void refreshState() {
        repeatMode = getRepeatMode();
        shuffleModeEnabled = getShuffleModeEnabled();
    }

    public final void reset() {
        stop(true);
    }

    public final void seekToNext() {
        next();
    }

    public final void seekToPrevious() {
        previous();
    }
}
