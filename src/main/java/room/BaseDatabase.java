package room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.concurrent.Callable;

/**
 * The app's RoomDatabase base under the names its DAO code uses: checkAccess is
 * assertNotMainThread and tracker the invalidation tracker (createLiveData gives a QueryLiveData). opened(db) is what Room's generated
 * open-helper delegate does on open, reachable from I.d_2.
 */
public abstract class BaseDatabase extends M0.o_2 {
    public final QueryTracker tracker = new QueryTracker();

    public final class QueryTracker {
        public <T> QueryLiveData<T> createLiveData(String[] tables, boolean inTransaction, Callable<T> callable) {
            return new QueryLiveData<>(getInvalidationTracker().createLiveData(tables, inTransaction, callable));
        }
    }

    public final void checkAccess() {
        assertNotMainThread();
    }

    public final void opened(SupportSQLiteDatabase db) {
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
    }
}
