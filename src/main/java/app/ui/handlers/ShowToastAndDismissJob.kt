package app.ui.handlers

import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.ui.activities.MainActivityV2
import com.galnenor.memorizealquran.utils.VariousTask

class ShowToastAndDismissJob(private val activity: MainActivityV2) {
    /**
     * Shows the success toast, then dismisses the loading dialog when it is set.
     */
    fun run() {
        VariousTask.showToast(activity, activity.getString(R.string.data_restored))
        activity.loadingDialog?.dismiss()
    }
}
