package app.player

import M2.n_2
import android.util.Log
import dc.AppState

/**
 * Posted by PlayerEventListener one second after a player error: prepares the shared player again,
 * which after an error has fallen back to idle, so it resumes if it was meant to play. mode is the
 * listener's mode and only goes to the log.
 */
class ErrorRetryRunnable(val error: n_2, val mode: Int) : Runnable {
    override fun run() {
        Log.d("ExoEvent", "retry after error ${error.a} mode $mode")
        AppState.player?.prepare()
    }
}
