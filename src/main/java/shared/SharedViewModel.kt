package shared

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import connectivity.ConnectivityState
import network.NetworkMonitor

/** The auth screens' activity-wide view model: the connectivity seen before a request is sent. */
class SharedViewModel(application: Application) : AndroidViewModel(application) {
    private val monitor = NetworkMonitor(application)

    fun currentState(): ConnectivityState? = monitor.isConnected()
}
