/*
 * A pager tab title whose text color switches at once instead of blending. A leaving tab keeps the
 * selected color until it is half gone, and an entering tab turns to the selected color once it is
 * half in.
 */
package com.garrenex.master.appcommon.view;

import android.content.Context;

import com.garrenex.coms.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 滑过一半时文字颜色直接翻转的标题
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {
    private static final float CHANGE_PERCENT = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(leavePercent >= CHANGE_PERCENT ? mNormalColor : mSelectedColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(enterPercent >= CHANGE_PERCENT ? mSelectedColor : mNormalColor);
    }
}
