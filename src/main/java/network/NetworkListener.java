package network;

/**
 * A screen that wants connectivity followed while it is visible: while any listener is registered
 * with a NetworkMonitor, the monitor keeps its State current.
 */
public interface NetworkListener {
}
