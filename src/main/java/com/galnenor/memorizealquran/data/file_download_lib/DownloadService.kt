/*
 * Runs a foreground service that downloads one file per start command while showing an ongoing
 * notification with a cancel button. An ACTION_AUDIO_DOWNLOAD intent copies its extras into
 * fields, creates the notification channel if it is missing, posts the notification, goes
 * foreground and passes the URL to DownloadManagerHolder.manager. The target path is chosen from
 * the "type" extra, and a QuizHistoryStore built from this service goes with it.
 * ACTION_SERVICE_CANCEL, which the notification's cancel button sends, shuts down the manager's
 * executor, reports an unsuccessful completion through callback and stops the service.
 * AppState.isDownloading is set when a download starts and cleared on cancel and in onDestroy.
 */
package com.galnenor.memorizealquran.data.file_download_lib

import androidx.core.app.NotificationCompat.Action as k_2
import G.p_2
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.widget.RemoteViews
import app.data.QuizHistoryStore
import app.download.DownloadBinder
import app.download.DownloadCallback
import app.download.DownloadManagerHolder
import app.download.download
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.ui.activities.MainActivityV2
import util.CollectionUtils
import dc.AppState
import java.io.File
import java.util.Locale
import java.util.concurrent.Executors
import kotlin.random.Random

class DownloadService : Service() {

    /**
     * Set from outside; the cancel path calls onComplete on it with success false.
     */
    @JvmField var callback: DownloadCallback? = null
    var serviceInstance: DownloadService? = null
    @JvmField val notificationId = 12
    @JvmField var tagName: String = ""
    var endUrl: String = ""
    @JvmField var downloadType: String = ""
    var surahNumber: Int = 0
    var ayahNumberInSurah: Int = 0
    /**
     * Reset to -100 each time a new download starts.
     */
    @JvmField var lastProgressTime: Long = -100
    @JvmField var notificationManager: NotificationManager? = null
    @JvmField var notificationBuilder: p_2? = null
    var notification: Notification? = null
    @JvmField var tnLnName: String? = null

    /**
     * Built with this service and handed to clients that bind, so they can reach the running
     * instance.
     */
    @JvmField
    val binder: DownloadBinder = DownloadBinder(this)


    /**
     * Stops the service in three ways: through the context, by leaving the foreground state (which
     * removes the notification), and with stopSelf.
     */
    fun stopAndFinish(context: Context) {
        Log.e("onFinish", "stopAlarmService called $tagName ")
        context.stopService(Intent(context, DownloadService::class.java))
        this@DownloadService.stopForeground(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this@DownloadService.stopForeground(true)
        }
        stopSelf()

    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        RemoteViews(packageName, 2131558612)
        this.serviceInstance = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag here too, so it is not left set when the service ends by some path other
        // than cancel.
        AppState.isDownloading = false
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        // These fields are overwritten on every start command, including the cancel intent; the
        // int extras fall back to 0 when they are missing or the intent is null.
        tagName = CollectionUtils.toNonNullString(intent?.getStringExtra("tnTagName"))
        tnLnName = intent?.getStringExtra("tnLnName")
        endUrl = CollectionUtils.toNonNullString(intent?.getStringExtra("endUrl"))
        downloadType = CollectionUtils.toNonNullString(intent?.getStringExtra("type"))
        surahNumber = intent?.getIntExtra("surah_number", 0) ?: 0
        ayahNumberInSurah = intent?.getIntExtra("ayah_number_in_surah", 0) ?: 0
        // seeded with the notification id; the value is only logged
        val value = Random(notificationId).nextInt()
        Log.d("contentCheckIntent", "got from intent-> $downloadType $surahNumber  $endUrl $tnLnName $tagName $value $action")

        // This action comes from cancelPendingIntent, which is attached to the notification's
        // cancel button below.
        if (action == "ACTION_SERVICE_CANCEL") {
            notificationManager = null
            notificationBuilder = null
            AppState.isDownloading = false
            // shutdown() lets a running task finish but rejects new ones. The manager therefore
            // gets a fresh single-thread executor, so the next download still has a live executor
            // to run on.
            val downloadManager = DownloadManagerHolder.manager
            val executor = downloadManager.executor
            if (executor != null && !executor.isTerminated) {
                executor.shutdown()
                downloadManager.executor = Executors.newSingleThreadExecutor()
            }

            // Reports the cancellation as a failed completion for the current tag and type.
            callback?.let {
                it.onComplete(tagName, downloadType, false)
            }
            stopAndFinish(applicationContext)
        } else if (action == "ACTION_AUDIO_DOWNLOAD") {
            // Starts a new download: resets the progress marker and marks the app as downloading
            // before the notification is posted.
            lastProgressTime = -100
            AppState.isDownloading = true

            val description = tnLnName
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val appName = getString(R.string.app_name)
            val notificationChannelIdName = getString(R.string.app_name)
            // The manager is fetched again here because the cancel path sets it to null.
            if (notificationManager == null) {
                notificationManager =
                    getSystemService("notification") as NotificationManager
            }
            // Notification channels exist only from Android O. The channel id is the app name, and
            // the channel is created only the first time, with no sound, a zero vibration pattern
            // and no badge.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = notificationManager!!.getNotificationChannel(notificationChannelIdName)
                if (notificationChannel == null) {
                    val channel = NotificationChannel(notificationChannelIdName,appName, importance)
                    channel.description = description
                    channel.setSound(null, null)
                    channel.enableVibration(true)
                    channel.vibrationPattern = longArrayOf(0)
                    channel.setShowBadge(false)
                    notificationManager!!.createNotificationChannel(channel)
                }
            }
            System.currentTimeMillis()
            if (intent?.extras != null) {
                tagName = CollectionUtils.toNonNullString(intent.getStringExtra("tnTagName"))
            }
            val resultIntent = Intent(this, MainActivityV2::class.java)
            resultIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // From Android S, every PendingIntent must state whether it is mutable or immutable.
            val flag =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            PendingIntent.getActivity(this, 0, resultIntent, flag)
            val cancelIntent = Intent(this, DownloadService::class.java)
            cancelIntent.action = "ACTION_SERVICE_CANCEL"
            // Request code 1 keeps this service PendingIntent separate from the activity
            // PendingIntent, which uses request code 0.
            val cancelPendingIntent = PendingIntent.getService(this, 1, cancelIntent, flag)
            val builder = p_2(this, notificationChannelIdName)
            builder.C.icon = R.drawable.ic_stat_name
            builder.e = p_2.b("" + getString(R.string.downloading) + " " + tnLnName)
            builder.f = p_2.b("" + "0" + "/" + "0" + "KB")
            builder.m = p_2.b("" + getString(R.string.downloading))
            builder.j = 0
            builder.q = "bysl"
            builder.d(16, true)
            builder.C.vibrate =
                longArrayOf(0)
            builder.c(0)
            builder.D = true
            builder.n = 100
            builder.o = 1
            builder.p = true
            builder.b.add(k_2(android.R.drawable.ic_menu_close_clear_cancel, getString(R.string.cancel), cancelPendingIntent))
            notificationBuilder = builder
            notification = builder.a()
            // These flags make the notification ongoing so the user cannot swipe it away; the
            // download can then only be stopped with the cancel action.
            notification?.flags = Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR
            notificationManager!!.notify(notificationId, notification)
            // Going foreground with the same notification id keeps the system from stopping the
            // service while the download runs.
            startForeground(notificationId, notification!!)

            val url = endUrl
            val languageName = tagName
            // The type sets the target path. For example, with surah 2: "audio" gives
            // downloadDirectory/2.mp3, "zip" gives 2.zip, and any other type gives a file named
            // just 2. "db" instead names the file after tagName, inside databaseDirectory.
            when (downloadType) {
                "audio" -> {
                    val file = File(AppState.downloadDirectory + "/" + surahNumber + ".mp3")
                    DownloadManagerHolder.manager.download(client.ApolloClientFactory.mediaBaseUrl(), url,
                        file.path,
                        QuizHistoryStore(this, downloadType, file, languageName, surahNumber)
                    )
                }
                "db" -> {
                    val file = File(AppState.databaseDirectory + "/" + languageName)
                    DownloadManagerHolder.manager.download(client.ApolloClientFactory.mediaBaseUrl(), url,
                        file.path,
                        QuizHistoryStore(this, downloadType, file, languageName, surahNumber)
                    )
                }
                "zip" -> {
                    val file = File(AppState.downloadDirectory + "/" + surahNumber + ".zip")
                    DownloadManagerHolder.manager.download(client.ApolloClientFactory.mediaBaseUrl(), url,
                        file.path,
                        QuizHistoryStore(this, downloadType, file, languageName, surahNumber)
                    )
                }
                "ayah_audio" -> {
                    // Pads both numbers to three digits. For example, surah 2, ayah 255 gives the
                    // folder "002" and the file "002/002255.mp3".
                    val format = String.format(Locale.US, "%03d", surahNumber)
                    val fileName = format + String.format(Locale.US, "%03d", ayahNumberInSurah)
                    val file1 = File(AppState.downloadDirectory + "/" + format)
                    // Creates the per-surah folder first, so the file can be written into it.
                    if (!file1.exists()) {
                        file1.mkdirs()
                    }

                    val filename1 = File(AppState.downloadDirectory + "/" + format + "/" + fileName + ".mp3")
                    DownloadManagerHolder.manager.download(client.ApolloClientFactory.mediaBaseUrl(), url,
                        filename1.path,
                        QuizHistoryStore(this, downloadType, filename1, languageName, surahNumber)
                    )

                }
                else -> {
                    val file = File(AppState.downloadDirectory + "/" + surahNumber)
                    DownloadManagerHolder.manager.download(client.ApolloClientFactory.mediaBaseUrl(), url,
                        file.path,
                        QuizHistoryStore(this, downloadType, file, languageName, surahNumber)
                    )
                }
            }

        }


        // START_NOT_STICKY: if the system kills the service, it is not restarted, so there is
        // never a null-intent restart that would start a download with empty fields.
        return START_NOT_STICKY
    }

}
