/*
 * Handles clicks on the plan details screen with one listener class whose action code, set in the
 * constructor, picks the behaviour. Code 0 closes the screen, 1 opens a popup with English and
 * Malay entries, 2 asks whether to cancel or stop the plan, and any other code opens an alarm time
 * picker. Each branch reads state from the PlanDetailsActivity it was built with, namely binding,
 * contentBinding and planDetails. The user's later choice goes to a PlanDetailsCallback or
 * DispatchClickListener that is built with the same activity.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.activities.PlanDetailsActivity;
import com.galnenor.memorizealquran.ui.models.MyPlanDetailsModel;

import ui.binding.MainPanelBinding;
import app.ui.dialog.DismissDialogListener;
import app.ui.dialog.PopupChoiceListener;

public final class PlanDetailsClickListener implements View.OnClickListener {
    public final PlanDetailsActivity activity;
    /**
     * Chosen once at construction; values other than 0, 1 and 2 all fall to the time-picker
     * branch.
     */
    public final int action;

    public PlanDetailsClickListener(PlanDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Closes the activity and passes fade_in and fade_out to overridePendingTransition, so
            // the screen fades instead of using the default transition.
            case 0 -> {
                int i = PlanDetailsActivity.DEFAULT_INDEX;
                x7.j_2.f(activity, "this$0");
                activity.finish();
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
            case 1 -> {
                int i2 = PlanDetailsActivity.DEFAULT_INDEX;
                x7.j_2.f(activity, "this$0");
                // The popup is offered only once contentBinding has been set; before that this
                // click does nothing.
                if (activity.contentBinding != null) {
                    MainPanelBinding binding = activity.binding;
                    // A null binding breaks a precondition: if x7.j_2.m returns, the branch ends
                    // in throw null, which raises a NullPointerException.
                    if (binding == null) {
                        x7.j_2.m("binding");
                        throw null;
                    }
                    View view4 = binding.image;
                    PlanDetailsCallback listener = new PlanDetailsCallback(activity, 1);
                    View inflate = LayoutInflater.from(view4.getContext()).inflate(R.layout.translation_popup_menu, null);
                    x7.j_2.e(inflate, "inflate(...)");
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height, so the
                    // popup sizes to its inflated layout, and it opens just below binding.image.
                    PopupWindow popupWindow = new PopupWindow(inflate, -2, -2);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.showAsDropDown(view4);
                    TextView tvEnglishTranslation = inflate.findViewById(R.id.tvEnglishTranslation);
                    TextView tvMalayTranslation = inflate.findViewById(R.id.tvMalayTranslation);
                    // Both entries share one PlanDetailsCallback; index 0 goes with the English
                    // view and 1 with the Malay view, and each PopupChoiceListener also receives
                    // popupWindow.
                    tvEnglishTranslation.setOnClickListener(new PopupChoiceListener(popupWindow, listener, 0));
                    tvMalayTranslation.setOnClickListener(new PopupChoiceListener(popupWindow, listener, 1));
                }
            }
            case 2 -> {
                int i3 = PlanDetailsActivity.DEFAULT_INDEX;
                x7.j_2.f(activity, "this$0");
                MainPanelBinding binding = activity.binding;
                if (binding == null) {
                    x7.j_2.m("binding");
                    throw null;
                }
                // The switch state picks the wording: checked shows the stop message, unchecked
                // shows the cancel message.
                boolean isChecked = ((SwitchCompat) binding.switchView).isChecked();
                PlanDetailsCallback listener2 = new PlanDetailsCallback(activity, 2);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.cancel_plan_dialog, null);
                builder.setView(dialogView);
                // The dialog is shown before its text and button listeners are set; this still
                // takes effect because dialogView is the same view instance placed in the dialog.
                AlertDialog alertDialog = builder.show();
                String message;
                if (!isChecked) {
                    message = activity.getString(R.string.cancel_plan_dialog_message);
                } else {
                    message = activity.getString(R.string.stop_plan_dialog_message);
                }
                x7.j_2.c(message);
                // Every lookup is null-guarded, so a layout without one of these ids leaves that
                // part unset instead of failing.
                TextView messageTextView = dialogView != null ? dialogView.findViewById(R.id.message) : null;
                if (messageTextView != null) {
                    messageTextView.setText(message);
                }
                TextView negativeButton = dialogView != null ? dialogView.findViewById(R.id.negativeButton) : null;
                TextView positiveButton = dialogView != null ? dialogView.findViewById(R.id.positiveButton) : null;
                if (positiveButton != null) {
                    positiveButton.setOnClickListener(new DispatchClickListener(12, listener2, alertDialog));
                }
                if (negativeButton != null) {
                    negativeButton.setOnClickListener(new DismissDialogListener(alertDialog, 12));
                }
                Window dialogWindow = alertDialog.getWindow();
                if (dialogWindow != null) {
                    // Colour 0 is fully transparent, so only the inflated layout's own background
                    // is visible, not the default dialog frame.
                    dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                }
            }
            default -> {
                int i4 = PlanDetailsActivity.DEFAULT_INDEX;
                x7.j_2.f(activity, "this$0");
                // planDetails may be null or have no alarm pair; either case falls back to hour 0
                // and minute 0.
                MyPlanDetailsModel model = activity.planDetails;
                kotlin.Pair alarmHrMin = model != null ? model.getAlarmHrMin() : null;
                boolean is24Hour = DateFormat.is24HourFormat(activity);
                // MaterialTimePicker uses 1 for the 24-hour clock and 0 for the 12-hour clock, so
                // the picker follows the device setting.
                int size = is24Hour ? 1 : 0;
                String title = activity.getString(R.string.select_time);
                // Example: an alarm pair of (7, 30) opens the picker at 07:30.
                int hour = alarmHrMin != null ? ((Number) alarmHrMin.getFirst()).intValue() : 0;
                MaterialTimePicker materialTimePicker = new MaterialTimePicker.Builder()
                        .setTimeFormat(size)
                        .setHour(hour)
                        .setMinute(alarmHrMin != null ? ((Number) alarmHrMin.getSecond()).intValue() : 0)
                        .setTitleText(title)
                        .build();
                androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                x7.j_2.c(fragmentManager);
                materialTimePicker.show(fragmentManager, "TIME_PICKER");
                DispatchClickListener listener3 = new DispatchClickListener(0, materialTimePicker, activity);
                // Only the positive button gets a listener here; dismissing the picker any other
                // way triggers nothing from this class.
                materialTimePicker.addOnPositiveButtonClickListener(listener3);
            }
        }
    }
}
