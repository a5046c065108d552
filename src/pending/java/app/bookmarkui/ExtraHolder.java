package app.bookmarkui;

import app.ui.callbacks.UiCallback;

/**
 * Holds one UiCallback as source, fixed at construction.
 */
public final class ExtraHolder {
    public final UiCallback source;

    public ExtraHolder(UiCallback callback) {
        this.source = callback;
    }
}
