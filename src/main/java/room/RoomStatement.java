/*
 * Wraps a pooled Room query so callers give the argument count before the SQL; binding, the SQL
 * text and the argument count all go straight to the wrapped RoomSQLiteQuery, and Room can run the
 * wrapper as any SupportSQLiteQuery.
 */
package room;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** androidx.room.RoomSQLiteQuery under another name: acquire(argCount, sql) = acquire(sql, argCount). */
public final class RoomStatement implements SupportSQLiteQuery {

    public final RoomSQLiteQuery query;

    private RoomStatement(RoomSQLiteQuery query) {
        this.query = query;
    }

    /**
     * Swaps the argument order for RoomSQLiteQuery.acquire, which takes the query from Room's
     * shared pool.
     */
    public static RoomStatement acquire(int argCount, String sql) {
        return new RoomStatement(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    /**
     * Returns the wrapped query to Room's pool once the caller is done with it.
     */
    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
