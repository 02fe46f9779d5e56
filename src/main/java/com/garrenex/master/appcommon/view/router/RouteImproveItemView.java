/*
 * Draws a round course node over the image: a ring border, a clockwise progress arc, a completion
 * badge, and one status overlay chosen by the purchase status. init builds the paints, measures
 * the label texts into fixed rectangles near the top-left, and decodes and scales the badge
 * bitmaps. setSize stores the drawing size and copies the status and percent from RouteBean,
 * turning the percent into a sweep angle. onDraw then paints border, badge, arc and overlay in
 * that order. playProgressAnim replays the arc from zero by rewriting the sweep angle each frame.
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
 *  圆形课程节点视图：边框、学习进度、完成标记及购买状态标记
 */
public class RouteImproveItemView extends AppCompatImageView {
    private Context context;
    /**
     * Drawing size; it is taken from the first measure pass or set by setSize, and while it is
     * zero or less onDraw draws only the image.
     */
    private int width;
    private int height;
    Bitmap imgBitmap;

    private int margin03,margin08;
    private int lockColor;
    private int labelColor;  //标签颜色

    private int labelTextColor;   //标签文字颜色
    private int arcBoundSize;    //放在圆角环上的控制尺寸
    /**
     * The default 10 is replaced in init by the margin_05 dimension; it is both the ring stroke
     * width and the inset used for labels, badges and overlays.
     */
    private int boundSize = 10;  //边框尺寸 margin_05
    private int borderColor;
    private int borderPressedColor;

    private int borderRadius;    //圆角边框弧度 margin_012
    /**
     * Set to margin03 in init and added on each side of the label text, so a label is its text
     * bounds plus twice this value in both directions.
     */
    private int rectPadding = 10;    //文字的padding
    private int rectGiftPadding = 10;    //文字的padding
    private int textSize14;
    private int textSize = 30;


    /**
     * Rectangle, text centre and baseline of the trial label, filled once by
     * computeFreeRectPadding and read by drawLabel.
     */
    private int rectLeft;
    private int rectRight;
    private int rectTop;
    private int rectBottom;
    private int rectX;
    private int rectY;
    private int labelRadius; //标签的圆角弧度
    private float baseline; //标签绘制位置参考baseline


    /**
     * Same values for the new-gift label, filled by computeGiftRectPadding and read by
     * drawNewGiftLabel.
     */
    private int rectGiftLeft;
    private int rectGiftRight;
    private int rectGiftTop;
    private int rectGiftBottom;
    private int rectGiftX;
    private int rectGiftY;
    private float giftBaseline; //标签绘制位置参考baseline

    /**
     * Offset added to the view's vertical centre so that the not-online text is vertically centred
     * there.
     */
    private float centerBaseline; //文字居中绘制位置参考baseline


    /**
     * Strokes the ring and is also the paint used to measure label text, so its text size must
     * match labelPaint's; onDraw resets its style and colour on every draw.
     */
    private Paint paint;
    private Paint paintTemp;
    private Paint lockPaint;
    private Paint labelPaint;
    private Paint textPaint;
    private Paint progressPaint;


    private  int tagFinishHeight;
    private  int tagFinsihWidth;
    private Bitmap tagFinishBitmap;
    private  int tagNewBagWidth;
    private  int tagNewBagHeight;
    private Bitmap tagNewBagBitmap;

    private  int tagLockWidth;
    private  int tagLockHeight;
    private Bitmap tagLockBitmap;

    private Path labelPath;
    private RectF labelRectF;

    private RectF labelGiftRectF;

    RectF rectFCut;
    RectF rectFBigBg;
    RectF rectArc;
    /**
     * Built on the first progress draw from the size at that time and kept afterwards.
     */
    RectF ovalProgress;



    /**
     * degree is the arc sweep in degrees read by drawProgress; the other values are filled by
     * initProgressConfig.
     */
    float startDot,minX0,maxX0, minX2,maxX2, minY1,maxY1, minY3,maxY3, minX4,maxX4,r,lineLen, start, end, offset, degree, arcLeft, arcTop, arcRight, arcBottom;




    private RouteBean routeBean;

    /**
     * Read from RouteBean in setSize; onDraw draws an overlay only for 0, 2, 3 and 4, and nothing
     * for 1 or any other value.
     */
    private  int buyStatus = 0 ;  // payStatus 0-未付款 1-已付款 2-试学  3-暂未上线 4-新人礼包课
    /**
     * 0 draws no arc, 1 to 99 draw an arc, and exactly 100 switches the ring to the pressed colour
     * and shows the finish badge instead of an arc.
     */
    private int learnPercent = 0;  //进度 0- 100



    /**
     * Every constructor runs init, so paints, label geometry and bitmaps exist before any draw.
     */
    public RouteImproveItemView(Context context) {
        super(context);
        init(context);
    }

    public RouteImproveItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RouteImproveItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public RouteBean getRouteBean() {
        return routeBean;
    }

    /**
     * Only stores the bean; status, percent and sweep are not refreshed, which setSize does.
     */
    public void setRouteBean(RouteBean routeBean) {
        this.routeBean = routeBean;
    }

    /**
     * Eight corner radii, x then y for top-left, top-right, bottom-right and bottom-left, the
     * layout Path.addRoundRect reads.
     */
    float[] radiusArray = new float[8];


    /**
     * Order matters: boundSize, margins, rectPadding and the paints must be set before the compute
     * calls, because those measure text with paint and textPaint and offset rectangles by these
     * sizes.
     */
    protected void init(Context context){
        this.context = context;
        margin03 = TextViewUtils.init().getDpValue(context,R.dimen.margin_03);
        margin08 = TextViewUtils.init().getDpValue(context,R.dimen.margin_08);
        //标签文字 成左圆角的布局 - 赋值全局
        rectPadding = margin03;
        labelRadius = margin03;
        // Rounds the top-left, top-right and bottom-left corners by labelRadius and leaves the
        // bottom-right corner square.
        setRadius(labelRadius,labelRadius,labelRadius,labelRadius,0,0,labelRadius,labelRadius);

        borderRadius = TextViewUtils.init().getDpValue(context,R.dimen.margin_012);
        boundSize = TextViewUtils.init().getDpValue(context,R.dimen.margin_05); //边框
        arcBoundSize = TextViewUtils.init().getDpValue(context,R.dimen.margin_08);
        textSize = TextViewUtils.init().getDpValue(context,R.dimen.text_size_12);
        textSize14 = TextViewUtils.init().getDpValue(context,R.dimen.text_size_14);

        context.getApplicationContext().getAssets();


        labelColor = Color.parseColor("#FF8820");
        labelTextColor = Color.WHITE;
        borderColor = Color.WHITE;

        borderPressedColor = Color.parseColor("#FFD351");
        lockColor = Color.parseColor("#66000000");

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(boundSize);
        paint.setAntiAlias(true);
        paint.setColor(borderColor);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Same text size as labelPaint, so bounds measured with this paint fit the text drawn with
        // labelPaint.
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE); // 绘制空心圆
        progressPaint.setStrokeCap(Paint.Cap.ROUND); // 设置圆角风格
        progressPaint.setColor(borderPressedColor);
        progressPaint.setStrokeWidth(boundSize);



        //左圆角矩形Label
        labelPaint = new Paint();
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(labelColor);
        labelPaint.setStrokeJoin(Paint.Join.ROUND);
        labelPaint.setTextSize(textSize);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        labelPath = new Path();

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setTextSize(textSize14);
        textPaint.setTextAlign(Paint.Align.CENTER);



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

        //初始化配置文字间距
        computeGiftRectPadding("新人礼包课");
        computeFreeRectPadding("试学");
        computeCenterTextRectPadding("暂未上线");


        // The finish badge is scaled to a square whose side is the margin_022 dimension; a 100x80
        // source with a side of 66 is scaled by 0.66 and 0.825 to 66x66.
        Bitmap bmpTag = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ico_study_complete);//加载图片资源
        int tagWidth = TextViewUtils.init().getDpValue(context,R.dimen.margin_022);
        Matrix matrix = new Matrix();
        float scaleHeight = tagWidth*1.0f ;
        matrix.postScale(scaleHeight / bmpTag.getWidth(), scaleHeight / bmpTag.getHeight());
        tagFinishBitmap = Bitmap.createBitmap(bmpTag, 0, 0, bmpTag.getWidth(), bmpTag.getHeight(), matrix, true);
        // The source is recycled only when createBitmap returned a different bitmap, since
        // createBitmap may hand back the source itself.
        if (bmpTag != null && !bmpTag.equals(tagFinishBitmap) && !bmpTag.isRecycled()) {
            bmpTag.recycle();
        }
        tagFinsihWidth = tagFinishBitmap.getWidth();
        tagFinishHeight = tagFinishBitmap.getHeight();

        //新人礼包课程
        bmpTag = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ico_new_gift);//加载图片资源

        Matrix workMatrix = new Matrix();
        // Scaled to a fixed pixel size rather than a dimension resource, so its size does not
        // follow screen density.
        workMatrix.postScale(202.5f / bmpTag.getWidth(), 51f / bmpTag.getHeight());
        tagNewBagBitmap = Bitmap.createBitmap(bmpTag, 0, 0, bmpTag.getWidth(), bmpTag.getHeight(), workMatrix, true);
        if (bmpTag != null && !bmpTag.equals(tagNewBagBitmap) && !bmpTag.isRecycled()) {
            bmpTag.recycle();
        }

        tagNewBagWidth = tagNewBagBitmap.getWidth();
        tagNewBagHeight = tagNewBagBitmap.getHeight();


        bmpTag = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_lock);//加载图片资源

        // The lock icon is kept at its decoded size without scaling.
        tagLockBitmap =  bmpTag;
        tagLockWidth = tagLockBitmap.getWidth();
        tagLockHeight = tagLockBitmap.getHeight();

    }

    /**
     * Returns the size part of a measure spec whatever its mode.
     */
    private int measure(int origin) {
        int specMode = MeasureSpec.getMode(origin);
        int specSize = MeasureSpec.getSize(origin);
        return specSize;

    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Before a size is known the parent's measurement applies and its spec sizes become width
        // and height; from then on later passes report that stored size.
        if(width <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            width = measure(widthMeasureSpec);
            height = measure(heightMeasureSpec);
        }else{
            setMeasuredDimension(width, height);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clears to transparent before the image drawable is drawn on top.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // The image is drawn first, so every ring and overlay below sits above it.
        super.onDraw(canvas);
        if(width <= 0){return;}
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The drawing below goes into an offscreen layer the size of the view at full alpha.
        canvas.saveLayerAlpha(0, 0, getWidth(), getHeight(), 255, Canvas.ALL_SAVE_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(borderColor);
        if(learnPercent == 100){
            paint.setColor(borderPressedColor);
        }
        // Stroke style makes drawBigBound produce a ring instead of a filled disc.
        paint.setStyle(Paint.Style.STROKE);


        //画边框
        drawBigBound(canvas);
        {//画完成标记
            // Skipped for not-online nodes; the badge sits in the bottom-right corner, inset from
            // the edges by the stroke width.
            if( buyStatus != 3  ){
                if ( learnPercent == 100 ) {
                    canvas.drawBitmap(tagFinishBitmap, width - tagFinsihWidth - boundSize, height - tagFinishHeight - boundSize, null);
                }
            }
        }
        {//画学习进度
            // Only 1 to 99 draw an arc; 100 is shown by the pressed ring colour set above, and
            // values above 100 draw no arc.
            if( learnPercent != 0 && learnPercent < 100 ){
               drawProgress(canvas);
            }
        }

        {// 画 试学标记

             // An else-if chain, so at most one overlay is drawn per frame.
             if ( buyStatus == 2 ){ //未购买，并且免费，标记为试学
                 drawLabel(canvas);
             } else if ( buyStatus == 0 ){ //未购买，画锁
                 drawLock(canvas);
             }else if ( buyStatus == 3 ){ //未上线，画遮罩和文字
                 drawNoLine(canvas);
             }else if ( buyStatus == 4){ //是否新人礼包课程标记
                 drawNewGiftLabel(canvas);
             }

        }
    }

    //绘制内边框
    protected void drawCutBound(Canvas canvas){
        float bigcircle = (width - boundSize*2)/2f;
        canvas.drawCircle(width/2f,height/2f,bigcircle,paint);
    }

    //绘制大边框
    protected void drawBigBound(Canvas canvas){
        float bigcircle = width/2f;
        // The radius is reduced by half the stroke so the stroke's outer edge meets the view edge:
        // width 200 and boundSize 10 give radius 95, a stroke spanning 90 to 100.
        canvas.drawCircle(width/2f,height/2f, bigcircle-(boundSize/2f),paint);
    }


    /**
     * Redraws the ring with paint in its current colour, then draws the arc on top of it from 12
     * o'clock clockwise; 50 percent gives a 180-degree sweep.
     */
    private void drawProgress(Canvas canvas){
        progressPaint.setStyle(Paint.Style.STROKE); // 绘制空心圆
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeJoin(Paint.Join.ROUND);
        progressPaint.setColor(borderPressedColor);
        // 计算起点，使得圆环居中显示
        if(ovalProgress == null) {
            float cx = width / 2f;
            float cy = height / 2f;
            // The oval's radius comes from height while the ring's comes from width, so arc and
            // ring line up when the view is square.
            float offset = height / 2f - (boundSize / 2f);
            ovalProgress = new RectF(cx - offset, cy - offset, cx + offset, cy + offset);
        }
        float bigcircle = width/2f;
        canvas.drawCircle(width/2f,height/2f, bigcircle-(boundSize/2f),paint);
        canvas.drawArc(ovalProgress, -90, degree, false, progressPaint);
    }


    //01 绘制试学 标记 - 左圆角矩形Label
    private void drawLabel(Canvas canvas){
        // Built once from the rectangle computed in init and reused on each draw.
        if(labelRectF == null) {
            labelRectF = new RectF(rectLeft, rectTop, rectRight, rectBottom);
        }
        labelPath.reset();
        labelPaint.setColor(labelColor);
        // Corner radii come from radiusArray, so later setRadius calls change the shape on the
        // next draw.
        labelPath.addRoundRect(labelRectF, radiusArray, Path.Direction.CW);
        canvas.drawPath(labelPath, labelPaint);

        labelPaint.setColor(labelTextColor);
        // labelPaint centres text horizontally, so rectX is the label's middle and baseline places
        // the text vertically inside it.
        canvas.drawText("试学", rectX, baseline, labelPaint);
    }

    //02 绘制新人礼包课 标记 - 左圆角矩形Label
    private void drawNewGiftLabel(Canvas canvas){
        if(labelGiftRectF == null) {
            // Built once from the rectangle computed by computeGiftRectPadding.
            labelGiftRectF = new RectF(rectGiftLeft, rectGiftTop, rectGiftRight, rectGiftBottom);
        }
        labelPath.reset();
        labelPaint.setColor(labelColor);
        labelPath.addRoundRect(labelGiftRectF, radiusArray, Path.Direction.CW);
        canvas.drawPath(labelPath, labelPaint);

        labelPaint.setColor(labelTextColor);
        // Drawn centred on the gift rectangle's middle, using the baseline from init.
        canvas.drawText("新人礼包课", rectGiftX, giftBaseline, labelPaint);
    }

    //06 新人礼包课 标记 - 整体图
    private void drawNewBagLabel(Canvas canvas){
        // Centres the scaled gift bitmap horizontally along the top edge.
        canvas.drawBitmap(tagNewBagBitmap, (getWidth()-tagNewBagWidth)/2f, 0, null);
    }

    //04 绘制加锁
    private void drawLock(Canvas canvas){
        // A translucent disc covers the inside of the ring, leaving the border visible, and the
        // lock icon is centred over it.
        canvas.drawCircle(width/2f,height/2f, (width/2f)-boundSize,lockPaint);
        canvas.drawBitmap(tagLockBitmap, (getWidth()-tagLockWidth)/2f, (getHeight()-tagLockHeight)/2f, null);
    }

    //05 绘制未上线
    private void drawNoLine(Canvas canvas){
        canvas.drawCircle(width/2f,height/2f, (width/2f)-boundSize,lockPaint);
        // Integer halves drop the half pixel on odd sizes, so width 201 gives x 100;
        // centerBaseline moves the baseline down so the text's middle sits on the centre.
        canvas.drawText("暂未上线",width/2, height/2 + centerBaseline, textPaint);
    }

    //01 计算 新人礼包课 初始边距
    private void computeGiftRectPadding(String textContent){

        // Example: text 60x14, rectPadding 6, boundSize 10, margin08 16 give left 10, top 26,
        // right 82, bottom 52, and centre (46, 39).
        Rect bounds = new Rect();
        paint.getTextBounds(textContent, 0, textContent.length(), bounds);
        int textWidth = bounds.width();
        int textHeight = bounds.height();
        rectGiftLeft = boundSize;
        rectGiftTop = boundSize + margin08;
        rectGiftRight = rectGiftLeft+textWidth+ (rectPadding*2);
        rectGiftBottom = rectGiftTop + textHeight + (rectPadding*2);
        rectGiftX = (rectGiftLeft+rectGiftRight)/2;
        rectGiftY = (rectGiftTop+rectGiftBottom)/2;

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float rectHeight = fontMetrics.bottom-fontMetrics.top;
        // Distance from the box centre down to the baseline: with font top -14 and bottom 4, (18 /
        // 2) - 4 = 5, so the baseline lies 5 below the centre.
        float circleY = rectHeight/2 - fontMetrics.bottom;
        giftBaseline =  rectGiftY  + circleY;
    }

    //01 计算 试学 初始边距
    private void computeFreeRectPadding(String textContent){

        // Same layout as the gift label, so both labels start at the same top-left inset and
        // differ only in width.
        Rect bounds = new Rect();
        paint.getTextBounds(textContent, 0, textContent.length(), bounds);
        int textWidth = bounds.width();
        int textHeight = bounds.height();
        rectLeft = boundSize;
        rectTop = boundSize + margin08;
        rectRight = rectLeft+textWidth+ (rectPadding*2);
        rectBottom = rectTop + textHeight + (rectPadding*2);
        rectX = (rectLeft+rectRight)/2;
        rectY = (rectTop+rectBottom)/2;

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float rectHeight = fontMetrics.bottom-fontMetrics.top;
        float circleY = rectHeight/2 - fontMetrics.bottom;
        baseline =  rectY  + circleY;
    }


    //计算 暂未上线 初始位置
    private void computeCenterTextRectPadding(String textContent){

        Rect bounds = new Rect();
        textPaint.getTextBounds(textContent, 0, textContent.length(), bounds);
        // Uses textPaint's larger size; only the baseline offset is stored, because the text is
        // centred on the view rather than in a box.
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float rectHeight = fontMetrics.bottom-fontMetrics.top;
        float circleY = rectHeight/2 - fontMetrics.bottom;
        centerBaseline =  circleY;
    }

    /**
     * A null bean keeps the previous status and percent but still applies the new size; the next
     * measure pass reports this size.
     */
    public void setSize(int width,int height,RouteBean routeBean) {
        this.width = width;
        this.height = height;
        this.routeBean = routeBean;
        if( this.routeBean  !=null ){
            buyStatus = this.routeBean.getBuyStatus();
            learnPercent = this.routeBean.getLearnPercent();
            initDegree(learnPercent);
            initProgressConfig();
        }
        invalidate();
    }

    /**
     * Uses one radius for both x and y of each corner, then passes the same values to the
     * eight-value form.
     */
    public void setRadius(float leftTop,float rightTop,float rightBottom,float leftBottom){
        radiusArray[0] = leftTop;
        radiusArray[1] = leftTop;

        radiusArray[2] = rightTop;
        radiusArray[3] = rightTop;

        radiusArray[4] = rightBottom;
        radiusArray[5] = rightBottom;

        radiusArray[6] = leftBottom;
        radiusArray[7] = leftBottom;

        setRadius(leftTop,leftTop,rightTop,rightTop,rightBottom,rightBottom,leftBottom,leftBottom);
    }
    /**
     * Only updates the array; labels pick up the new radii when they are next drawn.
     */
    public void setRadius(float leftTopX,float leftTopY,float rightTopX,float rightTopY,float rightBottom_X,float rightBottom_Y,float leftBottom_X,float leftBottom_Y){
        //指定图片的四个顶点的角的x，y方向的半径；
        radiusArray[0] = leftTopX;
        radiusArray[1] = leftTopY;

        radiusArray[2] = rightTopX;
        radiusArray[3] = rightTopY;

        radiusArray[4] = rightBottom_X;
        radiusArray[5] = rightBottom_Y;

        radiusArray[6] = leftBottom_X;
        radiusArray[7] = leftBottom_Y;

    }

    //初始化 degree 0-100 degree:0-360
    public void initDegree(int percent){
        // Float math: 37 percent gives 0.37 * 360 = 133.2 degrees, and values above 100 give
        // sweeps past a full turn.
        degree = 1.0f * percent / 100 * 360;
    }

    /**
     * r is half the diagonal, so the arc bounds form a square around the view centre that encloses
     * the whole view: 200x200 gives r about 141.42, left and top about -41.42, right and bottom
     * about 241.42.
     */
    public void initProgressConfig(){
        offset = boundSize / 2f;
        startDot = width / 2f;

        minX0 = startDot ;
        maxX0 = startDot * 2 - arcBoundSize * 2;

        minY1 = offset + arcBoundSize ;
        maxY1 = height - offset - arcBoundSize * 2;

        minX2 = offset+ arcBoundSize ;
        maxX2 = width- offset - arcBoundSize ;

        minY3 = offset + arcBoundSize ;
        maxY3 = height - offset - arcBoundSize ;

        minX4 = offset + arcBoundSize ;
        maxX4 = startDot  ;

        r = (float) Math.sqrt(Math.pow(width, 2f) + Math.pow(height, 2f)) / 2f;

        arcLeft = -(r - width / 2f);
        arcTop = -(r - height / 2f);
        arcRight = 2f * r - (r - width / 2f);
        arcBottom = 2f * r - (r - height / 2f);
    }

    private ValueAnimator mAnimator;

    /**
     * Starts over from zero on each call, ending any running animation first; learnPercent itself
     * does not change, so at 100 onDraw still draws no arc during the animation.
     */
    public void playProgressAnim(){ //开启进度动画
        //获取进度，小于等于0 判定无效
        if(learnPercent <= 0 ){
            return;
        }
        endAnimation();
        if (mAnimator == null){
            // The animator is created once and reused; its 0..learnPercent range is reset on
            // every call.
            mAnimator = ValueAnimator.ofInt(0,learnPercent);
        }
        mAnimator.setIntValues(0, learnPercent);
        mAnimator.setDuration(1000);
        mAnimator.setInterpolator(new LinearInterpolator());
        // Listeners are replaced rather than added, so only one listener writes degree on each
        // frame.
        mAnimator.removeAllUpdateListeners();
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Integer steps from 0 to learnPercent; each frame rewrites degree and redraws.
                int value = (Integer) valueAnimator.getAnimatedValue();
                initDegree(value);
                invalidate();
                requestLayout();
            }
        });
        mAnimator.start();
    }
    //停止正在运行的动画
    private void endAnimation(){
        // end() jumps the running animation to its final value and notifies listeners before the
        // new run begins.
        if( mAnimator != null && mAnimator.isRunning()){
            mAnimator.end();
        }
    }

}
