/*
 * Draws a filled rounded rectangle with a blurred shadow, inset from the view's edges so the blur
 * has room. getAttrs reads the colors, radii and padding from XML before init builds the paints,
 * so the fill paint picks up the attribute color. onMeasure records the available size, and onDraw
 * clears the canvas and then fills a path built from radiusArray over the rectangle computed in
 * initRectF. The software layer set in init is there for the paint's shadow layer.
 */
package com.garrenex.master.appcommon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.garrenex.master.appcommon.R;

public class ShadowBackGroundView extends View {

    Paint backgroudPaint;
    Path backgroudPath;
    RectF mRectF;
    Paint paintClear;


    /**
     * boxWidth and boxHeight hold the measured spec sizes; the rectangle is computed from these,
     * not from getWidth or getHeight.
     */
    int width, height;
    int boxWidth, boxHeight;
    int widthMespec, heightMespec;

    float backgroudRadius;      //背景圆角

    int shadowColor;            //阴影颜色
    float shadowRadius;         //阴影大小

    float shadowPadding;        //阴影的间距

    float shadowSize;           //阴影宽度

    float leftTopRaduis;        ///////////////////左上的圆角
    float leftBottomRaduis;     //////////////////左下的圆角
    float rightTopRaduis;       //////////////////右上的圆角
    float rightBottomRaduis;    //////////////////右下的圆角

    /**
     * This black default only survives with the one-argument constructor, which skips getAttrs.
     * That path also leaves every radius, padding and shadow value at 0. Through getAttrs the
     * default is white.
     */
    int backgroudColor = 0xff000000;              //背景色

    float shaowTopPadding;      //背景距离顶部的间距
    float shaowLeftPadding;     //背景距离左部的间距
    float shaowRightPadding;    //背景距离右部的间距
    float shaowBottomPadding;   //背景距离底部的间距
    /**
     * Holds x and y radii for each corner, clockwise from top-left, in the layout
     * Path.addRoundRect expects.
     */
    float[] radiusArray = new float[8];

    Context context;

    public ShadowBackGroundView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ShadowBackGroundView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        getAttrs(attrs);
        init();
    }

    public ShadowBackGroundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        getAttrs(attrs);
        init();
    }

    /**
     * If all four corner attributes are 0, every corner falls back to shadowRadius; the default of
     * 10 gives four corners of 10. Otherwise each corner takes its own attribute value.
     */
    public void getAttrs(AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShadowBackGroundView);
        backgroudColor = ta.getColor(R.styleable.ShadowBackGroundView_backgroudColor, 0xffffffff);
        backgroudRadius = ta.getDimension(R.styleable.ShadowBackGroundView_backgroudRadius, 0);
        shadowColor = ta.getColor(R.styleable.ShadowBackGroundView_shadowColor, Color.parseColor("#e0e0e0"));
        shadowRadius = ta.getDimension(R.styleable.ShadowBackGroundView_shadowRadius, 10);
        shadowPadding = ta.getDimension(R.styleable.ShadowBackGroundView_shadowPadding, 10);
        shadowSize = ta.getDimension(R.styleable.ShadowBackGroundView_shadowSize, 2);

        leftTopRaduis = ta.getDimension(R.styleable.ShadowBackGroundView_leftTopRadius, 0);
        leftBottomRaduis = ta.getDimension(R.styleable.ShadowBackGroundView_leftBottomRadius, 0);
        rightTopRaduis = ta.getDimension(R.styleable.ShadowBackGroundView_rightTopRadius, 0);
        rightBottomRaduis = ta.getDimension(R.styleable.ShadowBackGroundView_rightBottomRadius, 0);
        if (leftTopRaduis == 0 && leftBottomRaduis == 0 && rightTopRaduis == 0 && rightBottomRaduis == 0) {
            setRadius(shadowRadius, shadowRadius, shadowRadius, shadowRadius);
        } else {
            setRadius(leftTopRaduis, rightTopRaduis, rightBottomRaduis, leftBottomRaduis);
        }
        // The TypedArray is recycled only after every value has been read from it.
        ta.recycle();
    }

    public void init() {
        setWillNotDraw(false);
        backgroudPath = new Path();
        backgroudPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The color is copied into the paint once; changing backgroudColor after init has no
        // effect on drawing.
        backgroudPaint.setColor(backgroudColor);
        backgroudPaint.setAntiAlias(true);                      // 设置画笔的锯齿效果
        backgroudPaint.setStyle(Paint.Style.FILL);
        //清除画布用的画笔
        paintClear = new Paint();
        PorterDuff.Mode mode = PorterDuff.Mode.CLEAR;//关键
        PorterDuffXfermode xfermode = new PorterDuffXfermode(mode);
        paintClear.setXfermode(xfermode);
        setLayerType(View.LAYER_TYPE_SOFTWARE, backgroudPaint);//关键 用软件渲染
    }


    /**
     * AT_MOST and EXACTLY both yield the spec size. UNSPECIFIED yields 0, which collapses the
     * rectangle along that axis.
     */
    private int measure(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.EXACTLY) {
            return size;
        }
        return 0;
    }

    /**
     * super.onMeasure still decides the real measured size, so the stored box can differ from it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = measure(widthMeasureSpec);
        height = measure(heightMeasureSpec);
        boxWidth = width;
        boxHeight = height;
        widthMespec = widthMeasureSpec;
        heightMespec = heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackgroud(canvas);
    }

    /**
     * Only fills radiusArray. It neither invalidates the view nor changes the corner fields that
     * initRectF reads, so the padding stays as before.
     */
    public void setRadius(float leftTopRaduis, float rightTopRaduis, float rightBottomRaduis, float leftBottomRaduis) {
        radiusArray[0] = leftTopRaduis;
        radiusArray[1] = leftTopRaduis;

        radiusArray[2] = rightTopRaduis;
        radiusArray[3] = rightTopRaduis;

        radiusArray[4] = rightBottomRaduis;
        radiusArray[5] = rightBottomRaduis;

        radiusArray[6] = leftBottomRaduis;
        radiusArray[7] = leftBottomRaduis;
    }


    /**
     * 描述：画带阴影的背景
     */
    public void drawBackgroud(Canvas canvas) {
        // Both shadow offsets are 0, so the blur of radius shadowRadius spreads evenly around the
        // shape.
        backgroudPaint.setShadowLayer(shadowRadius, 0f, 0f, shadowColor);
        //清除画布
        canvas.drawPaint(paintClear);//关键

        initRectF();
        // A fresh path is built on every draw, so the shape always follows the current rectangle
        // and radii.
        backgroudPath = null;
        backgroudPath = new Path();
        backgroudPath.addRoundRect(mRectF, radiusArray, Path.Direction.CW);
        canvas.drawPath(backgroudPath, backgroudPaint);
    }

    /**
     * A side gets shadowPadding only when a neighbouring corner attribute is nonzero, and paddings
     * are set but never reset. With all four corner attributes at 0 (the shadowRadius fallback),
     * every padding stays 0. The shape then touches the edges except for the 2px trimmed from the
     * right.
     */
    public void initRectF() {

        if (leftTopRaduis != 0) {
            shaowTopPadding = shadowPadding;
            shaowLeftPadding = shadowPadding;
        }

        if (leftBottomRaduis != 0) {
            shaowBottomPadding = shadowPadding;
            shaowLeftPadding = shadowPadding;
        }

        if (rightTopRaduis != 0) {
            shaowTopPadding = shadowPadding;
            shaowRightPadding = shadowPadding;
        }

        if (rightBottomRaduis != 0) {
            shaowBottomPadding = shadowPadding;
            shaowRightPadding = shadowPadding;
        }

        // Created on the first draw and updated on every draw, so it follows size changes. Example:
        // box 200x100, padding 10, only leftTop set gives (10, 10, 198, 100).
        if (mRectF == null) {
            mRectF = new RectF();
        }
        mRectF.set(shaowLeftPadding, shaowTopPadding, boxWidth - shaowRightPadding - 2, boxHeight - shaowBottomPadding);
    }
}
