/*
 * Adds only a name; subclasses still supply the SQL through createQuery.
 */
package room;

/** androidx.room.SharedSQLiteStatement, as room.SharedSQLiteStatement. */
public abstract class SharedStatement extends SharedSQLiteStatement {

    public SharedStatement(androidx.room.RoomDatabase database) {
        super(database);
    }
}
