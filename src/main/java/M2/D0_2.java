/*
 * Lets app code handle ExoPlayer events through short-named default methods that do nothing unless
 * they are overridden. Each Player.Listener callback converts its arguments first. Position infos
 * become E0_2, which keeps only the window index, and playback errors become n_2. State changes
 * swap the argument order so that playbackState comes first.
 */
package M2;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import java.util.List;

/**
 * ExoPlayer's Player.Listener under its shrunk name: J = onIsPlayingChanged, d = onPositionDiscontinuity,
 * q = onPlayerStateChanged, t = onPlayerError, p = onStaticMetadataChanged.
 */
public interface D0_2 extends Player.Listener {
    default void J(boolean isPlaying) {}
    default void d(int reason, E0_2 oldPosition, E0_2 newPosition) {}
    default void q(int playbackState, boolean playWhenReady) {}
    default void t(n_2 error) {}
    default void p(List list) {}

    @Override
    default void onIsPlayingChanged(boolean isPlaying) { J(isPlaying); }

    @Override
    default void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // The reason moves from last to first place, ahead of both converted positions.
        d(reason, new E0_2(oldPosition), new E0_2(newPosition));
    }

    @Override
    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) { q(playbackState, playWhenReady); }

    @Override
    default void onPlayerError(ExoPlaybackException error) { t(new n_2(error)); }

    @Override
    default void onStaticMetadataChanged(List metadataList) { p(metadataList); }
}
