/*
 * Handles row taps in the fragment's two lists, with the type chosen by the fragment. Type 0 takes
 * a downloaded model out of availableModels and puts it back among the download offers, deleting
 * its database file. Any other type starts a background download when nothing else is busy and
 * notifications may be posted. To do that it records the model and row on the fragment, binds
 * DownloadService with the fragment as the connection, and starts the service with the model's
 * tag, name and URL. The fragment's onComplete later uses pendingModel and downloadingPosition to
 * finish the step.
 */
package app.quarelia

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.file_download_lib.DownloadService
import com.galnenor.memorizealquran.ui.models.TranslationModel
import com.galnenor.memorizealquran.utils.VariousTask
import app.context.AppContextHolder
import java.io.File
import dc.AppState
import app.store.AppDataStore

class TranslationSelectionHandler(private val fragment: TranslationListFragment, private val type: Int) :
    (TranslationModel, Int) -> Unit {
    /**
     * position is the tapped adapter row. Type 1 uses it to highlight the row being downloaded.
     */
    override fun invoke(tnModel: TranslationModel, position: Int) {
        when(type){
            0 -> {val model = tnModel
                val author = model.tnAuthorTag
                // Looks up the first entry in downloadedModels with the same author tag. The model
                // is re-added only when no such entry exists, so no duplicate offer appears.
                val found = run {
                    fragment.downloadedModels.forEachIndexed { index, item ->
                        if (item.tnAuthorTag == author) return@run Pair(item, index)
                    }
                    null
                }
                if (found?.first == null) {
                    fragment.downloadedModels.add(model)
                }
                fragment.availableModels.remove(model)
                fragment.updateEmptyState()
                // Each downloaded translation is stored as a database file named by its author
                // tag, and that file is deleted here.
                val txtFile = File(fragment.requireContext().getDatabasePath(model.tnAuthorTag).path)
                if (txtFile.exists()) txtFile.delete()
                }
            else -> {
                // A download starts only when AppState.isBusy is false and no other download is
                // running. Otherwise a toast reports that audio is in progress.
                if (!(AppState.isBusy || fragment.isDownloading)) {
                    // Without the notification permission the download does not start. On Android
                    // 13 or later the permission is requested, and the user must tap again after
                    // granting it.
                    val canPost = if (ContextCompat.checkSelfPermission(
                            fragment.requireContext(),
                            Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                    ){true}
                    else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            fragment.notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            }
                            false
                            }
                    if (canPost) {
                            fragment.context?.let {
                                VariousTask.showToast(
                                    it,
                                    fragment.getString(R.string.downloading_translation_in_background)
                                )
                            }

                        // The model is published to AppDataStore.selectedModel before the service
                        // starts.
                        AppDataStore.selectedModel = tnModel
                        val dwnLanguageName = tnModel.tnAuthorTag
                        val dwnLanguageLocal = tnModel.tnName

                        val verseEndUrl = VariousTask.fUrl(tnModel.fileDownloadUrl)
                            if (!fragment.isDownloading) {
                            fragment.isDownloading = true
                            // Set only when its download starts, so onComplete acts on this model.
                            fragment.pendingModel = tnModel

                            // Binding with the fragment as the ServiceConnection lets
                            // onServiceConnected register the fragment as the download callback.
                            val serviceIntent = Intent(AppContextHolder.appContext(), DownloadService::class.java)
                            fragment.activity?.let {
                                it.bindService(serviceIntent, fragment, Context.BIND_AUTO_CREATE)
                            }
                            // The extras go on the same intent after binding. They reach the
                            // service through the start call below.
                            with(serviceIntent){
                                putExtra("tnTagName",dwnLanguageName)
                                putExtra("tnLnName",dwnLanguageLocal)
                                putExtra("endUrl",verseEndUrl)
                                putExtra("type","db")
                                action = "ACTION_AUDIO_DOWNLOAD"
                            }

                            // From Android 8 (O) on, the platform requires startForegroundService
                            // for this start.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                AppContextHolder.appContext().startForegroundService(serviceIntent)
                            } else {
                                AppContextHolder.appContext().startService(serviceIntent)
                            }
                        }
                        // onComplete reads downloadingPosition to clear the highlight set here.
                        fragment.downloadingPosition = position
                        fragment.downloadAdapter?.apply {
                            selected = position
                            notifyItemChanged(position)
                        }
                    }
                }
                else { fragment.activity?.let {
                        VariousTask.showToast(it,fragment.getString(R.string.audio_play_in_progress))}
                            }

            }
        }
    }
}
