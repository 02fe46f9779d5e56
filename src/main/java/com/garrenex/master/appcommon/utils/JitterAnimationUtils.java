/*
 * Builds ObjectAnimators that shake a view, either by scaling it while it rotates back and forth
 * or by sliding it sideways. They are returned unstarted, so callers can add listeners or repeats
 * before calling start. init hands out one shared instance, created under a class lock.
 */
package com.garrenex.master.appcommon.utils;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * 抖动动画（宝箱摇晃、答错时左右晃）；调用方自己start
 */
public class JitterAnimationUtils {
    private static volatile JitterAnimationUtils instance;

    public static JitterAnimationUtils init() {
        if (instance == null) {
            synchronized (JitterAnimationUtils.class) {
                if (instance == null) {
                    instance = new JitterAnimationUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 缩放加旋转的抖动，一次1秒
     */
    public ObjectAnimator animationJitter(View view) {
        return animationJitter(view, 1f);
    }

    /**
     * scale倍数的抖动：1为原大小，大于1时抖动中放大
     */
    public ObjectAnimator animationJitter(View view, float scale) {
        float shakeDegrees = 10f;
        // Any scale at or below 1 is replaced by 1.1, so the view always grows a little during the
        // shake; for example, 0.8 still peaks at 1.1.
        float big = scale > 1f ? scale : 1.1f;
        // Keyframe fractions are parts of the one-second run: the view dips to 0.9 at 10%, holds
        // the peak size from 30% to 70%, and is back at 1 at the end.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(0.1f, 0.9f), Keyframe.ofFloat(0.3f, big),
                Keyframe.ofFloat(0.7f, big), Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(0.1f, 0.9f), Keyframe.ofFloat(0.3f, big),
                Keyframe.ofFloat(0.7f, big), Keyframe.ofFloat(1f, 1f));
        // Rotation alternates between -10 and +10 degrees at each tenth of the run and ends at 0,
        // so the view is left upright.
        PropertyValuesHolder rotate = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(0.1f, -shakeDegrees), Keyframe.ofFloat(0.2f, shakeDegrees),
                Keyframe.ofFloat(0.3f, -shakeDegrees), Keyframe.ofFloat(0.4f, shakeDegrees),
                Keyframe.ofFloat(0.5f, -shakeDegrees), Keyframe.ofFloat(0.6f, shakeDegrees),
                Keyframe.ofFloat(0.7f, -shakeDegrees), Keyframe.ofFloat(0.8f, shakeDegrees),
                Keyframe.ofFloat(0.9f, -shakeDegrees), Keyframe.ofFloat(1f, 0f));
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, rotate);
        animator.setDuration(1000);
        return animator;
    }

    /**
     * 水平方向左右晃动
     */
    public ObjectAnimator shakeXAnimation(View view) {
        // The offset is 8dp converted to pixels, so the shake looks the same at every screen
        // density; the last two swings are halved to ease back to 0.
        float delta = view.getResources().getDisplayMetrics().density * 8;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X,
                0, -delta, delta, -delta, delta, -delta / 2, delta / 2, 0);
        animator.setDuration(500);
        return animator;
    }
}
