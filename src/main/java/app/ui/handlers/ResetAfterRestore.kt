/*
 * After a successful restore, shows a toast, dismisses the progress view and recreates the
 * activity so its screens reload.
 */
package app.ui.handlers

import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.ui.activities.MainActivityV2
import com.galnenor.memorizealquran.utils.VariousTask

class ResetAfterRestore(
    private val activity: MainActivityV2
) {
    suspend fun run() {
        VariousTask.showToast(activity, activity.getString(R.string.restore_success))

        activity.contentBinding?.dismissProgress()
        activity.recreate()
    }
}
