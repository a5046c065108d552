package s4;

import android.content.Context;
import com.google.android.exoplayer2.SimpleExoPlayer;

/** ExoPlayer's SimpleExoPlayer.Builder under its shrunk name: t = buildCalled. */
public final class v_2 {
    public final SimpleExoPlayer.Builder builder;
    public boolean t;

    public v_2(Context context) { this.builder = new SimpleExoPlayer.Builder(context); }
}
