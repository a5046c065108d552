package app.ui.handlers

import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.ui.activities.MainActivityV2
import com.galnenor.memorizealquran.utils.VariousTask

class ShowErrorAndDismissJob(private val activity: MainActivityV2) {
    /**
     * Shows the error toast, then dismisses the loading dialog (contentBinding) when it is set.
     */
    fun run() {
        VariousTask.showToast(activity, activity.getString(R.string.error_occurred))
        activity.contentBinding?.dismiss()
    }
}
