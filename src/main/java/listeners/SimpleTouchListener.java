package listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/** Takes every touch on the view it is set on, so what lies under it can't be touched (review screens). */
public class SimpleTouchListener implements View.OnTouchListener {
    protected final Context context;

    public SimpleTouchListener(Context context) {
        this.context = context;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
