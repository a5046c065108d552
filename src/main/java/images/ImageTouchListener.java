package images;

import android.view.MotionEvent;
import android.view.View;

import app.ui.adapters.MultiTypeAdapter2;
import kotlin.jvm.functions.Function1;

/**
 * Touch listener of the intro images, one behaviour per kind: 0 tells the image list's callback
 * (adapter.extra) true when a finger goes down and false when it is lifted or the touch is
 * cancelled. The touch is not consumed.
 */
public final class ImageTouchListener implements View.OnTouchListener {
    public final MultiTypeAdapter2 adapter;
    public final int kind;

    public ImageTouchListener(MultiTypeAdapter2 adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0:
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    ((Function1) adapter.extra).invoke(Boolean.TRUE);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    ((Function1) adapter.extra).invoke(Boolean.FALSE);
                }
                return false;
            default:
                return false;
        }
    }
}
