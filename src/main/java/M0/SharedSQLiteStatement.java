/*
 * Gives v_2's statement helpers a public name; the constructor only passes the database up.
 */
package M0;

/** androidx.room.SharedSQLiteStatement, as M0.v_2. */
public abstract class SharedSQLiteStatement extends v_2 {

    public SharedSQLiteStatement(androidx.room.RoomDatabase database) {
        super(database);
    }
}
