package k9;

import android.app.Activity;
import android.view.View;

/** The back arrow of the older screens: closes the activity. */
public final class BackClickListener implements View.OnClickListener {
    private final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
