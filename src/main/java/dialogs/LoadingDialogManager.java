package dialogs;

import android.content.Context;

/** The same dialog under the name QuizReviewActivityV2 uses. */
public class LoadingDialogManager extends ActivityDialogHost {
    public LoadingDialogManager(Context context, int kind) {
        super(context, kind);
    }
}
