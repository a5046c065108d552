/*
 * Closes the dialog on any button press. The which argument is ignored, so one instance can serve
 * any of the dialog's buttons.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
