package s4;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import java.util.ArrayList;
import java.util.List;

/**
 * ExoPlayer's SimpleExoPlayer under its shrunk name: v = isPlaying, b = pause, f = play, e, g0 = prepare,
 * h0 = stop, b0 = release, A = setRepeatMode, R = setPlaybackSpeed, Q = setMediaItems, e0 = setMediaSources,
 * l.a = addListener.
 */
public class f0_2 extends SimpleExoPlayer {
    public final Listeners l = new Listeners();

    public f0_2(v_2 builder) { super(builder.builder); }

    public final class Listeners {
        public void a(Player.Listener listener) { addListener(listener); }
    }

    public boolean v() { return isPlaying(); }
    public void b() { pause(); }
    public void f() { play(); }
    public void e() { prepare(); }
    public void g0() { prepare(); }
    public void h0() { stop(); }
    public void b0() { release(); }
    public void A(int repeatMode) { setRepeatMode(repeatMode); }
    public void R(float speed) { setPlaybackSpeed(speed); }
    public void e0(List<MediaSource> sources) { setMediaSources(sources); }
    public void Q(List<s0_2> items) {
        List<MediaItem> mediaItems = new ArrayList<>();
        for (s0_2 item : items) mediaItems.add(item.item);
        setMediaItems(mediaItems);
    }
}
