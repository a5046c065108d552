package M2;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import java.util.List;

/**
 * ExoPlayer's SimpleExoPlayer under its shrunk name: P, X = prepare, Y = stop, e0 = stop before new
 * sources, T = setMediaSources, V = setRepeatMode, t = setPlaybackSpeed, J = getPlayWhenReady,
 * z.a = addListener; j, l, m, s come from B1.j_2.
 */
public class E_2 extends SimpleExoPlayer implements B1.j_2 {
    public final Listeners z = new Listeners();

    public E_2(SimpleExoPlayer.Builder builder) { super(builder); }

    public final class Listeners {
        public void a(Player.Listener listener) { addListener(listener); }
    }

    public void P() { prepare(); }
    public void X() { prepare(); }
    public void Y() { stop(); }
    public void e0() { stop(); }
    public void T(List<MediaSource> sources) { setMediaSources(sources); }
    public void V(int repeatMode) { setRepeatMode(repeatMode); }
    public void t(float speed) { setPlaybackSpeed(speed); }
    public boolean J() { return getPlayWhenReady(); }
}
