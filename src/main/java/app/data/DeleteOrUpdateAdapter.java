/*
 * Updates a bookmarksFolder row in place. Room's EntityDeletionOrUpdateAdapter takes the SQL from
 * createQuery and calls bind for each entity before running the statement. For this class, both
 * the query text and the binding are the same whatever kind holds.
 */
package app.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;
import com.galnenor.memorizealquran.data.database.BookmarksFolderModel;

/**
 * The DAOs' delete and update adapters, one class; kind picks the statement. Only kind 1, the
 * folder update (TaskRunnable 6), is used.
 */
public final class DeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;

    public DeleteOrUpdateAdapter(AppDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `bookmarksFolder` SET `id` = ?,`name` = ?,`color_code` = ?,`created_at` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        BookmarksFolderModel folder = (BookmarksFolderModel) entity;
        // The id fills two placeholders: 1 is the new id in SET and 5 picks the row in WHERE. A
        // null id binds NULL to both, and since WHERE id = NULL matches no row in SQL, nothing is
        // updated.
        if (folder.getId() == null) {
            statement.bindNull(1);
            statement.bindNull(5);
        } else {
            statement.bindLong(1, folder.getId());
            statement.bindLong(5, folder.getId());
        }
        // Name, colour code and creation time fill placeholders 2 to 4, in the order of the SET
        // list.
        statement.bindString(2, folder.getName());
        statement.bindString(3, folder.getColorCode());
        statement.bindString(4, folder.getCreatedAt());
    }
}
