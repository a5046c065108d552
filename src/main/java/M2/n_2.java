package M2;

import com.google.android.exoplayer2.ExoPlaybackException;

/** ExoPlayer's ExoPlaybackException under its shrunk name: a = type. */
public final class n_2 extends Exception {
    public final int a;

    public n_2(ExoPlaybackException error) {
        super(error.getMessage(), error);
        this.a = error.type;
    }
}
