package M0;

import androidx.lifecycle.y_2;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * androidx.room.RoomDatabase under its shrunk name: b = assertNotSuspendingTransaction,
 * c = beginTransaction, l = setTransactionSuccessful, j = endTransaction, e = invalidation tracker.
 */
public abstract class o_2 extends RoomDatabase {

    public final Tracker e = new Tracker();

    public final void b() {
        assertNotSuspendingTransaction();
    }

    public final void c() {
        beginTransaction();
    }

    public final void j() {
        endTransaction();
    }

    public final void l() {
        setTransactionSuccessful();
    }

    /** InvalidationTracker: a(tables, inTransaction, callable) = createLiveData. */
    public final class Tracker {

        public final y_2 a(String[] tables, boolean inTransaction, Callable callable) {
            return y_2.of(getInvalidationTracker().createLiveData(tables, inTransaction, callable));
        }
    }
}
