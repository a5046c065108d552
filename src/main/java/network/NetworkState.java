/*
 * Fixed connectivity snapshot that NetworkMonitor builds on each network change and from the
 * active network.
 */
package network;

import connectivity.ConnectivityState;

public final class NetworkState extends ConnectivityState {
    private final boolean connected;

    public NetworkState(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
