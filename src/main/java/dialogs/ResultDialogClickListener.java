package dialogs;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A button of the quiz result dialog: closes the dialog and hands the action its code (index 0,
 * the OK button: 8, review; index 1, cancel: 10, retake; index 2, the close icon: 9, nothing
 * more), the codes NavActionCallback case 11 takes.
 */
public final class ResultDialogClickListener implements View.OnClickListener {
    private static final int[] CODES = {8, 10, 9};
    public final Function1 onAction;
    public final Dialog dialog;
    public final int index;

    public ResultDialogClickListener(Function1 onAction, Dialog dialog, int index) {
        this.onAction = onAction;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        onAction.invoke(CODES[index]);
    }
}
