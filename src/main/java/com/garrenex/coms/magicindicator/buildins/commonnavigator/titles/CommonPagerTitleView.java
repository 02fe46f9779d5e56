/*
 * Frame layout title whose content the caller supplies. Each of the four title callbacks is passed
 * unchanged to the listener set with setOnPagerTitleChangeListener, so the caller decides how its
 * child views react to selection and scroll progress. With no listener set, the callbacks do
 * nothing.
 */
package com.garrenex.coms.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.widget.FrameLayout;

import com.garrenex.coms.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 自定义内容的标题，状态变化交给OnPagerTitleChangeListener处理
 */
public class CommonPagerTitleView extends FrameLayout implements IPagerTitleView {
    /**
     * Optional; while null, all title events are dropped.
     */
    private OnPagerTitleChangeListener mOnPagerTitleChangeListener;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Events that arrive before a listener is set are not replayed later.
        if (mOnPagerTitleChangeListener != null) {
            mOnPagerTitleChangeListener.onSelected(index, totalCount);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (mOnPagerTitleChangeListener != null) {
            mOnPagerTitleChangeListener.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (mOnPagerTitleChangeListener != null) {
            mOnPagerTitleChangeListener.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (mOnPagerTitleChangeListener != null) {
            mOnPagerTitleChangeListener.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    /**
     * Replaces any previous listener; passing null stops forwarding.
     */
    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener onPagerTitleChangeListener) {
        mOnPagerTitleChangeListener = onPagerTitleChangeListener;
    }

    /**
     * Receives exactly the arguments passed to this view, including the 0 to 1 leave and enter
     * percents.
     */
    public interface OnPagerTitleChangeListener {
        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
    }
}
