/*
 * Fetches the stored user's memorization backup through a GraphQL restore query. When the response
 * carries data, the whole response goes to a ConfirmDialogCoroutine launched on the activity's
 * ioScope. Otherwise restore is marked as done.
 */
package app.ui.handlers

import android.util.Log
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.activities.MainActivityV2
import com.galnenor.memorizealquran.utils.VariousTask
import app.graphql.QuranMemorizationDataRestoreQuery
import kotlinx.coroutines.launch
import app.network.GraphQlRepository

class DataRestoreJob(private val activity: MainActivityV2) {
    suspend fun run() {
        val getQuranMemorizationDataResponse =
            GraphQlRepository.runQuery(
                null,
                QuranMemorizationDataRestoreQuery(VariousTask.gqlS(PreferenceManager.getUserID()))
            )
        // A null response and a response with null data are handled the same way. Neither one
        // prompts the user.
        if (getQuranMemorizationDataResponse?.data != null) {
            coroutines.CoroutineLauncher.launch(activity.ioScope, 0, ConfirmDialogCoroutine(activity, getQuranMemorizationDataResponse, null), 3)
        } else {
            PreferenceManager.setDataRestored(true)
            Log.d("dataRestore", "data null")
        }
    }
}
