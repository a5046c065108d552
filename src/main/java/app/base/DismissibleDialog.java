package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment for the app's themed dialogs: setTheme picks the dialog theme, and the view
 * reaches subclasses through onViewCreated(View).
 */
public abstract class DismissibleDialog extends DialogFragment implements FragmentCalls {
    public void setTheme(int theme) {
        setStyle(STYLE_NORMAL, theme);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }
}
