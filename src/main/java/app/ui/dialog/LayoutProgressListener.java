/*
 * Waits for the target view's first layout so that its width is known, then places a label along
 * it and sets the label text. The width is stored in SharedData, and the label's left margin is
 * set through VariousTask to the label's share of that width. The text shows a percent in mode 0
 * and the offset through convertDigit in every other mode. Each branch removes the listener before
 * doing its work, so the work runs once.
 */
package app.ui.dialog;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.galnenor.memorizealquran.data.SharedData;
import com.galnenor.memorizealquran.utils.VariousTask;

public final class LayoutProgressListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int mode;
    public final View target;
    /**
     * The width is split into widthDivisor steps and offset selects one of them. A widthDivisor of
     * 0 makes the integer division throw ArithmeticException.
     */
    public final int widthDivisor, offset;
    public final View labelView;

    public LayoutProgressListener(View view, int widthDivisor, int offset, View labelView, int mode) {
        this.mode = mode;
        this.target = view;
        this.widthDivisor = widthDivisor;
        this.offset = offset;
        this.labelView = labelView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.mode) {
            case 0 -> {
                // Removing itself first keeps later layout passes from repeating the margin and
                // text updates.
                this.target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                SharedData.INSTANCE.setProgressBarSize(this.target.getWidth());
                // The integer division runs before the multiply, so the rounding loss grows with
                // offset. For example, a width of 1000, a divisor of 30 and an offset of 10 give
                // 33 * 10 - 75 = 255.
                int margin = ((this.target.getWidth() / this.widthDivisor) * offset) - 75;
                // Clamps early steps so they never get a negative margin. Offset 2 in the example
                // above gives 66 - 75 = -9, which becomes 0.
                if (margin < 0) {
                    margin = 0;
                }
                VariousTask.INSTANCE.setMargin(this.labelView, margin, 0, 0, 0);
                // The percent is computed in float, so a divisor of 30 and an offset of 10 give
                // 33.33 before d_2.x turns it into the int that is shown.
                int percent = d_2.x(((float) offset) * 100.0f / ((float) widthDivisor));
                // A null label skips the text, while a label that is not a TextView fails the cast
                // before the null check.
                TextView textView = (TextView)labelView;
                if (textView != null) {
                    textView.setText(percent + "%");
                }
            }
            case 1 -> {
                this.target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Mode 1 records the width as the inner bar size and subtracts 60 instead of 75.
                SharedData.INSTANCE.setInnerProgressBarSize(this.target.getWidth());
                int innerMargin = ((this.target.getWidth() / this.widthDivisor) * offset) - 60;
                if (innerMargin < 0) {
                    innerMargin = 0;
                }
                VariousTask.INSTANCE.setMargin(this.labelView, innerMargin, 0, 0, 0);
                TextView textView2 = (TextView)labelView;
                if (textView2 != null) {
                    textView2.setText(VariousTask.INSTANCE.convertDigit(String.valueOf(offset)));
                }
            }
            default -> {
                this.target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The default branch writes the same SharedData size as mode 0 but uses the 60
                // offset and the number text of mode 1.
                SharedData.INSTANCE.setProgressBarSize(this.target.getWidth());
                int defaultMargin= ((this.target.getWidth() / this.widthDivisor) * offset) - 60;
                if (defaultMargin < 0) {
                    defaultMargin = 0;
                }
                VariousTask.INSTANCE.setMargin(this.labelView, defaultMargin, 0, 0, 0);
                TextView textView3 = (TextView) labelView;
                if (textView3 != null) {
                    textView3.setText(VariousTask.INSTANCE.convertDigit(String.valueOf(offset)));
                }
            }
        }
    }
}
