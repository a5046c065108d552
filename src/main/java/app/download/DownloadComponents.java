/*
 * Holds shared download parts: an OkHttp builder that stays null until assigned, a single-thread
 * background executor, and a main-looper executor.
 */
package app.download;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

public final class DownloadComponents {

    public OkHttpClient.Builder clientBuilder;

    public ExecutorService executor = Executors.newSingleThreadExecutor();

    public final MainThreadExecutor mainExecutor = new MainThreadExecutor(0);

}
