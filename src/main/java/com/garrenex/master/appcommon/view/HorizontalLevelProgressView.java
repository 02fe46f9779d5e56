/*
 * Draws a horizontal progress bar as two round-capped strokes, a full background line with the
 * progress line over it. Progress changes are animated with a ValueAnimator that redraws on every
 * frame. init sets the colors from resources, the stroke width and an optional line length;
 * setDurationTime sets how long the next setProgress animation runs.
 */
package com.garrenex.master.appcommon.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * 横向进度条：底色线上画进度线，进度0-100，变化时带动画
 */
public class HorizontalLevelProgressView extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stroke width in px, 6 until init changes it. Half of it is also the inset at each end, which
     * keeps the round caps inside the view.
     */
    private int paintWidth = 6;
    private int lineLength;
    //动画时长（秒的十分之一为单位的倍数，1表示100ms）
    private int durationTime = 1;
    private float progress;
    private ValueAnimator animator;

    public HorizontalLevelProgressView(Context context) {
        this(context, null);
    }

    public HorizontalLevelProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalLevelProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setColor(0xFFEEEEEE);
        bgPaint.setStrokeWidth(paintWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFFFF8820);
        progressPaint.setStrokeWidth(paintWidth);
    }

    /**
     * 进度颜色、底色（都是颜色资源）、线宽和线长（px，0表示用控件宽度）
     */
    public HorizontalLevelProgressView init(int progressColorRes, int bgColorRes, int paintWidth, int lineLength) {
        progressPaint.setColor(ContextCompat.getColor(getContext(), progressColorRes));
        bgPaint.setColor(ContextCompat.getColor(getContext(), bgColorRes));
        this.paintWidth = paintWidth;
        this.lineLength = lineLength;
        bgPaint.setStrokeWidth(paintWidth);
        progressPaint.setStrokeWidth(paintWidth);
        invalidate();
        return this;
    }

    public HorizontalLevelProgressView setDurationTime(int durationTime) {
        this.durationTime = Math.max(0, durationTime);
        return this;
    }

    public void setProgress(float target) {
        // Targets are clamped to 0..100, and each animation starts from the value currently shown,
        // so a call made mid-animation continues smoothly.
        float to = Math.max(0, Math.min(100, target));
        if (animator != null) {
            // Cancelling keeps the old animator's updates from fighting the new one over progress.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(progress, to);
        // For example, setDurationTime(5) makes a 500ms move, and 0 jumps at once.
        animator.setDuration(durationTime * 100L);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paintWidth / 2f;
        // A positive lineLength is capped at the view width, and 0 or less uses the full width.
        float length = lineLength > 0 ? Math.min(lineLength, getWidth()) : getWidth();
        float y = getHeight() / 2f;
        float start = half;
        // Example: with width 300, stroke 6 and progress 50, the background runs from 3 to 297 and
        // the progress line from 3 to 150. end never falls below start, even on very narrow views.
        float end = Math.max(start, length - half);
        canvas.drawLine(start, y, end, y, bgPaint);
        if (progress > 0) {
            canvas.drawLine(start, y, start + (end - start) * progress / 100f, y, progressPaint);
        }
    }
}
