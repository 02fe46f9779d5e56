/*
 * Draws one filled, optionally rounded bar on the bottom edge of the view, and the bar slides
 * between title positions as the pager scrolls. onPositionDataProvide hands it the title bounds.
 * Each onPageScrolled call then picks the current and next entries and finds the bar's ends for
 * both with lineLeft and lineRight, according to the mode. It moves between them by the scroll
 * offset and invalidates, so onDraw paints mLineRect. Separate start and end interpolators let the
 * two ends move at different rates, and an optional color list blends the paint color per page.
 */
package com.garrenex.coms.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.garrenex.coms.magicindicator.buildins.UIUtil;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.garrenex.coms.magicindicator.model.PositionData;

import java.util.Arrays;
import java.util.List;

/**
 * 标题下方的直线指示器，滑动时从当前标题移向下一个标题
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /**
     * 线宽等于标题宽度
     */
    public static final int MODE_MATCH_EDGE = 0;
    /**
     * 线宽等于标题文字宽度
     */
    public static final int MODE_WRAP_CONTENT = 1;
    /**
     * 线宽为setLineWidth给定的宽度，居中于标题
     */
    public static final int MODE_EXACTLY = 2;

    /**
     * Shared evaluator that blends two ARGB ints by a fraction.
     */
    private static final ArgbEvaluator ARGB = new ArgbEvaluator();
    /**
     * One of the MODE_ constants; as an int field it starts at 0, MODE_MATCH_EDGE.
     */
    private int mMode;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private float mLineHeight;
    private float mLineWidth;
    private float mXOffset;
    private float mRoundRadius;
    /**
     * Colors cycled by page index; when null or empty, the paint color is left unchanged.
     */
    private List<Integer> mColors;
    /**
     * Title bounds in this view's pixel space, held by reference as given.
     */
    private List<PositionData> mPositionDataList;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        // Default bar height and MODE_EXACTLY width, from UIUtil.dip2px of 3 and 10.
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Skips drawing until onPageScrolled has given the rect a positive width, for example
        // before any position data arrives.
        if (mLineRect.width() > 0) {
            canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        // Both indices are clamped into the list, so on the last page next equals current and the
        // bar stays put; with 4 titles and position 3, current and next are both entry 3.
        int last = mPositionDataList.size() - 1;
        PositionData current = mPositionDataList.get(Math.max(0, Math.min(position, last)));
        PositionData next = mPositionDataList.get(Math.max(0, Math.min(position + 1, last)));

        if (mColors != null && !mColors.isEmpty()) {
            // Colors repeat modulo the list size: with 2 colors, page 3 blends from color 1 to
            // color 0. abs keeps the index non-negative.
            int from = mColors.get(Math.abs(position) % mColors.size());
            int to = mColors.get(Math.abs(position + 1) % mColors.size());
            // At offset 0 the result is exactly from, and at offset 1 exactly to.
            mPaint.setColor((int) ARGB.evaluate(positionOffset, from, to));
        }

        float startLeft = lineLeft(current);
        float startRight = lineRight(current);
        float endLeft = lineLeft(next);
        float endRight = lineRight(next);
        // Each end moves from its current to its next position by its own interpolated fraction;
        // startLeft 0, endLeft 100 and offset 0.5 with linear interpolation give left 50.
        mLineRect.left = startLeft + (endLeft - startLeft) * mStartInterpolator.getInterpolation(positionOffset);
        mLineRect.right = startRight + (endRight - startRight) * mEndInterpolator.getInterpolation(positionOffset);
        // The bar sits on the bottom edge and is mLineHeight pixels tall.
        mLineRect.bottom = getHeight();
        mLineRect.top = getHeight() - mLineHeight;
        invalidate();
    }

    /**
     * 负的xOffset使线条两端向内收缩，正值向外延伸
     */
    private float lineLeft(PositionData data) {
        // MODE_EXACTLY centers mLineWidth on the title and ignores mXOffset; a title spanning 100
        // to 200 with width 40 gives 130 to 170.
        if (mMode == MODE_EXACTLY) {
            return data.mLeft + (data.width() - mLineWidth) / 2;
        }
        int left = mMode == MODE_WRAP_CONTENT ? data.mContentLeft : data.mLeft;
        return left - mXOffset;
    }

    /**
     * Mirror of lineLeft for the right end; here mXOffset is added, so both ends move outward or
     * inward together.
     */
    private float lineRight(PositionData data) {
        if (mMode == MODE_EXACTLY) {
            return data.mLeft + (data.width() + mLineWidth) / 2;
        }
        int right = mMode == MODE_WRAP_CONTENT ? data.mContentRight : data.mRight;
        return right + mXOffset;
    }


    /**
     * Position changes reach the bar only through onPageScrolled.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // Replaces the list; the bar is recomputed only on the next onPageScrolled.
        mPositionDataList = dataList;
    }

    /**
     * Returns the live rect, so callers see later updates, and any change they make is what onDraw
     * paints.
     */
    public RectF getLineRect() {
        return mLineRect;
    }

    public void setMode(int mode) {
        // Only 0, 1 and 2 are accepted.
        if (mode < MODE_MATCH_EDGE || mode > MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
    }

    /**
     * The new height takes effect on the next onPageScrolled, which recomputes top.
     */
    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        // null restores linear motion, so getInterpolation always has a target.
        mStartInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    public void setColors(Integer... colors) {
        // Wraps the varargs array; passing no colors gives an empty list, which turns color
        // blending off.
        mColors = Arrays.asList(colors);
    }
}
