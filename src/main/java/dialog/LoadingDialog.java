package dialog;

import android.content.Context;

import dialogs.ActivityDialogHost;

/** The same dialog under the name some callers use. */
public class LoadingDialog extends ActivityDialogHost {
    public LoadingDialog(Context context, int kind) {
        super(context, kind);
    }

    public LoadingDialog(Context context) {
        super(context, 0);
    }
}
