/*
 * Coroutine block that passes code 2 and the folder's details to the sheet's callback. It then
 * shows the saved toast if the fragment still has a context, and dismisses the sheet.
 */
package app.bookmarkui

import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.ui.models.BookmarkAyah
import com.galnenor.memorizealquran.utils.VariousTask
import kotlinx.coroutines.CoroutineScope

internal class SaveFolderLambda(private val fragment: BookmarkFolderFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.callback.invoke(
            2,
            BookmarkAyah(fragment.folder?.name ?: "", fragment.defaultColorIndex, true, fragment.colorCode, fragment.selectedIndex)
        )
        fragment.context?.let {
            with(VariousTask) {
                it.showToast(
                    fragment.getString(R.string.bookmark_saved)
                )
            }
        }
        fragment.dismiss()
    }
}
