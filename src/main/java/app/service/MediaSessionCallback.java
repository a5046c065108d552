/*
 * Turns media-session commands into calls on the service's player and reports the result through
 * service.updatePlaybackState, passing the service's session and a position. Each handler reads
 * service.player afresh and skips player calls when it is null. The pause and play handlers then
 * need both the session and a player position, and checkNotNull throws if either is null. The skip
 * handlers first ask the current Timeline whether an adjacent window exists and do nothing
 * otherwise. The seek handler publishes no state, and custom actions touch neither the player nor
 * the session.
 */
package app.service;

import player.AudioPlayer;
import com.google.android.exoplayer2.Timeline;

import android.support.v4.media.session.j_2;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import player.AudioPlayerWrapper;

import com.galnenor.memorizealquran.ui.service.MediaService;

import kotlin.jvm.internal.Intrinsics;

public final class MediaSessionCallback extends j_2 {
    /**
     * The handlers reread this service's player and mediaSession fields on each call rather than
     * caching them, so a player that is swapped or cleared between calls is picked up.
     */
    public final MediaService service;

    public MediaSessionCallback(MediaService service) {
        this.service = service;
    }

    // Pause: pauses the player and publishes state 2 with the current position.
    @Override
    public final void c() {
        Log.e("newMediaLog", "onPause");
        MediaService service = this.service;
        AudioPlayerWrapper player = service.player;
        if (player != null) {
            player.pause();
        }
        // The session is checked only after pausing, so a null session throws when the player has
        // already paused.
        MediaSessionCompat mediaSession = service.mediaSession;
        Intrinsics.checkNotNull(mediaSession);
        AudioPlayer audioPlayer = service.player;
        // Read after the pause so the published position is where playback stopped; with no player
        // it stays null and the check below throws.
        Long position;
        if (audioPlayer != null) {
            position = audioPlayer.getCurrentPosition();
        } else {
            position = null;
        }
        Intrinsics.checkNotNull(position);
        service.updatePlaybackState(2, mediaSession, position);
    }

    // Play: in playback state 3 the player resumes, in state 4 it restarts from the beginning;
    // then state 3 is published with the current position.
    @Override
    public final void d() {
        MediaService service = this.service;
        AudioPlayer audioPlayer = service.player;
        Long position = null;
        Log.e("newMediaLog", "onPlay " + String.valueOf(audioPlayer != null ? Integer.valueOf(audioPlayer.getPlaybackState()) : null));
        AudioPlayer currentPlayer = service.player;
        // Only playback states 3 and 4 reach the player; in any other state, or with no player, no
        // player call is made, and state 3 is still published below.
        if (currentPlayer != null && currentPlayer.getPlaybackState() == 3) {
            AudioPlayerWrapper audioPlayerWrapper = service.player;
            if (audioPlayerWrapper != null) {
                audioPlayerWrapper.play();
            }
        } else {
            AudioPlayer endedPlayer = service.player;
            if (endedPlayer != null && endedPlayer.getPlaybackState() == 4) {
                AudioPlayerWrapper audioPlayerWrapper2 = service.player;
                if (audioPlayerWrapper2 != null) {
                    audioPlayerWrapper2.seekTo(0, -9223372036854775807L, false);
                }
                AudioPlayer restartedPlayer = service.player;
                if (restartedPlayer != null) {
                    restartedPlayer.setPlayWhenReady(true);
                }
            }
        }
        MediaSessionCompat mediaSession = service.mediaSession;
        Intrinsics.checkNotNull(mediaSession);
        // As in the pause handler, a null session or player makes checkNotNull throw after any
        // player call has run.
        AudioPlayer positionPlayer = service.player;
        if (positionPlayer != null) {
            position = positionPlayer.getCurrentPosition();
        }
        Intrinsics.checkNotNull(position);
        service.updatePlaybackState(3, mediaSession, position);
    }

    // Skip to next: only when the timeline has a next window; publishes state 10.
    @Override
    public final void f() {
        int nextIndex;
        boolean hasNext;
        Log.e("newMediaLog", "onSkipToNext");
        MediaService mediaService = this.service;
        AudioPlayer audioPlayer = mediaService.player;
        if (audioPlayer != null) {
            Timeline timeline = audioPlayer.getCurrentTimeline();
            // An empty timeline has no windows, so -1, the value treated as no next window, is
            // used without asking the timeline.
            if (timeline.isEmpty()) {
                nextIndex = -1;
            } else {
                int currentWindowIndex = audioPlayer.getCurrentWindowIndex();
                audioPlayer.refreshState();
                int repeatMode = audioPlayer.repeatMode;
                // Timeline treats repeat mode 1 as repeating the current window and would return
                // the current index, so mapping it to 0 makes a skip at the end be refused.
                // Example with three windows, shuffle off and current index 2: mode 1 would give
                // 2, mode 0 gives -1, so nothing happens.
                if (repeatMode == 1) {
                    repeatMode = 0;
                }
                audioPlayer.refreshState();
                nextIndex = timeline.getNextWindowIndex(currentWindowIndex, repeatMode,
                        audioPlayer.shuffleModeEnabled);
            }
            // -1 means there is no next window; then neither the player nor the session is
            // touched, and only the log line above remains.
            if (nextIndex == -1) {
                hasNext = false;
            } else {
                hasNext = true;
            }
            if (hasNext) {
                AudioPlayerWrapper audioPlayerWrapper = mediaService.player;
                if (audioPlayerWrapper != null) {
                    audioPlayerWrapper.skipToNext();
                }
                MediaSessionCompat mediaSession = mediaService.mediaSession;
                Intrinsics.checkNotNull(mediaSession);
                // Published with position 0 instead of reading the player's position after the
                // skip.
                mediaService.updatePlaybackState(10, mediaSession, 0L);
            }
        }
    }

    // Skip to previous: only when the timeline has a previous window; publishes state 9.
    @Override
    public final void g() {
        int previousIndex;
        boolean hasPrevious;
        Log.e("newMediaLog", "onSkipToPrevious");
        MediaService mediaService = this.service;
        AudioPlayer audioPlayer = mediaService.player;
        if (audioPlayer != null) {
            Timeline timeline = audioPlayer.getCurrentTimeline();
            if (timeline.isEmpty()) {
                previousIndex = -1;
            } else {
                int currentWindowIndex = audioPlayer.getCurrentWindowIndex();
                audioPlayer.refreshState();
                int repeatMode = audioPlayer.repeatMode;
                // Same mapping as for skipping forward: at index 0 with shuffle off, mode 1 would
                // give 0 again, while mode 0 gives -1 and the skip is refused.
                if (repeatMode == 1) {
                    repeatMode = 0;
                }
                audioPlayer.refreshState();
                previousIndex = timeline.getPreviousWindowIndex(currentWindowIndex, repeatMode,
                        audioPlayer.shuffleModeEnabled);
            }
            if (previousIndex == -1) {
                hasPrevious = false;
            } else {
                hasPrevious = true;
            }
            if (hasPrevious) {
                AudioPlayerWrapper audioPlayerWrapper = mediaService.player;
                if (audioPlayerWrapper != null) {
                    audioPlayerWrapper.skipToPrevious();
                }
                MediaSessionCompat mediaSession = mediaService.mediaSession;
                Intrinsics.checkNotNull(mediaSession);
                mediaService.updatePlaybackState(9, mediaSession, 0L);
            }
        }
    }

    // Seek within the current window.
    @Override
    public final void e(long position) {
        Log.e("newMediaLog", "onSeekTo " + position);
        AudioPlayer audioPlayer = this.service.player;
        if (audioPlayer != null) {
            // Passing the current window index keeps the seek inside the current item, with
            // position as an offset within it; no playback state is published afterwards.
            audioPlayer.seekTo(audioPlayer.getCurrentWindowIndex(), position, false);
        }
    }

    // Custom actions are not supported and only logged.
    @Override
    public final void b(String action) {
        // A null action is rejected with an exception before anything is logged.
        Intrinsics.checkNotNullParameter(action, "action");
        Log.w("QuranMemorize", "Unknown custom action " + action);
    }
}
