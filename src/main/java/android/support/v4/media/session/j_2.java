package android.support.v4.media.session;

import android.os.Bundle;

/**
 * MediaSessionCompat.Callback under its shrunk name: the session's callbacks run the renamed
 * members b = onCustomAction, c = onPause, d = onPlay, e = onSeekTo, f = onSkipToNext,
 * g = onSkipToPrevious.
 */
public abstract class j_2 extends MediaSessionCompat.Callback {

    public void b(String action) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e(long position) {
    }

    public void f() {
    }

    public void g() {
    }

    @Override
    public final void onCustomAction(String action, Bundle extras) {
        b(action);
    }

    @Override
    public final void onPause() {
        c();
    }

    @Override
    public final void onPlay() {
        d();
    }

    @Override
    public final void onSeekTo(long pos) {
        e(pos);
    }

    @Override
    public final void onSkipToNext() {
        f();
    }

    @Override
    public final void onSkipToPrevious() {
        g();
    }
}
