/*
 * Wipes memorization progress for MainActivityV2 as a coroutine body. invoke builds a fresh
 * instance bound to the given continuation and runs invokeSuspend. That body empties the
 * MemorizeDao store and then sets is_memorized to 0 on every row of quran_data.
 */
package app.ui.handlers;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.data.MemorizeDao;
import app.data2.QuranDataStore;
import com.galnenor.memorizealquran.ui.activities.MainActivityV2;

public final class MemorizedResetCoroutine extends p7.i implements w7.p_2 {

    public final MainActivityV2 activity;

    public MemorizedResetCoroutine(MainActivityV2 mainActivityV2, n7.e_2 continuation) {
        super(2, continuation);
        this.activity = mainActivityV2;
    }

    @Override
    public final n7.e_2 create(Object value, n7.e_2 continuation) {
        return new MemorizedResetCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs on a new copy created from the same activity, so no state carries
        // over between runs.
        return ((MemorizedResetCoroutine) create((H7.D_2) scope, (n7.e_2) continuation)).invokeSuspend(j7.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o7.a_2 coroutineSingletons = o7.a_2.COROUTINE_SUSPENDED;
        Y1.h_2.E(result);
        MainActivityV2 mainActivityV2 = activity;
        // The DAO is read from the activity field glideRequestManager. If it is null, only its
        // deleteAll is skipped, and the table reset below still runs.
        MemorizeDao memorizeDao = mainActivityV2.glideRequestManager;
        if (memorizeDao != null) {
                memorizeDao.deleteAll();
        }
        QuranDataStore quranDataStore = mainActivityV2.quranDatabase;
        if (quranDataStore != null) {
                SQLiteDatabase sQLiteDatabase = quranDataStore.database;
                int updatedCount = 0;
                // A null database passes this check but runs no query, leaving updatedCount at 0.
                // A closed database skips the update entirely.
                if (sQLiteDatabase == null || sQLiteDatabase.isOpen()) {
                        // Clears the memorized flag on every verse
                        Cursor cursor = null;
                        if (sQLiteDatabase != null) {
                                cursor = sQLiteDatabase.rawQuery("UPDATE quran_data SET is_memorized = 0", null);
                        }
                        if (cursor != null) {
                                // The row count of the returned cursor is taken as the result, and
                                // the cursor is closed right after.
                                updatedCount = cursor.getCount();
                        }
                        if (cursor != null) {
                                cursor.close();
                        }
                }
                p7.f_2.a(updatedCount);
        }
        return j7.n_2.a;
    }
}
