package com.galnenor.memorizealquran.ui.othres.wheel_view;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.TextPaint;
import android.util.AttributeSet;

import app.ui.wheel.AbstractWheelView;

/** The drum picker: each row is drawn turned about the horizontal axis by its angle on the drum. */
public class Wheel3DView extends AbstractWheelView {
    private final Camera camera = new Camera();
    private final Matrix matrix = new Matrix();

    public Wheel3DView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** offsetY: the row's height above/below the center; depth: how far it lies behind the front. */
    public final void drawItem(Canvas canvas, String text, int cx, int cy, float offsetY, float depth,
            float degree, TextPaint paint) {
        float y = cy + offsetY;
        camera.save();
        camera.translate(0.0f, 0.0f, depth);
        camera.rotateX(degree);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-cx, -y);
        matrix.postTranslate(cx, y);
        canvas.save();
        canvas.concat(matrix);
        canvas.drawText(text, cx, y - (paint.ascent() + paint.descent()) / 2, paint);
        canvas.restore();
    }
}
