/*
 * Hosts the editor for one surah playlist taken from the launching intent: a header with its name
 * and surah count, a container swapped between play, add and remove fragments, and an update
 * bottom sheet. A four-button group drives the screen, and its callback highlights the newly
 * chosen button, acts for it, then restores the icon of the one chosen before. On creation the
 * activity also starts and binds the media service for this playlist, asking for the notification
 * permission first on Android 13 and later. Playlist updates arrive through LiveData held in the
 * companion object, and onStop clears the pending response and unbinds the service.
 */
package com.galnenor.memorizealquran.ui.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.lifecycle.MutableLiveData
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.SharedData
import com.galnenor.memorizealquran.ui.models.PlaylistInfoUpdate
import com.galnenor.memorizealquran.ui.models.SingleSurahPlaylistRes
import com.galnenor.memorizealquran.ui.models.SurahPlayListModel
import com.galnenor.memorizealquran.ui.service.MediaService
import com.galnenor.memorizealquran.ui.fragments.play_list.surah_select.SurahPlayListCreateFragment
import dc.AppState
import dc.BaseActivity
import dc.PlaylistUpdateCallback
import dc.PlaylistUpdateObserver
import fc.UpdatePlaylistBottomSheetFragment
import base.BaseFragment
import k9.BackClickListener
import pc.SurahPlayFragment
import qc.SurahPlayListRemoveFragment
import ad.ButtonGroup
import logging.Logger as AppLogger
import yc.MediaServiceConnection

class EditSurahPlayListActivity : BaseActivity() {

    companion object {
        /**
         * Replaced by onCreate on a fresh launch and observed for the activity's lifecycle.
         */
        var playlistUpdates = MutableLiveData<PlaylistInfoUpdate>()

        /**
         * Shared by every instance of this editor, and set back to null each time one of them
         * stops.
         */
        var pendingPlaylistResponse : SingleSurahPlaylistRes? = null
    }


    override fun getLayoutId() = R.layout.activity_edit_play_list

    /**
     * Set once in onCreate from the intent and then read by every button branch and by the
     * playback start.
     */
    private var playlistModel: SurahPlayListModel? = null

    // Function to show fragments
    private fun showFragment(fragment: BaseFragment) {
        // With allowStateLoss, a replace made after the state is saved does not throw, but it may
        // be lost when the activity is restored.
        supportFragmentManager.commit(allowStateLoss = true) {
            replace(R.id.fragmentsEditContainer, fragment)  // Replace inside container
        }
    }
    /**
     * Created in startPlayback and kept after onStop unbinds it.
     */
    private var serviceConnection: MediaServiceConnection? = null

    /**
     * Registered as a property initializer, so registration happens before the activity is
     * started, as the Activity Result API requires. A denial starts nothing, so there is no
     * playback until the screen is opened again.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {

            // Permission is granted
            startPlayback(playlistModel?.playListName.toString())
            Log.e("qwerty", "POST_NOTIFICATIONS granted")
        } else {
            // Permission is denied
            Log.e("qwerty", "POST_NOTIFICATIONS denied")
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast has no null fallback, so launching without a SurahPlayListModel under
        // "itemModel" throws here.
        playlistModel = intent?.extras?.get("itemModel") as SurahPlayListModel

        (findCachedView(R.id.tvPayListName) as TextView).text = playlistModel?.playListName
        (findCachedView(R.id.tvSurahCount) as TextView).text = "${playlistModel?.surahNumberList?.size} Surah"


        // The first fragment shown is the play view, which matches the button group's default play
        // button.
        showFragment(SurahPlayFragment().apply { playList = playlistModel })

        // The LiveData lives in the companion object, so it outlives this activity. A new observer
        // would at once receive an earlier playlist's last update, so a newly opened editor starts
        // a fresh one; a recreated editor keeps it and shows its own last update again.
        if (savedInstanceState == null) playlistUpdates = MutableLiveData()
        playlistUpdates.observe(this, PlaylistUpdateObserver(this))


        (findCachedView(R.id.ivBack) as ImageView).setOnClickListener(BackClickListener(this@EditSurahPlayListActivity))








        // The group passes the newly selected view and the one selected before it. Both when
        // blocks compare against views from findCachedView, and View equality is identity, so a
        // match depends on the cache returning the same instance each time.
        val onButtonClick: (View, View?) -> Unit = { new, old ->

            AppLogger.log("ButtonGroup", "${new.id} hurreeee ${old?.id}")

            when (new) {
                findCachedView(R.id.btnSurahPlay) as ImageView -> {
                    (findCachedView(R.id.btnSurahPlay) as ImageView).setImageResource(R.drawable.ic_edit_play_selected)


                    showFragment(SurahPlayFragment().apply { playList = playlistModel })
                }

                findCachedView(R.id.btnSurahAdd) as ImageView -> {
                    (findCachedView(R.id.btnSurahAdd) as ImageView).setImageResource(R.drawable.ic_add_playlist_selected)

                    val surahPlayListCreateFrag = SurahPlayListCreateFragment().apply {
                        // The !! requires the playlist to carry a surah number list; add mode
                        // starts from those numbers already selected.
                        selectedSurahNoList = playlistModel?.surahNumberList!!
                        titleText = playlistModel?.playListName.toString()
                        subtitleText = playlistModel?.id.toString()
                        isAddMode = true
                    }

                    showFragment(surahPlayListCreateFrag)
                }

                // Unlike the other branches, this one leaves the container's current fragment in
                // place and shows a sheet over it.
                findCachedView(R.id.btnSurahEdit) as ImageView -> {
                    (findCachedView(R.id.btnSurahEdit) as ImageView).setImageResource(R.drawable.ic_edit_playlist_def)

                    val bottomSheet = UpdatePlaylistBottomSheetFragment.newInstance(
                        playlistModel?.playListName.toString(),
                        "surah",
                        playlistModel?.id.toString(),
                        PlaylistUpdateCallback(this)
                    )
                    // Back presses and taps outside the sheet do not dismiss it, so it closes only
                    // through its own controls.
                    bottomSheet.isCancelable = false
                    bottomSheet.show(
                        this.supportFragmentManager,
                        "UpdatePlaylistBottomSheetFragment"
                    )
                }

                findCachedView(R.id.btnSurahRemove) as ImageView -> {
                    (findCachedView(R.id.btnSurahRemove) as ImageView).setImageResource(R.drawable.ic_edit_remove_selected)
                    showFragment(SurahPlayListRemoveFragment().apply { playList = playlistModel })
                }
            }
            when (old) {
                findCachedView(R.id.btnSurahPlay) as ImageView -> {
                    (findCachedView(R.id.btnSurahPlay) as ImageView).setImageResource(R.drawable.ic_edit_play_def)
                }

                findCachedView(R.id.btnSurahAdd) as ImageView -> {
                    (findCachedView(R.id.btnSurahAdd) as ImageView).setImageResource(R.drawable.ic_edit_add)
                }

                findCachedView(R.id.btnSurahEdit) as ImageView -> {
                    (findCachedView(R.id.btnSurahEdit) as ImageView).setImageResource(R.drawable.ic_edit_play)
                }

                findCachedView(R.id.btnSurahRemove) as ImageView -> {
                    (findCachedView(R.id.btnSurahRemove) as ImageView).setImageResource(R.drawable.ic_edit_remove)
                }
            }

        }

        ButtonGroup(
            onButtonClick,
            findCachedView(R.id.btnSurahPlay) as ImageView,
            findCachedView(R.id.btnSurahAdd) as ImageView,
            findCachedView(R.id.btnSurahEdit) as ImageView,
            findCachedView(R.id.btnSurahRemove) as ImageView
        ).apply { defaultButton = findCachedView(R.id.btnSurahPlay) as ImageView }

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions start
        // playback at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // When playListName is null, toString() passes the text "null" as the name.
                startPlayback(playlistModel?.playListName.toString())

                Log.e("permissionM", "FOREGROUND_SERVICE permitted")
            } else {
                // Request the permission
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                Log.e("permissionM", "FOREGROUND_SERVICE called")
            }
        } else {
            Log.e("permissionM", "FOREGROUND_SERVICE else")
            startPlayback(playlistModel?.playListName.toString())
        }


    }

    private val viewCache = mutableMapOf<Int, View>()
    /**
     * The non-local return skips storing a missing view, so an id not found now is looked up again
     * on the next call. Found views stay cached; for example, the first call for btnSurahPlay runs
     * findViewById, and later calls read the map.
     */
    fun findCachedView(@IdRes id: Int): View? = viewCache.getOrPut(id) { findViewById(id) ?: return null }
    private fun startPlayback(playlistName: String) {
        // MediaService's start command reads the player, so it exists before the service starts.
        if (AppState.audioPlayer == null) AppState.initPlayer(applicationContext)
        val serviceIntent = Intent(this, MediaService::class.java).apply {
            // Playback type 1 is sent in the intent and also stored in SharedData.mPlayingType
            // below.
            putExtra("playingType", 1)
        }

        serviceIntent.action = "ACTION_SERVICE_START"

        serviceConnection = MediaServiceConnection(
            playlistName = playlistName
        )
        // BIND_AUTO_CREATE creates the service if needed. The start call that follows keeps it
        // running after onStop unbinds.
        bindService(serviceIntent, serviceConnection!!, BIND_AUTO_CREATE)
        SharedData.mPlayingType = 1

        // Start the service based on Android version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26, a service started this way must call startForeground within a short
            // time, or the system stops it.
            startForegroundService(serviceIntent)
        } else {
            startService(serviceIntent)
        }
    }


    override fun onStop() {
        super.onStop()
        pendingPlaylistResponse = null

        if (serviceConnection != null) {
            try {
                // onCreate does not run again when a stopped activity restarts, and
                // serviceConnection is never reset. A second onStop therefore unbinds a connection
                // that is no longer bound, and the platform's exception for that is swallowed
                // here.
                unbindService(serviceConnection!!)
            } catch (e: Exception) {
                // Service might already be unbound
            }
        }
    }
}
