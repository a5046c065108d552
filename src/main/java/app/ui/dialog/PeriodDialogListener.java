/*
 * Turns the pressed button into a number for the NavActionCallback: mode 0 gives 8, mode 1 gives
 * 10 and any other mode gives 12. The dialog is dismissed after the callback returns.
 */
package app.ui.dialog;

import app.navigation.lambdas.NavActionCallback;

import android.app.AlertDialog;
import android.view.View;

public final class PeriodDialogListener implements View.OnClickListener {

    public final int mode;
    public final NavActionCallback callback;
    public final AlertDialog dialog;

    public PeriodDialogListener(NavActionCallback navActionCallback, AlertDialog alertDialog, int mode) {
        this.mode = mode;
        this.callback = navActionCallback;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // A mode outside 0 and 1 falls through to 12 instead of being rejected.
        switch (this.mode) {
            case 0 -> {
                this.callback.invoke(8);
                this.dialog.dismiss();
            }
            case 1 -> {
                this.callback.invoke(10);
                this.dialog.dismiss();
            }
            default -> {
                this.callback.invoke(12);
                this.dialog.dismiss();
            }
        }
    }
}
