/*
 * Serves the confirm and cancel buttons of a dialog. Mode 0 passes true to the NavActionCallback,
 * and every other mode passes false. The dialog is dismissed after the callback returns.
 */
package app.ui.dialog;

import app.navigation.lambdas.NavActionCallback;

import android.app.AlertDialog;
import android.view.View;

public final class ConfirmDialogListener implements View.OnClickListener {

    public final int mode;
    public final NavActionCallback callback;
    public final AlertDialog dialog;

    public ConfirmDialogListener(NavActionCallback navActionCallback, AlertDialog alertDialog, int mode) {
        this.mode = mode;
        this.callback = navActionCallback;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        NavActionCallback callback=this.callback;
        AlertDialog dialog=this.dialog;
        // Any mode value other than 0, including values no button uses, counts as a refusal.
        switch (mode){
            case 0 -> {
                callback.invoke(Boolean.TRUE);
               dialog.dismiss();
            }
           default -> {
                callback.invoke(Boolean.FALSE);
                dialog.dismiss();
            }
        }
    }
}
