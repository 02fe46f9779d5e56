/*
 * Plain holder for a title's outer and text bounds, with width and center taken from the outer
 * bounds.
 */
package com.garrenex.coms.magicindicator.model;

/**
 * 标题在导航器中的位置(px)，content为文字所占区域
 */
public class PositionData {
    public int mLeft;
    public int mRight;
    public int mContentLeft;
    public int mContentRight;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
