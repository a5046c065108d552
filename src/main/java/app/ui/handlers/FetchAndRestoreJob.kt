/*
 * Runs the restore query for the stored user ID. When data comes back, it pulls out
 * quranMemorizationBackup and launches SyncDataToLocal on computeScope, with the caller's callback
 * wrapped in a NavActionCallback. When no data comes back, it shows the error toast through
 * ShowErrorAndDismissJob on ioScope and reports false.
 */
package app.ui.handlers

import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.activities.MainActivityV2
import com.galnenor.memorizealquran.utils.VariousTask
import app.graphql.QuranMemorizationDataRestoreQuery
import app.graphql.QuranMemorizationDataRestoreResponse
import kotlinx.coroutines.launch
import app.navigation.lambdas.NavActionCallback
import app.network.GraphQlRepository

class FetchAndRestoreJob(
    private val activity: MainActivityV2,
    private val callback: (Boolean) -> Unit
) {
    suspend fun run() {
        val response = GraphQlRepository.runQuery(
            null,
            QuranMemorizationDataRestoreQuery(VariousTask.gqlS(PreferenceManager.getUserID()))
        )
        if (response?.data != null) {
            // backup is null only when the quranMemorizationBackup field itself is null, and it is
            // passed on unchanged.
            val backup = (response.data as QuranMemorizationDataRestoreResponse?)?.quranMemorizationBackup
            val onSuccess = NavActionCallback(activity, callback)
            coroutines.CoroutineLauncher.launch(activity.computeScope, 0, SyncDataToLocal(backup, activity, onSuccess, null), 3)
        } else {
            activity.ioScope.launch {
                ShowErrorAndDismissJob(activity).run()
            }
            // callback(false) runs right away, without waiting for the error job that was just
            // launched.
            callback(false)
        }
    }
}
