/*
 * Receives the media playback service once binding completes, copies the chosen surah's name,
 * number and info onto it, and posts the service's media notification. The binder must be a
 * MediaBinder, or the cast throws.
 */
package app.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import com.google.android.exoplayer2.SimpleExoPlayer as AudioPlayer
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.ui.models.SurahApiModel
import com.galnenor.memorizealquran.ui.service.MediaService

class MediaServiceConnection(
    player: AudioPlayer? = null, private val surahName: String = "", index: Int = 0, private val surahNumber: Int = 0, array: SurahApiModel? = null, private val surahInfo: String = "",
) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        val assetName = surahName
        val surahInfo = surahInfo
        //Creates an object of type MediaService class and sets surahs.
        (binder as MediaBinder).service.apply {
            artistName = assetName
            trackIndex = surahNumber
            trackName = surahInfo
            Log.d("mediaControl1", "LocalBinder $assetName")
            //Shows notification
            val appName = getString(R.string.app_name)
            // The builder is nullable, so each setup step uses a safe call and is skipped when the
            // service has no builder.
            val notification = notificationBuilder
            notification?.setVibrate(LongArray(1))
            notification?.setContentText(appName)
            notification?.setContentTitle(artistName)
            notification?.setStyle(setupMediaSession(appName))
            notification?.setSound(null)
            // Posting under the service's notificationId means a later connection updates the same
            // notification instead of adding a second one.
            notificationManager?.notify(
                notificationId,
                notification?.build())
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {

    }
}
