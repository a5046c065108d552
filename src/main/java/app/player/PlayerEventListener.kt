/*
 * Turns player callbacks into named string events and passes them to one (String, Int) callback,
 * which is either wrapped from a MediaEventHandler or given directly. Play-state changes,
 * automatic position changes, state codes and errors each map to an event name, and the Int
 * carries an index or 0. The playingDone flag makes the end state report once until the ready
 * state clears it. ErrorHolder.lastErrorCode is shared across instances and limits the toast and
 * delayed retry to an error code that differs from the last one seen.
 */
package app.player

import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.util.Log
import app.errors.ErrorHolder
import app.ui.handlers.MediaEventHandler
import com.galnenor.memorizealquran.utils.VariousTask
import M2.D0_2
import M2.E0_2
import M2.n_2

class PlayerEventListener : D0_2 {

    // 1 when built with a MediaEventHandler, 0 when built with a plain callback
    val mode: Int
    val context: Context
    val listener : (String, Int) -> Unit
    /**
     * Set when "onPlayingDone" fires and cleared on state 3, so repeated state-4 callbacks do not
     * repeat the event.
     */
    var playingDone = false
    constructor(c: Context, d: MediaEventHandler) {
        mode = 1
        context = c
        // The handler is wrapped so both constructors give the same callback shape, and the other
        // methods only ever call listener.
        listener = { event, value -> d(event, value) }
    }
    constructor(mContext: ContextWrapper, p: (String, Int) -> Unit) {
        mode = 0
        context = mContext
        listener = p
    }

    override fun J(isPlaying: Boolean) {
        when (mode) {
            1 ->
                this.listener(
                    if (isPlaying) "onPlaying" else "onStopPlaying", 0
                )
            else ->
                this.listener(
                    if (isPlaying) "onPlaying" else "onStopPlaying", 0
                )
        }
    }

    override fun d(reason: Int, oldPosition: E0_2, newPosition: E0_2) {
        when (mode) {
            1 -> {
                // Only reasons 0 and 2 count as automatic. For example, reason 1 sends no event,
                // so position changes for other reasons never reach the callback.
                val auto = (reason == 0 || reason == 2)
                if(auto) {
                    // The b field of the new position is sent as the index of "onAyahChanged", and
                    // the old one is only logged.
                    val newIndex = newPosition.b
                    val oldIndex = oldPosition.b
                    Log.d("ExoEvent-ccc", "onPositionDiscontinuity auto $oldIndex $newIndex $reason")
                    this.listener("onAyahChanged", newIndex)
                }
            }
            else ->{
                val auto = (reason == 0 || reason == 2)
                if(auto) {
                    val newIndex = newPosition.b
                    val oldIndex = oldPosition.b
                    Log.d("ExoEvent-ccc", "onPositionDiscontinuity auto $oldIndex $newIndex $reason")
                    this.listener("onAyahChanged", newIndex)
                }
            }
        }
    }

    override fun q(playbackState: Int, playWhenReady: Boolean) {
        when (mode) {
            1 -> {
                when (playbackState) {
                    2 -> Log.d("ExoEvent", "onPlayerStateChanged $playbackState STATE_BUFFERING $playWhenReady")
                    4 -> {
                        Log.d("ExoEvent", "ON_PLAYING_DONE $playbackState STATE_ENDED $playWhenReady")
                        // A second state-4 callback without a state 3 in between is ignored here.
                        if (!playingDone){
                            playingDone = true
                            this.listener("onPlayingDone", 0)
                        }
                    }
                    3 -> {
                        Log.d("ExoEvent", "onPlayerStateChanged $playbackState STATE_READY $playWhenReady")
                        playingDone = false
                    }
                }

                // Every state except 2 sends "onBufferDone", including 4 and 3. On 4, it comes
                // after any "onPlayingDone".
                if (playbackState != 2)
                    this.listener("onBufferDone", 0)
            }

            else ->{
                when (playbackState) {
                    2 -> Log.d("ExoEvent", "onPlayerStateChanged $playbackState STATE_BUFFERING $playWhenReady")
                    4 -> {
                        Log.d("ExoEvent", "ON_PLAYING_DONE $playbackState STATE_ENDED $playWhenReady")
                        if (!playingDone){
                            playingDone = true
                            this.listener("onPlayingDone", 0)
                        }
                    }
                    3 -> {
                        Log.d("ExoEvent", "onPlayerStateChanged $playbackState STATE_READY $playWhenReady")
                        playingDone = false
                    }
                }

                if (playbackState != 2)
                    this.listener("onBufferDone", 0)
            }
        }
    }

    override fun t(error: n_2) {
        when (mode) {
            1 -> {
                Log.d("ExoEventError", "onPlayerError " + error.a + "  " + ErrorHolder.lastErrorCode + "  " + error)
                // If the same code arrives twice in a row, the second call skips the toast and
                // retry but still sends "onPlayingError".
                if (error.a != ErrorHolder.lastErrorCode) {
                    try {
                        VariousTask.showToast(context, "Audio_" + error.message)
                        // Retries 1000 ms later, and passes this listener's mode to the runnable.
                        // Any exception from the toast or posting is swallowed, so the event below
                        // is still sent.
                        Handler().postDelayed(ErrorRetryRunnable(error, 1), 1000)
                    } catch (e: java.lang.Exception) { }
                }
                // The code is recorded whether or not it matched, so the next error is compared
                // against this one.
                ErrorHolder.lastErrorCode = error.a
                this.listener("onPlayingError", 0)
                Log.d("ExoEvent", "onPlayerError $error")
            }
            else -> {
                Log.d("ExoEventError", "onPlayerError " + error.a + "  " + ErrorHolder.lastErrorCode + "  " + error)
                if (error.a != ErrorHolder.lastErrorCode) {
                    try {
                        // This branch only runs for the ContextWrapper constructor, so the cast
                        // matches the type stored there.
                        VariousTask.showToast(context as ContextWrapper, "Audio_" + error.message)
                        Handler().postDelayed(ErrorRetryRunnable(error, 0), 1000)
                    } catch (e: java.lang.Exception) { }
                }
                ErrorHolder.lastErrorCode = error.a
                this.listener("onPlayingError", 0)
                Log.d("ExoEvent", "onPlayerError $error")
            }
        }
    }
}
