package com.garrenex.master.find.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Guide lines over the camera preview of the essay review: a 3 x 3 grid, drawn over a light
 * backing that setShowBg turns off when the room is dark.
 */
public class CameraLineView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showBg = true;

    public CameraLineView(Context context) {
        this(context, null);
    }

    public CameraLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2);
    }

    public void setShowBg(boolean showBg) {
        if (this.showBg != showBg) {
            this.showBg = showBg;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (showBg) {
            canvas.drawColor(0x22FFFFFF);
        }
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(w * i / 3f, 0, w * i / 3f, h, linePaint);
            canvas.drawLine(0, h * i / 3f, w, h * i / 3f, linePaint);
        }
    }
}
