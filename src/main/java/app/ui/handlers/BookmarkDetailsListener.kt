/*
 * Handles two kinds of event for the bookmark details screen: the result of an activity it
 * launched, and menu actions on a bookmark row. A RESULT_OK result finishes the screen, and any
 * other result leaves it open. A menu action looks up the bookmark at the given position. It then
 * copies a reference to the clipboard, opens a quick-quiz dialog, or starts recitation at the
 * bookmarked ayah through the activity's recitationLauncher.
 */
package app.ui.handlers

import app.navigation.lambdas.NavActionCallback as AyahActionListener
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ui.callbacks.AyahActionCallback
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.ui.activities.BaseActivity
import com.galnenor.memorizealquran.ui.activities.BookmarkDetailsActivityV2
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2
import com.galnenor.memorizealquran.ui.models.BookmarkDetails
import com.galnenor.memorizealquran.ui.models.SurahApiModel
import com.galnenor.memorizealquran.utils.VariousTask
import dialogs.ActivityDialogHost

class BookmarkDetailsListener(
    val activity: BookmarkDetailsActivityV2,
) : ActivityResultCallback<ActivityResult>, AyahActionCallback {

    override fun onActivityResult(result: ActivityResult) {
        val resultOK = result.resultCode
        if (resultOK == Activity.RESULT_OK) {
            activity.finish()
        }
    }

    override fun onAyahAction(menuId: Int, position: Int) {
        // position must be a valid index into activity.bookmarks, and the element there must be a
        // BookmarkDetails or the cast throws.
        val item = activity.bookmarks[position] as BookmarkDetails
        when (menuId) {
            R.id.copy -> {
                val text =
                    "${item.surahName}, ${activity.getString(2132017232)} ${VariousTask.convertDigit(
                        item.bookmarkAyah.toString()
                    )}".let { text ->
                        if (activity.itemPos == 0)
                            // When itemPos is 0, the copied text is the whole range instead of the
                            // single ayah. For example, totalAyah 7 gives the surah name followed
                            // by ", 1-7", with the digits passed through convertDigit.
                            item.surahName + VariousTask.convertDigit(", 1-") +
                                VariousTask.convertDigit(item.totalAyah.toString())
                        else text
                    }
                (activity.getSystemService("clipboard") as ClipboardManager)
                    .setPrimaryClip(
                        ClipData.newPlainText("Bookmark", text)
                    )
                VariousTask.showToast(
                    activity,
                    "${activity.getString(2132017320)} $text"
                )
            }
            R.id.quick_quiz -> {
                val listener = AyahActionListener(
                    4,
                    activity,
                    item
                )
                ActivityDialogHost.show(
                    ActivityDialogHost(
                        activity,
                        22
                    ),
                    listener
                )
            }
            R.id.continue_read -> {
                // Clears isSelected on every surah in the shared list before one is opened.
                BaseActivity.surahList.forEach {
                    (it as SurahApiModel).isSelected = false
                }
                // surahNumber is 1-based, so surah 2 maps to index 1. A null surahNumber falls
                // back to index 0.
                val surahModel = BaseActivity.surahList[item.surahNumber?.minus(1) ?: 0]
                val intent = Intent(activity, QuranRecitationActivityV2::class.java).apply {
                    putExtra("surah_model", surahModel)
                    putExtra("surah_number", item.surahNumber)
                    putExtra("lastReadAyah", item.bookmarkAyah)
                    putExtra("came_from", "lastRecite")
                }
                activity.recitationLauncher.launch(intent)
            }
            else -> {}
        }
    }
}
