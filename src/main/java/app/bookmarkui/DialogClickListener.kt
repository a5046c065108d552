/*
 * Handles the close and save buttons of the bookmark folder sheet, with type choosing which.
 * Saving needs a non-blank name and a chosen color before SaveBookmarkFolderAction is launched on
 * the fragment's ioScope.
 */
package app.bookmarkui

import android.view.View
import app.ui.callbacks.UiCallback
import dialogs.ActivityDialogHost as ConfirmDialog
import com.google.android.material.textfield.TextInputEditText
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.utils.VariousTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DialogClickListener(private val fragment: BookmarkFolderFragment, private val type: Int): View.OnClickListener{
    override fun onClick(view: View?) {
        // Type 0 closes the sheet. While editing, it deletes the folder once the user confirms. Any
        // other type saves.
        if (type == 0) {
            if (fragment.editing) {
                // The sheet is dismissed only inside the confirmation callback, right after
                // UiCallback with code 9 receives true.
                ConfirmDialog.showSaveConfirmationDialog(ConfirmDialog(fragment.requireContext(), 22)) {
                    UiCallback(fragment, 9).invoke(true)
                    fragment.dismiss()
                }
            } else fragment.dismiss()
        } else {
            val bookmarkFolder =
                (fragment.binding.nameEdit as TextInputEditText).text.toString()
            // The name is checked before the color, so each click shows at most one toast and a
            // blank name is reported first.
            if (bookmarkFolder.isBlank()) {
                fragment.context?.let {
                    with(VariousTask) {
                        it.showToast(
                            fragment.getString(R.string.please_enter_folder_name)
                        )
                    }
                }
            } else {
                if (fragment.colorCode.isNullOrBlank()) {
                    fragment.context?.let {
                        with(VariousTask) {
                            it.showToast(
                                fragment.getString(R.string.please_select_folder_color)
                            )
                        }
                    }
                } else {
                    // The cast adapts the action object to the suspend block type that launch
                    // expects.
                    fragment.ioScope.launch(block = SaveBookmarkFolderAction(fragment, null) as suspend CoroutineScope.() -> Unit)
                }

            }


        }
    }

}
