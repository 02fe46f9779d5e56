/*
 * A RelativeLayout forced to be square, with its side taken from the width spec. For example, a
 * width of 300 EXACTLY and a height of 500 EXACTLY measure as 300x300.
 */
package com.garrenex.master.appcommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 作用：宽高相等，以宽度为准
 */
public class SquareLayout extends RelativeLayout {
    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context) {
        super(context);
    }


    /**
     * The provisional size uses getDefaultSize(0, spec): the spec size under AT_MOST or EXACTLY,
     * and 0 under UNSPECIFIED, so an unbounded width collapses the layout to 0x0.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //调用父类测量功能，确定控件的宽高
        super.setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        //获取控件宽
        int width = getMeasuredWidth();
        //获取控件高
        int height = getMeasuredHeight();
        //设置宽高一样
        int itemSize = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // Passing the width as EXACTLY for both axes measures the children inside the square and
        // fixes the final size.
        super.onMeasure(itemSize, itemSize);
    }
}
