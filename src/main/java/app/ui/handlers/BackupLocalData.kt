/*
 * Gathers the user's local data into one GraphQL backup mutation and hands the response to
 * SyncCompletion. Favourite surahs, the pinned ayah, last read, plans and bookmarks come from DAOs
 * on the activity's glideRequestManager and are converted by DataSyncRestore. Memorized ayahs are
 * read straight from the quran_data SQLite table. All parts are wrapped with VariousTask.gqlS into
 * one MemorizationBackupCreateWithoutUserInput. After the mutation returns, completion is launched
 * separately, so run returns without waiting for it.
 */
package app.ui.handlers

import app.data.ApolloCall
import app.data.MemorizeDao
import app.data.MixedStore
import app.graphql.QuranMemorizationDataSyncMutation
import app.input.MemorizationBackupCreateWithoutUserInput
import app.input.SyncMemorizeAyah
import kotlinx.coroutines.launch
import app.network.GraphQlRepository
import com.galnenor.memorizealquran.data.DataSyncRestore.INSTANCE as DataSyncRestore
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.activities.MainActivityV2
import com.galnenor.memorizealquran.ui.models.LocalAyahModel
import com.galnenor.memorizealquran.data.database.MyPlanModel
import com.galnenor.memorizealquran.data.database.SurahFavoriteModel
import com.galnenor.memorizealquran.ui.models.FolderWithBookmark
import com.galnenor.memorizealquran.utils.VariousTask

/**
 * notifyUser is passed to SyncCompletion as its success flag and only picks which toast is shown;
 * onComplete is forwarded unchanged.
 */
class BackupLocalData(
    private val activity: MainActivityV2,
    private val notifyUser: Boolean,
    private val onComplete: (Boolean) -> Unit
) {
    /**
     * Bundles favourites, pinned ayah, memorized ayahs, last read, plans and bookmarks into one
     * mutation. Completion then runs on ioScope (main thread).
     */
    suspend fun run() {
        var memorizeList: ArrayList<SyncMemorizeAyah> = ArrayList()
        var pullAllData: ArrayList<Any> = ArrayList()
        var bookmarkList: ArrayList<Any> = ArrayList()
        var surahFav = ArrayList<Any>()

        // If glideRequestManager is null, the safe call yields null and that null is what
        // getSyncFavSurahs receives.
        surahFav.addAll(DataSyncRestore.getSyncFavSurahs(activity.glideRequestManager?.allSurahFavorites as List<SurahFavoriteModel>?))

        val syncPinnedAyah = DataSyncRestore.getSyncPinnedAyah(activity.glideRequestManager?.latestPinnedAyah)

        // The result is null when quranDatabase or its database is null, and an empty list when
        // the database is closed; either way no memorized ayahs are sent.
        var quranForMemorizationData =
            activity.quranDatabase?.database?.let {
                if (!it.isOpen) return@let ArrayList<LocalAyahModel>()
                val cursor = it.rawQuery(
                    "select * from quran_data where is_memorized=1",
                    null
                )
                val localAyahList = ArrayList<LocalAyahModel>()
                // The do-while reads a row before its first moveToNext, so moveToFirst is required
                // and the count check keeps an empty cursor out of the loop.
                if (cursor != null && cursor.count > 0) {
                    cursor.moveToFirst()
                    do {
                        if (!cursor.isNull(8)) cursor.getString(8)
                        // Constructor arguments come from columns 0, 5, 3, 1, 4, 2, 7, 6 in that
                        // order, with SQL NULL turned into 0 or an empty string.
                        localAyahList.add(
                            LocalAyahModel(
                                if (cursor.isNull(0)) 0 else cursor.getInt(0),
                                if (cursor.isNull(5)) 0 else cursor.getInt(5),
                                if (cursor.isNull(3)) 0 else cursor.getInt(3),
                                if (cursor.isNull(1)) 0 else cursor.getInt(1),
                                if (cursor.isNull(4)) 0 else cursor.getInt(4),
                                if (cursor.isNull(2)) "" else cursor.getString(2),
                                if (cursor.isNull(7)) 0 else cursor.getInt(7),
                                if (cursor.isNull(6)) "" else cursor.getString(6)
                            )
                        )
                    } while (cursor.moveToNext())
                }
                // The cursor is closed after the loop, whether or not it had rows.
                cursor?.close()
                localAyahList
            }

        // Each memorized row becomes one SyncMemorizeAyah holding only its ayahNoInQuran and
        // updatedAt.
        quranForMemorizationData?.forEach {

            memorizeList.add(
                SyncMemorizeAyah(
                    VariousTask.gqlS(it.ayahNoInQuran),
                    VariousTask.gqlS(it.updatedAt)
                )
            )
        }

        // A missing DAO is turned into getSyncLastRead(null) rather than skipping the last-read
        // part.
        val lastReadDao = activity.glideRequestManager?.lastReadDao as ApolloCall?
        val syncLastRead = if (lastReadDao != null) {
            DataSyncRestore.getSyncLastRead(lastReadDao.getLastRead())
        } else {
            DataSyncRestore.getSyncLastRead(null)
        }

        val myPlanList =
            (activity.glideRequestManager?.myPlanDao as MemorizeDao?)?.getAllPlans()

        // Plans go into pullAllData, which is later sent as the plans argument of the input.
        pullAllData.addAll(DataSyncRestore.getSyncMyPlan(myPlanList as List<MyPlanModel>?))

        val folderWithBookmark = (activity.glideRequestManager?.bookmarksDao as MixedStore?)?.getFoldersWithBookmarks()

        // Bookmarks are fetched grouped by folder before conversion.
        bookmarkList.addAll(DataSyncRestore.getSyncBookmarks(folderWithBookmark as List<FolderWithBookmark>?))

        // Argument order is user id, bookmarks, plans, memorized ayahs, pinned ayah, last read,
        // favourite surahs, then the current time in GLOBAL_DATE_FORMAT.
        val input = MemorizationBackupCreateWithoutUserInput(
            VariousTask.gqlS(PreferenceManager.userID),
            VariousTask.gqlS(bookmarkList),
            VariousTask.gqlS(pullAllData),
            VariousTask.gqlS(memorizeList),
            VariousTask.gqlS(syncPinnedAyah),
            VariousTask.gqlS(syncLastRead),
            VariousTask.gqlS(surahFav),
            VariousTask.gqlS(VariousTask.getDateTime(VariousTask.GLOBAL_DATE_FORMAT))
        )

        val query =
            QuranMemorizationDataSyncMutation(
                input
            )
        // The mutation is awaited here; result may be null, and SyncCompletion treats a missing
        // response or missing data as nothing to report.
        val result = GraphQlRepository.runMutation(activity, query)

        // Completion runs in its own coroutine on ioScope.
        activity.ioScope.launch {
            SyncCompletion(activity, result, notifyUser, onComplete).run()
        }
    }
}
