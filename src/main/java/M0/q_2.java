package M0;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * androidx.room.RoomSQLiteQuery under its shrunk name: h(n, sql) = acquire(sql, n),
 * I = bindLong, m = bindString, k = release.
 */
public final class q_2 implements SupportSQLiteQuery {

    public final RoomSQLiteQuery query;

    private q_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static q_2 h(int argCount, String sql) {
        return new q_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public final void I(int index, long value) {
        query.bindLong(index, value);
    }

    public final void m(int index, String value) {
        query.bindString(index, value);
    }

    /**
     * Returns the query to Room's pool, where a later acquire can reuse it, so this wrapper must
     * not be used afterwards.
     */
    public final void k() {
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
