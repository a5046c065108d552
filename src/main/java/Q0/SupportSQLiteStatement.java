/*
 * Wraps a compiled statement. The binders take 1-based indexes, and f runs the statement and
 * returns how many rows an UPDATE or DELETE changed.
 */
package Q0;

/**
 * androidx.sqlite.db.SupportSQLiteStatement under its shrunk names: I = bindLong,
 * m = bindString, f = executeUpdateDelete.
 */
public class SupportSQLiteStatement {

    public final androidx.sqlite.db.SupportSQLiteStatement statement;

    public SupportSQLiteStatement(androidx.sqlite.db.SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public final void I(int index, long value) {
        statement.bindLong(index, value);
    }

    public final void m(int index, String value) {
        statement.bindString(index, value);
    }

    public final int f() {
        return statement.executeUpdateDelete();
    }
}
