/*
 * Shows and edits one juz playlist passed in by the launching intent, and starts background
 * playback for it. onCreate fills the header from the model, puts the playlist fragment in the
 * container and observes the shared playlistUpdates so that renames and count changes reach the
 * header. It also wires four image buttons to getView, which swaps the container's fragment or
 * opens a bottom sheet. On Android 13 and later, playback starts only once notification permission
 * is held, and a denied request closes the screen. onStop releases the service connection bound
 * for playback and clears the shared selectedPlaylist.
 */
package com.galnenor.memorizealquran.ui.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.commit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import dc.AppState
import dc.BaseActivity
import base.BaseFragment
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.SharedData
import com.galnenor.memorizealquran.ui.fragments.play_list.juz_select.JuzPlayListCreateFragment
import com.galnenor.memorizealquran.ui.models.JuzPlayListModel
import com.galnenor.memorizealquran.ui.models.PlaylistInfoUpdate
import com.galnenor.memorizealquran.ui.models.SingleJuzPlaylistRes
import com.galnenor.memorizealquran.ui.service.MediaService
import app.service.MediaServiceConnection
import juzplaylist.JuzPlayListFragment
import juzremove.RemoveFromJuzPlayListSelectFragment
import logging.Logger
import fc.UpdatePlaylistBottomSheetFragment
import ad.ButtonGroup
import android.widget.ImageView

class EditJuzPlayListActivity : BaseActivity() {

    /**
     * Set once in onCreate and handed to every fragment the buttons open. Header changes arrive
     * through playlistUpdates and only touch the text views, so this model keeps its original name
     * and juz list.
     */
    private var playListModel: JuzPlayListModel? = null
    /**
     * Each view is looked up on first use, so it must not be read before the content view holding
     * these ids is in place.
     */
    private val ivBack by lazy { findViewById<View>(R.id.ivBack) }
    private val btnSurahPlay by lazy { findViewById<ImageView>(R.id.btnSurahPlay) }
    private val btnSurahAdd by lazy { findViewById<ImageView>(R.id.btnSurahAdd) }
    private val btnSurahEdit by lazy { findViewById<ImageView>(R.id.btnSurahEdit) }
    private val btnSurahRemove by lazy { findViewById<ImageView>(R.id.btnSurahRemove) }
    override fun getLayoutId(): Int = R.layout.activity_edit_juz_play_list

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The model is read from the "itemModel" extra before anything else uses it.
        playListModel = intent?.extras?.get("itemModel") as JuzPlayListModel

        val tvPayListName = findViewById<TextView>(R.id.tvPayListName)
        tvPayListName.text = playListModel?.playListName
        val tvJuzCount = findViewById<TextView>(R.id.tvJuzCount)
        // The count is the size of the juz list, so a playlist holding three juz reads "3 Juz".
        tvJuzCount.text = "${playListModel?.juzNumberList?.size} Juz"

        // This is the same fragment the Play button opens, which matches Play being the selected
        // button below.
        showFragment(JuzPlayListFragment.newInstance(playListModel))

        val observer = Observer<PlaylistInfoUpdate> { playlistUpdate ->
            tvPayListName.text = playlistUpdate.playlistName
            tvJuzCount.text = "${playlistUpdate.totalCount} Juz"
        }
        if (savedInstanceState == null) playlistUpdates = MutableLiveData()
        playlistUpdates.observe(
            this,
            observer
        )
        ivBack.setOnClickListener { finish() }

        // getView is passed as the selection callback, and Play starts as the selected button.
        ButtonGroup(
            ::getView,
            btnSurahPlay, btnSurahAdd,
            btnSurahEdit, btnSurahRemove
        ).selectedView = btnSurahPlay

        // POST_NOTIFICATIONS is a runtime permission only from Android 13, so older versions start
        // the service at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                startPlaybackService(
                    playListModel?.playListName + ""
                )
                Log.e("permissionM", "FOREGROUND_SERVICE permitted")
            } else {
                notificationPermissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
                Log.e("permissionM", "FOREGROUND_SERVICE called")
            }
        } else {
            Log.e("permissionM", "FOREGROUND_SERVICE else")
            startPlaybackService(
                playListModel?.playListName + ""
            )
        }
    }

    /**
     * Registered as a property initializer so that the launcher exists before the activity starts,
     * which the Activity Result API requires; onCreate may launch it.
     */
    private val notificationPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                Log.e("permissionM", "FOREGROUND_SERVICE permitted")

                startPlaybackService(
                    playListModel?.playListName + ""
                )
            } else {
                // A denied permission closes the editor without starting playback.
                finish()
            }
        }

    private fun startPlaybackService(playListName: String) {
        // MediaService's start command reads the player, so it exists before the service starts.
        if (AppState.audioPlayer == null) AppState.initPlayer(applicationContext)
        // Inside apply, this is the Intent, so the bind and the start below use the same intent,
        // carrying playing type 2 and the start action.
        Intent(this, MediaService::class.java)
            .putExtra("playingType", 2)
            .apply {
                action = "ACTION_SERVICE_START"

                // The connection is stored so that onStop can unbind it; BIND_AUTO_CREATE creates
                // the service if binding happens before it is started.
                serviceConnection =
                    MediaServiceConnection(null, playListName, 2)
                        .also {
                            bindService(
                                this,
                                it,
                                Context.BIND_AUTO_CREATE
                            )
                        }
                // The shared playing type is set to the same value as the extra and the connection
                // before the service is started.
                SharedData.mPlayingType = 2

                // From Android O a service started this way must go foreground, so
                // startForegroundService is used there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(this)
                } else {
                    startService(this)
                }
            }
    }

    fun showFragment(fragment: BaseFragment) {
        // commit(true) allows state loss, so a replace issued after the state is saved is
        // committed instead of throwing.
        supportFragmentManager.commit(true) { replace(R.id.fragmentsEditContainer, fragment) }
    }

    // Called by the button group: highlights the newly selected button, opens its screen and resets the previous one.
    private fun getView(newView: View, oldView: View?) {
        Logger.log("ButtonGroup", "${newView.id} hurreeee ${oldView?.id}")

        // Only the Add, Play and Remove branches replace the container. Edit shows a dialog on
        // top, so the fragment shown before stays underneath.
        when (newView) {
            btnSurahPlay -> {
                btnSurahPlay.setImageResource(R.drawable.ic_edit_play_selected)
                showFragment(JuzPlayListFragment.newInstance(playListModel))

            }

            btnSurahAdd -> {
                btnSurahAdd.setImageResource(R.drawable.ic_add_playlist_selected)

                val fragment = JuzPlayListCreateFragment()
                // The add screen starts from the playlist's current juz, with its name as title
                // and its id as subtitle, in add mode.
                fragment.selectedJuzNoList = playListModel?.juzNumberList!!
                fragment.titleText = "${playListModel?.playListName}"
                fragment.subtitleText = "${playListModel?.id}"
                fragment.isAddMode = true

                showFragment(fragment)
            }

            btnSurahEdit -> {
                btnSurahEdit.setImageResource(R.drawable.ic_edit_playlist_def)
                // When the update finishes, the callback puts the playlist fragment back, built
                // from the model held here.
                val fragment = UpdatePlaylistBottomSheetFragment.newInstance(
                    "${playListModel?.playListName}",
                    "juz",
                    "${playListModel?.id}"
                ) {
                    showFragment(JuzPlayListFragment.newInstance(playListModel))
                }
                // The sheet cannot be dismissed by Back or an outside tap, so it closes only
                // through its own actions.
                fragment.isCancelable = false
                fragment.show(supportFragmentManager, "UpdatePlaylistBottomSheetFragment")
            }

            btnSurahRemove -> {
                btnSurahRemove.setImageResource(R.drawable.ic_edit_remove_selected)
                showFragment(RemoveFromJuzPlayListSelectFragment.newInstance(playListModel))
            }
        }
        // The previously selected button goes back to its default icon after the new one has been
        // highlighted.
        when (oldView) {
            btnSurahPlay -> btnSurahPlay.setImageResource(R.drawable.ic_edit_play_def)
            btnSurahAdd -> btnSurahAdd.setImageResource(R.drawable.ic_edit_add)
            btnSurahEdit -> btnSurahEdit.setImageResource(R.drawable.ic_edit_play)
            btnSurahRemove -> btnSurahRemove.setImageResource(R.drawable.ic_edit_remove)
        }
    }

    /**
     * Replaced each time startPlaybackService runs and not cleared after unbinding.
     */
    var serviceConnection: MediaServiceConnection? = null

    override fun onStop() {
        super.onStop()
        // Leaving the screen drops the shared selection, so nothing holds it once the editor is
        // stopped.
        selectedPlaylist = null
        serviceConnection?.let {
            try {
                // Unbinding a connection that is no longer registered throws, for example on a
                // later onStop after the first unbind. The catch absorbs that.
                unbindService(it)
            } catch (ex: Exception) {
            }
        }
    }

    companion object {
        /**
         * Shared across instances; this activity only clears it, in onStop.
         */
        var selectedPlaylist: SingleJuzPlaylistRes? = null
        /**
         * Because it lives in the companion object, this outlives the activity. A new observer
         * would at once receive the last posted update, so a newly opened editor starts a fresh
         * one; a recreated editor keeps it.
         */
        var playlistUpdates = MutableLiveData<PlaylistInfoUpdate>()
    }
}
