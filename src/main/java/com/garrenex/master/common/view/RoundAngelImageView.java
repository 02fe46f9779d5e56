/*
 * Clips an ImageView's drawing to a rounded rectangle or a circle. The clip path is rebuilt on
 * every onDraw from the current size, type and radius, so the setters only need to request a
 * redraw.
 */
package com.garrenex.master.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角（TYPE_ROUND，默认 6dp）或圆形（TYPE_CIRCLE）的 ImageView。
 */
public class RoundAngelImageView extends AppCompatImageView {

    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    private int type = TYPE_ROUND;
    /** 圆角半径（dp） */
    private int borderRadius = 6;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RoundAngelImageView(Context context) {
        super(context);
    }

    public RoundAngelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    public void setBorderRadius(int borderRadiusDp) {
        this.borderRadius = borderRadiusDp;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        if (type == TYPE_CIRCLE) {
            // The radius is half the shorter side, so a non-square view shows a centred circle
            // rather than an oval.
            float r = Math.min(getWidth(), getHeight()) / 2f;
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, r, Path.Direction.CW);
        } else {
            // The radius is stored in dp and converted here: 6dp at density 3.0 gives 18px.
            float r = borderRadius * getResources().getDisplayMetrics().density;
            clipPath.addRoundRect(rect, r, r, Path.Direction.CW);
        }
        // save and restore confine the clip to this view's own drawing, so it does not affect
        // anything drawn on the canvas afterwards.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
