/*
 * Lets insert adapters bind entities through SqliteStatement while Room drives the insert;
 * statements acquired here are wrapped, and unwrapped again on release.
 */
package roomquery;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import sqlite.SqlStatement;
import sqlite.SqliteStatement;

/** androidx.room.EntityInsertionAdapter binding through a sqlite.SqliteStatement. */
public abstract class RoomInsertAdapter extends EntityInsertionAdapter<Object> {

    public RoomInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SqliteStatement statement, Object entity);

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        // A statement from acquire here is already a SqlStatement and passes through as is; any
        // other is wrapped, so subclasses always get a SqliteStatement.
        bind(statement instanceof SqliteStatement ? (SqliteStatement) statement : new SqlStatement(statement), entity);
    }

    @Override
    public SqlStatement acquire() {
        return new SqlStatement(super.acquire());
    }

    @Override
    public void release(SupportSQLiteStatement statement) {
        super.release(statement instanceof SqlStatement ? ((SqlStatement) statement).statement : statement);
    }
}
