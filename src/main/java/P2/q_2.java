package P2;

import android.content.Context;
import com.google.android.exoplayer2.SimpleExoPlayer;

/** ExoPlayer's SimpleExoPlayer.Builder under its shrunk name: a = build. */
public final class q_2 {
    public final SimpleExoPlayer.Builder builder;

    public q_2(Context context) { this.builder = new SimpleExoPlayer.Builder(context); }

    public F_2 a() { return new F_2(builder); }
}
