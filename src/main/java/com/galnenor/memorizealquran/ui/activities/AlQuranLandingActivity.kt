/*
 * Hosts a pager with two tabs (bookmarks and surahs) above a media container, and drives surah
 * audio through the shared player held in AppState. Picking a surah goes through selectSurah: if
 * the surah's audio file exists, it is played at once and MediaService is started and bound;
 * otherwise a dialog built with SurahActionHandler is shown. A finished download is reported
 * through onComplete, which reuses the surahNumber and surahPronunciation fields set by
 * selectSurah to play the file and may queue a zip download. onResume resyncs the container and
 * player settings with AppState, and onStop unbinds the service.
 */
package com.galnenor.memorizealquran.ui.activities

import D1.b_2
import H.h_2
import com.google.android.exoplayer2.SimpleExoPlayer as E_2
import O3.l_2
import adapters.TabPagerAdapter
import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.z_2
import androidx.viewbinding.ViewBinding
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.data.SharedData
import app.download.DownloadCallback
import com.galnenor.memorizealquran.data.file_download_lib.DownloadService
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment
import com.galnenor.memorizealquran.ui.models.SurahApiModel
import com.galnenor.memorizealquran.ui.service.MediaService
import com.galnenor.memorizealquran.utils.VariousTask
import app.service.MediaServiceConnection
import ui.binding.BookmarkDetailsBinding
import dialogs.ActivityDialogHost
import h5.M_2
import kotlinx.coroutines.launch
import app.ui.handlers.LandingClickListener
import app.ui.handlers.ListDispatchAction
import app.ui.handlers.SurahActionHandler
import app.ui.handlers.SurahDownloadRequest
import app.ui.handlers.ObserverDelegate
import app.ui.callbacks.UiCallback
import permissions.PermissionRequestContract
import dc.AppState

 class  AlQuranLandingActivity : BaseActivity(), DownloadCallback, ServiceConnection  {
    /**
     * Copy of AppState.player, refreshed in every onResume, so each ?. call before the first
     * resume does nothing.
     */
    private var mediaPlayer: E_2? = null
    /**
     * Set back to false whenever a download reports completion, whether it succeeded or not.
     */
    var downloading = false
    private var surahNumber = 0
    private var serviceConnection: MediaServiceConnection? = null
    /**
     * Null when the launching intent has no extras; onBackPressed treats that like false.
     */
    @JvmField var isFromService: Boolean? = null
    lateinit var binding: BookmarkDetailsBinding
    private var surahPronunciation = ""
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started; it is launched from selectSurah.
     */
    private val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionRequestContract(14))

     override fun getBinding(): ViewBinding {
        // Stores the inflated binding so every other method can reach the views through this
        // field.
        binding = BookmarkDetailsBinding.inflate(layoutInflater)
        return binding
    }


    
    
    override fun handleAppBundle(bundle: Bundle?) {
    }

     override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // Registers this activity as the download service's callback so that results arrive in
        // onComplete; a binder of any other type makes this cast throw.
        val audioService = service as app.download.DownloadBinder
        audioService.service.callback = this
    }

     override fun onServiceDisconnected(name: ComponentName?) {
    }


    
     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tabs = listOf(
            getString(R.string.tab_bookmarks),
            getString(R.string.tab_surah)
        )

        val viewPagerAdapter = TabPagerAdapter(supportFragmentManager, lifecycle, 0)
        binding!!.viewPager.adapter = viewPagerAdapter
        // The order of the titles follows the tab order: bookmarks first, then surahs.
        val tabMediator = ListDispatchAction(0, tabs)
        val tabLayoutMediator = l_2(
            binding!!.tabLayout, binding!!.viewPager, tabMediator
        )
        tabLayoutMediator.i()
        // A limit of 2 keeps both tab pages alive while the user swipes between them.
        binding!!.viewPager.offscreenPageLimit = 2

        isFromService = intent?.extras?.getBoolean("isFromService", false)
        binding!!.primaryIcon.setOnClickListener(LandingClickListener(this, 0))
        binding!!.secondaryIcon.setOnClickListener(LandingClickListener(this, 1))
        ExoMediaFragment.bufferingEvent.d(this, ObserverDelegate(1,
            UiCallback( this, 2)))
    }

     override fun onResume() {
        super.onResume()
        // The container is hidden whenever nothing is playing; the playing branch below shows it
        // again.
        if (AppState.player == null || !AppState.player!!.isPlaying) {
            binding!!.mediaContainer.visibility = View.GONE
        }
        if(AppState.player != null && AppState.player!!.isPlaying) {
            // The guard keeps the index currentSurah - 1 inside surahList: with 114 entries, surah
            // 1 maps to index 0 and 114 to 113, while 0 (nothing chosen yet) is skipped.
            if (AppState.currentSurah > 0 && AppState.currentSurah <= BaseActivity.surahList.size) {
                for (surahApiModel in BaseActivity.surahList) {
                    surahApiModel.isSelected = false
                }
                val surahApiModel: SurahApiModel = BaseActivity.surahList[AppState.currentSurah - 1]
                val pronunciation = surahApiModel.pronunciation
                val translation = surahApiModel.translation
                val arabicName = surahApiModel.arabicName
                val surahApiModelSurahNumber = surahApiModel.surahNumber
                ExoMediaFragment.playbackStateEvent.h(surahApiModelSurahNumber)
            }
            binding!!.mediaContainer.visibility = View.VISIBLE
        } else {
            // With no player, or a paused one, AppState.initPlayer is asked for a player before
            // the field is refreshed below.
            AppState.initPlayer(applicationContext)
            binding!!.mediaContainer.visibility = View.GONE
        }
        // Read after the branch above so the field follows any player that initPlayer has just
        // set.
        mediaPlayer = AppState.player
        // 0 is ExoPlayer's repeat-off mode, so a surah stops at its end instead of looping.
        mediaPlayer?.setRepeatMode(0)
        mediaPlayer?.setPlaybackSpeed(VariousTask.getMediaSpeed(PreferenceManager.playbackSpeed))
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                ExoMediaFragment.reciterListEvent.h(true)
            PreferenceManager.isMediaMinimized = true
        }

    }

    override fun onBackPressed() {
        // Comparing with true also covers a null value, which skips this block.
        if (isFromService == true) {
            // CLEAR_TOP removes the activities above an existing MainActivityV2 in the task, so
            // back returns to it.
            val intent =
                Intent(this, MainActivityV2::class.java).setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            startActivity(intent)
        }
        super.onBackPressed()
    }


    fun selectSurah(surahApiModel: SurahApiModel) {
        surahNumber = surahApiModel.surahNumber
        val surahPronunciation: String = surahApiModel.pronunciation
        this.surahPronunciation = surahPronunciation
        // The old audio is paused before either branch, so it does not keep playing under the new
        // surah or the dialog.
        if (mediaPlayer != null) {
            mediaPlayer!!.pause()
        }
        // playSurah must run before startMediaService, because the service connection captures the
        // surahNumber and mediaPlayer that playSurah leaves in place.
        if (VariousTask.isSurahAudioAvailable(surahNumber)) {
            playSurah(surahNumber)
            binding!!.mediaContainer.visibility = View.VISIBLE
            AnimationUtils.loadAnimation(this, R.anim.scale_up)
            startMediaService(surahPronunciation)
        } else {
            binding!!.mediaContainer.visibility = View.GONE

            // Asks for the notification permission on Android 13+ when it is missing
            val notificationPermissionGranted: Boolean =
                if (h_2.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    true
                } else {
                    if (Build.VERSION.SDK_INT >= 33) {
                        notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                    // This counts as not granted even right after the request is launched, because
                    // the answer arrives later; this call ends in the toast, and the dialog is
                    // reached only on a later call.
                    false
                }

            // The dialog needs both a granted permission and no download in progress; if either
            // fails, the storage toast is shown instead.
            if(notificationPermissionGranted&&!AppState.isDownloading) {
                ActivityDialogHost.show(
                    ActivityDialogHost(this, 22),
                    null,
                    SurahActionHandler(
                        this,
                        surahNumber,
                        surahPronunciation,
                        0
                    ),
                    7
                )
            } else {
                val message = getString(R.string.storage)
                VariousTask.showToast(this, message)
            }
        }
        // Recorded in both branches, even when the audio still has to be downloaded.
        AppState.currentSurah = (surahNumber)
    }

    fun startMediaService(surahPronunciation: String) {
        val startIntent = Intent(this, MediaService::class.java)
        startIntent.putExtra("playingType", 1)
        startIntent.action = "ACTION_SERVICE_START"
        startIntent.putExtra("came_from", "surah")
        // Any earlier connection is unbound first, so at most one connection made here stays
        // bound; unbinding one that is no longer bound throws, and that exception is swallowed.
        serviceConnection?.let {
            try {
                unbindService(it)
            } catch (e: Exception) {
                // Service is not bound
            }
        }
        // The connection takes the player, name and surah number as they are at this moment, so
        // callers must set them before calling.
        serviceConnection = MediaServiceConnection(
            mediaPlayer,
            surahPronunciation,
            1,
            surahNumber,
            null,
            ""
        )
        // BIND_AUTO_CREATE creates the service if it is not already running.
        bindService(startIntent, serviceConnection!!, BIND_AUTO_CREATE)
        // Kept equal to the playingType extra of 1 put on the intent above.
        SharedData.mPlayingType = 1
        // On API 26 and above the intent goes to b_2.r; older versions use startService directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            b_2.r(this, startIntent)
        } else {
            startService(startIntent)
        }
    }


    fun playSurah(surahNumber: Int) {
        this.surahNumber = surahNumber
        // The old item is stopped before the new one is set, and prepare must come before play so
        // the player loads the new file.
        mediaPlayer?.stop()
        mediaPlayer?.setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri(VariousTask.getSurahAudioOfThisFolder(surahNumber)))
        mediaPlayer?.prepare()
        mediaPlayer?.play()
        // Only a lower bound is checked here; for example, surah 1 selects index 0, and a number
        // above the list size would throw.
        if (this.surahNumber > 0) {
            for (surahApiModel in BaseActivity.surahList) {
                surahApiModel.isSelected = false
            }
            val surahApiModel: SurahApiModel = BaseActivity.surahList[this.surahNumber - 1]
            val pronunciation = surahApiModel.pronunciation
            val translation = surahApiModel.translation
            val arabicName = surahApiModel.arabicName
            val surahApiModelSurahNumber = surahApiModel.surahNumber
            ExoMediaFragment.playbackStateEvent.h(surahApiModelSurahNumber)
        }
        // The surah number and the "surah" source are stored in AppState, so onResume can find
        // what is playing later.
        AppState.currentSurah = surahNumber
        AppState.playingFrom = "surah"
    }

    override fun onComplete(tnName: String, fileType: String, success: Boolean) {
        downloading = false
        // On failure, only the downloading flag is reset; the player and the container stay as
        // they were.
        if (success) {
            VariousTask.showToast(this, getString(R.string.download_finished))
            binding!!.mediaContainer.visibility = View.VISIBLE
            if (fileType == "audio") {
                playSurah(surahNumber)
                startMediaService(surahPronunciation)
            }
            // After the full audio arrives, missing per-ayah audio for the same surah triggers a
            // zip request using the reciter from PreferenceManager.prefReciterZip.
            if (fileType == "audio" && !VariousTask.isSurahAyahAudioAvailable(surahNumber)) {
                val regName: String = PreferenceManager.prefReciterZip
                val data = SurahDownloadRequest(
                    surahNumber,
                    regName,
                    this,
                    "zip",
                    surahPronunciation,
                    false
                )
                // The request runs in a coroutine on computeScope, so onComplete returns without
                // waiting for the download.
                computeScope.launch { data.run() }
            }
            Log.d("updateMediaView"," " + fileType + " " + tnName)
        }
    }


    override fun onStop() {
        super.onStop()
        dataUpdates.k(null)
        // The field is not cleared after unbinding, so a later unbind of the same connection
        // throws and is caught.
        if (serviceConnection != null) {
            try {
                unbindService(serviceConnection!!)
                Log.d("updateMediaView"," unbindService")
            } catch (e: Exception) {
                // Service is not bound
            }
        }

    }

    companion object {

        /**
         * Kept in the companion so every instance shares one object, exposed to Java as a static
         * field.
         */
        @JvmField val dataUpdates = z_2()
    }

}
