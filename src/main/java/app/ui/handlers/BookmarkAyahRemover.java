/*
 * Removes one ayah from a bookmarked surah. It reads the surah's bookmark row by the id in
 * details. It builds a new list from the stored ayahs, skipping each one for which x7.j_2.a
 * returns true when given that ayah's number and details' bookmark ayah. It then hands the list
 * and the same id to a DeferredTask run on AppDatabase.queryExecutor. The read happens on the
 * thread that runs invokeSuspend, while the write is queued, so the store can complete after this
 * method returns.
 */
package app.ui.handlers;

import android.database.Cursor;
import android.util.Log;

import com.galnenor.memorizealquran.data.database.AppDatabase;
import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;
import com.galnenor.memorizealquran.data.database.BookmarkSurahModel;
import com.galnenor.memorizealquran.ui.activities.BookmarkDetailsActivityV2;
import com.galnenor.memorizealquran.ui.models.BookmarkAyahModel;
import com.galnenor.memorizealquran.ui.models.BookmarkDetails;

import java.util.ArrayList;
import java.util.List;

import converters.AyahListConverter;
import app.data.ComponentHolder;
import app.data.DeferredTask;
import app.data.MemorizeDao;

public final class BookmarkAyahRemover extends p7.i implements w7.p_2 {

    public final BookmarkDetailsActivityV2 activity;
    /**
     * Supplies both the bookmark row id, as a decimal string, and the ayah number that is compared
     * against each stored ayah.
     */
    public final BookmarkDetails details;

    public BookmarkAyahRemover(BookmarkDetailsActivityV2 bookmarkDetailsActivityV2,
                               BookmarkDetails bookmarkDetails,
                               n7.e_2 continuation) {
        super(2, continuation);
        this.activity = bookmarkDetailsActivityV2;
        this.details = bookmarkDetails;
    }

    @Override
    public final n7.e_2 create(Object obj, n7.e_2 continuation) {
        // Builds a fresh instance carrying the same activity and details, bound to the given
        // continuation; the first argument is not used.
        return new BookmarkAyahRemover(this.activity, this.details, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the arguments, creates a new instance and runs its body at once with the unit
        // value. Whatever invokeSuspend returns is discarded, and unit is returned instead.
        BookmarkAyahRemover dest = (BookmarkAyahRemover) create((H7.D_2) obj, (n7.e_2) obj2);
        j7.n_2 unit = j7.n_2.a;
        dest.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o7.a_2 coroutineSingletons = o7.a_2.COROUTINE_SUSPENDED;
        Y1.h_2.E(result);
        MemorizeDao memorizeDao = this.activity.memorizeDao;
        BookmarkSurahModel bookmarkSurahModel = null;
        if (memorizeDao != null) {
            String id = this.details.getId();
            // A null id becomes 0. A non-numeric id makes parseLong throw NumberFormatException
            // before any query runs.
            long surahId = id != null ? Long.parseLong(id) : 0L;
            ComponentHolder bookmarkSurahDao = (ComponentHolder) memorizeDao.bookmarkSurahDao;
            if (bookmarkSurahDao != null) {
                // look up the bookmarked surah row with this id
                M0.q_2 query = M0.q_2.h(1, "select * from bookmarksSurah where ?=id");
                query.I(1, surahId);
                M0.o_2 database = (AppDatabase_Impl) bookmarkSurahDao.declared;
                database.b();
                Cursor cursor = a2.c_2.t(database, query, false);
                try {
                    // Column indexes are looked up by name before any value is read, so the reads
                    // below do not depend on the column order of the table.
                    int idIndex = a.a_2.j(cursor, "id");
                    int folderIdIndex = a.a_2.j(cursor, "bookmark_folder_id");
                    int surahNumberIndex = a.a_2.j(cursor, "surah_number");
                    int ayahsIndex = a.a_2.j(cursor, "ayahs");
                    // Only the first matching row is used. With no row, bookmarkSurahModel stays
                    // null, and an empty list is still handed to the deferred task below whenever
                    // a dao is present.
                    if (cursor.moveToFirst()) {
                        // A SQL NULL id becomes a null Long, while the folder id and surah number
                        // are read as primitives.
                        Long rowId = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                        long folderId = cursor.getLong(folderIdIndex);
                        int surahNumber = cursor.getInt(surahNumberIndex);
                        String ayahsText = cursor.getString(ayahsIndex);
                        // A null ayahs column gives a null list, which the filtering loop treats
                        // as no ayahs at all.
                        List ayahList = ayahsText != null ? AyahListConverter.fromJson(ayahsText) : null;
                        bookmarkSurahModel = new BookmarkSurahModel(rowId, folderId, surahNumber, ayahList);
                    }
                } finally {
                    // Runs in finally, so the cursor is closed even when a column read or the JSON
                    // conversion throws.
                    cursor.close();
                    query.k();
                }
            }
        }
        Log.d("bookmarksSurah", "" + bookmarkSurahModel);
        List arrayList = new ArrayList();
        if (bookmarkSurahModel != null) {
            List<BookmarkAyahModel> ayahs = bookmarkSurahModel.getAyahs();
            if (ayahs != null) {
                for (BookmarkAyahModel bookmarkAyahModel : ayahs) {
                    // Each ayah that is kept is copied into a new model with the same number and
                    // creation time, rather than reusing the stored object.
                    if (!x7.j_2.a(bookmarkAyahModel.getNumberinsurah(),
                            this.details.getBookmarkAyah())) {
                        arrayList.add(new BookmarkAyahModel(bookmarkAyahModel.getNumberinsurah(),
                                bookmarkAyahModel.getCreatedAt()));
                    }
                }
            }
        }
        MemorizeDao memorizeDao2 = this.activity.memorizeDao;
        if (memorizeDao2 != null) {
            String id2 = this.details.getId();
            // The same id is parsed again, this time as an int for the task; a null id becomes 0.
            int surahId2 = id2 != null ? Integer.parseInt(id2) : 0;
            // store the remaining ayahs on the database executor
            AppDatabase.queryExecutor.execute(new DeferredTask(memorizeDao2, surahId2, arrayList, 1));
        }
        return j7.n_2.a;
    }
}
