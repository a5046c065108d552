/*
 * Keeps the confirm dialog's LinearLayoutCompat root with its cancel, confirm and message text
 * views. getRoot returns that root as the view to show, and kind is stored as given.
 */
package app.data;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

/** Views of the confirm dialog (ConfirmDialog), kind 3: cancel button, confirm button, message. */
public final class DialogBinding implements X0.a_2 {

    public final int kind;
    public final LinearLayoutCompat root;
    /**
     * These are typed as Object although the constructor takes TextViews, so callers cast back
     * before setting text or listeners.
     */
    public final Object cancelButton, confirmButton, messageText;

    public DialogBinding(LinearLayoutCompat root, TextView cancelButton, TextView confirmButton, TextView messageText,
            int kind) {
        this.kind = kind;
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
