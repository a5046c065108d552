package app.download;

import app.data.QuizHistoryStore;

import okio.BufferedSource;
import okio.Okio;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * Response body that counts bytes through ProgressSource; contentLength() and contentType() pass straight to the
 * delegate.
 */
public final class ProgressResponseBody extends ResponseBody {

    public ResponseBody delegate;
    public MainThreadExecutor callbackExecutor;
    public BufferedSource source;

    public QuizHistoryStore listener;

    @Override
    public final long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final BufferedSource source() {
        // The counting source is built once and reused, so repeated source() calls share one byte
        // count.
        if (this.source == null) {
            BufferedSource h = this.delegate.source();

            ProgressSource progressSource = new ProgressSource(this, h);

            this.source = Okio.buffer(progressSource);
        }
        return this.source;
    }
}
