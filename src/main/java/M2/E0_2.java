package M2;

import com.google.android.exoplayer2.Player;

/** ExoPlayer's Player.PositionInfo under its shrunk name: b = windowIndex. */
public final class E0_2 {
    public final int b;

    public E0_2(Player.PositionInfo info) { this.b = info.windowIndex; }
}
