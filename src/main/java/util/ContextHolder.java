/*
 * Wraps ExoPlayer's DefaultDataSourceFactory for one context and keeps that context readable.
 * Every createDataSource call goes to the single factory built in the constructor.
 */
package util;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/** ExoPlayer's DefaultDataSourceFactory (a final class) for a context, forwarded. */
public final class ContextHolder implements DataSource.Factory {
    public final Context context;
    private final DefaultDataSourceFactory factory;

    public ContextHolder(Context context) {
        this.context = context;
        this.factory = new DefaultDataSourceFactory(context);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
