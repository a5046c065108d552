package room;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The app's RoomDatabase base under the names its DAO code uses: checkAccess is
 * assertNotMainThread and tracker the invalidation tracker. opened(db) is what Room's generated
 * open-helper delegate does on open, reachable from I.d_2.
 */
public abstract class BaseDatabase extends M0.o_2 {
    public final InvalidationTracker tracker = getInvalidationTracker();

    public final void checkAccess() {
        assertNotMainThread();
    }

    public final void opened(SupportSQLiteDatabase db) {
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
    }
}
