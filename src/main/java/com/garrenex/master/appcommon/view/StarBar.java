/*
 * Draws a row of stars at a fixed size of its own. onMeasure sizes the view to fit the stars and
 * their gaps, and onDraw paints filled stars, then empty ones, then covering rectangles whose
 * total width follows starMark. The drawables and gap come from RatingBar attributes at
 * construction. Counts and sizes come from setters that request no layout or redraw, so new values
 * show only on the next measure and draw pass.
 */
package com.garrenex.master.appcommon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.garrenex.master.appcommon.R;

public class StarBar extends View {
    private Drawable starEmptyDrawable;// 空星图片
    private Drawable starFillDrawable; // 实心星图片
    private int starDistance = 0; // 星星的间距
    private int starHeight = 20;  // 高度
    private int starWidth = 20;   // 宽度
    private float starMark = 0;  // 当前得分
    private int lightCount = 0;    // 亮星数量
    private int darkCount = 5;     // 灰星数量
    private Paint paint;

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Both drawables must be supplied here, since onDraw draws nothing when either is null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        starDistance = (int) typedArray.getDimension(R.styleable.RatingBar_starDistance, 0);
        starEmptyDrawable = typedArray.getDrawable(R.styleable.RatingBar_starEmpty);
        starFillDrawable = typedArray.getDrawable(R.styleable.RatingBar_starFill);
        typedArray.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    /**
     * The first argument is the total star count and the second how many are lit: setBarCount(5,
     * 3) draws three filled and two empty stars, and the two counts always add up to the first
     * argument.
     */
    public void setBarCount(int darkCount, int lightCount) {
        this.lightCount = lightCount;
        this.darkCount = darkCount - lightCount;
    }

    /**
     * 设置星星间距
     *
     * @param starDistance 间距
     */
    public void setStarDistance(int starDistance) {
        this.starDistance = starDistance;
    }

    /**
     * 设置星星的宽高
     *
     * @param starWidth  宽
     * @param starHeight 高
     */
    public void setStarWH(int starWidth, int starHeight) {
        this.starHeight = starHeight;
        this.starWidth = starWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measure specs from the parent are ignored; with five 20px stars and a 4px gap the width
        // is 20*5 + 4*4 = 116 and the height is 20.
        int startCount = lightCount + darkCount;
        int width = starWidth * startCount + starDistance * (startCount - 1);
        int height = starHeight;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (starFillDrawable == null || starEmptyDrawable == null) return;
        // 这里进行绘制亮星
        for (int i = 0; i < lightCount; i++) {
            starFillDrawable.setBounds((starDistance + starWidth) * i, 0, (starDistance + starWidth) * i + starWidth, starHeight);
            starFillDrawable.draw(canvas);
        }
        // 这是进行绘制灰星
        for (int i = lightCount; i < lightCount + darkCount; i++) {
            starEmptyDrawable.setBounds((starDistance + starWidth) * i, 0, (starDistance + starWidth) * i + starWidth, starHeight);
            starEmptyDrawable.draw(canvas);
        }

        // Each covering rectangle uses the anti-aliased paint's default colour and is placed by
        // translating the canvas one star step at a time. For starMark 2.36 the first two stars
        // are fully covered and the third to 0.4 of its width; an integer such as 3 covers exactly
        // three stars.
        if (starMark > 1) {
            // 在这里绘制覆盖矩形
            canvas.drawRect(0, 0, starWidth, starHeight, paint);
            // 当为整数时
            if (starMark - (int) starMark == 0) {
                for (int i = 1; i < starMark; i++) {
                    canvas.translate(starDistance + starWidth, 0);
                    canvas.drawRect(0, 0, starWidth, starHeight, paint);
                }
            } else {
                for (int i = 1; i < starMark - 1; i++) {
                    canvas.translate(starDistance + starWidth, 0);
                    canvas.drawRect(0, 0, starWidth, starHeight, paint);
                }
                canvas.translate(starDistance + starWidth, 0);
                // 这里可以自由拆分百分比，精确到0.1 超过0.1的四舍五入
                canvas.drawRect(0, 0, Math.round((starMark - (int) starMark) * 10) * 1.0f / 10 * starWidth, starHeight, paint);
            }
        } else {
            // At starMark 1 or below a single rectangle covers starMark of the first star's width,
            // so 0 draws nothing.
            canvas.drawRect(0, 0, starMark * starWidth, starHeight, paint);
        }
    }
}
