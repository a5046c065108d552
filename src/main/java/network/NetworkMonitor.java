package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import connectivity.ConnectivityState;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Follows the device's default network. State starts from the active network at construction and
 * is kept current by a ConnectivityManager callback that is registered only while listeners is not
 * empty; Listen() applies a change of listeners.
 */
public final class NetworkMonitor {
    public final Set<NetworkListener> listeners = new CopyOnWriteArraySet<>();
    public volatile ConnectivityState State;
    private final ConnectivityManager manager;
    private boolean registered;
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            State = new NetworkState(true);
        }

        @Override
        public void onLost(Network network) {
            State = new NetworkState(false);
        }
    };

    public NetworkMonitor(Context context) {
        manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        refresh();
    }

    private void refresh() {
        NetworkInfo active = manager.getActiveNetworkInfo();
        State = new NetworkState(active != null && active.isConnected());
    }

    public ConnectivityState isConnected() {
        return State;
    }

    public ConnectivityState isOnline() {
        return isConnected();
    }

    public synchronized void Listen() {
        if (listeners.isEmpty()) {
            if (registered) {
                manager.unregisterNetworkCallback(callback);
                registered = false;
            }
        } else if (!registered) {
            // The callback reports only changes from here on, so the state it left stale is read again.
            refresh();
            manager.registerDefaultNetworkCallback(callback);
            registered = true;
        }
    }
}
