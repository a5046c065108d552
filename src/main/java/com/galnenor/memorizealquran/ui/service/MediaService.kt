/*
 * Keeps a playback notification and a media session in step with an AudioPlayer taken from
 * AppState. Commands arrive as intents in onStartCommand, mostly from notification buttons that
 * createNotification wires back to this service. Each command drives the player and the session
 * callback, then refreshes the display. The display path depends on the Android version. Below
 * Android 13, rebuildNotification redraws a RemoteViews layout. From Android 13,
 * updatePlaybackState and updateMetadata feed the media session. Player events reach onMediaEvent
 * through a PlayerEventListener. onCreate must run before the other methods, because it builds
 * remoteViews and mediaSession. The ACTION_SERVICE_START path must run before any rebuild can be
 * posted, because it sets notificationBuilder and notificationManager.
 */
package com.galnenor.memorizealquran.ui.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import android.widget.RemoteViews
import player.AudioPlayer
import builder.NotificationBuilder
import channels.NotificationChannels
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.data.SharedData
import com.galnenor.memorizealquran.ui.activities.AlQuranLandingActivity
import com.galnenor.memorizealquran.ui.activities.PlanReadV2Activity
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2
import androidx.core.content.ContextCompat as ContextHelper
import compat.ForegroundServices
import app.player.PlayerEventListener
import app.service.MediaBinder
import app.service.MediaSessionCallback
import starter.ForegroundStarter
import dc.AppState
import style.BaseDialogFragment
import util.CollectionUtils
import java.io.Serializable

class MediaService : Service() {
    /**
     * Single layout object shared by createNotification and rebuildNotification; rebuilds mutate
     * it in place and then rebuild through the builder that holds it as contentView.
     */
    var remoteViews: RemoteViews? = null
    var notificationBuilder: NotificationBuilder? = null
    @JvmField var mediaSession: MediaSessionCompat? = null
    var sessionCallback: MediaSessionCallback? = null
    @JvmField var player: AudioPlayer? = null
    var playerListener: PlayerEventListener? = null
    var instance: MediaService? = null
    var notification: Notification? = null
    var notificationManager: NotificationManager? = null
    /**
     * Used for both startForeground and notify, so each rebuild replaces the foreground
     * notification instead of adding a second one.
     */
    val notificationId = 122
    var handler: Handler? = null
    var artistName = "playing"
    val binder = MediaBinder(this)
    val progressAction = "com.example.yourapp.ACTION_PROGRESS_CHANGED"
    val progressValue = 50
    /**
     * A value of 0 makes onStartCommand use only artistName as the notification title.
     */
    var trackIndex: Int? = 0
    var trackName = ""
    var channelName = ""
    /**
     * Filled from the "came_from" extra on each start command and copied into the tap intent that
     * createNotification builds.
     */
    var cameFrom = ""

    override fun onBind(intent: Intent): IBinder? {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        remoteViews = RemoteViews(instance?.packageName, R.layout.notification_player)
        // The session is created once per service instance and released in onDestroy.
        mediaSession = instance?.let { MediaSessionCompat(it, "MediaService") }
        channelName = instance?.getString(R.string.app_name) ?: ""
        Log.d("MediaService", "onCreate ${player}")

        // The handler exists only below Android 13, and onDestroy clears it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            handler = Handler(Looper.getMainLooper())
            handler?.post({})
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player lives in AppState, not in this service, so the listener must be detached
        // here; otherwise the player keeps calling back into a destroyed service.
        playerListener?.let { player?.removeListener(it) }
        mediaSession?.release()
        handler = null
        sessionCallback = null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The player is re-read from AppState on every start command, so a player swapped in
        // AppState is picked up on the next intent.
        player = AppState.audioPlayer

        // Detaching the previous listener before attaching a new one keeps repeated start commands
        // from stacking listeners and running onMediaEvent several times per event.
        playerListener?.let {
            if (player != null) {
                player?.removeListener(playerListener!!)
            }
        }
        playerListener = instance?.let {
            PlayerEventListener(
                    it,
                    ::onMediaEvent
            )
        }
        player?.addListener(playerListener!!)

        val action = intent?.action
        val cameFrom1 = intent?.getStringExtra("came_from")
        // A missing extra becomes the result of CollectionUtils.orEmpty, and this value overwrites
        // any earlier one.
        cameFrom = CollectionUtils.orEmpty(cameFrom1)

        if (action != null && action == "ACTION_SERVICE_CANCEL") {
            if (player != null && player!!.isPlaying()) {
                player?.stop()
            }
            stopMediaService(this)
        }else if (action != null && action == "ACTION_SERVICE_START") {
            // From Android 14 the foreground start goes through ForegroundStarter; older versions
            // call startForeground directly with the same id and notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ForegroundStarter.start(this, notificationId, createNotification())
            } else {
                startForeground(notificationId, createNotification())
            }
        } else if (action != null && action == "ACTION_MEDIA_PLAY") {
            if (player != null && player!!.isPlaying()) {
                player?.pause()
                sessionCallback?.onPause()
                // Pausing the player
            } else {
                player?.play()
                sessionCallback?.onPlay()
                // Starting the player
            }
        }else if (action != null && action == "ACTION_MEDIA_NEXT") {
            player?.next()
            sessionCallback?.onSkipToNext()
        } else if (action != null && action == "ACTION_MEDIA_PREV") {
            player?.previous()
            sessionCallback?.onSkipToPrevious()
        } else if (action != null && action == "ACTION_MEDIA_PAUSE") {
            player?.pause()
            sessionCallback?.onPause()
        }else if (action != null && action == "ACTION_MEDIA_REPEAT") {
            // The repeat preference is flipped first and then read back. Enabled maps to repeat
            // mode 2 and disabled to mode 1.
            PreferenceManager.isPlayRepeatEnabled = !PreferenceManager.isPlayRepeatEnabled

            if (PreferenceManager.isPlayRepeatEnabled) {
                player?.setRepeatMode(2)
            } else {
                player?.setRepeatMode(1)
            }
        }

        // Runs after every action except cancel, including unrecognised ones. For example,
        // trackIndex 3, artistName "playing" and trackName "X" give "3. playing (X)", while
        // trackIndex 0 gives just "playing".
        if (action != null && action != "ACTION_SERVICE_CANCEL") {
            var action1 = "$trackIndex. $artistName ($trackName)"
            if (trackIndex == 0) {
                action1 = CollectionUtils.orEmpty(artistName)
            }
            // Both calls are made on every version: rebuildNotification returns at once from
            // Android 13, and updatePlaybackState returns at once below it.
            rebuildNotification(action1, player != null && player!!.isPlaying())
            val playbackState = if (player != null && player!!.isPlaying()) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED
            updatePlaybackState(playbackState, mediaSession!!, player?.getCurrentPosition()!!)
            Log.d("MediaService", "onStartCommand  $action  ${SharedData.mPlayingType}  ${player}")
        }
        // Not sticky, so a service killed by the system is not restarted with a null intent.
        return START_NOT_STICKY
    }

    /**
     * Removing the app's task from recents stops playback handling and removes the notification.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        Log.e("mediaServiceTask", "mediaService: ${rootIntent?.data}")
        super.onTaskRemoved(rootIntent)
        stopMediaService(this)
    }

    /**
     * Passed to PlayerEventListener as a function reference. Only the ExoPlayer STATE_READY value
     * triggers work: from Android 13 it refreshes session metadata and state, and below that it
     * redraws the RemoteViews notification with channelName as the title.
     */
    fun onMediaEvent(
            eventFlags: String?,
            eventInt: Int
    ) {
        if (eventInt == com.google.android.exoplayer2.Player.STATE_READY
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                updateMetadata(channelName)
                val state = if (player != null && player!!.isPlaying()) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED
                updatePlaybackState(state, mediaSession!!, player?.getCurrentPosition()!!)
            } else {
                val isPlaying: Boolean = if (player != null) player!!.isPlaying() else false
                rebuildNotification(channelName, isPlaying)
            }
        }
    }



    /**
     * Gets the notification manager on first use and creates the channel once. It then builds one
     * PendingIntent per layout button, chooses the tap target from AppState.sourceType, and
     * assembles the notification. The builder and result are kept in fields so rebuildNotification
     * can re-post them later.
     */
    fun createNotification(): Notification {
        // The channel id and the channel name are both the app name string.
        val CHANNEL_ID = getString(R.string.app_name)
        val playingType: String = channelName
        if (notificationManager == null) {
            notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        }

        // The channel is configured only when it does not exist yet, so later calls leave an
        // existing channel unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Check if the notification channel already exists
            if (notificationManager?.getNotificationChannel(CHANNEL_ID) == null
            ) {
                // Create the notification channel
                ForegroundServices.prepareChannel()
                val channel: NotificationChannel = NotificationChannels.create(
                    CHANNEL_ID,
                    channelName
                )
                channel.description = playingType
                ForegroundServices.configureChannel(channel)
                channel.vibrationPattern = longArrayOf(0)
                ForegroundServices.completeChannel(channel)

                notificationManager?.createNotificationChannel(channel)
            }
        }

        // From Android 12 a PendingIntent must declare its mutability; FLAG_UPDATE_CURRENT
        // refreshes extras on an existing matching intent.
        val immutableFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // Every button intent targets this service with its own action. Intent matching compares
        // actions, so intents sharing a request code still stay separate PendingIntents, and
        // onStartCommand dispatches on the action.
        val playpauseIntent = Intent(this, MediaService::class.java)
        playpauseIntent.action = "ACTION_MEDIA_STOP"
        val cPlayIntent = PendingIntent.getService(this, 2, playpauseIntent, immutableFlag)

        val playpauseIntent2 = Intent(this, MediaService::class.java)
        playpauseIntent2.action = "ACTION_MEDIA_PLAY"
        val cPlayIntent2 = PendingIntent.getService(this, 2, playpauseIntent2, immutableFlag)

        val playpauseIntent3 = Intent(this, MediaService::class.java)
        playpauseIntent3.action = "ACTION_MEDIA_PAUSE"
        val cPlayIntent3 = PendingIntent.getService(this, 2, playpauseIntent3, immutableFlag)

        val nextIntent = Intent(this, MediaService::class.java)
        nextIntent.action = "ACTION_MEDIA_NEXT"
        val cPlayIntent4 = PendingIntent.getService(this, 1, nextIntent, immutableFlag)

        val prevIntent = Intent(this, MediaService::class.java)
        prevIntent.action = "ACTION_MEDIA_PREV"
        val cPlayIntent5 = PendingIntent.getService(this, 1, prevIntent, immutableFlag)

        val cancelIntent = Intent(this, MediaService::class.java)
        cancelIntent.action = "ACTION_SERVICE_CANCEL"
        val cPlayIntent6 = PendingIntent.getService(this, 1, cancelIntent, immutableFlag)

        // Create the intent with the desired action
        val progressIntent = Intent(progressAction)

        // Add the current progress to the intent as an extra
        progressIntent.putExtra("progress", progressValue)

        // Create a PendingIntent using the Intent
        val cPlayIntent7 = PendingIntent.getBroadcast(
            instance,
            3,
            progressIntent,
            immutableFlag
        )

        val repeatIntent = Intent(this, MediaService::class.java)
        repeatIntent.action = "ACTION_MEDIA_REPEAT"
        val cPlayIntent8 = PendingIntent.getService(this, 1, repeatIntent, immutableFlag)


        // The tap target depends on AppState.sourceType. The "surah" branch also sets
        // AppState.currentSurahModel to null as a side effect of building the notification.
        var cIntent = when (AppState.sourceType) {
            "quranRecitationPlan" -> Intent(this, PlanReadV2Activity :: class.java).also { it.putExtra("came_from", "myPlan") }
            "juz" -> null
            "surah" -> Intent(this, AlQuranLandingActivity :: class.java).also { it.putExtra("surah_number", 1);  AppState.currentSurahModel = null; it.putExtra("surah_model", null as Serializable?) }
            "quranRecitation" -> Intent(this, QuranRecitationActivityV2::class.java).also { it.putExtra("surah_number", AppState.currentSurahModel?.surahNumber);  it.putExtra("surah_model", AppState.currentSurahModel) }
            "bookmark" -> Intent(this, QuranRecitationActivityV2::class.java).also { it.putExtra("surah_model", null as Serializable?); it.putExtra("surah_number", null as Int?)  }
            else -> Intent(this, QuranRecitationActivityV2::class.java)
        }

        // This runs after the when, so it replaces the "myPlan" value set in the plan branch with
        // the cameFrom field.
        cIntent?.let { it.putExtra("came_from",  cameFrom) }
        cIntent?.let { it.putExtra("isFromService", true) }

        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context;
        // CLEAR_TASK starts the target in a fresh task.
        cIntent?.action = "ACTION_ACTIVITY_START"
        cIntent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        // A source with no screen to open ("juz") gets no tap target.
        val intent = cIntent?.let { PendingIntent.getActivity(
            this,
            0,
            it,
            immutableFlag
        ) }

        // The play button starts with the play icon; rebuildNotification swaps it to pause while
        // playing.
        remoteViews?.setOnClickPendingIntent(R.id.play, cPlayIntent2);
        remoteViews?.setImageViewResource(R.id.play, R.drawable.ic_play_white);
        remoteViews?.setOnClickPendingIntent(R.id.previous, cPlayIntent5);
        remoteViews?.setOnClickPendingIntent(R.id.next, cPlayIntent4);
        remoteViews?.setOnClickPendingIntent(R.id.close, cPlayIntent6);
        remoteViews?.setOnClickPendingIntent(R.id.pbPlayerProgress, cPlayIntent7)
        remoteViews?.setOnClickPendingIntent(R.id.ivRepeat, cPlayIntent8)

        // setupMediaSession returns null below Android 13, so older versions get no style and rely
        // on contentView alone.
        notificationBuilder = NotificationBuilder(this, CHANNEL_ID)
                .apply {
                    notification.icon = R.drawable.ic_round_notification
                    color = ContextHelper.getColor(
                        this@MediaService,
                        R.color.colorAccent
                    )
                    contentTitle = NotificationBuilder.limitLength(playingType)
                    group = "bysl"
                    priority = -1
                    contentIntent = intent
                    setFlag(
                        Notification.FLAG_AUTO_CANCEL,
                        true
                    )
                    setFlag(Notification.FLAG_ONGOING_EVENT, true)
                    notification.vibrate = longArrayOf(0)
                    setDefaults(0)
                    setSound(null)
                    contentView = remoteViews
                    visibility = 1
                    serviceBehavior = 1
                    setStyle(setupMediaSession(playingType))
                }

        notification = notificationBuilder?.build()
        // Replaces all flags set through the builder, including FLAG_AUTO_CANCEL, so the posted
        // notification is only no-clear and ongoing.
        notification?.flags = Notification.FLAG_NO_CLEAR or Notification.FLAG_ONGOING_EVENT

        Log.d("MediaService", "createNotification")


        return notification!!
    }

    /**
     * Below Android 13 this returns null before touching the session. Otherwise it publishes a
     * paused state at position 0 with the supported actions and sets the metadata. It then
     * installs a fresh MediaSessionCallback and puts the session token into the returned style
     * object.
     */
    fun setupMediaSession(playingType: String): BaseDialogFragment? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return null

        val mediaStyle = BaseDialogFragment(0)

        val audioLength: Long = if (player != null) player!!.getDuration() else null!!

        val currentPosition = android.os.SystemClock.elapsedRealtime()

        mediaSession?.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_PAUSED, 0L, 1f, currentPosition)
                .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_SEEK_TO or PlaybackStateCompat.ACTION_SKIP_TO_NEXT or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE)
                .build()
        )

        updateMetadata(playingType)

        Log.d("mediaControl1", "mediaControl $playingType")
        // MediaSessionCallback() has methods that handle callbacks from a media controller
        sessionCallback = MediaSessionCallback(this)
        // Clearing the old callback first makes sure the session holds only the newly created
        // callback.
        mediaSession?.setCallback(null, null)
        mediaSession?.setCallback(sessionCallback, null)
        mediaStyle.mediaToken = mediaSession?.sessionToken

        sessionCallback?.onPlay()
        return mediaStyle
    }
    /**
     * Works only below Android 13. It writes the title, durations, progress bar, repeat count and
     * icons into the shared RemoteViews and re-posts under notificationId. isIconChanged true
     * means the player is playing, so the button shows the pause icon.
     */
    fun rebuildNotification(
            playingtype: String,
            isIconChanged: Boolean
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return
        }
        remoteViews?.setTextViewText(R.id.song_name, playingtype)
        remoteViews?.setTextViewText(
                R.id.total_duration,
                formatTime(if (player != null) player!!.getDuration() else null)
        )
        remoteViews?.setTextViewText(
                R.id.played_duration,
                formatTime(if (player != null) player!!.getCurrentPosition() else null)
        )
        // Max and progress are both in milliseconds cast to Int, so the bar fills as the position
        // approaches the duration.
        remoteViews?.setProgressBar(
                R.id.pbPlayerProgress,
                if (player != null) player!!.getDuration().toInt() else null!!,
                if (player != null) player!!.getCurrentPosition().toInt() else null!!, false
        )
        remoteViews?.setTextViewText(R.id.tvRepeatCount, PreferenceManager.getMediaRepeatCount().toString())

        if (PreferenceManager.isPlayRepeatEnabled) {
            remoteViews?.setImageViewResource(R.id.ivRepeat, R.drawable.repeat_count_border);
        } else {
            remoteViews?.setImageViewResource(R.id.ivRepeat, R.drawable.repeat_count);
        }

        if (isIconChanged) {
            remoteViews?.setImageViewResource(R.id.play, R.drawable.ic_pause_white);
        } else {
            remoteViews?.setImageViewResource(R.id.play, R.drawable.ic_play_white);
        }
        // Vibration is cleared again on the builder's notification before each re-post.
        notificationBuilder?.notification?.vibrate = longArrayOf(0)
        notificationManager?.notify(
                notificationId,
                notificationBuilder?.build()
        )

        Log.d("MediaService", "Service rebuildNotification icon changed $isIconChanged")
    }

    /**
     * Takes the service down from inside itself by removing the foreground notification and then
     * stopping the service.
     */
    fun stopMediaService(service: MediaService) {
        val serviceIntent = Intent(service, MediaService::class.java)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopForeground(true)
        } else {
            stopForeground(true)
        }
        stopSelf()
        stopService(serviceIntent)
    }

    /**
     * Publishes the given text as the title, artistName as the artist and the player's duration in
     * milliseconds.
     */
    fun updateMetadata(playingtype: String){
        val audioLength = player?.getDuration()
        val metadataBuilder = MediaMetadataCompat.Builder()
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, playingtype)
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artistName)
        metadataBuilder.putLong(
            MediaMetadataCompat.METADATA_KEY_DURATION,
                audioLength!!
        )

        val mediaMetadata = metadataBuilder.build()
        mediaSession?.setMetadata(mediaMetadata)
    }

    /**
     * Works only from Android 13. The elapsedRealtime timestamp with speed 1 lets controllers
     * extrapolate the live position from currentPosition; metadata is refreshed with channelName
     * on each call.
     */
    fun updatePlaybackState(state: Int, mediaSession: MediaSessionCompat, currentPosition: Long){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return
        }
        val updateTime = SystemClock.elapsedRealtime()
        updateMetadata(channelName)
        mediaSession.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setState(state, currentPosition, 1f, updateTime)
                .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_SEEK_TO or PlaybackStateCompat.ACTION_SKIP_TO_NEXT or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE)
                .build()
        )
    }

    companion object {
        /**
         * Null gives an empty string. Durations of 60 minutes or more use HH:MM:SS; for example,
         * 3,725,000 ms gives 62 whole minutes, so the output is "01:02:05". Shorter values use
         * MM:SS; for example, 125,000 ms gives "02:05".
         */
        fun formatTime(millis: Long?): String {
            if (millis == null) return ""
            return if (millis / (60 * 1000) >= 60) {
                val hours = millis / (1000 * 60 * 60)
                val minutes = (millis / (1000 * 60)) % 60
                val seconds = (millis / 1000) % 60
                java.lang.String.format("%02d", hours) + ":" + java.lang.String.format(
                    "%02d",
                    minutes
                ) + ":" + java.lang.String.format("%02d", seconds)
            } else {
                val minutes = millis / (1000 * 60)
                val seconds = (millis / 1000) % 60
                java.lang.String.format("%02d", minutes) + ":" + java.lang.String.format(
                    "%02d",
                    seconds
                )
            }
        }
    }
}
