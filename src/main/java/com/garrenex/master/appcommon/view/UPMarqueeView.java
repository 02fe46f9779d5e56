/*
 * Cycles through a supplied list of views as a ViewFlipper, sliding each in and out with
 * animations that are loaded from resources at construction and timed by animDuration. setViews
 * replaces the children and starts automatic flipping. stopAnimation halts flipping and clears the
 * children. setAnimDuration retimes both animations.
 */
package com.garrenex.master.appcommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.garrenex.master.appcommon.R;

import java.util.List;

public class UPMarqueeView extends ViewFlipper {
    private int animDuration = 1000;
    private Context mContext;

    public UPMarqueeView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        Animation inAnim = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in);
        inAnim.setDuration(animDuration);
        setInAnimation(inAnim);
        Animation outAnim = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out);
        outAnim.setDuration(animDuration);
        setOutAnimation(outAnim);
    }


    public void setViews(List<?> views) {
        // A null or empty list leaves the current children and flipping state unchanged.
        if (views == null || views.size() == 0) return;

        removeAllViews();
        // Entries that are not Views are skipped; each View must not already have a parent, since
        // addView throws for a child that has one.
        for (int i = 0; i < views.size(); i++) {
            Object item = views.get(i);
            if (item instanceof TextView) {
                addView((TextView) views.get(i));
            } else if (item instanceof ImageView) {
                addView((ImageView) views.get(i));
            } else if (item instanceof View) {
                addView((View) views.get(i));
            }
        }
        // This counts list entries, not added views, so a list with one View and one non-View
        // entry still starts flipping.
        if (views.size() > 1) {
            startFlipping();
        }
    }


    /**
     * 动画停止
     */
    public void stopAnimation() {
        stopFlipping();
        removeAllViews();
    }

    /**
     * 设置动画时长
     *
     * @param duration 动画时长
     */
    public void setAnimDuration(int duration) {
        // The value is stored and applied to the current in and out animations.
        this.animDuration = duration;
        if (getInAnimation() != null) getInAnimation().setDuration(duration);
        if (getOutAnimation() != null) getOutAnimation().setDuration(duration);
    }
}
