package P2;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import java.util.List;

/**
 * ExoPlayer's SimpleExoPlayer under its shrunk name: P, Y = prepare, T = setMediaSources, W = setRepeatMode,
 * m = play, s = setPlaybackSpeed, Q = release.
 */
public class F_2 extends SimpleExoPlayer {
    public F_2(SimpleExoPlayer.Builder builder) { super(builder); }

    public void P() { prepare(); }
    public void Y() { prepare(); }
    public void T(List sources) { setMediaSources((List<MediaSource>) sources); }
    public void W(int repeatMode) { setRepeatMode(repeatMode); }
    public void m() { play(); }
    public void s(float speed) { setPlaybackSpeed(speed); }
    public void Q() { release(); }
}
