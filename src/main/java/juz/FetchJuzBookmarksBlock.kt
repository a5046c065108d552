/*
 * This coroutine body fetches the user's juz bookmarks through safeApiCall, which shows any error
 * as a toast. When a payload arrives, it refills the fragment's bookmarkedJuzList and redraws the
 * adapter.
 */
package juz

import com.galnenor.memorizealquran.data.GenAPICall
import com.galnenor.memorizealquran.ui.fragments.bookmarked.juz.JuzListBookmarkedFragment
import com.galnenor.memorizealquran.utils.VariousTask
import dialog.LoadingDialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import network.ApiClient

/** Loads the user's bookmarked juz into the shared list the fragment's adapter shows. */
class FetchJuzBookmarksBlock(
    private val fragment: JuzListBookmarkedFragment,
    private val loadingDialog: LoadingDialog,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val res = GenAPICall.safeApiCall({ ApiClient.apiService.getJuzBookmarks() },
            { VariousTask.showToast(fragment.X(), it, true) })
        // A null result or null payload leaves the current list untouched. The list is cleared and
        // refilled in place, not replaced, so anything holding this list object sees the new
        // items.
        res?.payload?.let {
            fragment.bookmarkedJuzList.clear()
            fragment.bookmarkedJuzList.addAll(it)
            fragment.viewModel.adapter.notifyDataSetChanged()
        }
        // Runs after the call whether or not a payload came back, so the dialog closes on success,
        // on an error and on an empty answer.
        loadingDialog.dismiss()
    }
}
