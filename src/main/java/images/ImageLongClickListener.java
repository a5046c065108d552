package images;

import android.view.View;

import app.ui.adapters.MultiTypeAdapter2;
import kotlin.jvm.functions.Function1;

/** Long click on an intro image: tells the image list's callback (adapter.extra) the image is held. */
public final class ImageLongClickListener implements View.OnLongClickListener {
    public final MultiTypeAdapter2 adapter;

    public ImageLongClickListener(MultiTypeAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        ((Function1) adapter.extra).invoke(Boolean.TRUE);
        return true;
    }
}
