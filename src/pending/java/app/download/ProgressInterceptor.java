package app.download;

import app.data.QuizHistoryStore;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Wraps every response body so reads report download progress to the listener, with callbacks
 * posted to the main thread.
 */
public final class ProgressInterceptor implements Interceptor {

    public QuizHistoryStore listener;

    @Override
    public final Response a(RealInterceptorChain chain) {
        Response response = chain.b(chain.e);
        ResponseBody responseBody = response.u;
        Response.Builder builder = response.f();
        // The response is rebuilt around the wrapper, so the original body is read only through
        // its delegate.
        ProgressResponseBody pb = new ProgressResponseBody();
        pb.delegate = responseBody;
        pb.listener = this.listener;
        pb.callbackExecutor = new MainThreadExecutor(0);
        builder.g = pb;
        return builder.a();
    }
}
