/*
 * Handles choices in a PopupWindow. It closes the popup, then reports the choice to
 * PlanDetailsCallback as 1 for mode 0 and 2 for any other mode.
 */
package app.ui.dialog;

import app.ui.handlers.PlanDetailsCallback;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupChoiceListener implements View.OnClickListener {

    public final int mode;
    public final PopupWindow popup;
    public final PlanDetailsCallback callback;

    public PopupChoiceListener(PopupWindow popupWindow, PlanDetailsCallback planDetailsCallback,int mode) {
        this.mode = mode;
        this.popup = popupWindow;
        this.callback = planDetailsCallback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode){
            case 0 -> {
                PopupWindow portupWindow=this.popup;
                PlanDetailsCallback callback=this.callback;
                // The popup is dismissed before the callback, so the callback never runs while the
                // popup is still showing.
                portupWindow.dismiss();
                callback.invoke(1);
            }
            default -> {
                PopupWindow portupWindow=this.popup;
                PlanDetailsCallback callback=this.callback;
                portupWindow.dismiss();
                callback.invoke(2);
            }
        }
    }
}
