/*
 * Serves the buttons of a dialog that report a yes/no answer. Mode 0 sends true to the
 * MainStateHandler, and any other mode sends false. In both cases the dialog is dismissed after
 * the handler returns.
 */
package app.ui.dialog;

import android.app.AlertDialog;
import android.view.View;

import app.ui.handlers.MainStateHandler;

public final class BooleanDialogListener implements View.OnClickListener {

    public final int mode;
    public final MainStateHandler callback;
    public final AlertDialog dialog;

    public BooleanDialogListener(MainStateHandler mainStateHandler, AlertDialog alertDialog, int mode) {
        this.mode = mode;
        this.callback = mainStateHandler;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        AlertDialog dialog = this.dialog;
        MainStateHandler handler = this.callback;
        // The order of the labels does not matter, and the return in default ends the method, so
        // it cannot fall through into case 0.
        switch (mode) {
            default:
                handler.invoke(Boolean.FALSE);
                dialog.dismiss();
                return;
            case 0:
                handler.invoke(Boolean.TRUE);
                dialog.dismiss();
        }
    }
}
