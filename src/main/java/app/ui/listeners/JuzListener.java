package app.ui.listeners;

/** Type of JuzAdapter's fourth constructor argument; the adapter calls nothing on it. */
public interface JuzListener {
}
