/*
 * Reuses Room's shared statement and wraps each acquired statement in a SqlStatement for callers.
 */
package room;

import androidx.sqlite.db.SupportSQLiteStatement;

import sqlite.SqlStatement;

/** androidx.room.SharedSQLiteStatement handing out its statement as a sqlite.SqlStatement. */
public abstract class SharedSQLiteStatement extends M0.SharedSQLiteStatement {

    public SharedSQLiteStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public SqlStatement acquire() {
        return new SqlStatement(super.acquire());
    }

    /**
     * Unwraps a SqlStatement before release, so the base class gets back the very statement it
     * handed out and can reuse it.
     */
    @Override
    public void release(SupportSQLiteStatement statement) {
        super.release(statement instanceof SqlStatement ? ((SqlStatement) statement).statement : statement);
    }
}
