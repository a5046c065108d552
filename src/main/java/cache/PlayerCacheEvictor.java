/*
 * Passes each CacheEvictor callback unchanged to one private NoOpCacheEvictor, so a cache using it
 * never evicts spans to make room.
 */
package cache;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheEvictor;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;

/** ExoPlayer's NoOpCacheEvictor (a final class), forwarded. */
public final class PlayerCacheEvictor implements CacheEvictor {
    /**
     * Created with the instance and never replaced, so every callback reaches the same delegate.
     */
    private final NoOpCacheEvictor evictor = new NoOpCacheEvictor();

    @Override
    public boolean requiresCacheSpanTouches() {
        return evictor.requiresCacheSpanTouches();
    }

    @Override
    public void onCacheInitialized() {
        evictor.onCacheInitialized();
    }

    @Override
    public void onStartFile(Cache cache, String key, long position, long length) {
        // Where an evictor would free space before a write; the delegate frees none, so this
        // evictor sets no size limit.
        evictor.onStartFile(cache, key, position, length);
    }

    @Override
    public void onSpanAdded(Cache cache, CacheSpan span) {
        evictor.onSpanAdded(cache, span);
    }

    @Override
    public void onSpanRemoved(Cache cache, CacheSpan span) {
        evictor.onSpanRemoved(cache, span);
    }

    @Override
    public void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan) {
        evictor.onSpanTouched(cache, oldSpan, newSpan);
    }
}
