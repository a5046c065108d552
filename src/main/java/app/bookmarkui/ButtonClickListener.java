/*
 * Handles clicks on the two buttons of a ConfirmDialog. Action 0 passes Boolean.TRUE to the
 * dialog's onConfirmed handler and any other action passes Boolean.FALSE. In both cases the
 * dialog's d0() is called afterwards. ConfirmDialog wires action 0 to its confirm button and
 * action 1 to its cancel button.
 */
package app.bookmarkui;

import android.view.View;

import app.ui.handlers.MainStateHandler;

import x7.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the answer: 0 sends Boolean.TRUE, and every other value, such as the 1 ConfirmDialog
     * uses, sends Boolean.FALSE.
     */
    public final int action;
    public final ConfirmDialog dialog;

    public ButtonClickListener(ConfirmDialog confirmDialog, int i) {
        this.action = i;
        this.dialog = confirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ConfirmDialog confirmDialog = this.dialog;
                Intrinsics.f(confirmDialog, "this$0");
                MainStateHandler mainStateHandler = confirmDialog.onConfirmed;
                // onConfirmed has to be set before the user can click; if it is null, neither the
                // handler nor d0() runs and the Intrinsics.m branch is taken instead.
                if (mainStateHandler != null) {
                    mainStateHandler.invoke(Boolean.TRUE);
                    confirmDialog.d0();
                    return;
                } else {
                    Intrinsics.m("isConfirmed");
                    throw null;
                }
            default:
                ConfirmDialog confirmDialog2 = this.dialog;
                Intrinsics.f(confirmDialog2, "this$0");
                MainStateHandler mainStateHandler2 = confirmDialog2.onConfirmed;
                if (mainStateHandler2 != null) {
                    mainStateHandler2.invoke(Boolean.FALSE);
                    confirmDialog2.d0();
                    return;
                } else {
                    Intrinsics.m("isConfirmed");
                    throw null;
                }
        }
    }
}
