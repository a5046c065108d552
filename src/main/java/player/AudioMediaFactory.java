package player;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

/** Holds ExoPlayer's MediaItem (a final class); fromUri and playbackProperties forward to it. */
public final class AudioMediaFactory {
    public final MediaItem mediaItem;
    public final MediaItem.PlaybackProperties playbackProperties;

    private AudioMediaFactory(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
        this.playbackProperties = mediaItem.playbackProperties;
    }

    public static AudioMediaFactory fromUri(Uri uri) {
        return new AudioMediaFactory(MediaItem.fromUri(uri));
    }
}
