/*
 * Turns a bookmarked-surah row or a reading-plan row into a parameterised SQLite INSERT OR
 * REPLACE, with kind choosing the table. createQuery supplies the SQL and bind fills its
 * placeholders from the entity. Both switch on the same kind, so the number and order of bound
 * values always match the column list of the query. Ayah lists and plan positions are stored as
 * JSON text columns.
 */
package app.data;

import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;
import com.galnenor.memorizealquran.data.database.BookmarkSurahModel;
import com.galnenor.memorizealquran.data.database.MyPlanModel;
import com.galnenor.memorizealquran.ui.models.BookmarkAyahModel;

import java.util.List;

public final class BookmarkPlanInsertAdapter extends roomquery.RoomInsertAdapter {
    /**
     * Fixed at construction: 0 targets bookmarksSurah and any other value targets myPlan.
     */
    public final int kind;
    /**
     * For kind 0 this must be a ComponentHolder and otherwise a MemorizeDao, because bind casts it
     * and would throw ClassCastException on any other type.
     */
    public final Object owner;

    public BookmarkPlanInsertAdapter(Object owner, AppDatabase_Impl database, int which) {
        super(database);
        this.kind = which;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `bookmarksSurah` (`id`,`bookmark_folder_id`,`surah_number`,`ayahs`) VALUES (?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `myPlan` (`id`,`plan_name`,`from_info`,`to_info`,`current_at`,`selected_time`,`is_notify`,`created_at`) VALUES (?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(sqlite.SqliteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                BookmarkSurahModel model = (BookmarkSurahModel) entity;
                // A null id binds SQL NULL to the id column, while a set id lets OR REPLACE
                // overwrite the row that has that id.
                if (model.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, model.getId().longValue());
                }
                statement.bindLong(2, model.getBookmarkFolderId());
                statement.bindLong(3, (long) model.getSurahNumber());
                Object converter = this.owner;
                Object listAdapter = ((ComponentHolder) converter).deferred;
                List<BookmarkAyahModel> list = model.getAyahs();
                com.google.gson.Gson gson = new com.google.gson.Gson();
                // The whole ayah list is serialised by Gson into a single JSON string for
                // placeholder 4.
                String json = gson.toJson(list);
                statement.bindString(4, json);
                break;
            default:
                MyPlanModel p = (MyPlanModel) entity;
                if (p.getId() == null) {
                    statement.bindNull(1);
                } else {
                    // The id is narrowed to int and then widened to long before binding.
                    statement.bindLong(1, (long) p.getId().intValue());
                }
                statement.bindString(2, p.getPlanName());
                Object astore = this.owner;
                Object shared = ((MemorizeDao) astore).sharedHelper;
                // The from, to and current positions each become a JSON string through
                // AyahListConverter and fill placeholders 3, 4 and 5 in that order.
                String fromStr = converters.AyahListConverter.toJson(p.getFromInfo());
                statement.bindString(3, fromStr);
                String toStr = converters.AyahListConverter.toJson(p.getToInfo());
                statement.bindString(4, toStr);
                String afterStr = converters.AyahListConverter.toJson(p.getCurrentAt());
                statement.bindString(5, afterStr);
                statement.bindString(6, p.getSelectedTime());
                // SQLite has no boolean type, so the notify flag is stored as 1 or 0.
                statement.bindLong(7, p.isNotify() ? 1L : 0L);
                statement.bindString(8, p.getCreatedAt());
                break;
        }
    }
}
