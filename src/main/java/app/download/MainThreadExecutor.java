/*
 * An Executor that posts each runnable to a Handler. The int constructor binds the main looper.
 * The Handler constructor uses a caller's handler and always sets mode 1. DownloadComponents and
 * ProgressInterceptor both build it with mode 0.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {
    // mode 1 rejects runnables the handler no longer accepts; other modes post silently
    public final int mode;
    public final Handler handler;

    public MainThreadExecutor(int mode) {
        this.mode = mode;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public MainThreadExecutor(Handler handler) {
        this.mode = 1;
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        if (this.mode == 1) {
            // Dereferencing the runnable makes a null argument fail with NullPointerException
            // before anything is posted.
            runnable.getClass();
            if (!this.handler.post(runnable)) {
                throw new RejectedExecutionException(this.handler + " is shutting down");
            }
            return;
        }
        this.handler.post(runnable);
    }
}
