package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/** androidx.sqlite.db.SupportSQLiteStatement under another name. */
public interface SqliteStatement extends SupportSQLiteStatement {
}
