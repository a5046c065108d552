/*
 * Each default forwards to the Player method of like meaning; seekTo drops its third argument.
 */
package player;

import com.google.android.exoplayer2.Player;

/** ExoPlayer's Player with the renamed members the app calls. */
public interface AudioPlayerWrapper extends Player {
    default boolean isActive() {
        return isPlaying();
    }

    default void stopPlayback() {
        stop();
    }

    default void skipToNext() {
        next();
    }

    default void skipToPrevious() {
        previous();
    }

    /**
     * The boolean is not read; only window and position reach Player.seekTo.
     */
    default void seekTo(int windowIndex, long positionMs, boolean ignored) {
        seekTo(windowIndex, positionMs);
    }
}
