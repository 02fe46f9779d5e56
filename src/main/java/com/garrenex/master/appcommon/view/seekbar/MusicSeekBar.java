/*
 * Draws a horizontal seek bar in four layers: a full track, a buffered segment given as a
 * percentage, a played segment and a round thumb. All layers are scaled across the span between
 * padding plus thumb radius at each end. Playback code pushes the position through
 * setCurrentProgress, which is ignored while dragging or while canUpdate is false. A touch sets
 * both flags, but release clears only dragging, so the caller must call setCanUpdate(true) to
 * resume updates. Each touch position is turned into progress by trackTo, which notifies the
 * listener.
 */
package com.garrenex.master.appcommon.view.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 播放进度条：底色、缓冲进度（百分比）、播放进度和拖动圆点。
 * 拖动时外部的setCurrentProgress不再生效，直到setCanUpdate(true)。
 */
public class MusicSeekBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Progress is stored in the same units as max, while the buffered part is always a percentage.
     * When max is 0, the thumb stays at the start.
     */
    private long max = 100;
    private long progress;
    private int secondPercent;
    private boolean canUpdate = true;
    private boolean dragging;
    /**
     * Also insets the track at both ends so the thumb circle fits inside the view.
     */
    private final float thumbRadius;
    private OnSeekChangeListener listener;

    public MusicSeekBar(Context context) {
        this(context, null);
    }

    public MusicSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 6 * density;
        float line = 2 * density;
        trackPaint.setStrokeWidth(line);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(0xFFDDDDDD);
        secondPaint.setStrokeWidth(line);
        secondPaint.setStrokeCap(Paint.Cap.ROUND);
        secondPaint.setColor(0xFFFFE2C9);
        progressPaint.setStrokeWidth(line);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFFFF8820);
        thumbPaint.setColor(0xFFFF8820);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public void setMax(long max) {
        // A negative max becomes 0. Lowering max pulls progress down with it so progress never
        // exceeds max.
        this.max = Math.max(0, max);
        if (progress > this.max) {
            progress = this.max;
        }
        invalidate();
    }

    /**
     * 外部更新播放进度；拖动中或setCanUpdate(false)时忽略
     */
    public void setCurrentProgress(long current) {
        if (!canUpdate || dragging) {
            return;
        }
        // Clamps progress into 0..max.
        progress = Math.max(0, Math.min(max, current));
        invalidate();
    }

    /**
     * 音频播放器传入的百分比进度 (float)
     */
    public void setCurrentProgress(float current) {
        // Converts a percentage into max units: 42.5 with max 200000 gives 85000. The long
        // overload then applies the same update guards.
        setCurrentProgress((long) (current / 100.0 * max));
    }

    public int getProgress() {
        // Casts to int to match the listener API; progress above Integer.MAX_VALUE would wrap.
        return (int) progress;
    }

    /**
     * 缓冲进度，0-100
     */
    public void setSecondProgress(int percent) {
        secondPercent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    public void setCanUpdate(boolean canUpdate) {
        this.canUpdate = canUpdate;
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float start = trackStart();
        // If padding and thumb leave no room, end is held at start so no line is drawn backwards.
        float end = Math.max(start, trackEnd());
        float y = getHeight() / 2f;
        canvas.drawLine(start, y, end, y, trackPaint);
        if (secondPercent > 0) {
            canvas.drawLine(start, y, start + (end - start) * secondPercent / 100f, y, secondPaint);
        }
        // For example, start 10, end 210 and progress 30 of max 120 put the thumb at 10 + 200 *
        // 0.25 = 60.
        float x = max > 0 ? start + (end - start) * progress / (float) max : start;
        canvas.drawLine(start, y, x, y, progressPaint);
        canvas.drawCircle(x, y, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false, so the touch is not consumed and progress stays unchanged.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                // Blocks external updates from the first touch; release does not reset this flag.
                canUpdate = false;
                // Stops a scrolling parent from intercepting the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                trackTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Applies the release position before the stop callback, so onStopTrackingTouch
                // sees the final progress.
                trackTo(event.getX());
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void trackTo(float x) {
        float start = trackStart();
        float end = trackEnd();
        // Maps x to a 0..1 ratio along the track, clamps it, then scales by max. For example,
        // start 10, end 210 and x 160 give 0.75, which with max 120 gives 90. A track of zero
        // width yields 0.
        float ratio = end > start ? (x - start) / (end - start) : 0;
        ratio = Math.max(0, Math.min(1, ratio));
        progress = (long) (ratio * max);
        invalidate();
        if (listener != null) {
            // fromUser is always true, since only onTouchEvent calls this method.
            listener.onProgressChanged(this, (int) progress, true);
        }
    }

    public interface OnSeekChangeListener {
        void onProgressChanged(MusicSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(MusicSeekBar seekBar);

        void onStopTrackingTouch(MusicSeekBar seekBar);
    }
}
