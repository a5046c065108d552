package juz

import com.galnenor.memorizealquran.data.GenAPICall
import com.galnenor.memorizealquran.ui.fragments.bookmarked.juz.JuzListBookmarkedFragment
import com.galnenor.memorizealquran.utils.VariousTask
import dialog.LoadingDialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import network.ApiClient

/**
 * Removes the bookmarks of juz pageId (mode 0), or only those of the surah at position in the juz
 * at pDataIndex (mode 1), then shows the juz list the server answers.
 */
class UpdateJuzBookmarkBlock(
    private val fragment: JuzListBookmarkedFragment,
    private val loadingDialog: LoadingDialog,
    private val pDataIndex: Int?,
    private val pageId: Int,
    private val position: Int?,
    private val mode: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val surah = if (mode == 0) null else fragment.bookmarkedJuzList[pDataIndex!!].surahs[position!!].surahNumber
        val res = GenAPICall.safeApiCall({ ApiClient.apiService.removeJuzBookmarks(pageId, surah) },
            { VariousTask.showToast(fragment.X(), it, true) })
        res?.payload?.let {
            fragment.bookmarkedJuzList.clear()
            fragment.bookmarkedJuzList.addAll(it)
            fragment.viewModel.adapter.notifyDataSetChanged()
        }
        loadingDialog.dismiss()
    }
}
