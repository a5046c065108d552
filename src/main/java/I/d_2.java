/*
 * Builds Room's open helper for the app's database at schema version 1. Room calls the delegate's
 * hooks: dropAllTables removes the eight tables, and createAllTables and onValidateSchema defer to
 * p_2's static methods. onOpen passes the opened database to the BaseDatabase held in
 * tables.target. The trailing string is the schema identity hash, which Room checks against the
 * one stored in the database file.
 */
package I;

import android.support.v4.media.session.p_2;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import room.BaseDatabase;

/**
 * Open callback of AppDatabase_Impl: Room's open helper driven by p_2's createTables and
 * validateTables, with the identity hash that createTables writes.
 */
public final class d_2 extends RoomOpenHelper {

    public d_2(DatabaseConfiguration config, final p_2 tables) {
        super(config, new Delegate(1) {
            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                // IF EXISTS lets each drop succeed when that table was never created, so a partial
                // schema can still be cleared.
                db.execSQL("DROP TABLE IF EXISTS `dataSaveTable`");
                db.execSQL("DROP TABLE IF EXISTS `dataLastRead`");
                db.execSQL("DROP TABLE IF EXISTS `dataRecentSurahSearch`");
                db.execSQL("DROP TABLE IF EXISTS `surahFavorite`");
                db.execSQL("DROP TABLE IF EXISTS `pinnedAyah`");
                db.execSQL("DROP TABLE IF EXISTS `myPlan`");
                db.execSQL("DROP TABLE IF EXISTS `bookmarksFolder`");
                db.execSQL("DROP TABLE IF EXISTS `bookmarksSurah`");
            }

            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                p_2.createTables(db);
            }

            // Left empty, because the tables already come from createAllTables.
            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            // tables.target must be a BaseDatabase; any other object makes this cast throw
            // ClassCastException on every open.
            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                ((BaseDatabase) tables.target).opened(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return p_2.validateTables(db);
            }
        }, "b448320df5c6897c38ea102a58bdc9d8");
    }
}
