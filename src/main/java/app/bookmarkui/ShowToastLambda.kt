/*
 * Coroutine block that shows the folder save error toast, and does nothing once the fragment has
 * lost its context.
 */
package app.bookmarkui

import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.utils.VariousTask
import kotlinx.coroutines.CoroutineScope

internal class ShowToastLambda(private val fragment: BookmarkFolderFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.context?.let {
            with(VariousTask) {
                it.showToast(
                    fragment.getString(R.string.folder_save_error)
                )
            }
        }
    }
}
