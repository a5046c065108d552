/*
 * One shared, mutable cache slot; nothing here creates or clears it.
 */
package common;

import com.google.android.exoplayer2.upstream.cache.Cache;

public final class PlayerCacheHolder {
    public static Cache cache;
}
