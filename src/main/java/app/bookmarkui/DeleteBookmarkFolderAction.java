/*
 * Coroutine body that deletes the folder held by a BookmarkFolderFragment from the database.
 * invoke builds a fresh copy through create and runs invokeSuspend right away. invokeSuspend reads
 * the fragment's repository and folder, binds the folder id to the shared delete statement and
 * executes it between the database's c() and j() calls. When the repository or its bookmarksDao is
 * null, nothing is deleted and Unit is still returned.
 */
package app.bookmarkui;

import kotlinx.coroutines.CoroutineScope;

import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;
import com.galnenor.memorizealquran.data.database.BookmarksFolderModel;

import app.data.MemorizeDao;
import app.data.MixedStore;
import app.data.QuizHistoryDeleteQuery;

import M0.RoomDatabase;
import M0.SharedSQLiteStatement;
import Q0.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.Function2;
import x7.Intrinsics;

public final class DeleteBookmarkFolderAction extends SuspendLambda implements Function2 {
    public final BookmarkFolderFragment sheet;

    public DeleteBookmarkFolderAction(final BookmarkFolderFragment sheet, final Continuation completion) {
        super(2, completion);
        this.sheet = sheet;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation completion) {
        return new DeleteBookmarkFolderAction(sheet, completion);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Each call runs the body on a new instance bound to the same sheet, and always returns
        // Unit once the body has finished, never a suspension marker.
        final DeleteBookmarkFolderAction action = (DeleteBookmarkFolderAction) create((CoroutineScope) obj, (Continuation) obj2);
        final Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Y1.h_2.E(obj);
        final BookmarkFolderFragment sheet = this.sheet;
        final MemorizeDao repository = sheet.repository;
        if (repository != null) {
            // getId() is called on this folder, so a null folder makes this step fail.
            final BookmarksFolderModel folder = sheet.folder;
            Intrinsics.c(folder);
            final Long id = folder.getId();
            // A folder whose getId() is null falls back to 0, so 0 is what gets bound as the
            // parameter.
            final long folderId = id != null ? id.longValue() : 0L;
            final MixedStore keyValueStore = (MixedStore) repository.bookmarksDao;
            if (keyValueStore != null) {
                final M0.o_2 db = (AppDatabase_Impl) keyValueStore.primary;
                db.b();
                final M0.v_2 deleteQuery = (QuizHistoryDeleteQuery) keyValueStore.aux;
                final SupportSQLiteStatement statement = deleteQuery.a();
                // Parameter index 1 is the statement's first placeholder, because SQLite parameter
                // indexes start at 1.
                statement.I(1, folderId);
                // j() sits in a finally, so it follows c() even if f() or l() throws. The outer
                // finally passes the statement back to d() in every case, including when c()
                // itself throws.
                try {
                    db.c();
                    try {
                        statement.f();
                        db.l();
                    } finally {
                        db.j();
                    }
                } finally {
                    deleteQuery.d(statement);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
