/*
 * Handles two events for TranslationListFragment. A denied notification permission shows a toast,
 * and scrolling its NestedScrollView to the bottom loads the next page of translations.
 */
package app.quarelia

import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.NestedScrollView
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.utils.VariousTask

class NotificationPermissionCallback(private val fragment: TranslationListFragment) : ActivityResultCallback<Boolean>,
    NestedScrollView.OnScrollChangeListener {
    override fun onActivityResult(result: Boolean) {
        val isGranted = result
        if (!isGranted) {
            fragment.activity?.let { VariousTask.showToast(it, fragment.getString(R.string.notify_permission_denied)) }
        }
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val content = v.getChildAt(0) ?: return
        // At the bottom of the list: fetch the next page while more translations are available
        if (scrollY >= content.measuredHeight - v.measuredHeight && fragment.hasMoreTranslations && !fragment.loadingInProgress) {
            // Set before loading so later scroll events skip the fetch. Example: 2000 px of
            // content in an 800 px view reaches the bottom at scrollY 1200, and the offset moves
            // from 0 to 20.
            fragment.loadingInProgress = true
            fragment.scrollPosition += 20
            fragment.loadTranslations(fragment.scrollPosition)
        }
    }
}
