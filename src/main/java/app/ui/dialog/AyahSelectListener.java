/*
 * Looks up the chosen surah and ayah in the quran_data table and packs the id, the number in the
 * Quran and the juz number into a QuranInfo. It passes these, with the surah name and numbers, to
 * PlayerCallback.onAyahSelected and then dismisses the dialog. The numbers and the name are read
 * from refs at click time, so the latest wheel selection is used. If the store is null, or its
 * database is open, or the query finds no row, zeros are passed in place of the looked-up values.
 */
package app.ui.dialog;

import app.callbacks.PlayerCallback;
import app.data2.QuranDataStore;
import app.graphql.response.GraphQlUtils;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import com.galnenor.memorizealquran.ui.models.QuranInfo;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class AyahSelectListener implements View.OnClickListener {

    public final QuranDataStore database;
    public final IntRef surahRef;
    public final IntRef ayahRef;
    /**
     * Held as Lambda and cast back to PlayerCallback in onClick, so the callback passed in must
     * also be a Lambda subclass or the constructor throws ClassCastException.
     */
    public final Lambda callback;
    public final ObjectRef surahNameRef;
    public final AlertDialog dialog;

    public AyahSelectListener(QuranDataStore quranDataStore, IntRef surahRef, IntRef ayahRef, PlayerCallback playerCallback, ObjectRef objectRef, AlertDialog alertDialog) {
        this.database = quranDataStore;
        this.surahRef = surahRef;
        this.ayahRef = ayahRef;
        this.callback = (Lambda) playerCallback;
        this.surahNameRef = objectRef;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex = 0;
        QuranInfo qrn = null;
        if (this.database != null) {
            int surahNumber = this.surahRef.element;
            int ayahNumber = this.ayahRef.element;
            QuranDataStore quranDataStore = this.database;
            SQLiteDatabase sqLiteDatabase = quranDataStore.database;
            // A null database field does not stop the method here: it skips the query and builds a
            // QuranInfo of zeros. Only a non-null database that is closed leaves qrn null.
            if (sqLiteDatabase == null || sqLiteDatabase.isOpen()) {
                Cursor rawQuery = sqLiteDatabase != null
                        ? sqLiteDatabase.rawQuery(GraphQlUtils.buildKeyString(surahNumber, ayahNumber,
                                "select id,number_in_quran,juz_number from quran_data where surah_number=",
                                " and ayah_number = "), null)
                        : null;
                // An empty result is closed at once and treated as no cursor, so every column
                // below falls back to 0.
                if (rawQuery != null && !rawQuery.moveToFirst()) {
                    rawQuery.close();
                    rawQuery = null;
                }
                // Columns are read by their place in the select list: 0 is id, 1 is
                // number_in_quran and 2 is juz_number. A NULL in any column also becomes 0.
                Integer idOrNull = rawQuery != null && !rawQuery.isNull(0) ? Integer.valueOf(rawQuery.getInt(0)) : null;
                int id = idOrNull != null ? idOrNull : 0;
                Integer numberOrNull = rawQuery != null && !rawQuery.isNull(1) ? Integer.valueOf(rawQuery.getInt(1)) : null;
                int numberInQuran = numberOrNull != null ? numberOrNull : 0;
                Integer juzOrNull = rawQuery != null && !rawQuery.isNull(2) ? Integer.valueOf(rawQuery.getInt(2)) : null;
                int juzNumber = juzOrNull != null ? juzOrNull : 0;
                // The cursor is closed only after all three columns are read, because reading from
                // a closed cursor fails.
                if (rawQuery != null) {
                    rawQuery.close();
                }
                qrn = new QuranInfo("0", id, numberInQuran, juzNumber);
            }
        }
        // Logs "null" when no lookup ran.
        Log.d("ayahMainNo", String.valueOf(qrn));
        ((PlayerCallback) this.callback).onAyahSelected(
                this.surahNameRef.element,
                qrn != null ? qrn.getJuzNo() : 0,
                this.surahRef.element,
                qrn != null ? qrn.getNumberInQuran() : 0,
                this.ayahRef.element,
                qrn != null ? qrn.getQuranIndexNo() : defaultIndex
        );
        this.dialog.dismiss();
    }
}
