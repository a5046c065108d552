package app.download;

import app.data.QuizHistoryStore;

import U7.B_2;
import U7.M_2;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * Response body that counts bytes through ProgressSource; a() and f() pass straight to the
 * delegate.
 */
public final class ProgressResponseBody extends ResponseBody {

    public ResponseBody delegate;
    public MainThreadExecutor callbackExecutor;
    public B_2 source;

    public QuizHistoryStore listener;

    @Override
    public final long a() {
        return this.delegate.a();
    }

    @Override
    public final MediaType f() {
        return this.delegate.f();
    }

    @Override
    public final U7.j_2 h() {
        // The counting source is built once and reused, so repeated h() calls share one byte
        // count.
        if (this.source == null) {
            U7.j_2 h = this.delegate.h();

            ProgressSource progressSource = new ProgressSource(this, h);

            this.source = M_2.d(progressSource);
        }
        return this.source;
    }
}
