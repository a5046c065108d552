/*
 * This click handler for the quiz screen picks its branch by the constructor's action code. Action
 * 0 builds a custom confirmation dialog showing the quiz_exit_warrning_msg string, action 1
 * advances to the next question, and action 2 finishes with a fade. Any other value plays the
 * current question's audio. In the dialog, the positive button gets a DispatchClickListener of
 * mode 11, wrapping a UiCallback of mode 6 on the activity and the dialog itself. The negative
 * button gets a DismissDialogListener for the same dialog.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.activities.StartQuizActivity;
import com.galnenor.memorizealquran.ui.models.QuizMainModel;

import app.ui.callbacks.UiCallback;
import kotlin.jvm.internal.Intrinsics;
import dialogs.ActivityDialogHost;
import app.ui.dialog.DismissDialogListener;
import ui.binding.MainPanelBinding;

public final class StartQuizClickListener implements View.OnClickListener {
    /**
     * Action code: 0, 1 and 2 have their own branches, and every other value plays audio.
     */
    public final int action;
    public final StartQuizActivity activity;

    public StartQuizClickListener(StartQuizActivity startQuizActivity, int i) {
        this.action = i;
        this.activity = startQuizActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextView textView;
        TextView textView2;
        StartQuizActivity startQuizActivity = this.activity;
        // 0: confirm leaving the quiz, 1: next question, 2: close, otherwise: play the question audio
        switch (this.action) {
            case 0:
                int i = StartQuizActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(startQuizActivity, "this$0");
                ActivityDialogHost dialogHost = startQuizActivity.contentBinding;
                // If contentBinding is null, the click does nothing.
                if (dialogHost != null) {
                    UiCallback uiCallback = new UiCallback(startQuizActivity, 6);
                    // The dialog is built from the helper's context, not from the activity passed
                    // to this listener.
                    Context context = (Context) dialogHost.context;
                    String string = context.getString(R.string.quiz_exit_warrning_msg);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
                    View viewInflate = layoutInflaterFrom.inflate(R.layout.new_custom_alert_with_single_btn, null);
                    builder.setView(viewInflate);
                    // The dialog is shown before its title and buttons are filled in. This still
                    // works because they are set on the same inflated view the dialog already
                    // displays.
                    AlertDialog alertDialogShow = builder.show();
                    if (viewInflate != null) {
                        textView = (TextView) viewInflate.findViewById(R.id.popup_title);
                    } else {
                        textView = null;
                    }
                    // Each lookup is null-checked on its own, so a layout missing one of these ids
                    // just leaves that element unset.
                    if (textView != null) {
                        textView.setText(string);
                    }
                    TextView textView3 = viewInflate != null ? (TextView) viewInflate.findViewById(R.id.neg_btn) : null;
                    if (viewInflate != null) {
                        textView2 = (TextView) viewInflate.findViewById(R.id.pos_btn);
                    } else {
                        textView2 = null;
                    }
                    if (textView2 != null) {
                        // The listener is built with the dialog returned by show, so its action
                        // can refer to that same dialog.
                        textView2.setOnClickListener(new DispatchClickListener(11, uiCallback, alertDialogShow));
                    }
                    if (textView3 != null) {
                        textView3.setOnClickListener(new DismissDialogListener(alertDialogShow, 4));
                    }
                    Window window = alertDialogShow.getWindow();
                    if (window != null) {
                        // A ColorDrawable of 0 is fully transparent, so the window's default
                        // background does not frame the custom layout.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    break;
                }
                break;
            case 1:
                int i2 = StartQuizActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(startQuizActivity, "this$0");
                startQuizActivity.goToNextQuestion();
                break;
            case 2:
                int i3 = StartQuizActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(startQuizActivity, "this$0");
                startQuizActivity.finish();
                startQuizActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            default:
                int i4 = StartQuizActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(startQuizActivity, "this$0");
                // currentQuizIndex must be a valid index into quizModels, or get throws.
                String quizAudioUrl = ((QuizMainModel) startQuizActivity.quizModels.get(startQuizActivity.currentQuizIndex)).getQuizAudioUrl();
                MainPanelBinding mainPanelBinding = startQuizActivity.binding;
                if (mainPanelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // An uninitialized binding throws before playback. Its image view is passed to
                // playAudio together with the URL.
                AppCompatImageView appCompatImageView = (AppCompatImageView) mainPanelBinding.image;
                startQuizActivity.playAudio(quizAudioUrl, appCompatImageView);
                break;
        }
    }
}
