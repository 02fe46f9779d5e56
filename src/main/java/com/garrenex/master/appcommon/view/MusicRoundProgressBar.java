/*
 * Draws a circular progress indicator: a full background ring and, on top of it, a round-capped
 * arc whose sweep follows a clamped 0–100 value. setProgress stores the value and requests a
 * redraw, and onDraw recomputes the ring bounds from the current size on every draw.
 */
package com.garrenex.master.appcommon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度（播放/录音进度），进度0-100，从顶部顺时针画
 */
public class MusicRoundProgressBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public MusicRoundProgressBar(Context context) {
        this(context, null);
    }

    public MusicRoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicRoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 3dp to pixels. Both paints share this width so the arc lies exactly over the
        // ring.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(0xFFEEEEEE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFFFF8820);
    }

    public void setProgress(int progress) {
        // Clamps the input, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = progressPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // Fits the largest centred square into the view, then insets it by half the stroke so the
        // stroke is not clipped. For example, a 100x80 view with a 6px stroke gives left 13, top
        // 3, right 87 and bottom 77.
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        oval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // Starts at -90 degrees, which is twelve o'clock, and sweeps clockwise; progress 25 gives
        // a 90-degree arc.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
    }
}
