/*
 * Deletes stored quiz history through the activity's dataStore, doing nothing when dataStore or
 * its dataSaveDao is null. It takes the prepared statement from the store's delete query and
 * passes it the string quizHistory with index 1. It then executes the statement inside calls on
 * the store's database. Two nested finally blocks keep roomDatabase.j and the statement's
 * hand-back to quizHistoryDeleteQuery.d running even when a step throws.
 */
package app.ui.handlers;

import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;
import com.galnenor.memorizealquran.ui.activities.QuizHistoryActivity;

import app.data.MemorizeDao;
import app.data.QuizHistoryDeleteQuery;
import app.data.QuizHistoryStore;

public final class QuizHistoryClearer extends p7.i implements w7.p_2 {
    public final QuizHistoryActivity activity;

    public QuizHistoryClearer(QuizHistoryActivity quizHistoryActivity, n7.e_2 continuation) {
        super(2, continuation);
        this.activity = quizHistoryActivity;
    }

    @Override
    public final n7.e_2 create(Object obj, n7.e_2 continuation) {
        return new QuizHistoryClearer(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        QuizHistoryClearer dest = (QuizHistoryClearer) create((H7.D_2) obj, (n7.e_2) obj2);
        j7.n_2 unit = j7.n_2.a;
        dest.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o7.a_2 coroutineSingletons = o7.a_2.COROUTINE_SUSPENDED;
        Y1.h_2.E(obj);
        MemorizeDao memorizeDao = this.activity.dataStore;
        if (memorizeDao != null) {
            QuizHistoryStore quizHistoryStore = (QuizHistoryStore) memorizeDao.dataSaveDao;
            if (quizHistoryStore != null) {
                M0.o_2 roomDatabase = (AppDatabase_Impl) quizHistoryStore.database;
                // Called on the database before the statement is taken from the delete query.
                roomDatabase.b();
                M0.v_2 quizHistoryDeleteQuery = (QuizHistoryDeleteQuery) quizHistoryStore.deleteQuery;
                Q0.j_2 statement = quizHistoryDeleteQuery.a();
                statement.m(1, "quizHistory");
                try {
                    // roomDatabase.l is reached only when statement.f returns normally.
                    // roomDatabase.j runs in every case through the inner finally.
                    roomDatabase.c();
                    try {
                        statement.f();
                        roomDatabase.l();
                    } finally {
                        roomDatabase.j();
                    }
                }
                finally {
                    // Runs last, after the inner finally, so the statement is handed back to the
                    // delete query whether execution succeeded or threw.
                    quizHistoryDeleteQuery.d(statement);
                }
            }
        }
        return j7.n_2.a;
    }
}
