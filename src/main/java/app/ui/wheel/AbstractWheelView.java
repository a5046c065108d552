/*
 * Draws a vertical wheel picker: WheelItem names laid on a virtual drum, with the row at the
 * center drawn in a selected paint inside a center band and the other rows fading out above and
 * below. Position lives in the shared WheelScroller as a pixel scrollOffset. onTouchEvent turns
 * drags into moveBy calls and releases into a fling or snap, computeScroll advances that animation
 * frame by frame, and onDraw maps the offset to rows. onMeasure must run before onDraw because it
 * builds the three clip rects, and the concrete class must be Wheel3DView.
 */
package app.ui.wheel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.galnenor.memorizealquran.ui.othres.wheel_view.WheelViewStyleable;
import com.galnenor.memorizealquran.ui.othres.wheel_view.Wheel3DView;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.util.ArrayList;

public abstract class AbstractWheelView extends View {
    public Rect clipRectBottom;
    public Rect clipRectCenter;
    public Rect clipRectTop;
    public final Paint dividerPaint;
    public final ArrayList<WheelItem> items = new ArrayList<>();
    public final int itemHeight;
    public final int itemWidth;
    public final TextPaint selectedTextPaint;
    public final TextPaint textPaint;
    public final int visibleItems;
    public final Paint backgroundPaint;
    public boolean cyclic;
    public final WheelScroller scroller;

    public AbstractWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, WheelViewStyleable.ATTRS);
        boolean cyclic = typedArray.getBoolean(1, false);
        int visibleItems = typedArray.getInt(5, 9);
        int defaultItemWidth = getResources()
                .getDimensionPixelOffset(2131166122);
        int itemWidth = typedArray.getDimensionPixelOffset(7, defaultItemWidth);
        int defaultItemHeight = getResources()
                .getDimensionPixelOffset(2131166121);
        int itemHeight = typedArray.getDimensionPixelOffset(6, defaultItemHeight);
        int defaultTextSize = getResources()
                .getDimensionPixelSize(2131166123);
        int textSize = typedArray.getDimensionPixelSize(10, defaultTextSize);
        int defaultTextColor = getResources().getColor(2131100574);
        int textColor = typedArray.getColor(9, defaultTextColor);
        int defaultSelectedTextColor = getResources().getColor(2131100573);
        int selectedTextColor = typedArray.getColor(8, defaultSelectedTextColor);
        int defaultDividerColor = getResources().getColor(2131100571);
        int dividerColor = typedArray.getColor(2, defaultDividerColor);
        int defaultBackgroundColor = getResources().getColor(2131100572);
        int backgroundColor = typedArray.getColor(4, defaultBackgroundColor);
        typedArray.getInt(0, 0);
        // The wheel starts with two items, "1" and "2", until setEntries replaces them.
        ArrayList<WheelItem> entries = new ArrayList<>();
        entries.add(new WheelItem("1", 1));
        entries.add(new WheelItem("2", 2));
        // All attribute values are read above this recycle; the TypedArray must not be touched
        // afterwards.
        typedArray.recycle();
        this.cyclic = cyclic;
        this.visibleItems = visibleItems;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        TextPaint tp = new TextPaint();
        tp.setAntiAlias(true);
        tp.setTextAlign(Paint.Align.CENTER);
        tp.setTextSize(textSize);
        tp.setColor(textColor);
        this.textPaint = tp;
        Paint p = new Paint();
        p.setAntiAlias(true);
        float defaultDividerWidth = getResources().getDimensionPixelOffset(
                2131166120);
        p.setStrokeWidth(defaultDividerWidth);
        p.setColor(dividerColor);
        TextPaint selectedTp = new TextPaint();
        selectedTp.setAntiAlias(true);
        selectedTp.setTextAlign(Paint.Align.CENTER);
        selectedTp.setTextSize(textSize);
        selectedTp.setColor(selectedTextColor);
        this.selectedTextPaint = selectedTp;
        Paint divider = new Paint();
        divider.setAntiAlias(true);
        float dividerWidth = getResources().getDimensionPixelOffset(
                2131166120);
        divider.setStrokeWidth(dividerWidth);
        divider.setColor(dividerColor);
        this.dividerPaint = divider;
        Paint bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(backgroundColor);
        this.backgroundPaint = bgPaint;
        if (!entries.isEmpty()) {
            items.addAll(entries);
        }
        // Created last and with this cast, so construction throws ClassCastException unless the
        // runtime object is a Wheel3DView.
        this.scroller = new WheelScroller(context, (Wheel3DView) this);
    }

    public final String getItemText(int index) {
        // Out of range, including -1 from an empty wheel, yields null, which getCurrentItem passes
        // on.
        if (index >= 0 && index < items.size()) {
            return items.get(index).name;
        }
        return null;
    }

    @Override
    public final void computeScroll() {
        // Drives a fling or snap: each frame moves the offset by the gap between the Scroller's
        // current Y and scrollOffset, and when the animation ends it snaps to the nearest item;
        // once on a boundary, with itemHeight of 2 or more, that snap starts nothing and the loop
        // stops.
        WheelScroller scroller = this.scroller;
        if (scroller.snapping) {
            scroller.snapping = scroller.computeScrollOffset();
            scroller.moveBy(scroller.getCurrY() - scroller.scrollOffset);
            if (scroller.snapping) {
                scroller.wheelView.postInvalidate();
            } else {
                scroller.snapToNearestItem();
            }
        }
    }

    public int getCurrentIndex() {
        return scroller.getCurrentIndex();
    }

    public CharSequence getCurrentItem() {
        return getItemText(getCurrentIndex());
    }

    public int getItemSize() {
        return items.size();
    }

    public OnWheelChangedListener getOnWheelChangedListener() {
        return scroller.listener;
    }

    public int getPrefHeight() {
        // Example: padding 0, itemHeight 40 and visibleItems 9 give 360 px.
        return getPaddingTop() + getPaddingBottom() + (itemHeight * visibleItems);
    }

    public int getPrefWidth() {
        return getPaddingLeft() + getPaddingRight() + itemWidth;
    }

    public int getSelectedTextColor() {
        return selectedTextPaint.getColor();
    }

    public int getTextColor() {
        return textPaint.getColor();
    }

    public float getTextSize() {
        return textPaint.getTextSize();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Needs onMeasure to have built clipRectCenter, clipRectTop and clipRectBottom first.
        canvas.drawRect(clipRectCenter, backgroundPaint);
        // textPaint's alpha is changed per row below and restored from this value at the end, so
        // the fade does not leak into the next frame or into getTextColor.
        int baseAlpha = textPaint.getAlpha();
        int itemHeightVal = scroller.wheelView.itemHeight;
        // Division truncates toward zero, so offset keeps scrollOffset's sign. Example:
        // scrollOffset 130 and itemHeight 40 give index 3 and offset 10.
        int index = itemHeightVal == 0 ? 0 : scroller.scrollOffset / itemHeightVal;
        int offset = itemHeightVal == 0 ? 0 : scroller.scrollOffset % itemHeightVal;
        // With 9 visible items the half-span is 5, so index 3 draws rows -2 to 7; a positive
        // offset adds row 8 below, and a negative one adds a row above.
        int start = index - ((visibleItems + 1) / 2);
        int end = index + ((visibleItems + 1) / 2);
        if (offset < 0) {
            start--;
        } else if (offset > 0) {
            end++;
        }
        for (int i = start; i < end; i++) {
            Wheel3DView view = (Wheel3DView) this;
            int size = items.size();
            String text = null;
            if (size != 0) {
                if (cyclic) {
                    // Java's % keeps the sign, so i = -1 with 5 items gives -1, which is wrapped
                    // to 4; in a non-cyclic wheel, rows outside the list get no text and are
                    // skipped.
                    int wrapped = i % size;
                    if (wrapped < 0) {
                        wrapped += size;
                    }
                    text = items.get(wrapped).name;
                } else if (i >= 0 && i < size) {
                    text = items.get(i).name;
                }
            }
            if (text != null) {
                float measureText = textPaint.measureText(text);
                VariousTask task = VariousTask.INSTANCE;
                // Both widths go through VariousTask.pixelToDp before they are compared; texts
                // shorter than 11 characters are drawn whole even when too wide, and longer ones
                // keep 11 characters plus "..".
                int textWidthDp = task.pixelToDp(getContext(), (int) measureText);
                int viewWidthDp = task.pixelToDp(getContext(), getMeasuredWidth());
                Log.d("textLengthInPixels", text + "   mItemWidth- " + itemWidth
                        + "  pxtoDp- " + textWidthDp + "  getMeasuredWidth- " + viewWidthDp);
                // Shorten long entries that do not fit into the wheel's width
                if (textWidthDp > viewWidthDp - 1 && text.length() >= 11) {
                    text = text.substring(0, 11) + "..";
                }
                // Radius of the virtual drum the items are drawn on
                int itemHeightVal2 = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
                int scrollItemHeight = scroller.wheelView.itemHeight;
                // idx is the row relative to the current index, and textTop is its distance in px
                // along the drum from the center band. Example: i 4, index 3, offset 10 and
                // itemHeight 40 give textTop 30.
                int idx = i - (scrollItemHeight == 0 ? 0 : scroller.scrollOffset / scrollItemHeight);
                int textTop = (idx * itemHeight) - offset;
                // Rows more than a quarter turn away, an arc length of π·r/2, are not drawn; with
                // r 180 that is about 283 px. This also keeps the cosine below, and so the alpha,
                // from going negative.
                if (Math.abs(textTop) > Math.PI * itemHeightVal2 / 2) {
                    continue;
                }
                int cx = clipRectCenter.centerX();
                int cy = clipRectCenter.centerY();
                // Arc angle in radians of this item on the drum
                double angle = textTop / (double) itemHeightVal2;
                // Example with textTop 30 and r 180: angle ≈ 0.167 rad, rotation ≈ -9.5°, rx ≈
                // 29.9, ry ≈ 2.5 and alpha ≈ 251, so rows fade as they turn away.
                float rotation = (float) Math.toDegrees(-angle);
                float rx = (float) (Math.sin(angle) * itemHeightVal2);
                float ry = (float) ((1 - Math.cos(angle)) * itemHeightVal2);
                // The selected copy is shifted right by 5% of the text size, for example 2 px for
                // 40 px text.
                float shadow = getTextSize() * 0.05f;
                int alpha = (int) (Math.cos(angle) * 255.0);
                TextPaint sTp = selectedTextPaint;
                // Five cases by textTop: strictly between 0 and itemHeight the row crosses the
                // lower divider; at or past itemHeight it lies wholly below; at or past
                // -itemHeight wholly above; exactly 0 wholly in the band; otherwise it crosses the
                // upper divider. Each part is clipped to its rect, so one row can show both
                // paints.
                if (textTop <= 0 || textTop >= itemHeight) {
                    if (textTop >= itemHeight) {
                        textPaint.setAlpha(alpha);
                        canvas.save();
                        canvas.clipRect(clipRectBottom);
                        view.drawItem(canvas, text, cx, cy, rx, ry, rotation, textPaint);
                        canvas.restore();
                        continue;
                    }
                    if (textTop >= 0 || textTop <= -itemHeight) {
                        if (textTop <= -itemHeight) {
                            textPaint.setAlpha(alpha);
                            canvas.save();
                            canvas.clipRect(clipRectTop);
                            view.drawItem(canvas, text, cx, cy, rx, ry, rotation, textPaint);
                            canvas.restore();
                            continue;
                        }
                        // Only textTop exactly 0 reaches here, so a resting row is drawn in the
                        // selected paint alone.
                        canvas.save();
                        canvas.translate(shadow, 0.0f);
                        canvas.clipRect(clipRectCenter);
                        view.drawItem(canvas, text, cx, cy, rx, ry, rotation, sTp);
                        canvas.restore();
                        continue;
                    }
                    // Item crosses the upper divider: selected part inside, normal part above
                    canvas.save();
                    canvas.translate(shadow, 0.0f);
                    canvas.clipRect(clipRectCenter);
                    view.drawItem(canvas, text, cx, cy, rx, ry, rotation, sTp);
                    canvas.restore();
                    textPaint.setAlpha(alpha);
                    canvas.save();
                    canvas.clipRect(clipRectTop);
                    view.drawItem(canvas, text, cx, cy, rx, ry, rotation, textPaint);
                    canvas.restore();
                    continue;
                }
                // Item crosses the lower divider: selected part inside, normal part below
                canvas.save();
                canvas.translate(shadow, 0.0f);
                canvas.clipRect(clipRectCenter);
                view.drawItem(canvas, text, cx, cy, rx, ry, rotation, sTp);
                canvas.restore();
                textPaint.setAlpha(alpha);
                canvas.save();
                canvas.clipRect(clipRectBottom);
                view.drawItem(canvas, text, cx, cy, rx, ry, rotation, textPaint);
                canvas.restore();
            }
        }
        textPaint.setAlpha(baseAlpha);
        float left = clipRectCenter.left;
        float top = clipRectCenter.top;
        float right = clipRectCenter.right;
        float ctop = clipRectCenter.top;
        Paint p = dividerPaint;
        // Dividers are drawn last, over the text, along the top and bottom edges of the center
        // band.
        canvas.drawLine(left, top, right, ctop, p);
        float cleft = clipRectCenter.left;
        float cbot = clipRectCenter.bottom;
        float cright = clipRectCenter.right;
        float cbot2 = clipRectCenter.bottom;
        Paint p2 = dividerPaint;
        canvas.drawLine(cleft, cbot, cright, cbot2, p2);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        // Only EXACTLY uses the given size; AT_MOST and UNSPECIFIED both take the preferred size
        // built from padding and item dimensions.
        if (wMode == MeasureSpec.EXACTLY) {
            if (hMode == MeasureSpec.EXACTLY) {
                setMeasuredDimension(wSize, hSize);
            } else {
                setMeasuredDimension(wSize, getPrefHeight());
            }
        } else if (hMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(getPrefWidth(), hSize);
        } else {
            int prefWidth = getPrefWidth();
            int prefHeight = getPrefHeight();
            setMeasuredDimension(prefWidth, prefHeight);
        }
        int padLeft = getPaddingLeft();
        int padRight = getMeasuredWidth() - getPaddingRight();
        int padTop = getPaddingTop();
        int padBot = getMeasuredHeight() - getPaddingBottom();
        // The center band is itemHeight tall around the middle of the padded area: padding 0,
        // height 360 and itemHeight 40 give 160 to 200. Each half is truncated, so an odd
        // itemHeight of 41 still yields a 40 px band.
        int centerTop = (padTop + padBot) / 2 - itemHeight / 2;
        int centerBot = (padTop + padBot) / 2 + itemHeight / 2;
        Rect r1 = new Rect();
        this.clipRectCenter = r1;
        r1.left = padLeft;
        this.clipRectCenter.right = padRight;
        this.clipRectCenter.top = centerTop;
        this.clipRectCenter.bottom = centerBot;
        // clipRectTop and clipRectBottom fill the padded area above and below the band, so the
        // three rects stack without overlap.
        Rect r2 = new Rect();
        this.clipRectTop = r2;
        this.clipRectTop.left = padLeft;
        this.clipRectTop.right = padRight;
        Rect rTop = this.clipRectTop;
        rTop.top = padTop;
        rTop.bottom = centerTop;
        Rect r3 = new Rect();
        this.clipRectBottom = r3;
        this.clipRectBottom.left = padLeft;
        this.clipRectBottom.right = padRight;
        Rect rBot = this.clipRectBottom;
        rBot.top = centerBot;
        rBot.bottom = padBot;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        WheelScroller scroller = this.scroller;
        // The tracker is obtained lazily and recycled on up or cancel, so each gesture starts with
        // a fresh one.
        if (scroller.velocityTracker == null) {
            scroller.velocityTracker = VelocityTracker.obtain();
        }
        scroller.velocityTracker.addMovement(event);
        int action = event.getAction();
        View wheel = scroller.wheelView;
        if (action == MotionEvent.ACTION_DOWN) {
            scroller.lastTouchY = event.getY();
            // A touch stops any fling or snap and keeps the parent from intercepting while the
            // finger is down.
            scroller.snapping = false;
            scroller.forceFinished(true);
            wheel.getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_MOVE) {
            float y = event.getY();
            int dy = (int) (y - scroller.lastTouchY);
            if (dy != 0) {
                // Moving the finger down by dy lowers the offset by dy, bringing earlier items
                // toward the center.
                if (scroller.moveBy(-dy)) {
                    wheel.invalidate();
                } else {
                    // The wheel could not move further, so the parent may take over the gesture
                    wheel.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            // Stored even when the wheel was clamped, so the next move measures only new movement.
            scroller.lastTouchY = y;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (action == MotionEvent.ACTION_UP) {
                // Velocity is in px per second. Any nonzero value starts an unbounded fling whose
                // frames pass through moveBy in computeScroll, which clamps a non-cyclic wheel,
                // and the end of the fling triggers a snap.
                scroller.velocityTracker.computeCurrentVelocity(1000);
                float yVelocity = scroller.velocityTracker.getYVelocity();
                if (Math.abs(yVelocity) > 0.0f) {
                    scroller.snapping = true;
                    scroller.fling(0, scroller.scrollOffset, 0, (int) -yVelocity, 0, 0,
                            Integer.MIN_VALUE, Integer.MAX_VALUE);
                    wheel.invalidate();
                } else {
                    scroller.snapToNearestItem();
                }
            } else {
                // Cancel never flings; it only settles on the nearest item.
                scroller.snapToNearestItem();
            }
            VelocityTracker tracker = scroller.velocityTracker;
            if (tracker != null) {
                tracker.recycle();
                scroller.velocityTracker = null;
            }
        }
        // Every event is consumed, so the wheel keeps receiving the whole gesture.
        return true;
    }

    public void setCurrentIndex(int index) {
        Wheel3DView wheel = scroller.wheelView;
        // Example: index 5, itemHeight 40 and scrollOffset 130 give delta 70. The jump is
        // immediate, and a non-cyclic wheel clamps an out-of-range index to the first or last
        // item.
        int delta = index * wheel.itemHeight - scroller.scrollOffset;
        if (delta != 0 && scroller.moveBy(delta)) {
            wheel.invalidate();
        }
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        // Resetting the offset to 0 and lastIndex to -1 makes notifyIndexChanged report index 0 to
        // the listener unless the wheel is empty; forceFinished then stops any running animation.
        scroller.snapping = false;
        scroller.scrollOffset = 0;
        scroller.lastIndex = -1;
        scroller.notifyIndexChanged();
        scroller.forceFinished(true);
        invalidate();
    }

    public void setEntries(ArrayList<WheelItem> entries) {
        // Items are copied into this view's own list; null or an empty list leaves the wheel
        // empty, with current index -1.
        items.clear();
        if (entries != null && !entries.isEmpty()) {
            items.addAll(entries);
        }
        // Same reset as setCyclic, so the listener hears about index 0 for a non-empty list.
        scroller.snapping = false;
        scroller.scrollOffset = 0;
        scroller.lastIndex = -1;
        scroller.notifyIndexChanged();
        scroller.forceFinished(true);
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener value) {
        scroller.listener = value;
    }

    public void setSelectedTextColor(int color) {
        selectedTextPaint.setColor(color);
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setTextSize(int size) {
        // Both paints share one size, and getTextSize reads it back from textPaint.
        textPaint.setTextSize(size);
        selectedTextPaint.setTextSize(size);
        invalidate();
    }
}
