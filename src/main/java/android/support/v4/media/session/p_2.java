/*
 * Ties one object to several screen and database jobs, with `kind` choosing the behaviour and
 * `target` holding the object each job casts and works on. As a seek bar listener it turns the
 * slider's progress into an Arabic font size, saves it in PreferenceManager and pushes the stored
 * settings into the reading screen's adapter. z and A check for, and copy in, a database file
 * bundled under the assets folder. createTables builds the SQLite schema for eight tables plus
 * room_master_table, and validateTables compares the live schema against the same eight tables.
 * The two schema methods must change in step, or a database made by one fails the other.
 */
package android.support.v4.media.session;

import X0.ViewBinding;

import seekbar.OnSeekChangeListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.activities.MainActivityV2;
import com.galnenor.memorizealquran.ui.activities.PlanReadV2Activity;
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2;
import com.galnenor.memorizealquran.ui.custom_seekbar.TickSeekBar;
import app.ui.adapters.PlanAyahAdapter;
import app.ui.adapters.AyahAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import android.content.Context;
import android.util.Log;
import android.view.View;

/**
 * One class serves as view binding, seek listener and database helper, so the type `target` must
 * have depends on which method is called and on `kind`.
 */
public final class p_2 implements
        ViewBinding,
        OnSeekChangeListener {
    /**
     * Only 12 (in getRoot) and 16 (in the seek callbacks) are tested; every other value falls to
     * the default branch of each switch.
     */
    public final int kind;

    /**
     * Not final and cast on each use, so a target of the wrong type fails with ClassCastException
     * only when a method that needs it runs.
     */
    public Object target;

    public p_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 12 holds a ConstraintLayout. Every other kind is treated as a LinearLayoutCompat.
     */
    @Override
    public View getRoot() {
        LinearLayoutCompat view = null;
        switch (kind) {
            case 12:
                return (ConstraintLayout) target;
            default:
                // Every kind other than 12, including 16, lands here; a null target is returned as
                // null, because casting null never fails.
                view = (LinearLayoutCompat) target;
                return view;
        }
    }

    /**
     * Both branches are identical, so the only effect is to throw when the seek bar is null.
     */
    @Override
    public void onStartTrackingTouch(TickSeekBar tickSeekBar) {
        int i = kind;
        switch (i) {
            case 16:
                Intrinsics.checkNotNullParameter(tickSeekBar, "seekBar");
                break;
            default:
                Intrinsics.checkNotNullParameter(tickSeekBar, "seekBar");
                break;
        }
    }

    /**
     * Same as onStartTrackingTouch: only a null check.
     */
    @Override
    public void onStopTrackingTouch(TickSeekBar tickSeekBar) {
        int i = kind;
        switch (i) {
            case 16:
                Intrinsics.checkNotNullParameter(tickSeekBar, "seekBar");
                break;
            default:
                Intrinsics.checkNotNullParameter(tickSeekBar, "seekBar");
                break;
        }
    }

    /**
     * The argument is a second p_2 whose target is the TickSeekBar, while this object's target is
     * the activity whose text is resized.
     */
    @Override
    public void onSeeking(p_2 seekBar) {
        int i = kind;
        // The null check runs before the switch, so it applies to both activities.
        Intrinsics.checkNotNullParameter(seekBar, "seekParams");
        switch (i) {
            case 16: {
                // The seek bar comes from the argument's target, not from this object.
                TickSeekBar seekBarBinding = (TickSeekBar) seekBar.target;
                Log.i("TAG", String.valueOf(seekBarBinding.getProgress()));
                PreferenceManager preferenceManager = PreferenceManager.INSTANCE;
                int progress = seekBarBinding.getProgress();
                PlanReadV2Activity activity = (PlanReadV2Activity) target;
                // The activity maps progress to a font size, and that returned value is what gets
                // saved; the adapter below reads the size back from preferences, so it shows
                // exactly what was stored.
                preferenceManager.setArabicFontSize(activity.applyArabicFontSize(progress));
                PlanAyahAdapter adapter2 = activity.ayahInfoView;
                if (adapter2 != null) {
                    // All three display settings are recopied, not just the Arabic size, so the
                    // adapter matches the current preferences even if the translation settings
                    // changed elsewhere.
                    adapter2.translationEnabled = preferenceManager.isTranslationEnabled();
                    adapter2.translationFontSize = preferenceManager.getTranslationFontSize();
                    adapter2.arabicFontSize = preferenceManager.getArabicFontSize();
                }
                // If the activity has no adapter yet, the new size is still saved, but no rows are
                // redrawn until the adapter is created.
                if (adapter2 != null) {
                    // Rebinds every row, so visible ayahs pick up the new font size immediately
                    // rather than only on scroll.
                    adapter2.notifyDataSetChanged();
                }
                break;
            }
            // Any kind other than 16 is assumed to have a QuranRecitationActivityV2 target.
            default: {
                TickSeekBar tickSeekBarChange = (TickSeekBar) seekBar.target;
                Log.i("TAG", String.valueOf(tickSeekBarChange.getProgress()));
                PreferenceManager preferences = PreferenceManager.INSTANCE;
                int progress = tickSeekBarChange.getProgress();
                QuranRecitationActivityV2 activity = (QuranRecitationActivityV2) target;
                // Same flow as the plan screen: progress goes through the activity's conversion,
                // the result is saved, and the adapter then copies the stored values.
                preferences.setArabicFontSize(activity.setArabicFontSize(progress));
                AyahAdapter adapter3 = activity.ayahAdapter;
                if (adapter3 != null) {
                    adapter3.translationEnabled = preferences.isTranslationEnabled();
                    adapter3.translationFontSize = preferences.getTranslationFontSize();
                    adapter3.arabicFontSize = preferences.getArabicFontSize();
                }
                if (adapter3 != null) {
                    adapter3.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    /**
     * Lets a checked exception escape a method that does not declare it: at the call site T is
     * inferred as RuntimeException, so the compiler raises no objection.
     */
    private static <T extends Throwable> RuntimeException throwOne(Throwable t) throws T {
        // The cast to T is erased and so unchecked at run time; the original throwable is thrown
        // as is, and the method never returns normally.
        throw (T) t;
    }

    /**
     * databaseExists: `target` must be a MainActivityV2. This only checks that a file exists at the database path.
     */
    public boolean z(String dbName) {
        // The activity is used only as a Context to find the app's database directory.
        final Context context = (MainActivityV2) target;
        // Existence alone counts, so an empty or partly copied file at that path still makes this
        // return true.
        return new File(context.getDatabasePath(dbName).getPath()).exists();
    }

    /**
     * copyAssetDatabase: copies `imported_db/<dbName>` from assets over the database path, replacing any existing
     * file. Any failure is rethrown unchanged through throwOne.
     */
    public void A(final String dbName) {
        try {
            final Context context = (MainActivityV2) target;
            // The asset path is the folder prefix plus the name, so "quran.db" opens
            // "imported_db/quran.db". Try-with-resources closes this stream after the inner output
            // stream, even when copying throws.
            try (InputStream inputStream = context.getAssets().open("imported_db/".concat(dbName))) {
            Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
            // This is the same path z checks, so once A completes, z returns true for that name.
            File rootDirectory = new File(context.getDatabasePath(dbName).getPath());
            // Opening without append truncates any existing file, and a missing parent directory
            // makes this throw, which is then rethrown below.
            try (FileOutputStream outputStream = new FileOutputStream(rootDirectory)) {
            long bytesCopied = com.bumptech.glide.d_2.f(inputStream, outputStream);
            String stringToLog = "bytesCopied " + bytesCopied;
            Log.e("db_helper", stringToLog);
            // Flushes before the try block closes the stream, so buffered bytes reach the file
            // before the method returns.
            outputStream.flush();
            }
            }
        } catch (final Throwable $ex) {
            // The original exception, such as an IOException for a missing asset, reaches the
            // caller unwrapped.
            throw p_2.throwOne($ex);
        }
    }

    /**
     * Checks the tables one at a time in a fixed order. For each it builds the expected TableInfo,
     * reads the real one with TableInfo.read and compares them. It returns at the first mismatch
     * with a message holding both descriptions. Only if all eight match does it return a valid
     * result. Reordering the blocks changes which table is reported when several differ.
     */
    public static RoomOpenHelper.ValidationResult validateTables(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> dataSave = new HashMap<String, TableInfo.Column>(3);
        // The Column arguments are name, SQL type, not-null flag, primary key position and default
        // value. Here `tag` is TEXT NOT NULL at key position 1, matching PRIMARY KEY(`tag`) in
        // createTables; position 0 means the column is outside the key.
        dataSave.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, 1));
        dataSave.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        dataSave.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));

        // Empty sets: this table is expected to have no foreign keys and no indices.
        final HashSet dataSaveTableForeignKeys = new HashSet(0);
        final HashSet dataSaveTableForeignKeysIndices = new HashSet(0);

        final TableInfo dataSaveTableInfo = new TableInfo("dataSaveTable", dataSave,
                dataSaveTableForeignKeys, dataSaveTableForeignKeysIndices);

        final TableInfo dataSaveTableInfoFromDatabase = TableInfo.read(db, "dataSaveTable");
        // Any difference in column type, nullability, key position, foreign keys or indices fails
        // the check.
        if (!dataSaveTableInfo.equals(dataSaveTableInfoFromDatabase)) {
            return new RoomOpenHelper.ValidationResult(false, "dataSaveTable(com.galnenor.memorizealquran" +
                    ".data.database.DataSaveModel).\n"
                    + " Expected:\n" + dataSaveTableInfo + "\n" + " Found:\n" +
                    dataSaveTableInfoFromDatabase);
        }

        final HashMap<String, TableInfo.Column> lastRead =
                new HashMap<String, TableInfo.Column>(4);
        lastRead.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        lastRead.put("surah_number", new TableInfo.Column("surah_number", "INTEGER", true, 0, null, 1));
        lastRead.put("numberinsurah", new TableInfo.Column("numberinsurah", "INTEGER", true, 0, null, 1));
        lastRead.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        final HashSet lastReadTableForeignKeys = new HashSet(0);
        final HashSet lastReadTableForeignKeysIndices = new HashSet(0);
        final TableInfo lastReadTableInfo = new TableInfo("dataLastRead",
                lastRead, lastReadTableForeignKeys, lastReadTableForeignKeysIndices);
        final TableInfo lastReadTableInfoFromDatabase = TableInfo.read(db, "dataLastRead");
        if (!lastReadTableInfo.equals(lastReadTableInfoFromDatabase)) {
            return new RoomOpenHelper.ValidationResult(false, "dataLastRead(com.galnenor.memorizealquran" +
                    ".data.database.LastReadModel).\n"
                    + " Expected:\n" + lastReadTableInfo + "\n" + " Found:\n" + lastReadTableInfoFromDatabase);
        }
        final HashMap<String, TableInfo.Column> _columnsDataRecentSurahSearch =
                new HashMap<String, TableInfo.Column>(4);
        // `id` is nullable and outside the key; `surah_number` is the sole primary key, matching
        // PRIMARY KEY(`surah_number`) in createTables, so the table holds at most one row per
        // surah.
        _columnsDataRecentSurahSearch
                .put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        _columnsDataRecentSurahSearch.put("surah_number",
                new TableInfo.Column("surah_number", "INTEGER", true, 1, null, 1));
        _columnsDataRecentSurahSearch.put("ayah_number_in_quran",
                new TableInfo.Column("ayah_number_in_quran", "INTEGER", true, 0, null, 1));
        _columnsDataRecentSurahSearch
                .put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataRecentSurahSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataRecentSurahSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataRecentSurahSearch = new TableInfo("dataRecentSurahSearch",
                _columnsDataRecentSurahSearch, _foreignKeysDataRecentSurahSearch,
                _indicesDataRecentSurahSearch);
        final TableInfo _existingDataRecentSurahSearch = TableInfo.read(db,
                "dataRecentSurahSearch");
        if (!_infoDataRecentSurahSearch.equals(_existingDataRecentSurahSearch)) {
            return new RoomOpenHelper.ValidationResult(false, "dataRecentSurahSearch(com.galnenor.memorizealquran"
                    + ".data.database.RecentSurahSearchModel).\n"
                    + " Expected:\n" + _infoDataRecentSurahSearch + "\n"
                    + " Found:\n" + _existingDataRecentSurahSearch);
        }
        final HashMap<String, TableInfo.Column> _columnsSurahFavorite =
                new HashMap<String, TableInfo.Column>(4);
        // Not-null is false yet key position is 1, which is how `INTEGER PRIMARY KEY
        // AUTOINCREMENT` without NOT NULL is declared in createTables; setting it to true would
        // make the check fail.
        _columnsSurahFavorite.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSurahFavorite.put("surah_number", new TableInfo.Column("surah_number", "INTEGER", false, 0, null, 1));
        _columnsSurahFavorite.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", false, 0, null, 1));
        _columnsSurahFavorite.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurahFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurahFavorite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurahFavorite = new TableInfo("surahFavorite",
                _columnsSurahFavorite, _foreignKeysSurahFavorite,
                _indicesSurahFavorite);
        final TableInfo _existingSurahFavorite = TableInfo.read(db,
                "surahFavorite");
        if (!_infoSurahFavorite.equals(_existingSurahFavorite)) {
            return new RoomOpenHelper.ValidationResult(false, "surahFavorite(com.galnenor.memorizealquran"
                    + ".data.database.SurahFavoriteModel).\n"
                    + " Expected:\n" + _infoSurahFavorite + "\n"
                    + " Found:\n" + _existingSurahFavorite);
        }
        final HashMap<String, TableInfo.Column> _columnsPinnedAyah =
                new HashMap<String, TableInfo.Column>(5);
        _columnsPinnedAyah.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // This table spells the surah column `surahNumber`, unlike the `surah_number` used
        // elsewhere; names are compared exactly, so the spelling must match createTables.
        _columnsPinnedAyah.put("surahNumber", new TableInfo.Column("surahNumber", "INTEGER", true, 0, null, 1));
        _columnsPinnedAyah.put("ayah_number_in_quran", new TableInfo.Column("ayah_number_in_quran", "INTEGER", false, 0, null, 1));
        _columnsPinnedAyah.put("numberinsurah", new TableInfo.Column("numberinsurah", "INTEGER", true, 0, null, 1));
        _columnsPinnedAyah.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPinnedAyah = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPinnedAyah = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPinnedAyah = new TableInfo("pinnedAyah", _columnsPinnedAyah, _foreignKeysPinnedAyah, _indicesPinnedAyah);
        final TableInfo _existingPinnedAyah = TableInfo.read(db, "pinnedAyah");
        if (!_infoPinnedAyah.equals(_existingPinnedAyah)) {
            return new RoomOpenHelper.ValidationResult(false, "pinnedAyah(com.galnenor.memorizealquran"
                    + ".data.database.PinnedAyahModel).\n"
                    + " Expected:\n" + _infoPinnedAyah + "\n"
                    + " Found:\n" + _existingPinnedAyah);
        }
        // Every column except the autoincrement `id` is expected NOT NULL, so eight columns must
        // match.
        final HashMap<String, TableInfo.Column> _columnsMyPlan = new HashMap<String, TableInfo.Column>(8);
        _columnsMyPlan.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsMyPlan.put("plan_name", new TableInfo.Column("plan_name", "TEXT", true, 0, null, 1));
        _columnsMyPlan.put("from_info", new TableInfo.Column("from_info", "TEXT", true, 0, null, 1));
        _columnsMyPlan.put("to_info", new TableInfo.Column("to_info", "TEXT", true, 0, null, 1));
        _columnsMyPlan.put("current_at", new TableInfo.Column("current_at", "TEXT", true, 0, null, 1));
        _columnsMyPlan.put("selected_time", new TableInfo.Column("selected_time", "TEXT", true, 0, null, 1));
        _columnsMyPlan.put("is_notify", new TableInfo.Column("is_notify", "INTEGER", true, 0, null, 1));
        _columnsMyPlan.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyPlan = new TableInfo("myPlan", _columnsMyPlan, _foreignKeysMyPlan, _indicesMyPlan);
        final TableInfo _existingMyPlan = TableInfo.read(db, "myPlan");
        if (!_infoMyPlan.equals(_existingMyPlan)) {
            return new RoomOpenHelper.ValidationResult(false, "myPlan(com.galnenor.memorizealquran.data"
                    + ".database.MyPlanModel).\n"
                    + " Expected:\n" + _infoMyPlan + "\n"
                    + " Found:\n" + _existingMyPlan);
        }
        final HashMap<String, TableInfo.Column> _columnsBookmarksFolder = new HashMap<String, TableInfo.Column>(4);
        _columnsBookmarksFolder.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsBookmarksFolder.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsBookmarksFolder.put("color_code", new TableInfo.Column("color_code", "TEXT", true, 0, null, 1));
        _columnsBookmarksFolder.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarksFolder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarksFolder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarksFolder = new TableInfo("bookmarksFolder", _columnsBookmarksFolder, _foreignKeysBookmarksFolder, _indicesBookmarksFolder);
        final TableInfo _existingBookmarksFolder = TableInfo.read(db, "bookmarksFolder");
        if (!_infoBookmarksFolder.equals(_existingBookmarksFolder)) {
            return new RoomOpenHelper.ValidationResult(false, "bookmarksFolder(com.galnenor.memorizealquran"
                    + ".data.database.BookmarksFolderModel).\n"
                    + " Expected:\n" + _infoBookmarksFolder + "\n"
                    + " Found:\n" + _existingBookmarksFolder);
        }
        final HashMap<String, TableInfo.Column> _columnsBookmarksSurah = new HashMap<String, TableInfo.Column>(4);
        _columnsBookmarksSurah.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsBookmarksSurah.put("bookmark_folder_id", new TableInfo.Column("bookmark_folder_id", "INTEGER", true, 0, null, 1));
        _columnsBookmarksSurah.put("surah_number", new TableInfo.Column("surah_number", "INTEGER", true, 0, null, 1));
        _columnsBookmarksSurah.put("ayahs", new TableInfo.Column("ayahs", "TEXT", false, 0, null, 1));
        // The arguments are referenced table, on-delete action, on-update action, local columns
        // and referenced columns: `bookmark_folder_id` points at `bookmarksFolder.id`, with
        // CASCADE on delete and NO ACTION on update, as in createTables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarksSurah = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBookmarksSurah.add(new TableInfo.ForeignKey("bookmarksFolder", "CASCADE", "NO ACTION",
                Arrays.asList("bookmark_folder_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesBookmarksSurah = new HashSet<TableInfo.Index>(1);
        // A non-unique ascending index on `bookmark_folder_id`; its name must be the same as in
        // the CREATE INDEX statement in createTables, or the comparison fails.
        _indicesBookmarksSurah.add(new TableInfo.Index("index_bookmarksSurah_bookmark_folder_id", false, Arrays.asList("bookmark_folder_id"), Arrays.asList("ASC")));
        final TableInfo _infoBookmarksSurah = new TableInfo("bookmarksSurah", _columnsBookmarksSurah, _foreignKeysBookmarksSurah, _indicesBookmarksSurah);
        final TableInfo _existingBookmarksSurah = TableInfo.read(db, "bookmarksSurah");
        if (!_infoBookmarksSurah.equals(_existingBookmarksSurah)) {
            return new RoomOpenHelper.ValidationResult(false, "bookmarksSurah(com.galnenor.memorizealquran"
                    + ".data.database.BookmarkSurahModel).\n"
                    + " Expected:\n" + _infoBookmarksSurah + "\n"
                    + " Found:\n" + _existingBookmarksSurah);
        }
        // Reached only when all eight tables matched; there is no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * Runs each DDL statement in order. IF NOT EXISTS means a second call is harmless, but it also
     * leaves an existing table of a different shape untouched, which validateTables would then
     * reject. Table shapes here must stay identical to the expected ones in validateTables.
     */
    public static void createTables(final SupportSQLiteDatabase db) {
        String sql;

        final String createDataSaveTableSQL = "CREATE TABLE IF NOT EXISTS "
                + "`dataSaveTable` (`tag` TEXT NOT NULL, `data` TEXT, `created_at` TEXT NOT NULL, "
                + "PRIMARY KEY(`tag`))";
        db.execSQL(createDataSaveTableSQL);

        final String createLastReadTableSQL = "CREATE TABLE IF NOT EXISTS "
                + "`dataLastRead` (`id` INTEGER NOT NULL, `surah_number` INTEGER NOT NULL, "
                + "`numberinsurah` INTEGER NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY"
                + "(`id`))";
        db.execSQL(createLastReadTableSQL);

        // With `surah_number` as the key, inserting a second search row for the same surah hits a
        // primary key conflict.
        sql = "CREATE TABLE IF NOT EXISTS "
                + "`dataRecentSurahSearch` (`id` INTEGER, "
                + "`surah_number` INTEGER NOT NULL, `ayah_number_in_quran` INTEGER NOT NULL, "
                + "`created_at` TEXT NOT NULL, PRIMARY KEY(`surah_number`))";
        db.execSQL(sql);

        // AUTOINCREMENT lets SQLite assign `id` and keeps it from reusing ids of deleted rows.
        sql = "CREATE TABLE IF NOT EXISTS `surahFavorite` "
                + "(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `surah_number` INTEGER, "
                + "`is_favorite` INTEGER, `created_at` TEXT NOT NULL)";
        db.execSQL(sql);

        sql = "CREATE TABLE IF NOT EXISTS `pinnedAyah` "
                + "(`id` INTEGER NOT NULL, `surahNumber` INTEGER NOT NULL, "
                + "`ayah_number_in_quran` INTEGER, `numberinsurah` INTEGER NOT NULL, "
                + "`created_at` TEXT NOT NULL, PRIMARY KEY(`id`))";
        db.execSQL(sql);

        sql = "CREATE TABLE IF NOT EXISTS `myPlan` "
                + "(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `plan_name` TEXT NOT NULL, "
                + "`from_info` TEXT NOT NULL, `to_info` TEXT NOT NULL, `current_at` TEXT NOT NULL, "
                + "`selected_time` TEXT NOT NULL, `is_notify` INTEGER NOT NULL, "
                + "`created_at` TEXT NOT NULL)";
        db.execSQL(sql);

        sql = "CREATE TABLE IF NOT EXISTS "
                + "`bookmarksFolder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, "
                + "`color_code` TEXT NOT NULL, `created_at` TEXT NOT NULL)";
        db.execSQL(sql);
        // Deleting a folder removes its bookmark rows, provided SQLite foreign key enforcement is
        // on for the connection.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarksSurah` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bookmark_folder_id` INTEGER NOT NULL, `surah_number` INTEGER NOT NULL, `ayahs` TEXT, FOREIGN KEY(`bookmark_folder_id`) REFERENCES `bookmarksFolder`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Backs the foreign key column, so finding or cascading a folder's bookmarks does not scan
        // the whole table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bookmarksSurah_bookmark_folder_id` ON `bookmarksSurah` (`bookmark_folder_id`)");
        // Schema bookkeeping table with an integer key and a text hash column.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row with key 42 on a rerun instead of failing on the
        // duplicate key, so exactly one hash row remains.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b448320df5c6897c38ea102a58bdc9d8')");
    }

}
