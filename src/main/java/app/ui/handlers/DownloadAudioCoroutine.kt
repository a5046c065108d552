/*
 * Pulls the media list of the first surah out of a GraphQL response and passes its first entry's
 * identifier and link, plus the activity's pronunciation, surah number and type, to
 * DownloadService as intent extras. The activity's isDownloading flag is shared state: this
 * function only sets it, so one download start goes through until something else clears it. The
 * activity is bound to the service as its connection and then the service is started.
 */
package app.ui.handlers

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import com.apollographql.apollo3.api.ApolloResponse as ApiResponse
import app.context.AppContextHolder
import app.graphql.SurahsData
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.file_download_lib.DownloadService
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2
import com.galnenor.memorizealquran.utils.VariousTask

/**
 * Starts the audio download service for the first surah of the response,
 * unless a download has already been started.
 */
suspend fun downloadAudio(
    response: ApiResponse<*>,
    activity: QuranRecitationActivityV2,
    type: String,
    surahNumber: Int,
    isShowToast: Boolean
) {
    // Casting to the nullable SurahsData lets a response with null data reach the early return
    // below instead of throwing.
    val audioFiles = (response.data as SurahsData?)
        ?.surahs?.get(0)
        ?.mediaMap
    if (audioFiles.isNullOrEmpty()) return

    // Only the first media entry is used; a missing identifier or link becomes an empty string
    // rather than stopping the download.
    val tagName = audioFiles.firstOrNull()?.media?.resourceIdentifier ?: ""
    val pronunciation = activity.surahPronunciation
    val endUrl = audioFiles.firstOrNull()?.media?.url?.let { VariousTask.fUrl(it) } ?: ""

    // The guard sits before any visible effect, so a repeat call while the flag is set shows no
    // toast and starts no service.
    if (activity.isDownloading) return
    activity.isDownloading = true
    if (isShowToast) {
        VariousTask.showToast(activity, activity.getString(R.string.audio_download_started))
    }

    val intent = Intent(AppContextHolder.appContext(), DownloadService::class.java)
    // The bind happens before the extras are added; they travel with the start call below.
    activity.bindService(intent, activity, Context.BIND_AUTO_CREATE)
    intent.putExtra("tnTagName", tagName)
    intent.putExtra("tnLnName", pronunciation)
    intent.putExtra("endUrl", endUrl)
    intent.putExtra("type", type)
    intent.putExtra("surah_number", surahNumber)
    intent.action = "ACTION_AUDIO_DOWNLOAD"
    // From API 26 the service is started through ContextCompat.startForegroundService; older
    // versions use a plain startService.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        ContextCompat.startForegroundService(AppContextHolder.appContext(), intent)
    } else {
        AppContextHolder.appContext().startService(intent)
    }
}
