package connectivity;

/**
 * Connectivity as last seen by a NetworkMonitor.
 */
public abstract class ConnectivityState {
}
