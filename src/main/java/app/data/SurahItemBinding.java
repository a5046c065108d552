package app.data;

import android.view.View;

/** A surah row held by PlainViewHolder; b is its root (a ConstraintLayout). */
public final class SurahItemBinding implements X0.a_2 {

    public final Object b;

    public SurahItemBinding(View b) {
        this.b = b;
    }

    @Override
    public View getRoot() {
        return (View) b;
    }
}
