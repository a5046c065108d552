/*
 * Dismisses the dialog on any click. onClick does the same whatever mode was given.
 */
package app.ui.dialog;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {

    public final int mode;
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog alertDialog, int mode) {
        this.mode = mode;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
