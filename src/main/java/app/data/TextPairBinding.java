package app.data;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

/** Views of a memorize-tip row (TipsAdapter), kind 9: the tip's content and title. */
public final class TextPairBinding implements X0.a_2 {

    public final int kind;
    public final LinearLayoutCompat root;
    public final Object contentText, titleText;

    public TextPairBinding(LinearLayoutCompat root, View contentText, View titleText, int kind) {
        this.kind = kind;
        this.root = root;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
