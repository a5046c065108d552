/*
 * Concrete form of the statement wrapper that v_2.a() returns; adds nothing.
 */
package Q0;

/** androidx.sqlite.db.SupportSQLiteStatement, as Q0.SupportSQLiteStatement. */
public final class j_2 extends SupportSQLiteStatement {

    public j_2(androidx.sqlite.db.SupportSQLiteStatement statement) {
        super(statement);
    }
}
