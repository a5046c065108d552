/*
 * Adds a field that holds the invalidation tracker, read once during construction.
 */
package M0;

import androidx.room.InvalidationTracker;

/** androidx.room.RoomDatabase, as M0.o_2; invalidationTracker = getInvalidationTracker(). */
public abstract class RoomDatabase extends o_2 {

    public final InvalidationTracker invalidationTracker = getInvalidationTracker();
}
