package cache;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.CacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

/** Holds ExoPlayer's SimpleCache (a final class) made with the given evictor and database. */
public final class PlayerCache {
    public final SimpleCache cache;

    public PlayerCache(File cacheDir, CacheEvictor evictor, DatabaseProvider databaseProvider) {
        this.cache = new SimpleCache(cacheDir, evictor, databaseProvider);
    }
}
