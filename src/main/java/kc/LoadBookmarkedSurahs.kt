/*
 * This coroutine body fetches the user's surah bookmarks through safeApiCall, which turns errors
 * into a toast. When the answer carries a payload, it refills the fragment's bookmarkedSurahs in
 * place and redraws its adapter.
 */
package kc

import com.galnenor.memorizealquran.data.GenAPICall
import com.galnenor.memorizealquran.ui.fragments.bookmarked.surah.SurahListBookmarkedFragment
import com.galnenor.memorizealquran.utils.VariousTask
import dialog.LoadingDialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import network.ApiClient

/** Loads the user's bookmarked surahs into the shared list the fragment's adapter shows. */
class LoadBookmarkedSurahs(
    private val fragment: SurahListBookmarkedFragment,
    private val loadingDialog: LoadingDialog,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val res = GenAPICall.safeApiCall({ ApiClient.apiService.getSurahBookmarks() },
            { VariousTask.showToast(fragment.requireContext(), it, true) })
        // A missing result or payload keeps the old list. Clearing and refilling, rather than
        // replacing, keeps the same list object the adapter was given.
        res?.payload?.let {
            fragment.bookmarkedSurahs.clear()
            fragment.bookmarkedSurahs.addAll(it)
            fragment.viewModel.adapter.notifyDataSetChanged()
        }
        // Runs after the call whether or not anything was loaded.
        loadingDialog.dismiss()
    }
}
