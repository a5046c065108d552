/*
 * Lets a SharedSQLiteStatement subclass hand out its reusable statement wrapped as Q0.j_2. d()
 * releases the statement by unwrapping statement.statement.
 */
package M0;

import androidx.room.SharedSQLiteStatement;

import Q0.SupportSQLiteStatement;
import Q0.j_2;

/** androidx.room.SharedSQLiteStatement under its shrunk name: a() = acquire, d(stmt) = release. */
public abstract class v_2 extends SharedSQLiteStatement {

    public v_2(androidx.room.RoomDatabase database) {
        super(database);
    }

    public final j_2 a() {
        return new j_2(acquire());
    }

    public final void d(SupportSQLiteStatement statement) {
        release(statement.statement);
    }
}
