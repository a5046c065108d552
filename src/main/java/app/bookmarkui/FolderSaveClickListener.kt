/*
 * Saves the current ayah into the folder chosen in FolderSelectSheet, or opens the create-folder
 * sheet when type is not 0. It merges the ayah with any ayahs the folder already holds for that
 * surah. It then inserts a new surah row or updates the existing one, reports the result through
 * the fragment callback, shows a toast and dismisses. With no folder chosen it only shows a toast.
 */
package app.bookmarkui

import android.util.Log
import android.view.View
import app.data.DeferredTask
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.database.AppDatabase
import com.galnenor.memorizealquran.data.database.BookmarkSurahModel
import com.galnenor.memorizealquran.ui.models.BookmarkAyah
import com.galnenor.memorizealquran.ui.models.BookmarkAyahModel
import com.galnenor.memorizealquran.utils.VariousTask

class FolderSaveClickListener(private val fragment: FolderSelectSheet, val type: Int): View.OnClickListener {
    override fun onClick(view: View?) {

        if (type == 0) {
            val folder = fragment.selectedFolder
            if (folder != null) {
                val folderModel = folder.bookmarksFolderModel
                val ayahs = arrayListOf<BookmarkAyahModel>()
                // The tapped ayah goes first, and existing ayahs of the same surah are appended
                // after it, so the whole list is written as one row.
                ayahs.add(BookmarkAyahModel(fragment.ayahNumber))
                    var id = -1
                // id stays -1 unless a matching entry has ayahs, and a null entry id becomes 0.
                // For example, entry id 5 holding [7, 10] with ayah 12 tapped gives [12, 7, 10]
                // and id 5.
                fragment.selectedFolder?.bookmarkSurahModelList?.forEach {
                    if (it.surahNumber == fragment.surahNumber) {
                        if (!it.ayahs.isNullOrEmpty()){
                            ayahs.addAll(it.ayahs!!)
                            id = it.id?.toInt()?:0
                        }

                    }
                }
                Log.d("ayahs", "${fragment.surahNumber}-${id}-${ayahs}")
                // With no usable entry, a new row with a null id is inserted under the folder's
                // id, or under 0 when the folder model is null.
                if (id < 0) {
                    fragment.repository?.insertBookmarkSurah(
                        BookmarkSurahModel(
                            null,
                            folderModel?.id ?: 0,
                            fragment.surahNumber,
                            ayahs
                        )
                    )
                }else{
                    fragment.repository?.let {
                        // For an existing entry, DeferredTask with mode 1 writes the merged list
                        // on AppDatabase.queryExecutor.
                        AppDatabase.queryExecutor.execute(DeferredTask(it, id, ayahs, 1))
                    }
                }
                (fragment.callback as (Any?, Any?) -> Any?)(fragment.selectedPosition, BookmarkAyah(folderModel?.name ?: "", fragment.ayahNumber, true,folderModel?.colorCode, fragment.surahNumber))
                fragment.context?.let {
                    with(VariousTask) {
                        it.showToast(
                            fragment.getString(R.string.bookmark_saved)
                        )
                    }
                }
                fragment.dismiss()

            } else {
                fragment.context?.let {
                    with(VariousTask) {
                        it.showToast(
                            fragment.getString(R.string.select_folder_first)
                        )
                    }
                }
            }
        } else {
            fragment.openCreateFolderSheet()
        }
    }

}
