/*
 * Title text whose color blends between the selected and normal colors while the pager is
 * mid-scroll, and whose weight switches when selection changes. onLeave fades from selected toward
 * normal as leavePercent goes from 0 to 1, and onEnter does the reverse. onSelected and
 * onDeselected first let the parent set the solid color, then apply bold or normal according to
 * the two flags.
 */
package com.garrenex.coms.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Typeface;

/**
 * 随滑动进度在常规色与选中色之间渐变的标题，可分别设置选中、未选中时是否加粗
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    private static final ArgbEvaluator ARGB = new ArgbEvaluator();
    private boolean boldTextInSelected;
    private boolean boldTextInUnselected;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // A leavePercent of 0.25 gives a color one quarter of the way from selected to normal.
        setTextColor((int) ARGB.evaluate(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((int) ARGB.evaluate(enterPercent, mNormalColor, mSelectedColor));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTypeface(Typeface.DEFAULT, boldTextInSelected ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.DEFAULT, boldTextInUnselected ? Typeface.BOLD : Typeface.NORMAL);
    }

    public void setBoldTextInSelected(boolean boldTextInSelected) {
        this.boldTextInSelected = boldTextInSelected;
    }

    public void setBoldTextInUnselected(boolean boldTextInUnselected) {
        this.boldTextInUnselected = boldTextInUnselected;
    }

}
