/*
 * Runs a circular reveal on a page's root view. The constructor hides the view and waits for the
 * first layout pass, then grows a circle that covers the view, starting from the click point given
 * in the Intent or from the view center. unRevealActivity shrinks the same circle to nothing and
 * then finishes the Activity with no window transition.
 */
package com.garrenex.master.appcommon.utils.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;

/**
 * 页面从点击点圆形展开；unRevealActivity圆形收回后关闭页面。
 * 点击点由Intent的EXTRA_CIRCULAR_REVEAL_X/Y给出，没有时从中心展开。
 */
public class RevealAnimation {
    public static final String EXTRA_CIRCULAR_REVEAL_X = "EXTRA_CIRCULAR_REVEAL_X";
    public static final String EXTRA_CIRCULAR_REVEAL_Y = "EXTRA_CIRCULAR_REVEAL_Y";
    private static final long DURATION = 400;

    private final View mView;
    private final Activity mActivity;
    /**
     * -1 means no point was passed, and centerX and centerY then fall back to the middle of the
     * view.
     */
    private int revealX = -1;
    private int revealY = -1;

    public RevealAnimation(View view, Intent intent, Activity activity) {
        mView = view;
        mActivity = activity;
        if (intent != null && intent.hasExtra(EXTRA_CIRCULAR_REVEAL_X) && intent.hasExtra(EXTRA_CIRCULAR_REVEAL_Y)) {
            revealX = intent.getIntExtra(EXTRA_CIRCULAR_REVEAL_X, -1);
            revealY = intent.getIntExtra(EXTRA_CIRCULAR_REVEAL_Y, -1);
        }
        // The view stays hidden until the reveal starts, so the full page does not flash before
        // the circle grows.
        mView.setVisibility(View.INVISIBLE);
        ViewTreeObserver observer = mView.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener is removed first, so the reveal runs once and not on every
                    // later layout pass.
                    mView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    revealActivity();
                }
            });
        }
    }

    private int centerX() {
        return revealX >= 0 ? revealX : mView.getWidth() / 2;
    }

    private int centerY() {
        return revealY >= 0 ? revealY : mView.getHeight() / 2;
    }

    private float finalRadius() {
        // The diagonal is a large enough radius to cover the whole view from any center inside it;
        // a 1080x1920 view gives about 2203.
        return (float) (Math.hypot(mView.getWidth(), mView.getHeight()));
    }

    private void revealActivity() {
        mView.setVisibility(View.VISIBLE);
        if (!mView.isAttachedToWindow()) {
            return;
        }
        Animator reveal = ViewAnimationUtils.createCircularReveal(mView, centerX(), centerY(), 0, finalRadius());
        reveal.setDuration(DURATION);
        reveal.setInterpolator(new AccelerateInterpolator());
        reveal.start();
    }

    /**
     * 收回动画结束后关闭页面
     */
    public void unRevealActivity() {
        // A detached view cannot animate, so the page simply finishes.
        if (!mView.isAttachedToWindow()) {
            mActivity.finish();
            return;
        }
        Animator reveal = ViewAnimationUtils.createCircularReveal(mView, centerX(), centerY(), finalRadius(), 0);
        reveal.setDuration(DURATION);
        reveal.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mView.setVisibility(View.INVISIBLE);
                mActivity.finish();
                // Zero transitions keep the system's closing animation from playing after the
                // reveal.
                mActivity.overridePendingTransition(0, 0);
            }
        });
        reveal.start();
    }
}
