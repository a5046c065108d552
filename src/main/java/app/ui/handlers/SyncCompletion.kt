/*
 * Finishes a backup sync on MainActivityV2: dismisses the progress view and, only when the
 * response carries data, shows a toast, records the backup time and calls onComplete(true).
 */
package app.ui.handlers

import android.util.Log
import com.apollographql.apollo3.api.ApolloResponse
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.activities.MainActivityV2
import com.galnenor.memorizealquran.utils.VariousTask

class SyncCompletion(
    private val activity: MainActivityV2,
    private val result: ApolloResponse<*>?,
    private val success: Boolean,
    private val onComplete: (Boolean) -> Unit
) {
    suspend fun run() {

        // Dismissed before the result check, so progress goes away even when the sync failed.
        activity.contentBinding?.dismissProgress()

        Log.d("syncLocalData1", "4")
        val output = result?.data
        // With no data, nothing else happens: no toast, the backup time is unchanged, and
        // onComplete is never called.
        if (output != null) {
            if (success) {
                VariousTask.showToast(activity, activity.getString(R.string.sync_complete))
            } else {
                VariousTask.showToast(activity, activity.getString(R.string.please_sync_data_msg4))
            }

            // The stored backup time uses the fixed yyyy-MM-dd HH:mm:ss pattern.
            PreferenceManager.lastDataBackupTime = VariousTask.getDateTime("yyyy-MM-dd HH:mm:ss")
            onComplete(true)

        }
    }
}
