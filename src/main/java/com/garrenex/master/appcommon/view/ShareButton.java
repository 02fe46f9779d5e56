/*
 * An image view that pulses once an image resource is set. Each call to setImageResource forces
 * FIT_XY scaling and starts an endless scale animation on both axes, going 0.9→0.8→0.9 over 1000
 * ms. Detaching cancels the animation, and reattaching restarts it if it was ever created.
 */
package com.garrenex.master.appcommon.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class ShareButton extends AppCompatImageView {

    /**
     * Created lazily on the first setImageResource and reused afterwards, so later calls never
     * stack extra animators.
     */
    ObjectAnimator scaleX , scaleY;
    AnimatorSet animatorSet;

    public ShareButton(Context context) {
        super(context);
    }

    public ShareButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShareButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only this setter starts the pulse; setting a drawable or bitmap any other way leaves the
     * view still.
     */
    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        setScaleType(ImageView.ScaleType.FIT_XY);
        startAnim();
    }

    private void startAnim(){

        if(scaleX == null)
            scaleX = ObjectAnimator.ofFloat(this,"scaleX",new float[]{0.9f,0.8f,0.9f});
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleX.setDuration(1000);

        if(scaleY == null)
            scaleY = ObjectAnimator.ofFloat(this,"scaleY",new float[]{0.9f,0.8f,0.9f});
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setDuration(1000);

        // The set pairs the two animators only once, so repeated image changes keep a single set.
        if(animatorSet == null){
            animatorSet = new AnimatorSet();
            animatorSet.play(scaleX).with(scaleY);
        }
        animatorSet.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The set exists only after setImageResource has been called, so a view that never
        // received a resource stays still when attached.
        if(animatorSet != null && !animatorSet.isStarted())
            animatorSet.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the infinite repeat while the view is off screen. The scale stays
        // wherever it was cancelled until the next start.
        if(animatorSet != null)
            animatorSet.cancel();
        super.onDetachedFromWindow();
    }
}
