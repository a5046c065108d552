package s4;

import com.google.android.exoplayer2.MediaItem;

/** ExoPlayer's MediaItem under its shrunk name: b = fromUri. */
public final class s0_2 {
    public final MediaItem item;

    public s0_2(MediaItem item) { this.item = item; }

    public static s0_2 b(String uri) { return new s0_2(MediaItem.fromUri(uri)); }
}
