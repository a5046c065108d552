package M2;

import android.net.Uri;
import com.google.android.exoplayer2.MediaItem;

/** ExoPlayer's MediaItem under its shrunk name: a = fromUri. */
public final class f0_2 {
    public final MediaItem item;

    public f0_2(MediaItem item) { this.item = item; }

    public static f0_2 a(String uri) { return new f0_2(MediaItem.fromUri(uri)); }

    public static f0_2 a(Uri uri) { return new f0_2(MediaItem.fromUri(uri)); }
}
