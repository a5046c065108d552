/*
 * Handles clicks on the progress details screen, where the action code fixed at construction
 * decides what each click does. Code 0 closes the screen with a fade. Code 1 saves a screenshot of
 * the window and offers it through a share intent. Codes 2, 3 and any other value switch the surah
 * listing to the day, week or month data of activity.viewModel and record the pressed button in
 * activity.selectedButton.
 */
package app.ui.handlers

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.core.content.FileProvider
import com.galnenor.memorizealquran.ui.activities.ProgressDetailsActivity
import com.galnenor.memorizealquran.utils.VariousTask
import logging.Logger
import dc.AppState
import util.CollectionUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

class ProgressActionListener(val activity: ProgressDetailsActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            0 -> {
                activity.finish()
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            1 -> {
                val bitmap: Bitmap
                val v1: View = activity.window.decorView.rootView
                // mkdir creates only the last directory, so a missing parent leaves the folder
                // uncreated and the write below fails into the catch blocks.
                val storagePath = CollectionUtils.getFolderPath(AppState.screenshotFolder)
                var imagePathBitmap: File? = null
                val date = Date()
                try {

                    val mPath = File(storagePath)
                    if (!mPath.exists()) {
                        mPath.mkdir()
                    }
                    // Every screenshot goes to the same file name, so each share overwrites the
                    // previous image.
                    val Img = "$storagePath/progress_ss.png"
                    v1.isDrawingCacheEnabled = true
                    // The drawing cache is copied into a new bitmap before the cache is turned
                    // off, because disabling it releases the cache bitmap.
                    bitmap = Bitmap.createBitmap(v1.drawingCache)
                    v1.isDrawingCacheEnabled = false
                    imagePathBitmap = File(Img)
                    FileOutputStream(imagePathBitmap).use { fos1 ->
                        bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, fos1)
                        fos1.flush()
                    }
                    Logger.log(
                        "TAG",
                        "takeScreenshot Path: " + imagePathBitmap.path + " " + imagePathBitmap.totalSpace
                    )
                } catch (e: FileNotFoundException) {
                    Logger.log("TAG", "takeScreenshot Path: $e}")
                    e.printStackTrace()
                    imagePathBitmap = null
                } catch (e: IOException) {
                    e.printStackTrace()
                    imagePathBitmap = null
                }
                // Either failure path nulls the file, so the user sees an "Error" toast and no
                // share is attempted.
                if (imagePathBitmap == null) {
                    VariousTask.showToast(activity, "Error")
                    return
                }

                // Share the saved screenshot through the app's file provider
                val yshare = imagePathBitmap?.path.toString()
                val share = File(yshare)
                val intent = Intent(android.content.Intent.ACTION_SEND)
                // The file is exposed as a content URI under the provider authority rather than as
                // a file path, and the read grant below lets the receiving app open it.
                val path1 = FileProvider.getUriForFile(
                    activity,
                    "com.galnenor.memorizealquran.fileprovider",
                    share
                )
                intent.type = "image/*"
                intent.putExtra(
                    android.content.Intent.EXTRA_SUBJECT,
                    "Progress of Memorize Quran"
                )
                intent.putExtra(android.content.Intent.EXTRA_TEXT, "Memorize Quran...")
                intent.putExtra(Intent.EXTRA_STREAM, path1)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // resolveActivity returns null when no installed app handles the send, which shows
                // the error toast instead of letting startActivity fail.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                } else {
                    VariousTask.showToast(activity, "Error")
                }
            }
            2 -> {
                // Nothing happens if the day button is already selected; otherwise it is
                // highlighted, stored as selectedButton and its data shown, and the !! throws if
                // viewModel or its day value is null.
                if (activity.selectedButton != activity.binding.btnDay) {
                    activity.highlightButton(activity.binding.btnDay)
                    activity.selectedButton = activity.binding.btnDay
                    activity.showSurahs(activity.viewModel?.day!!)
                }
            }
            3 -> {
                if (activity.selectedButton != activity.binding.btnWeek) {
                    activity.highlightButton(activity.binding.btnWeek)
                    activity.selectedButton = activity.binding.btnWeek
                    activity.showSurahs(activity.viewModel?.week!!)
                }
            }
            else -> {
                if (activity.selectedButton != activity.binding.btnMonth) {
                    activity.highlightButton(activity.binding.btnMonth)
                    activity.selectedButton = activity.binding.btnMonth
                    activity.showSurahs(activity.viewModel?.month!!)
                }
            }
        }
    }
}
