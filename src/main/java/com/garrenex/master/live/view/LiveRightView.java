/*
 * Animates a check mark being drawn as a rounded, gradient-coloured stroke that grows along its
 * path over ANIMATOR_TIME milliseconds. startAnimator waits about 10 ms through a CountDownTimer,
 * builds the mark path from the view width, rebuilds the gradient and starts a 0-to-1
 * ValueAnimator. Each frame stores the fraction and invalidates, and onDraw strokes that share of
 * the path. When the animation ends, the drawn path is cleared and any registered
 * LiveRightViewListener is told.
 */
package com.garrenex.master.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Shader;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public class LiveRightView extends View {
    public static final int ANIMATOR_TIME = 400;
    private Path mDstPath;
    private PathMeasure mPathMeasure;
    private ValueAnimator mRightMarkValueAnimator;

    private Paint mPaint;
    /**
     * Size of the square the mark fits in. It is read from getWidth() on the first start that
     * finds it at 0 and is kept after that, so later width changes do not resize the mark.
     */
    private int mRealSize;
    private float mPathLength;
    private float mAnimatorValue;
    private int mStartColor = Color.WHITE;
    private int mEndColor = Color.WHITE;
    private float mStrokeWidth = 40;


    public LiveRightView(Context context) {
        super(context, null);
        init();
    }

    public LiveRightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init() {
        initPaint();
        initShader();
        initMarkAnimator();
    }


    public void startAnimator(){
        new CountDownTimer(10, 10) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                mPaint.setColor(mStartColor);
                // The path is built before the shader because both read mRealSize and only
                // initRightMarkPath fills it in. Colours passed to setColor take effect here, at
                // the next start.
                initRightMarkPath();
                initShader();
                mRightMarkValueAnimator.start();
            }
        }.start();
    }

    //设置颜色
    public void setColor(@ColorInt int startColor,@ColorInt int endColor){
        mStartColor = startColor;
        mEndColor = endColor;
    }

    //设置画笔粗细
    public void setStrokeWidth(float strokeWidth){
        mStrokeWidth = strokeWidth;
        mPaint.setStrokeWidth(mStrokeWidth);
    }

    //按动画进度绘制路径
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDstPath == null) return;
        // Worked example: with a path length of about 113.2 and a fraction of 0.5, the segment
        // stops near 56.6. That is past the first stroke (about 44.6 long) and about 12 into the
        // second.
        float stopLength = mPathLength * mAnimatorValue;
        // getSegment appends to mDstPath and begins each piece with a moveTo because of the true
        // argument. mDstPath is reset only when the animation ends.
        mPathMeasure.getSegment(0.1f, stopLength, mDstPath, true);
        canvas.drawPath(mDstPath, mPaint);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Animator.cancel also delivers onAnimationEnd, so the path is cleared and the listener
        // still fires when the view is detached mid-animation.
        if (mRightMarkValueAnimator != null && mRightMarkValueAnimator.isRunning()){
            mRightMarkValueAnimator.cancel();
        }
    }

    /**
     * Runs from init() and again at each start, so it uses mRealSize and the colors as they are at
     * that moment.
     */
    private void initShader() {
        // The gradient runs diagonally from the top-left corner to (mRealSize, mRealSize) and
        // repeats beyond it. While mRealSize is still 0, both ends are the same point.
        LinearGradient linearGradient = new LinearGradient(0, 0,
                mRealSize,  mRealSize, mStartColor, mEndColor, Shader.TileMode.REPEAT);
        mPaint.setShader(linearGradient);
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPathMeasure = new PathMeasure();
        mDstPath = new Path();
    }

    //初始化画笔动画
    private void initMarkAnimator() {
        mRightMarkValueAnimator = ValueAnimator.ofFloat(0f, 1f);
        mRightMarkValueAnimator.addUpdateListener(valueAnimator -> {
            mAnimatorValue = (float) valueAnimator.getAnimatedValue();
            invalidate();
        });
        mRightMarkValueAnimator.setDuration(ANIMATOR_TIME);
        mRightMarkValueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mRightMarkValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A zero length and a reset path leave nothing to draw, so the redraw below
                // removes the mark from the view.
                mPathLength = 0f;
                mDstPath.reset();
                invalidate();
                if (animationListener != null){
                    animationListener.liveRightViewEnd();
                }
            }
        });
    }

    public interface LiveRightViewListener{
        void liveRightViewEnd();
    }

    private LiveRightViewListener animationListener;

    public void setLiveRightViewAnimation(LiveRightViewListener listener){
        this.animationListener = listener;
    }

    //构建对勾路径
    private void initRightMarkPath() {
        if (mRealSize == 0) mRealSize = getWidth();

        Path srcPath = new Path();
        // Points are fractions of mRealSize. For 100 they are (10,60), (43,90) and (90,40): a down
        // stroke of about 44.6 and an up stroke of about 68.6. If getWidth() was 0, all three
        // collapse to the origin.
        srcPath.moveTo((float) (0.1 * mRealSize),(float) (0.6 * mRealSize));
        srcPath.lineTo((float) (0.43 * mRealSize),(float) (0.9 * mRealSize));
        srcPath.lineTo((float) (0.9 * mRealSize),(float) (0.4 * mRealSize));

        mPathMeasure.setPath(srcPath, false);

        // For the 100 example the total is about 113.2, which onDraw scales by the animator
        // fraction.
        mPathLength = mPathMeasure.getLength();
    }
}
