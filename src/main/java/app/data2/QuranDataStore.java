/*
 * Reads and updates memorization progress in a SQLite table named quran_data, held in a database
 * file opened read-write when the store is built. The update methods set is_memorized and stamp
 * updated_at for a whole surah or a range of ayahs. The count methods then report how many rows
 * have is_memorized = 1, and getRecentSurahs uses updated_at to list recently touched surahs. The
 * row readers map columns by position into LocalAyahModel or SurahTnModel, replacing NULL with 0
 * or "". Every method opens and closes its own cursor, and the only state they share is the
 * database handle.
 */
package app.data2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galnenor.memorizealquran.ui.activities.MainActivityV2;
import com.galnenor.memorizealquran.ui.models.LocalAyahModel;
import com.galnenor.memorizealquran.ui.models.SurahTnModel;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QuranDataStore {

    /**
     * Opened by either constructor and shared by every query. It is final, so after close() the
     * same closed handle stays in place, and the isOpen() guards are what stop later calls from
     * running statements on it.
     */
    @Nullable
    public final SQLiteDatabase database;

    /**
     * Sets is_memorized to state for every ayah row of the surah. It stamps updated_at with local
     * time in the 'YYYY-MM-DD HH:MM:SS' text form that datetime() produces, which is what
     * getRecentSurahs compares against its bounds. For example, updateMemorized(1, 36) marks every
     * row of surah 36, so countMemorizedInSurah(36) then counts all of them. A closed handle makes
     * the call do nothing.
     */
    public void updateMemorized(int state, int surahNumber) {
        if (this.database != null && !this.database.isOpen()) {
            return;
        }

        Cursor cursor = this.database != null ? this.database.rawQuery("UPDATE quran_data SET is_memorized = " + state + ",updated_at = datetime('now','localtime') WHERE (surah_number = " + surahNumber + ")", null) : null;
        // rawQuery only runs the statement once the cursor is read
        if (cursor != null) {
            cursor.getCount();
        }
        if (cursor != null) {
            // Without this close, each update would leave an open cursor on the shared handle.
            cursor.close();
        }

    }

    /**
     * Same update limited to ayahs ayahStart to ayahEnd. SQL BETWEEN includes both ends, so (1, 2,
     * 1, 5) marks ayahs 1 through 5 of surah 2, and a start larger than the end matches no rows.
     */
    public void updateMemorizedRange(int state, int surahNumber, @Nullable Integer ayahStart, @Nullable Integer ayahEnd) {
        if (this.database != null && !this.database.isOpen()) {
            return;
        }

        Cursor cursor = this.database != null ? this.database.rawQuery("UPDATE quran_data SET is_memorized = " + state + ",updated_at = datetime('now','localtime') WHERE (surah_number = " + surahNumber + " and ayah_number between " + ayahStart + " and " + ayahEnd + ")", null) : null;
        // rawQuery only runs the statement once the cursor is read
        if (cursor != null) {
            cursor.getCount();
        }
        if (cursor != null) {
            cursor.close();
        }

    }

    /**
     * Afterwards the guarded methods return empty lists, null or 0, and updates do nothing. The
     * store cannot be reopened, because the field is final.
     */
    public void close() {
        if (this.database != null) {
            this.database.close();
        }

    }

    /**
     * Returns one LocalAyahModel per row of the surah, in whatever order SQLite yields, since the
     * query has no ORDER BY. The list is empty when the handle is closed or the surah has no rows.
     */
    @Nullable
    public ArrayList getAyahsForSurah(int surahNumber) {
        if (this.database != null && !this.database.isOpen()) {
            return new ArrayList();
        }

        Cursor cursor = this.database != null ? this.database.rawQuery("select * from quran_data where surah_number=" + surahNumber, null) : null;
        ArrayList response = new ArrayList();
        // The do-while reads the current row before moving, so this count check keeps an empty
        // result from being read at an invalid position.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            do {
                Integer rawId;
                // Columns are read by position, so the table must keep this order: id, surah,
                // text, ayah, juz, page, translation, flag, then a ninth text column.
                if (!cursor.isNull(0)) {
                    rawId = cursor.getInt(0);
                } else {
                    rawId = null;
                }

                // NULL integer columns become 0 and NULL text columns become "", so the model
                // never holds nulls from the database.
                int id = rawId != null ? rawId : 0;
                Integer rawSurahNumber;
                if (!cursor.isNull(1)) {
                    rawSurahNumber = cursor.getInt(1);
                } else {
                    rawSurahNumber = null;
                }

                int rowSurahNumber = rawSurahNumber != null ? rawSurahNumber : 0;
                String rawAyahText;
                if (!cursor.isNull(2)) {
                    rawAyahText = cursor.getString(2);
                } else {
                    rawAyahText = null;
                }

                String ayahText = rawAyahText == null ? "" : rawAyahText;
                Integer rawAyahNumber;
                if (!cursor.isNull(3)) {
                    rawAyahNumber = cursor.getInt(3);
                } else {
                    rawAyahNumber = null;
                }

                int ayahNumber = rawAyahNumber != null ? rawAyahNumber : 0;
                Integer rawJuzNumber;
                if (!cursor.isNull(4)) {
                    rawJuzNumber = cursor.getInt(4);
                } else {
                    rawJuzNumber = null;
                }

                int juzNumber = rawJuzNumber != null ? rawJuzNumber : 0;
                Integer rawPageNumber;
                if (!cursor.isNull(5)) {
                    rawPageNumber = cursor.getInt(5);
                } else {
                    rawPageNumber = null;
                }

                int pageNumber = rawPageNumber != null ? rawPageNumber : 0;
                String rawTranslation;
                if (!cursor.isNull(6)) {
                    rawTranslation = cursor.getString(6);
                } else {
                    rawTranslation = null;
                }

                String translation = rawTranslation == null ? "" : rawTranslation;
                Integer rawFlag;
                if (!cursor.isNull(7)) {
                    rawFlag = cursor.getInt(7);
                } else {
                    rawFlag = null;
                }

                int flag = rawFlag != null ? rawFlag : 0;
                // The ninth column is read, but its value is discarded and plays no part in the
                // model.
                if (!cursor.isNull(8)) {
                    cursor.getString(8);
                }

                // The constructor's argument order differs from the column order: page comes
                // second and the ayah text sixth. Any change here must follow the constructor
                // signature, not the query.
                response.add(new LocalAyahModel(id, pageNumber, ayahNumber, rowSurahNumber, juzNumber, ayahText, flag, translation));
            } while (cursor.moveToNext());
        }

        if (cursor != null) {
            cursor.close();
        }

        return response;
    }

    /**
     * Lists one row per surah whose updated_at lies between fromDate and toDate, both ends
     * included, newest first. The bounds are compared as text, so they need the same 'YYYY-MM-DD
     * HH:MM:SS' layout that the update methods write. A date-only toDate sorts before every time
     * on that day, because it is a prefix of those values, so it leaves out that day's updates.
     */
    @Nullable
    public ArrayList getRecentSurahs(@NotNull String fromDate, @NotNull String toDate) {
        if (this.database != null && !this.database.isOpen()) {
            return new ArrayList();
        }

        // With group by and max(), SQLite fills the bare columns of select * from the row holding
        // the maximum, so each surah's row is its most recently updated ayah. latest_update is
        // appended after the table columns, which leaves positions 0 to 8 unchanged for the reads
        // below.
        Cursor cursor = this.database != null ? this.database.rawQuery("select *, max(datetime(updated_at)) as latest_update from quran_data WHERE updated_at between ? and ? group by surah_number ORDER BY latest_update DESC", new String[]{fromDate, toDate}) : null;
        ArrayList response = new ArrayList();
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            do {
                Integer rawId;
                if (!cursor.isNull(0)) {
                    rawId = cursor.getInt(0);
                } else {
                    rawId = null;
                }

                int id = rawId != null ? rawId : 0;
                Integer rawSurahNumber;
                if (!cursor.isNull(1)) {
                    rawSurahNumber = cursor.getInt(1);
                } else {
                    rawSurahNumber = null;
                }

                int surahNumber = rawSurahNumber != null ? rawSurahNumber : 0;
                String rawAyahText;
                if (!cursor.isNull(2)) {
                    rawAyahText = cursor.getString(2);
                } else {
                    rawAyahText = null;
                }

                String ayahText = rawAyahText == null ? "" : rawAyahText;
                Integer rawAyahNumber;
                if (!cursor.isNull(3)) {
                    rawAyahNumber = cursor.getInt(3);
                } else {
                    rawAyahNumber = null;
                }

                int ayahNumber = rawAyahNumber != null ? rawAyahNumber : 0;
                Integer rawJuzNumber;
                if (!cursor.isNull(4)) {
                    rawJuzNumber = cursor.getInt(4);
                } else {
                    rawJuzNumber = null;
                }

                int juzNumber = rawJuzNumber != null ? rawJuzNumber : 0;
                Integer rawPageNumber;
                if (!cursor.isNull(5)) {
                    rawPageNumber = cursor.getInt(5);
                } else {
                    rawPageNumber = null;
                }

                int pageNumber = rawPageNumber != null ? rawPageNumber : 0;
                String rawTranslation;
                if (!cursor.isNull(6)) {
                    rawTranslation = cursor.getString(6);
                } else {
                    rawTranslation = null;
                }

                String translation = rawTranslation == null ? "" : rawTranslation;
                Integer rawFlag;
                if (!cursor.isNull(7)) {
                    rawFlag = cursor.getInt(7);
                } else {
                    rawFlag = null;
                }

                int flag = rawFlag != null ? rawFlag : 0;
                if (!cursor.isNull(8)) {
                    cursor.getString(8);
                }

                // Each element stands for a whole surah but is carried in a LocalAyahModel. Its
                // ayah fields describe the most recently updated ayah of that surah within the
                // date window.
                response.add(new LocalAyahModel(id, pageNumber, ayahNumber, surahNumber, juzNumber, ayahText, flag, translation));
            } while (cursor.moveToNext());
        }

        if (cursor != null) {
            cursor.close();
        }

        return response;
    }

    /**
     * Builds a SurahTnModel for each row that matches both type and locale. String.valueOf turns a
     * null type into the text "null", so a null type matches only rows whose type holds that text.
     */
    @Nullable
    public ArrayList getSurahTranslations(@NotNull String localeCode, @Nullable String type) {
        // Java's Locale reports Indonesian with the legacy code "in". Mapping it to "id" lets
        // callers pass a Locale language directly while the query looks up "id".
        if (localeCode.equals("in")) {
            localeCode = "id";
        }

        Cursor cursor = this.database != null ? this.database.rawQuery("select * from quran_data where (type=? and locale_code=?)", new String[]{String.valueOf(type), localeCode}) : null;
        ArrayList response = new ArrayList();
        Integer count = cursor != null ? cursor.getCount() : null;
        if (count > 0) {
            cursor.moveToFirst();

            do {
                Integer rawId;
                if (!cursor.isNull(0)) {
                    rawId = cursor.getInt(0);
                } else {
                    rawId = null;
                }

                int id = rawId != null ? rawId : 0;
                Integer rawSurahNumber;
                if (!cursor.isNull(1)) {
                    rawSurahNumber = cursor.getInt(1);
                } else {
                    rawSurahNumber = null;
                }

                int surahNumber = rawSurahNumber != null ? rawSurahNumber : 0;
                String name;
                // Columns 2 to 4 are three text columns, passed in order as name, translation and
                // surah name. Each becomes "" when NULL.
                if (!cursor.isNull(2)) {
                    name = cursor.getString(2);
                } else {
                    name = null;
                }

                if (name == null) {
                    name = "";
                }

                String translation;
                if (!cursor.isNull(3)) {
                    translation = cursor.getString(3);
                } else {
                    translation = null;
                }

                if (translation == null) {
                    translation = "";
                }

                String surahName;
                if (!cursor.isNull(4)) {
                    surahName = cursor.getString(4);
                } else {
                    surahName = null;
                }

                if (surahName == null) {
                    surahName = "";
                }

                response.add(new SurahTnModel(id, surahNumber, name, translation, surahName));
            } while (cursor.moveToNext());
        }

        cursor.close();

        return response;
    }

    /**
     * Returns the first row matching the surah and ayah. It returns null when the handle is
     * closed, ayahNumber is null or no row matches. try-with-resources closes the cursor on every
     * path, including the early return.
     */
    @Nullable
    public LocalAyahModel getAyah(int surahNumber, @Nullable Integer ayahNumber) {
        if (this.database != null && this.database.isOpen() && ayahNumber != null) {
            try (Cursor cursor = this.database.rawQuery("SELECT * FROM quran_data WHERE surah_number = ? AND ayah_number = ?", new String[]{String.valueOf(surahNumber), ayahNumber.toString()})) {
                // moveToFirst() returns false on an empty result, which is what turns a missing
                // ayah into null.
                if (cursor == null || !cursor.moveToFirst()) {
                    return null;
                }

                Integer rawId;
                if (!cursor.isNull(0)) {
                    rawId = cursor.getInt(0);
                } else {
                    rawId = null;
                }

                int id = rawId != null ? rawId : 0;
                Integer rawSurahNumber;
                if (!cursor.isNull(1)) {
                    rawSurahNumber = cursor.getInt(1);
                } else {
                    rawSurahNumber = null;
                }

                int rowSurahNumber = rawSurahNumber != null ? rawSurahNumber : 0;
                String rawAyahText;
                if (!cursor.isNull(2)) {
                    rawAyahText = cursor.getString(2);
                } else {
                    rawAyahText = null;
                }

                String ayahText = rawAyahText == null ? "" : rawAyahText;
                Integer rawAyahNumber;
                if (!cursor.isNull(3)) {
                    rawAyahNumber = cursor.getInt(3);
                } else {
                    rawAyahNumber = null;
                }

                int rowAyahNumber = rawAyahNumber != null ? rawAyahNumber : 0;
                Integer rawJuzNumber;
                if (!cursor.isNull(4)) {
                    rawJuzNumber = cursor.getInt(4);
                } else {
                    rawJuzNumber = null;
                }

                int juzNumber = rawJuzNumber != null ? rawJuzNumber : 0;
                Integer rawPageNumber;
                if (!cursor.isNull(5)) {
                    rawPageNumber = cursor.getInt(5);
                } else {
                    rawPageNumber = null;
                }

                int pageNumber = rawPageNumber != null ? rawPageNumber : 0;
                String rawTranslation;
                if (!cursor.isNull(6)) {
                    rawTranslation = cursor.getString(6);
                } else {
                    rawTranslation = null;
                }

                String translation = rawTranslation == null ? "" : rawTranslation;
                Integer rawFlag;
                if (!cursor.isNull(7)) {
                    rawFlag = cursor.getInt(7);
                } else {
                    rawFlag = null;
                }

                int flag = rawFlag != null ? rawFlag : 0;
                // The surah and ayah numbers come from the row, not the arguments. The WHERE
                // clause makes them equal unless the stored value was NULL, in which case it
                // becomes 0.
                return new LocalAyahModel(id, pageNumber, rowAyahNumber, rowSurahNumber, juzNumber, ayahText, flag, translation);
            }
        }

        return null;
    }

    /**
     * Counts rows of the surah whose is_memorized is exactly 1. Rows that updateMemorized set to
     * any other state are not counted. Returns 0 when the handle is closed.
     */
    public int countMemorizedInSurah(int surahNumber) {
        if (this.database != null && !this.database.isOpen()) {
            return 0;
        }

        Cursor cursor;
        if (this.database != null) {
            cursor = this.database.rawQuery("select count(*) from quran_data where surah_number=" + surahNumber + " and is_memorized = 1", null);
        } else {
            cursor = null;
        }

        if (cursor != null) {
            // count(*) always produces exactly one row, so moveToFirst() lands on it even when no
            // ayahs match, and the result is then 0.
            cursor.moveToFirst();
        }

        int count = 0;
        if (cursor != null) {
            Integer value = null;
            if (!cursor.isNull(0)) {
                value = cursor.getInt(0);
            }

            if (value != null) {
                count = value;
            }
        }

        if (cursor != null) {
            cursor.close();
        }

        return count;
    }

    /**
     * Same count restricted to ayahs ayahStart to ayahEnd, both ends included. For example, after
     * updateMemorizedRange(1, 2, 1, 5) with no other marks in surah 2, countMemorizedInRange(2, 1,
     * 10) returns 5 if ayahs 1 to 5 exist.
     */
    public int countMemorizedInRange(int surahNumber, int ayahStart, int ayahEnd) {
        if (this.database != null && !this.database.isOpen()) {
            return 0;
        }

        Cursor cursor;
        if (this.database != null) {
            cursor = this.database.rawQuery("select count(*) from quran_data where (surah_number=" + surahNumber + " and is_memorized = 1) and ayah_number between " + ayahStart + " and " + ayahEnd, null);
        } else {
            cursor = null;
        }

        if (cursor != null) {
            cursor.moveToFirst();
        }

        int count = 0;
        if (cursor != null) {
            Integer value = null;
            if (!cursor.isNull(0)) {
                value = cursor.getInt(0);
            }

            if (value != null) {
                count = value;
            }
        }

        if (cursor != null) {
            cursor.close();
        }

        return count;
    }

    /**
     * Opens a database file by name from the app's database directory. Flags 0 mean read-write
     * without CREATE_IF_NECESSARY, so the file must already exist; openDatabase throws if it
     * cannot be opened.
     */
    public QuranDataStore(@NotNull Context mContext, @NotNull String dbName) {
        this.database = SQLiteDatabase.openDatabase(mContext.getDatabasePath(dbName).getPath(), (SQLiteDatabase.CursorFactory) null, 0);
    }

    /**
     * Same as the other constructor, but always opens surah_translation_data.db.
     */
    public QuranDataStore(@NotNull MainActivityV2 mContext) {
        this.database = SQLiteDatabase.openDatabase(mContext.getDatabasePath("surah_translation_data.db").getPath(), (SQLiteDatabase.CursorFactory) null, 0);
    }
}
