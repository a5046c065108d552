/*
 * Click listener that passes true to a Function1 callback and then dismisses the dialog. Every
 * mode value takes this same path.
 */
package app.ui.dialog;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogInvokeListener implements View.OnClickListener {

    public final int mode;
    public final Lambda callback;
    public final AlertDialog dialog;

    public DialogInvokeListener(Function1 callback, AlertDialog alertDialog, int mode) {
        this.mode = mode;
        // The callback must be a Lambda subclass, or this cast throws ClassCastException when the
        // listener is built.
        this.callback = (Lambda) callback;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Each branch runs the callback before dismissing, so the callback runs while the dialog
        // is still showing.
        switch (this.mode) {
            case 0 -> {
                ((Function1) this.callback).invoke(true);
                this.dialog.dismiss();
            }
            case 1 -> {
                ((Function1) this.callback).invoke(true);
                this.dialog.dismiss();
            }
            default -> {
                ((Function1) this.callback).invoke(true);
                this.dialog.dismiss();
            }
        }
    }
}
