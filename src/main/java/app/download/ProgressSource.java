package app.download;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * Counts the bytes read from a download body and, after each read, posts the progress (percent of
 * the body's length) to body's callback executor as TaskRunnable kind 0.
 */
public final class ProgressSource extends ForwardingSource {

    public final ProgressResponseBody body;
    public long bytesRead;

    public ProgressSource(ProgressResponseBody body, Source source) {
        super(source);
        this.body = body;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long read = super.read(sink, byteCount);
        if (read != -1) {
            bytesRead += read;
        }
        long length = body.contentLength();
        int percent = length > 0 ? (int) (bytesRead * 100 / length) : 0;
        body.callbackExecutor.execute(new TaskRunnable(this, percent, 0));
        return read;
    }
}
