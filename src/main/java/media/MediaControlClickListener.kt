/*
 * Handles clicks on the media player's controls; each listener instance keeps a fixed action code
 * that chooses what a click does. Every branch works through the given ExoMediaFragment, using its
 * views, its player, the static events on ExoMediaFragment and the saved preferences. Only the
 * seek-row branch goes to the network. It loads the reciter list once, caches it in
 * BaseActivity.pendingCallbacks so later clicks reuse it, and passes it to a MediaStateObserver,
 * which picks a reciter and prepares the player.
 */
package media

import android.view.View
import android.view.animation.AnimationUtils
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.activities.BaseActivity
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment
import com.galnenor.memorizealquran.ui.service.MediaService
import com.galnenor.memorizealquran.utils.VariousTask
import app.graphql.GetRecitersQuery
import app.graphql.RecitersData
import com.google.android.exoplayer2.DefaultControlDispatcher
import shared.SharedViewModel
import kotlinx.coroutines.launch
import app.network.GraphQlRepository

class MediaControlClickListener(
    val fragment: ExoMediaFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val f = fragment
        when (action) {
            0 -> { // minimizeMedia
                // The cover is made visible before its scale-up animation starts. The minimized
                // flag is saved to preferences so the state persists.
                f.binding.cover.visibility = View.VISIBLE
                f.binding.cover.startAnimation(
                    AnimationUtils.loadAnimation(
                        f.requireContext(), R.anim.scale_up
                    )
                )
                f.binding.list.visibility = View.GONE
                f.updatePlayPauseIcon(f.player?.isPlaying!!)
                f.binding.seekRow.visibility = View.GONE
                PreferenceManager.setMediaMinimized(true)
            }

            1 -> { // exitMedia
                // Exit raises bufferingEvent before it stops the player, while stopMedia stops the
                // player first. Both tear down the service and its notification only when
                // MediaService is found running.
                ExoMediaFragment.bufferingEvent.value = true
                f.player?.stop()
                if (VariousTask.isServiceRunning(MediaService::class.java, f.requireContext())) VariousTask.stopServiceAndNotification(
                    f.requireContext()
                )
            }

            2 -> { // showSeekRow
                // Before the fragment is initialized, a click only shows a toast and the seek row
                // is not toggled.
                if (!f.wasInitialized) {
                    f.activity?.let {
                        VariousTask.showToast(
                            it,
                            f.getString(R.string.wait_till_initialization)
                        )
                    }
                } else {
                    f.binding.seekRow.visibility =
                        if (f.binding.seekRow.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    if (f.binding.seekRow.visibility == View.VISIBLE) {
                        // Showing the row sets repeatCountEvent to 1 and hiding it sets 0, so the
                        // event follows the row's visibility.
                        ExoMediaFragment.repeatCountEvent.value = 1
                        // A reciter list cached by an earlier fetch is used directly, with no
                        // network call.
                        val cached = BaseActivity.pendingCallbacks
                        if (cached != null) {
                            f.binding.progress.visibility = View.GONE
                            f.setupReciterAdapter(cached)
                        } else {
                            // This observer has event type 0. When it receives the list, it picks
                            // the saved or first reciter, marks the fragment initialized and
                            // prepares the player.
                            val callback = MediaStateObserver(fragment, 0)
                            // The fetch runs only when handleResult returns true for the shared
                            // view model's current state. Otherwise nothing is loaded and the
                            // progress view is left as it is.
                            if (f.handleResult((f.lazyValue.value as SharedViewModel).currentState(), true)) {
                                f.ioScope.launch {
                                    val reciters = (GraphQlRepository
                                        .runQuery(null, GetRecitersQuery())
                                        ?.data as RecitersData?)?.reciters
                                    // A null result leaves the cache empty and the progress view
                                    // showing, so a later click tries the fetch again.
                                    if (reciters != null) {
                                        BaseActivity.pendingCallbacks = reciters
                                        callback(reciters)
                                        // The view changes are posted to the UI thread because
                                        // this block runs inside the ioScope coroutine.
                                        f.activity?.runOnUiThread {
                                            f.binding.progress.visibility = View.GONE
                                            f.setupReciterAdapter(reciters)
                                        }
                                    }
                                }
                            }
                        }
                    } else ExoMediaFragment.repeatCountEvent.value = 0
                }
            }

            3 -> { // revertMediaMinimization
                // This reverses minimize: the cover scales down and is hidden, the list returns
                // with its own animation, and the saved flag is cleared.
                f.binding.cover.startAnimation(
                    AnimationUtils.loadAnimation(
                        f.requireContext(), R.anim.scale_down
                    )
                )
                f.binding.cover.visibility = View.GONE
                f.binding.list.visibility = View.VISIBLE
                f.binding.list.startAnimation(
                    AnimationUtils.loadAnimation(
                        f.requireContext(), R.anim.scale_up_mini
                    )
                )
                PreferenceManager.setMediaMinimized(false)
            }

            4 -> { // playPauseAudio
                f.player?.let { if (it.isPlaying) it.pause() else it.play() }
                f.updatePlayPauseIcon(f.player?.isPlaying!!)
            }

            5 -> { // modifyMediaSpeed
                // cycles through the speed steps 0..4
                val currentIcon = PreferenceManager.getPlaybackSpeed()
                // For example, step 2 becomes 3 and step 4 wraps to 0. The saved step sets both
                // the button's icon and the player's speed.
                val nextIcon = if (currentIcon < 4) currentIcon + 1 else 0
                PreferenceManager.setPlaybackSpeed(nextIcon)
                view.setBackgroundResource(VariousTask.getMediaSpeedIcon(nextIcon))
                f.player?.setPlaybackSpeed(VariousTask.getMediaSpeed(nextIcon))
            }

            6 -> { // stopMedia
                f.player?.stop()
                ExoMediaFragment.bufferingEvent.value = true
                if (VariousTask.isServiceRunning(MediaService::class.java, f.requireContext())) VariousTask.stopServiceAndNotification(
                    f.requireContext()
                )
            }

            else -> { // seekBackwards
                // Any action code outside 0 to 6 ends up here and rewinds by the dispatcher's
                // default rewind increment.
                f.player?.let { DefaultControlDispatcher().dispatchRewind(it) }
            }
        }
    }
}
