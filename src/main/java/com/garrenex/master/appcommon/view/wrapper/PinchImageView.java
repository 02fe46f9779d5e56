/*
 * ImageView that lets the user pinch between 1x and 4x and drag the image while zoomed in. The
 * first handled touch switches to MATRIX scale type with a fit-centre matrix as the 1x baseline.
 * scaleDetector then scales that matrix around the pinch focus, and single-finger moves translate
 * it. After each change, fixTranslation keeps the image centred when it is smaller than the view
 * and edge-to-edge when it is larger. setCanScale(false) sends touches back to normal handling and
 * restores FIT_CENTER.
 */
package com.garrenex.master.appcommon.view.wrapper;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 双指缩放、单指拖动的图片（1到4倍）；setCanScale(false)后只是普通图片
 */
public class PinchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private boolean canScale = true;
    /**
     * Zoom on top of the fit-centre baseline, kept between 1 and MAX_SCALE; drags happen only
     * above 1.
     */
    private float scale = 1f;
    private float lastX;
    private float lastY;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Clamps first and then works out the factor actually applied: at scale 3.5 a
                // pinch factor of 1.5 targets 5.25, clamps to 4, and the matrix is scaled by
                // 4/3.5, about 1.143.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                scale = target;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                // Scaling around an off-centre focus can push the image off centre or past an
                // edge, so the position is corrected before it is shown.
                fixTranslation();
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void setCanScale(boolean canScale) {
        this.canScale = canScale;
        if (!canScale) {
            // Leaving MATRIX also makes the next ensureMatrixMode rebuild the baseline and reset
            // scale if scaling is turned back on.
            setScaleType(ScaleType.FIT_CENTER);
        }
    }

    private void ensureMatrixMode() {
        // Runs only while the view is not yet in MATRIX mode, so the baseline is built once per
        // switch and later touches keep the current zoom.
        if (getScaleType() != ScaleType.MATRIX) {
            Drawable d = getDrawable();
            matrix.reset();
            // With no drawable size or no laid-out view, the matrix stays identity.
            if (d != null && d.getIntrinsicWidth() > 0 && getWidth() > 0) {
                RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                RectF dst = new RectF(0, 0, getWidth(), getHeight());
                // CENTER fits the whole drawable and centres it: a 2000x1000 image in a 1000x1000
                // view becomes 1000x500, placed 250 px from the top.
                matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
            }
            scale = 1f;
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(matrix);
        }
    }

    private void fixTranslation() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        // Maps the drawable's bounds through the matrix to find where the image sits on screen.
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(rect);
        float dx = 0;
        float dy = 0;
        // For example, in a 1000 px wide view a 600 px wide image at left 100 moves by +100 so it
        // is centred at left 200. A 2000 px wide image at left 50 moves by -50 so its left edge
        // meets the view.
        if (rect.width() <= getWidth()) {
            dx = (getWidth() - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScale || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        ensureMatrixMode();
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Drags happen only with one finger, outside a pinch and while zoomed in. lastX
                // and lastY update on every move, so the next delta starts from here.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && scale > 1f) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    fixTranslation();
                    setImageMatrix(matrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, the drag continues from the other pointer: if index 0
                // lifted, index 1 is used, otherwise index 0.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        // Super still sees the event for click handling, but returning true keeps the whole
        // gesture with this view.
        super.onTouchEvent(event);
        return true;
    }
}
