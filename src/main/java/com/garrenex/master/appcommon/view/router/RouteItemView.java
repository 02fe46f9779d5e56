/*
 * Draws a route item as an image with a rounded border and status overlays on top. setSize
 * supplies the pixel size and a RouteBean: a buy status of 0 adds a lock overlay and 2 adds a "试听"
 * corner label, while a learn percent of 100 adds a completion mark and 1 to 99 adds a partial
 * progress border. init prepares sizes, paints, label geometry and bitmaps. setSize then fills
 * shared progress fields through initDegree and initProgressConfig, and onDraw reads those fields.
 * Nothing beyond the image is drawn until width is positive, and playProgressAnim reruns
 * initDegree on each frame so the progress grows from zero.
 */
package com.garrenex.master.appcommon.view.router;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.utils.TextViewUtils;

/**
 * The superclass draws the base image first, and onDraw layers the border, label, lock and
 * progress drawing above it.
 */
public class RouteItemView extends AppCompatImageView {
    /*边框宽*/
    private int boundSize = 10;
    /*边框颜色*/
    private int borderColor;
    /*边框圆角大小*/
    private int borderRadius;
    /*边距*/
    private int rectPadding = 10;
    /**
     * Pixel sizes read from dimension resources in init: margin03 sets the label's padding and
     * corner radius, and margin08 sets the label's gap below the top border.
     */
    private int margin03, margin08;
    private int textSize = 30;

    /*label params*/
    /*标签宽*/
    private int rectLeft, rectTop, rectRight, rectBottom;
    /**
     * Label centre: rectX is the text x under centred alignment, and rectY feeds the baseline
     * computation.
     */
    private int rectX, rectY;
    private float baseline;
    /*标签圆角半径*/
    private int labelRadius;
    /*标签圆角*/
    float[] radiusArray = new float[8];
    private Path labelPath;
    /*标签颜色*/
    private int labelColor;
    private int labelTextColor;


    /*进度条孔宽*/
    private int arcBoundSize;
    /*进度颜色*/
    private int borderPressedColor;

    /**
     * Border paint, whose colour and style are reset on every draw; its text size is also used to
     * measure the label text.
     */
    private Paint paint;
    private Paint paintTemp;
    /**
     * Switches between a stroke in the pressed colour and a DST_OUT fill that erases.
     */
    private Paint progressPaint;
    private Paint labelPaint;
    private Paint lockPaint;
    private RectF labelRectF;

    private Context context;
    /**
     * Pixel size from setSize or from the first onMeasure; zero means not yet sized, which turns
     * off overlay drawing.
     */
    private int width, height;
    private int lockColor;

    /*0:加锁, 2:试听*/
    private int buyStatus = 0;
    /**
     * Percent from 0 to 100 taken from the bean: 100 draws the completion mark and the pressed
     * border colour, 1 to 99 the progress border, and 0 neither.
     */
    private int learnPercent = 0;

    /*{学习完成图片}*/
    private Bitmap tagFinishBitmap;
    private int tagFinsihWidth, tagFinishHeight;
    /*锁*/
    private Bitmap tagLockBitmap;
    private int tagLockWidth, tagLockHeight;
    private RouteBean routeBean;

    public RouteBean getRouteBean() {
        return routeBean;
    }

    public void setRouteBean(RouteBean routeBean) {
        this.routeBean = routeBean;
    }

    public RouteItemView(Context context) {
        super(context);
        init(context);
    }

    public RouteItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RouteItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Must run before any drawing, because it resolves sizes, builds every paint and decodes both
     * bitmaps. Label geometry is computed here once from the text size and paddings, so it does
     * not depend on the view's size.
     */
    protected void init(Context context) {
        this.context = context;

        /*默认size*/
        margin03 = TextViewUtils.init().getDpValue(context, R.dimen.margin_03);
        margin08 = TextViewUtils.init().getDpValue(context, R.dimen.margin_08);
        rectPadding = margin03;
        labelRadius = margin03;
        // Only the right-hand corners are rounded, so the label's left side sits square against
        // the border.
        setRadius(0, labelRadius, labelRadius, 0);
        borderRadius = TextViewUtils.init().getDpValue(context, R.dimen.margin_012); //*get round in radius pixel
        boundSize = TextViewUtils.init().getDpValue(context, R.dimen.margin_06);
        arcBoundSize = TextViewUtils.init().getDpValue(context, R.dimen.margin_08);
        textSize = TextViewUtils.init().getDpValue(context, R.dimen.text_size_12);

        context.getApplicationContext().getAssets();

        /*RGB*/
        labelColor = Color.parseColor("#FF8820");
        labelTextColor = Color.WHITE;
        borderColor = Color.WHITE;
        borderPressedColor = Color.parseColor("#FFE084");
        lockColor = Color.parseColor("#66000000");
        /*big bound*/
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(boundSize);
        paint.setAntiAlias(true);
        paint.setColor(borderColor);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(borderPressedColor);
        progressPaint.setStrokeWidth(boundSize);

        labelPaint = new Paint();
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(labelColor);
        labelPaint.setStrokeJoin(Paint.Join.ROUND);
        labelPaint.setTextSize(textSize);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        labelPath = new Path();

        lockPaint = new Paint();
        lockPaint.setStyle(Paint.Style.FILL);
        lockPaint.setAntiAlias(true);
        lockPaint.setColor(lockColor);
        lockPaint.setStrokeJoin(Paint.Join.ROUND);

        paintTemp = new Paint();
        paintTemp.setStyle(Paint.Style.FILL);
        paintTemp.setAntiAlias(true);
        paintTemp.setColor(Color.WHITE);
        paintTemp.setStrokeJoin(Paint.Join.ROUND);

        // Reads paint's text size, so it has to follow the paint setup.
        computeRectPadding("试听");

        tagFinishBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ico_study_complete);
        tagFinsihWidth = tagFinishBitmap.getWidth();
        tagFinishHeight = tagFinishBitmap.getHeight();

        tagLockBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_lock);
        tagLockWidth = tagLockBitmap.getWidth();
        tagLockHeight = tagLockBitmap.getHeight();
    }

    /**
     * Returns the spec's size whatever its mode.
     */
    private int measure(int measureSpec) {
        View.MeasureSpec.getMode(measureSpec);
        return View.MeasureSpec.getSize(measureSpec);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Once a size is known, the specs are ignored and that size is kept. Otherwise the
        // superclass measures and the spec sizes are recorded, so even the first pass can make
        // width positive.
        if (width <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            width = measure(widthMeasureSpec);
            height = measure(heightMeasureSpec);
        } else {
            setMeasuredDimension(width, height);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clears with colour zero in CLEAR mode, so every pixel is transparent before the
        // superclass draws the image.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        super.onDraw(canvas);
        if (width > 0) {
            setLayerType(LAYER_TYPE_HARDWARE, null);
            canvas.saveLayerAlpha(0, 0, getWidth(), getHeight(), 0xFF, Canvas.ALL_SAVE_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(borderColor);//设定画笔初始白色
            // A finished item gets its border in the pressed colour instead of white.
            if (learnPercent == 100) {
                paint.setColor(borderPressedColor);
            }
            paint.setStyle(Paint.Style.STROKE);
            drawBigBound(canvas);

            // Any buy status other than 0 or 2 draws neither the label nor the lock.
            if (buyStatus == 2) {
                drawLabel(canvas);
            } else if (buyStatus == 0) {
                drawLock(canvas);
            }
            if (learnPercent == 100) {
                //draw finish label mark
                canvas.drawBitmap(tagFinishBitmap, width - tagFinsihWidth - boundSize,
                        height - tagFinishHeight - boundSize, null);
            }
            if (learnPercent != 0 && learnPercent < 100) {
                drawProgressRect(canvas);
            }
        }
    }

    /**
     * Draws, in paint's current style, a rounded rect inset on each side by boundSize minus 3 px.
     * The rect is built on the first call from the size at that time and then reused.
     */
    protected void drawCutBound(Canvas canvas) {
        if (rectFCut == null) {
            rectFCut = new RectF(boundSize - 3, boundSize - 3, getWidth() - boundSize + 3, getHeight() - boundSize + 3);
        }
        canvas.drawRoundRect(rectFCut, borderRadius, borderRadius, paint);
    }

    float arcLeft, arcTop, arcRight, arcBottom;
    float r;
    RectF rectArc;

    /**
     * Half the stroke width, so stroking a rect inset by it keeps the whole stroke inside the
     * view; for example, boundSize 10 gives offset 5 and a stroke covering 0 to 10.
     */
    float offset;
    RectF rectFBigBg, rectFCut;

    /**
     * Strokes the full border in paint's current colour. rectFBigBg is built once on first use and
     * shared with drawProgressRect.
     */
    protected void drawBigBound(Canvas canvas) {
        offset = boundSize / 2f;
        if (rectFBigBg == null) {
            rectFBigBg = new RectF(offset, offset, width - offset, height - offset);
        }
        canvas.drawRoundRect(rectFBigBg, borderRadius, borderRadius, paint);
    }

    /**
     * degree is the negative sweep of the erasing wedge and lineLen is the progress length;
     * initDegree sets both.
     */
    float degree, lineLen;
    /**
     * Clamp limits for each edge segment, set by initProgressConfig; startDot is the top-centre x
     * where progress begins.
     */
    float startDot, minX0, maxX0, minY1, maxY1, minX2, maxX2, minY3, maxY3, minX4, maxX4;
    /**
     * Output of computeLine1 and computeLine2, read right after each call.
     */
    float start, end;

    /**
     * Strokes the whole border in the pressed colour and erases the part not yet reached with a
     * pie wedge. It then strokes straight edge segments, choosing the branch by where lineLen
     * falls against startDot and the edge-length thresholds.
     */
    private void drawProgressRect(Canvas canvas) {
        // A separate layer means the DST_OUT wedge erases only the border just drawn, not the
        // image below.
        canvas.saveLayerAlpha(0, 0, getWidth(), getHeight(), 0xFF, Canvas.ALL_SAVE_FLAG);
        if (rectFBigBg == null) {
            rectFBigBg = new RectF(offset, offset, width - offset, height - offset);
        }
        progressPaint.setStyle(Paint.Style.STROKE);//先设置为空心形状
        progressPaint.setColor(borderPressedColor);
        canvas.drawRoundRect(rectFBigBg, borderRadius, borderRadius, progressPaint);

        // DST_OUT clears the destination wherever the source is opaque, so the white wedge removes
        // the border beneath it.
        progressPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        if (rectArc == null) {
            rectArc = new RectF(arcLeft, arcTop, arcRight, arcBottom);
        }
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(Color.WHITE);
        // The sweep starts at 270 degrees, the top, and runs counter-clockwise because degree is
        // negative. For example, 50% gives degree -221, which erases from the top back to 49
        // degrees and leaves the 139 degrees clockwise from the top.
        canvas.drawArc(rectArc, 270, degree, true, progressPaint);
        // Resetting the mode lets the strokes that follow paint normally.
        progressPaint.setXfermode(null);

        // Length thresholds for the edge branches; width / 2 here is integer division on the int
        // field.
        float endDot0 = width / 2 + height;
        float endDot1 = width / 2 + height + width;
        float endDot2 = width / 2 + height + width + height;
        float endDot3 = width + height + width + height;
        progressPaint.setStyle(Paint.Style.STROKE);//先设置为空心形状
        progressPaint.setColor(borderPressedColor);
        // Still on the top edge: a segment from the centre rightward, capped at maxX0.
        if (lineLen > 0 && lineLen < startDot) {
            computeLine1(minX0, maxX0, startDot + lineLen);
            canvas.drawLine(start, offset, end, offset, progressPaint);// 从左到右，top
        } else if (lineLen >= startDot && lineLen < endDot0) {
            canvas.drawLine(startDot, offset, maxX0, offset, progressPaint);// 从左到右，top
            computeLine1(minY1, maxY1, lineLen - startDot);
            canvas.drawLine(width - offset, start, width - offset, end, progressPaint);//从上到下，right
        } else if (lineLen >= endDot0 && lineLen < endDot1) {
            canvas.drawLine(startDot, offset, maxX0, offset, progressPaint);// 从左到右，top
            canvas.drawLine(width - offset, minY1, width - offset, minY1, progressPaint);//从上到下，right

            computeLine2(minX2, maxX2, width - (lineLen - startDot - height));
            canvas.drawLine(start, height - offset, end, height - offset, progressPaint);//从右到左，bottom
        } else if (lineLen >= endDot1 && lineLen < endDot2) {
            canvas.drawLine(startDot, offset, maxX0, offset, progressPaint);// 从左到右，top
            canvas.drawLine(width - offset, minY1, width - offset, minY1, progressPaint);//从上到下，right
            canvas.drawLine(maxX2, height - offset, maxX2, height - offset, progressPaint);

            computeLine2(minY3, maxY3, height - (lineLen - startDot - height - width));
            canvas.drawLine(offset, start, offset, end, progressPaint);//从下到上，left
        } else if (lineLen >= endDot2 && lineLen < endDot3) {
            canvas.drawLine(startDot, offset, maxX0, offset, progressPaint);// 从左到右，top
            canvas.drawLine(width - offset, minY1, width - offset, minY1, progressPaint);//从上到下，right
            canvas.drawLine(maxX2, height - offset, maxX2, height - offset, progressPaint);

            //补全left line
            canvas.drawLine(offset, maxY3, offset, minY3, progressPaint);//从下到上，left

            computeLine1(minX4, maxX4, lineLen - startDot - height*2 - width);
            canvas.drawLine(start, offset, end, offset, progressPaint);// 从左到右，top
        }
    }

    /**
     * Sets start to min and end to value clamped into [min, max], for segments running toward
     * larger coordinates. For example, min 150, max 280 and value 400 give start 150 and end 280.
     */
    public void computeLine1(float min, float max, float value) {
        start = min;
        end = value;
        end = Math.max(end, start);
        end = Math.min(end, max);
    }

    /**
     * Like computeLine1, but start is max, for segments running toward smaller coordinates; value
     * is still clamped into [min, max].
     */
    public void computeLine2(float min, float max, float value) {
        start = max;
        end = value;
        end = Math.max(end, min);
        end = Math.min(end, max);
    }

    /**
     * Fills the label's rounded path, then draws the centred text over it. labelRectF is built
     * once from the values that computeRectPadding set in init.
     */
    private void drawLabel(Canvas canvas) {
        if (labelRectF == null) {
            labelRectF = new RectF(rectLeft, rectTop, rectRight, rectBottom);
        }

        labelPath.reset();
        labelPaint.setColor(labelColor);
        //增加右上，右下圆角
        labelPath.addRoundRect(labelRectF, radiusArray, Path.Direction.CW);
        canvas.drawPath(labelPath, labelPaint);
        // The same paint draws the text, so its colour is switched after the fill.
        labelPaint.setColor(labelTextColor);
        //绘制试听文字
        canvas.drawText("试听", rectX, baseline, labelPaint);
    }

    /**
     * Dims the area inside the border with the translucent lock colour and centres the lock
     * bitmap; the rect is rebuilt on each draw.
     */
    private void drawLock(Canvas canvas) {
        canvas.drawRoundRect(new RectF(boundSize, boundSize, getWidth() - boundSize, getHeight() - boundSize),
                borderRadius, borderRadius, lockPaint);

        // *Bitmap方式
        canvas.drawBitmap(tagLockBitmap, (getWidth() - tagLockWidth) / 2f,
                (getHeight() - tagLockHeight) / 2f, null);
    }

    /**
     * Returns a filtered copy scaled to exactly w by h, so the aspect ratio changes if w/h differs
     * from the source's ratio.
     */
    private Bitmap getBitmap(Bitmap bitmap, int w, int h) {
        Matrix matrix = new Matrix();
        int iw = bitmap.getWidth();
        int ih = bitmap.getHeight();
        matrix.postScale((float) w / iw, (float) h / ih);
        return Bitmap.createBitmap(bitmap, 0, 0, iw, ih, matrix, true);
    }

    /**
     * Sizes the label around the measured text plus rectPadding on every side, placing it at the
     * border's inner left edge and margin08 below its inner top.
     */
    private void computeRectPadding(String str) {
        Rect bounds = new Rect();
        paint.getTextBounds(str, 0, str.length(), bounds);
        int textWidth = bounds.width();
        int textHeight = bounds.height();

        rectLeft = boundSize;
        rectTop = margin08 + boundSize;
        rectRight = rectLeft + textWidth + rectPadding * 2;
        rectBottom = rectTop + textHeight + rectPadding * 2;
        rectX = (rectLeft + rectRight) / 2;
        rectY = (rectTop + rectBottom) / 2;

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();

        float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
        // Shifts the baseline so the font box is centred on rectY; for example, top -28 and bottom
        // 8 give a total of 36, offY 10 and a baseline of rectY + 10.
        float offY = fontTotalHeight / 2 - fontMetrics.bottom;
        baseline = rectY + offY;
    }

    /**
     * With a non-null bean, also copies its status and percent and recomputes the progress
     * geometry; that geometry needs width and height, which is why they are assigned first. A null
     * bean keeps the previous status and percent.
     */
    public void setSize(int w, int h, RouteBean routeBean) {
        this.width = w;
        this.height = h;
        this.routeBean = routeBean;
        if (this.routeBean != null) {
            //设置购买情况
            this.buyStatus = this.routeBean.getBuyStatus();

            //设置学习进度
            this.learnPercent = this.routeBean.getLearnPercent();

            initDegree(this.learnPercent);

            initProgressConfig();
        }

        invalidate();
    }

    public void setRadius(float topLeft, float topRight, float bottomRight,
                          float bottomLeft) {
        radiusArray[0] = topLeft;
        radiusArray[1] = topLeft;
        radiusArray[2] = topRight;
        radiusArray[3] = topRight;
        radiusArray[4] = bottomRight;
        radiusArray[5] = bottomRight;
        radiusArray[6] = bottomLeft;
        radiusArray[7] = bottomLeft;
    }

    /**
     * Buckets the angle: under 45 gives 0, then each 90-degree band gives 49, 139, 229 or 319, and
     * exactly 360 stays 360. degree is minus the rest of the circle, and lineLen is the fraction
     * of four widths. For example, 50% with width 200 gives angle 180, bucket 139, degree -221 and
     * lineLen 400.
     */
    public void initDegree(int learnPercent) {
        float per = learnPercent / 100f;
        float degreeInit = per * 360;
        if (degreeInit < 45) {
            degreeInit = 0;
        } else if (degreeInit >= 45 && degreeInit < 135) {
            degreeInit = 49;
        } else if (degreeInit >= 135 && degreeInit < 225) {
            degreeInit = 139;
        } else if (degreeInit >= 225 && degreeInit < 315) {
            degreeInit = 229;
        } else if (degreeInit >= 315 && degreeInit < 360) {
            degreeInit = 319;
        }
        degree = -(360 - degreeInit);
        lineLen = (per * (width * 4));
    }

    /**
     * Precomputes the edge clamp limits and the wedge's bounding square; width, height and
     * boundSize must already be set.
     */
    public void initProgressConfig() {
        offset = boundSize / 2f;
        startDot = width / 2f;
        minX0 = startDot;
        maxX0 = startDot * 2 - arcBoundSize * 2;
        minY1 = offset + arcBoundSize;
        maxY1 = height - offset - arcBoundSize * 2;
        minX2 = offset + arcBoundSize;
        maxX2 = width - offset - arcBoundSize;
        minY3 = offset + arcBoundSize;
        maxY3 = height - offset - arcBoundSize;
        minX4 = offset + arcBoundSize;
        maxX4 = startDot;


        // r is half the diagonal, and a square of side 2r centred on the view lets the wedge reach
        // past the corners. For example, 300 by 400 gives r 250 and bounds -100, -50, 400, 450.
        r = (float) Math.sqrt(Math.pow(width, 2) + Math.pow(height, 2)) / 2;
        arcLeft = -(r - width / 2f);
        arcTop = -(r - height / 2f);
        arcRight = 2 * r - (r - width / 2f);
        arcBottom = 2 * r - (r - height / 2f);
    }

    /**
     * Created once and reused; its values and listener are reset on each play.
     */
    private ValueAnimator mAnimator;

    /**
     * Grows the progress from 0 to learnPercent over one second at a linear rate. Only degree and
     * lineLen change per frame, while learnPercent keeps its final value, so onDraw still picks
     * between progress border and completion mark by the final percent. Does nothing when the
     * percent is zero or less.
     */
    public void playProgressAnim() {
        if (learnPercent <= 0) {
            return;
        }

        endAnimation();
        if (mAnimator == null) {
            mAnimator = ValueAnimator.ofInt(0, learnPercent);
        }
        mAnimator.setIntValues(0, learnPercent);
        // Without this, each call would add another listener to the reused animator.
        mAnimator.removeAllUpdateListeners();
        mAnimator.setDuration(1000);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                initDegree((int) animation.getAnimatedValue());
                invalidate();
                requestLayout();
            }
        });

        mAnimator.start();
    }

    /**
     * end() jumps a running animator to its final value.
     */
    private void endAnimation() {
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.end();
        }
    }
}
