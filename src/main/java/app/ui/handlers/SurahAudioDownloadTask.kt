/*
 * Takes the resource identifier and converted URL of the first surah's first media entry from a
 * download-link response. It then starts DownloadService with them unless the activity is already
 * downloading. The activity is bound to the service as its connection. The intent carries names,
 * type and surah number under fixed extra keys, with the audio-download action.
 */
package app.ui.handlers

import android.content.Context
import android.content.Intent
import android.os.Build
import com.apollographql.apollo3.api.ApolloResponse as ApiResponse
import androidx.core.content.ContextCompat as ForegroundServices
import app.context.AppContextHolder
import app.graphql.SurahsData
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.file_download_lib.DownloadService
import com.galnenor.memorizealquran.ui.activities.AlQuranLandingActivity
import com.galnenor.memorizealquran.utils.VariousTask

/** Reads the tag name and end URL of a surah's first media entry and starts [DownloadService]. */
class SurahAudioDownloadTask(
    private val response: ApiResponse<*>,
    private val activity: AlQuranLandingActivity,
    private val tnLnName: String,
    private val type: String,
    private val surahNumber: Int,
    private val showToast: Boolean
) {

    fun run() {
        // SurahDownloadRequest launches this only when surahs is non-empty, so get(0) finds an
        // entry. Missing media or null fields fall back to empty strings.
        val data = response.data as SurahsData?
        val quran = data?.surahs?.get(0)

        val tnTagName = quran?.mediaMap?.firstOrNull()?.media?.resourceIdentifier ?: ""
        val endUrl = quran?.mediaMap?.firstOrNull()?.media?.url?.let { VariousTask.fUrl(it) } ?: ""

        // The flag is set before the service starts, so any further call while it stays true does
        // nothing.
        if (!activity.downloading) {
            activity.downloading = true

            if (showToast) {
                VariousTask.showToast(activity, activity.getString(R.string.download_starting))
            }

            val intent = Intent(AppContextHolder.context(), DownloadService::class.java)
            activity.bindService(intent, activity, Context.BIND_AUTO_CREATE)
            intent.putExtra("tnTagName", tnTagName)
            intent.putExtra("tnLnName", tnLnName)
            intent.putExtra("endUrl", endUrl)
            intent.putExtra("type", type)
            intent.putExtra("surah_number", surahNumber)
            intent.action = "ACTION_AUDIO_DOWNLOAD"

            // Android O and later require startForegroundService to start a service that must run
            // in the foreground; older versions use startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ForegroundServices.startForegroundService(AppContextHolder.context(), intent)
            } else {
                AppContextHolder.context().startService(intent)
            }
        }
    }
}
