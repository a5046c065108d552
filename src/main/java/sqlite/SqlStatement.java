/*
 * Forwards every SupportSQLiteStatement call to the statement it wraps, so Room's statements can
 * be passed around as the app's SqliteStatement type; the wrapped statement stays public so
 * release code can unwrap it for Room.
 */
package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

/** androidx.sqlite.db.SupportSQLiteStatement under another name: forwards to the statement Room gives. */
public final class SqlStatement implements SqliteStatement {

    /**
     * The statement Room handed out; room.SharedSQLiteStatement and RoomInsertAdapter read it back
     * on release so Room gets its own object to reuse.
     */
    public final SupportSQLiteStatement statement;

    public SqlStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    /**
     * Indexes count from 1, as SQLite's bind parameters do.
     */
    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    /**
     * Closes the wrapped statement itself, not just this wrapper.
     */
    @Override
    public void close() throws IOException {
        statement.close();
    }
}
