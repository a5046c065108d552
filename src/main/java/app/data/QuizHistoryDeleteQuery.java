package app.data;

import com.galnenor.memorizealquran.data.database.AppDatabase_Impl;

/**
 * The DAOs' shared statements, one class for all of them; kind picks the SQL. Values are bound by
 * the caller. Kinds 0-1 folders (MixedStore), 2-3 bookmarked surahs (ComponentHolder), 5-6
 * favourites (FavoriteDao), 7 last read (ApolloCall), 8 recent searches (NotificationBinding),
 * 9 and 17 saved data (QuizHistoryStore), 10-14 plans (MemorizeDao), 15-16 pinned ayah
 * (CallbackWrapper).
 */
public final class QuizHistoryDeleteQuery extends room.SharedStatement implements storage.StatementHolder {
    public final int kind;

    public QuizHistoryDeleteQuery(AppDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM bookmarksFolder";
            case 1:
                return "DELETE FROM bookmarksFolder WHERE id = ?";
            case 2:
                return "UPDATE bookmarksSurah SET ayahs = ? WHERE id = ?";
            case 3:
                return "DELETE FROM bookmarksSurah";
            case 5:
                return "DELETE FROM surahFavorite";
            case 6:
                return "DELETE FROM surahFavorite WHERE id = ?";
            case 7:
                return "DELETE FROM dataLastRead";
            case 8:
                return "DELETE FROM dataRecentSurahSearch WHERE surah_number = ?";
            case 9:
                return "DELETE FROM dataSaveTable";
            case 10:
                return "UPDATE myPlan SET current_at = ? WHERE id = ?";
            case 11:
                return "DELETE FROM myPlan";
            case 12:
                return "DELETE FROM myPlan WHERE id = ?";
            case 13:
                return "UPDATE myPlan SET is_notify = ? WHERE id = ?";
            case 14:
                return "UPDATE myPlan SET selected_time = ? WHERE id = ?";
            case 15:
                return "DELETE FROM pinnedAyah";
            case 16:
                return "DELETE FROM pinnedAyah WHERE id = ?";
            default:
                return "DELETE FROM dataSaveTable WHERE tag = ?";
        }
    }
}
