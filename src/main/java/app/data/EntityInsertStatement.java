/*
 * Turns a model object into one INSERT OR REPLACE. The RoomInsertAdapter base asks createQuery for
 * this kind's SQL and calls bind to fill its placeholders from the entity. Both switches must
 * agree on kind, because bind casts entity to the matching table's model. An object of another
 * model throws ClassCastException.
 */
package app.data;

import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;
import com.galnenor.memorizealquran.data.database.BookmarksFolderModel;
import com.galnenor.memorizealquran.data.database.DataSaveModel;
import com.galnenor.memorizealquran.data.database.LastReadModel;
import com.galnenor.memorizealquran.data.database.PinnedAyahModel;
import com.galnenor.memorizealquran.data.database.RecentSurahSearchModel;
import com.galnenor.memorizealquran.data.database.SurahFavoriteModel;

/**
 * The DAOs' insert adapters that need no converter, one class; kind picks the table: 0 folders,
 * 1 favourites, 2 last read, 3 pinned ayah, 4 recent searches, 5 saved data. A row with the same
 * key is replaced.
 */
public final class EntityInsertStatement extends roomquery.RoomInsertAdapter {
    /**
     * Fixed by the DAO that creates the adapter; for example FavoriteDao passes 1 and ApolloCall
     * passes 2. Any value outside 0 to 4 falls to the dataSaveTable case in both switches.
     */
    public final int kind;

    public EntityInsertStatement(AppDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Each statement lists its columns in the order bind fills the placeholders. Adding a
        // column therefore needs the same change in both switches.
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `bookmarksFolder` (`id`,`name`,`color_code`,`created_at`) VALUES (?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `surahFavorite` (`id`,`surah_number`,`is_favorite`,`created_at`) VALUES (?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `dataLastRead` (`id`,`surah_number`,`numberinsurah`,`created_at`) VALUES (?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `pinnedAyah` (`id`,`surahNumber`,`ayah_number_in_quran`,`numberinsurah`,`created_at`) VALUES (?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `dataRecentSurahSearch` (`id`,`surah_number`,`ayah_number_in_quran`,`created_at`) VALUES (?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `dataSaveTable` (`tag`,`data`,`created_at`) VALUES (?,?,?)";
        }
    }

    @Override
    public final void bind(sqlite.SqliteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                BookmarksFolderModel folder = (BookmarksFolderModel) entity;
                // A null id binds NULL through a separate branch, because unboxing a null Long for
                // bindLong would throw NullPointerException.
                if (folder.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, folder.getId());
                }
                statement.bindString(2, folder.getName());
                statement.bindString(3, folder.getColorCode());
                statement.bindString(4, folder.getCreatedAt());
                return;
            case 1:
                SurahFavoriteModel favorite = (SurahFavoriteModel) entity;
                // Each favourite field is a boxed Integer, so bindInteger writes NULL for a
                // missing one instead of failing.
                bindInteger(statement, 1, favorite.getId());
                bindInteger(statement, 2, favorite.getSurahNumber());
                bindInteger(statement, 3, favorite.isFavorite());
                statement.bindString(4, favorite.getCreatedAt());
                return;
            case 2:
                LastReadModel lastRead = (LastReadModel) entity;
                // Last-read values go straight to bindLong with no null branch, unlike the
                // favourite case above.
                statement.bindLong(1, lastRead.getId());
                statement.bindLong(2, lastRead.getSurahNumber());
                statement.bindLong(3, lastRead.getNumberinsurah());
                statement.bindString(4, lastRead.getCreatedAt());
                return;
            case 3:
                PinnedAyahModel pinned = (PinnedAyahModel) entity;
                statement.bindLong(1, pinned.getId());
                statement.bindLong(2, pinned.getSurahNumber());
                // Only the ayah number in the Quran goes through bindInteger and may be null. The
                // other pinned-ayah values are bound directly.
                bindInteger(statement, 3, pinned.getAyahNumberInQuran());
                statement.bindLong(4, pinned.getNumberinsurah());
                statement.bindString(5, pinned.getCreatedAt());
                return;
            case 4:
                RecentSurahSearchModel search = (RecentSurahSearchModel) entity;
                // Here only the id is bound null-aware. Surah and ayah numbers are bound directly.
                bindInteger(statement, 1, search.getId());
                statement.bindLong(2, search.getSurahNumber());
                statement.bindLong(3, search.getAyahNumberInQuran());
                statement.bindString(4, search.getCreatedAt());
                return;
            default:
                DataSaveModel saved = (DataSaveModel) entity;
                statement.bindString(1, saved.getTag());
                // data is the one column of this binding that may be NULL; tag and created_at
                // always bind as strings.
                if (saved.getData() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, saved.getData());
                }
                statement.bindString(3, saved.getCreatedAt());
        }
    }

    /**
     * Binds a boxed Integer null-aware: null becomes SQL NULL, and any other value is widened to
     * long, so 114 binds as 114L.
     */
    private static void bindInteger(sqlite.SqliteStatement statement, int index, Integer value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }
}
