/*
 * A clickable text span that runs a Function0 when tapped. It keeps ClickableSpan's link styling
 * but draws the link without an underline.
 */
package app.ui.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class NoUnderlineClickableSpan extends ClickableSpan {
    public final Function0 action;

    public NoUnderlineClickableSpan(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Cancels pending input events on the view so that no queued click or long press fires
        // along with the action.
        view.cancelPendingInputEvents();
        this.action.invoke();
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        // This runs after super, which sets the link colour and underline, so it overrides only
        // the underline.
        textPaint.setUnderlineText(false);
    }
}
