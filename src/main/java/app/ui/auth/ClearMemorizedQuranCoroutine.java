/*
 * Coroutine body that clears memorization progress. It calls deleteAll on the DAO returned by
 * c_2.C() and resets is_memorized on every quran_data row in the app's quran_data.db file, closing
 * that database however the work ends.
 */
package app.ui.auth;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bumptech.glide.c_2;
import com.galnenor.memorizealquran.ui.fragments.auth.AccountFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import app.data.MemorizeDao;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import w7.Function2;

import helpers.AppState;

public final class ClearMemorizedQuranCoroutine extends SuspendLambda implements Function2 {
    public final AccountFragment fragment;

    public ClearMemorizedQuranCoroutine(AccountFragment accountFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = accountFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearMemorizedQuranCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearMemorizedQuranCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any database work starts.
        AppState.throwOnFailure(obj);
        MemorizeDao dao = c_2.C();
        // Flag 0 is OPEN_READWRITE, which the write below needs; without the create flag, a
        // missing file makes the open throw.
        SQLiteDatabase openDatabase = SQLiteDatabase.openDatabase(this.fragment.requireContext().getDatabasePath("quran_data.db").getPath(), null, 0);
        try {
        dao.deleteAll();
        Cursor cursor = null;
        if (openDatabase == null || openDatabase.isOpen()) {
            if (openDatabase != null) {
                // The update runs once the cursor is read
                cursor = openDatabase.rawQuery("UPDATE quran_data SET is_memorized = 0", null);
            }
            if (cursor != null) {
                cursor.getCount();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        } finally {
            // Closing in finally releases the handle even when deleteAll or the query throws.
            if (openDatabase != null) {
                openDatabase.close();
            }
        }
        return Unit.INSTANCE;
    }
}
