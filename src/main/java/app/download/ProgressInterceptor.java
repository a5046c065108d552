/*
 * An OkHttp interceptor that lets the request proceed and then swaps the response body for a
 * ProgressResponseBody wrapping the original, so reads report progress to listener through a
 * main-looper executor.
 */
package app.download;

import app.data.QuizHistoryStore;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

public final class ProgressInterceptor implements Interceptor {

    public QuizHistoryStore listener;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody responseBody = response.body();
        Response.Builder builder = response.newBuilder();
        // A new wrapper per response keeps each response's byte count separate.
        ProgressResponseBody pb = new ProgressResponseBody();
        pb.delegate = responseBody;
        // The listener is copied at intercept time, so it must be set before the call runs.
        pb.listener = this.listener;
        pb.callbackExecutor = new MainThreadExecutor(0);
        builder.body(pb);
        return builder.build();
    }
}
