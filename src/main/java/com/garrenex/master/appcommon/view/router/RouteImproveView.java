/*
 * Lays out a vertical learning route inside a FrameLayout. setData reads the screen size and
 * stores the RouteBean list, initItemPosition writes each bean's item, title and label coordinates
 * upward from the bottom of a maxHeight-tall coordinate space, and onLayout turns the beans into
 * circular item images with title chips plus a chest image for type 1 entries. onDraw paints a
 * rounded tag with a pointer above any entry marked as learning. Dragging, flings and the
 * smoothScroll methods all move the view with scrollTo inside the range maxHeight - totalHeight to
 * maxHeight - screenHeight and report each move through ScrollerListener, so setMaxHeight has to
 * run before setData.
 */
package com.garrenex.master.appcommon.view.router;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.utils.JitterAnimationUtils;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.TDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Positions live in the beans rather than coming from child measurement, so children get their
 * bounds from explicit layout calls and the view's measured height comes from initItemPosition.
 */
public class RouteImproveView extends FrameLayout {

    private boolean hasNav;
    /**
     * Callbacks for every scroll source; type is 0 inside the range, 1 when clamped at maxHeight -
     * totalHeight, 2 when clamped at maxHeight - screenHeight, and smoothScrollTop passes 3.
     */
    public interface ScrollerListener {
        void onScroll(int dy, int type, int scrollY, int width, int height, boolean isFlip);
        void onAutoScroll(int scrollY, int type, int scrollHeight, int width, int height);
        void onStart();
        void onStop();
        void onFliping(int dY, int type, int scrollY, int width, int height);
        void onTouched();
    }
    private Paint paintRoute;
    private TextPaint paintTitle;
    private Paint paintLab;
    private Paint paintLabText;
    private Paint paintTip;
    private int colorRoute = 0xff888888;
    private Path tranPath;
    private int itemWidth = 300;
    private int itemHeight = 300;
    private int itemPadding = 50;
    private int routeWidth;
    private int routeHeight;
    /**
     * Gap in pixels between the bottom of the coordinate space and the lowest item's bottom; init
     * replaces the default with a converted dp value.
     */
    private int startBottomMargin = 500;
    /**
     * Height of the whole coordinate space; item positions count up from its bottom, so it must be
     * set before setData computes them.
     */
    private int maxHeight;
    private boolean isUpdate = false;
    private List<RouteBean> itemList;
    /**
     * Built in init while width and height are still 0 and shared by every item view; those views
     * get their real bounds from layout calls in onLayout.
     */
    private ViewGroup.LayoutParams layoutParams;
    private Context context;
    private RequestOptions options;
    private Bitmap bitmap;
    /**
     * Pointer tracked from ACTION_DOWN through ACTION_MOVE in onInterceptTouchEvent; reset to
     * INVALID_POINTER once the pointer is missing from an event.
     */
    protected int mActivePointerId = INVALID_POINTER;
    private static final int INVALID_POINTER = -1;
    private boolean mIsBeingDragged = false;
    private float mInitialMotionX;
    private float mInitialMotionY;
    /**
     * Scroll target computed by the drag, fling and smoothScrollTemp paths before clamping and
     * scrollTo.
     */
    float scrollY;
    Scroller scroller;
    boolean mScrollToEnd = false;
    private float mLastMotionX;
    private float mLastMotionY;
    /**
     * Set once initItemPosition has filled in the bean coordinates; setData clears it so a new
     * list is positioned again.
     */
    private boolean isInit = false;
    private RouteImproveItemView currentRouteImproveItemView;
    private int titlePadding = 20;
    private int width;
    private int height;
    private int labPadding = 10;
    private int tranSize = 16;
    private boolean isOpen = false;
    private boolean isFinish = false;
    /**
     * lastY receives the raw Y of each move checked by determineDrag.
     */
    int lastX, lastY;
    private int margin90;
    private int topMargin;
    private int bitmapHeight;
    private int space = 30;
    /**
     * Latch that lets onTouched fire once per gesture; cleared on ACTION_UP and ACTION_CANCEL.
     */
    boolean isTouched = false;
    /**
     * Height the route needs, clamped between screenHeight and maxHeight; dragging and flinging
     * only happen when it exceeds screenHeight.
     */
    private int totalHeight;
    private int screenHeight;
    private int screenWidth;
    ImageView baoView;
    /**
     * Clamp code last computed for ScrollerListener, using the values listed on the interface.
     */
    int type;
    private int text14;
    private int mMinimumVelocity;
    private int mMaximumVelocity;
    /**
     * Pixel distance of the current drag or fling step; forced to 0 when the step hits a bound.
     */
    private float currentOffset;
    /**
     * Scales the spline fling math by screen density; init sets it from the display density times
     * fixed factors.
     */
    private float mPhysicalCoeff;
    private boolean isFastScroll;
    private ObjectAnimator animatorBox;
    private static final float INFLEXION = 0.35f;
    /**
     * Exponent base for the fling curve; ln 0.78 and ln 0.9 are both negative and the first is
     * larger in size, so the ratio is above 1 and DECELERATION_RATE - 1 is positive.
     */
    private static final float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));

    /**
     * Raw screen coordinates of the last touch; y is set on ACTION_DOWN in onInterceptTouchEvent
     * and advanced on each move, so onTouchEvent scrolls by the raw Y change since the previous
     * event.
     */
    int x;
    int y;

    private VelocityTracker mVelocityTracker = VelocityTracker.obtain();

    private float mFlingFriction = ViewConfiguration.getScrollFriction();

    private ValueAnimator mValueAnimator = null;

    /**
     * True when a touch interrupted the fling, so the animator's end callback skips onStop;
     * startFling sets it back to false.
     */
    private boolean peopleStop = false;

    private int titleSize = 0;
    private int colorTitle = 0xffffffff;
    private int colorLab = 0xffffffff;
    private int labSize = 0;
    private int bgSize = 0;
    private RouteListener listener;

    public RouteImproveView(Context context) {
        super(context);
        init(context);
    }

    public RouteImproveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        init(context);
    }

    public RouteImproveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        init(context);
    }

    /**
     * Read by setData, which subtracts the navigation bar height from screenHeight when this is
     * set.
     */
    public void setHasNav(boolean navbar) {
        this.hasNav = navbar;
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Only read when onLayout builds children, so a change shows once setData has removed the old
     * children and a layout pass runs.
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isFinish() {
        return isFinish;
    }

    /**
     * The flag is read when onLayout builds the chest and by shakBox; invalidate alone does not
     * rebuild the children.
     */
    public void setFinish(boolean finish) {
        isFinish = finish;
        invalidate();
    }

    public void setScrollerListener(ScrollerListener scrollerListener) {
        this.scrollerListener = scrollerListener;
    }

    public RouteListener getListener() {
        return listener;
    }

    public void setListener(RouteListener listener) {
        this.listener = listener;
    }

    RouteImproveView.ScrollerListener scrollerListener;

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    protected void initAttrs(AttributeSet attrs) {

    }

    /**
     * Reads text sizes and dp spacings, sets fling velocity limits and the gesture detector, then
     * builds the paints; initPaint has to come after titleSize and labSize are set because it
     * copies them into the paints.
     */
    protected void init(Context context) {
        this.context = context;
        titleSize = TextViewUtils.init().getDpValue(context, R.dimen.text_size_13);
        labSize = TextViewUtils.init().getDpValue(context, R.dimen.text_size_12);
        colorLab = Color.parseColor("#40000000");
        startBottomMargin = TextViewUtils.init().dpToPx3(128);
        Log.e("xw", "startBottomMargin:" + startBottomMargin);
        margin90 = TextViewUtils.init().dpToPx3(90);
        topMargin = TextViewUtils.init().dpToPx3(140);
        itemPadding = TextViewUtils.init().dpToPx3(29);
        text14 = TextViewUtils.init().getDpValue(context, R.dimen.text_size_14);
        scroller = new Scroller(context);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        //获取允许开始甩动的最小和最大速度。
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
        mGestureDetector = new GestureDetector(getContext(), mSimpleOnGestureListener);
        // 自定义初始化
        mPhysicalCoeff = context.getResources().getDisplayMetrics().density
                * 160.0f * 386.0878f * 0.84f;
        mGestureDetector.setIsLongpressEnabled(false);
        // A FrameLayout skips onDraw by default, which would hide the learning tag drawn there.
        setWillNotDraw(false);
        itemWidth = TextViewUtils.init().dpToPx3(104);
        itemHeight = TextViewUtils.init().dpToPx3(104);
        initPaint();
        layoutParams = new ViewGroup.LayoutParams(width, height);
        options = new RequestOptions()
                .error(R.color.tt_gray)
                .placeholder(R.color.tt_gray)
                .diskCacheStrategy(DiskCacheStrategy.DATA);
    }

    /**
     * Text paints use centered alignment, so the x passed to drawText is the middle of the text.
     */
    protected void initPaint() {
        paintRoute = new Paint();
        paintRoute.setAntiAlias(true);
        paintRoute.setStrokeCap(Paint.Cap.ROUND);
        paintRoute.setColor(colorRoute);

        paintTitle = new TextPaint();
        paintTitle.setAntiAlias(true);
        paintTitle.setStrokeCap(Paint.Cap.ROUND);
        paintTitle.setColor(colorTitle);
        paintTitle.setTextSize(titleSize);
        paintTitle.setTextAlign(Paint.Align.CENTER);

        paintLab = new Paint();
        paintLab.setAntiAlias(true);
        paintLab.setStyle(Paint.Style.FILL);
        paintLab.setStrokeCap(Paint.Cap.ROUND);
        paintLab.setColor(colorLab);
        paintLab.setTextSize(labSize);

        paintLabText = new Paint();
        paintLabText.setAntiAlias(true);
        paintLabText.setStyle(Paint.Style.FILL);
        paintLabText.setStrokeCap(Paint.Cap.ROUND);
        paintLabText.setColor(0xffFFFFFF);
        paintLabText.setTextSize(labSize);
        paintLabText.setTextAlign(Paint.Align.CENTER);

        paintTip = new Paint();
        paintTip.setAntiAlias(true);
        paintTip.setStyle(Paint.Style.FILL);
        paintTip.setStrokeCap(Paint.Cap.ROUND);
        paintTip.setColor(0xffFFFFFF);
        paintTip.setTextSize(text14);
        paintTip.setTextAlign(Paint.Align.CENTER);

        tranPath = new Path();

    }

    /**
     * Returns the spec size whatever the mode, so AT_MOST and UNSPECIFIED sizes are taken as is.
     */
    private int measure(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        return specSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = measure(widthMeasureSpec);
        height = measure(heightMeasureSpec);
        // Width is then forced to screenWidth, which stays 0 until setData runs, so onDraw draws
        // nothing before data arrives.
        width = screenWidth;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 路线加载
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        //添加路径
        if (getChildCount() == 0) {
            // Children are created only while the view has none; setData calls removeAllViews, so
            // each new list is turned into views on the next layout pass while later passes leave
            // existing children alone. With no list set nothing happens.
            if (itemList == null) {
                return;
            }
            if (itemList.size() > 0) {
                // Guard in case coordinates have not yet been computed for this list.
                if (!isInit) {
                    initItemPosition();
                }
                for (int i = 0; i < itemList.size(); i++) {
                    RouteBean bean = itemList.get(i);
                    if (bean == null) {
                        continue;
                    }
                    // Type 0 entries become an item image plus a title chip; the chip is added
                    // first, so the item image draws over the chip where they overlap.
                    if (bean.getType() == 0) {
                        final RouteImproveItemView routeItemView = new RouteImproveItemView(context);
                        TextView titleView = new TextView(context);
                        routeItemView.setSize(itemWidth, itemHeight, itemList.get(i));
                        routeItemView.setLayoutParams(layoutParams);
                        routeItemView.setVisibility(VISIBLE);
                        routeItemView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        String title = itemList.get(i).getTitle();
                        titleView.setText(title);
                        titleView.setBackgroundResource(R.drawable.bg_black_degree_25_fillet_025);
                        titleView.setTextColor(0xffffffff);
                        titleView.setTextSize(13);
                        Rect rect = new Rect();
                        paintTitle.getTextBounds(title, 0, title.length(), rect);//测量
                        int titleWidth = rect.width();//获得宽度
                        int titleHeight = TextViewUtils.init().getDpValue(context, R.dimen.margin_025);
                        // Chip width is the title's text width measured with paintTitle plus a
                        // fixed dimension for padding; its height is a fixed dimension whatever
                        // the text.
                        titleWidth = titleWidth + TextViewUtils.init().getDpValue(context, R.dimen.margin_020);
                        titleView.setLayoutParams(new ViewGroup.LayoutParams(titleWidth, titleHeight));
                        addView(titleView);
                        addView(routeItemView);
                        // Kept so playAnim can start this view's progress animation; with several
                        // learning entries the last one wins.
                        if (itemList.get(i).isLearning()) {
                            currentRouteImproveItemView = routeItemView;
                        }
                        int itemLeft = itemList.get(i).getItemLeft();
                        int itemTop = itemList.get(i).getItemTop();
                        int itemRight = itemList.get(i).getItemRight();
                        int itemBottom = itemList.get(i).getItemBottom();
                        // Chip is centered on the item's horizontal middle and starts 6 px above
                        // the item's bottom; itemLeft 200, itemWidth 300 and titleWidth 120 give
                        // titleLeft 200 + 150 - 60 = 290.
                        int titleLeft = itemLeft + itemWidth / 2 - (titleWidth / 2);
                        int titleTop = itemBottom - 6;
                        titleView.layout(titleLeft, titleTop, titleLeft + titleWidth, titleTop + titleHeight);
                        titleView.setGravity(Gravity.CENTER);
                        routeItemView.layout(itemLeft, itemTop, itemRight, itemBottom);

                        //选择头像：未选择需要头像是透明处理，选择后
                        if (bean.getBuyStatus() != 3) {
                            // Status 3 with an empty image URL shows the default picture; every
                            // other case loads the URL into a circle with a transparent
                            // placeholder.
                            ImageUtil.imageLoadCircle(context, itemList.get(i).getImgUrl(), routeItemView, R.color.transparent);
                        } else if (TextUtils.isEmpty(itemList.get(i).getImgUrl())) {//未选头像
                            routeItemView.setImageResource(R.mipmap.pic_chinese_deault);
                        } else {//已选头像
                            ImageUtil.imageLoadCircle(context, itemList.get(i).getImgUrl(), routeItemView, R.color.transparent);
                        }
                        // Clicks hand the item view's bean to the listener, if one is set.
                        routeItemView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.onClick(routeItemView.getRouteBean());
                                }
                            }
                        });
                    } else if (bean != null && bean.getType() == 1) {
                        // Type 1 entries become the chest; baoView keeps only the last one built,
                        // which is the one shakBox and refreshBox act on.
                        baoView = new ImageView(context);
                        int baoWidth;
                        int baoHeight;
                        // Open and closed chests use different images and fixed sizes; the closed
                        // chest's height is margin90.
                        if (isOpen) {
                            baoView.setImageResource(R.mipmap.pic_chinese_chest_open);
                            baoWidth = TextViewUtils.init().getDpValue(context, R.dimen.margin_098);
                            baoHeight = TextViewUtils.init().getDpValue(context, R.dimen.margin_087);
                            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(baoWidth, baoHeight);
                            baoView.setLayoutParams(lp);
                            baoView.setVisibility(VISIBLE);
                        } else {
                            baoView.setImageResource(R.mipmap.pic_chinese_chest);
                            baoWidth = TextViewUtils.init().getDpValue(context, R.dimen.margin_122);
                            baoHeight = margin90;
                            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(baoWidth, baoHeight);
                            baoView.setLayoutParams(lp);
                            baoView.setVisibility(VISIBLE);
                        }
                        // From index 29 on, the chest is centered across screenWidth, placed 100
                        // px below the bean's item top and sized by its own dimensions; earlier
                        // indexes use the bean's item rectangle.
                        if (i >= 29) {
                            int halfBaoWidth = (baoWidth / 2);
                            baoView.layout(screenWidth / 2 - halfBaoWidth, bean.getItemTop() + 100, screenWidth / 2 - halfBaoWidth + baoWidth,
                                    bean.getItemTop() + 100 + baoHeight);
                        } else {
                            baoView.layout(bean.getItemLeft(), bean.getItemTop(), bean.getItemRight(),
                                    bean.getItemBottom());
                        }
                        addView(baoView);

                        // A closed chest on a finished route jitters endlessly; animatorBox is
                        // kept so setData, refreshBox and detaching can cancel it and attaching
                        // can restart it.
                        if (!isOpen && isFinish) {
                            animatorBox = JitterAnimationUtils.init().animationJitter(baoView, 1);
                            animatorBox.setRepeatCount(ValueAnimator.INFINITE);
                            animatorBox.start();
                        }
                        // The click passes a fresh bean that carries only type 1, not the list
                        // entry.
                        baoView.setOnClickListener(new OnAntiDoubleClickListener() {
                            @Override
                            public void onAntiDoubleClick(View v) {
                                if (listener != null) {
                                    RouteBean rb = new RouteBean();
                                    rb.setType(1);
                                    listener.onClick(rb);
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a width is known and the list has entries.
        if (width <= 0) {
            return;
        }
        if (itemList == null) {
            return;
        }
        if (itemList.size() == 0) {
            return;
        }
        if (!isInit) {
            initItemPosition();
        }
        canvas.save();
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).isLearning()) {
                int labLeft = itemList.get(i).getLabRectLeft();
                int labBottom = itemList.get(i).getLabRectBottom();
                int labRight = itemList.get(i).getLabRectRight();
                int labTop = itemList.get(i).getLabRectTop();
                // Learning tag: a rounded rectangle with radius 50 and a triangle, both filled
                // with paintLab, then the text centered on the stored text x and baseline.
                canvas.drawRoundRect(new RectF(labLeft, labTop, labRight, labBottom), 50, 50, paintLab);
                // The triangle is built into tranPath from the three points setLabPosition stored
                // in the bean.
                tranPath.moveTo(itemList.get(i).getLabTranDot1()[0], itemList.get(i).getLabTranDot1()[1]);
                tranPath.lineTo(itemList.get(i).getLabTranDot2()[0], itemList.get(i).getLabTranDot2()[1]);
                tranPath.lineTo(itemList.get(i).getLabTranDot3()[0], itemList.get(i).getLabTranDot3()[1]);
                canvas.drawPath(tranPath, paintLab);
                canvas.drawText("正在学", itemList.get(i).getLabTextLeft(), itemList.get(i).getLabTextTop(), paintLabText);
            }
        }
        canvas.restore();
    }

    /**
     * Draws a StaticLayout with its top-left at (x, y) by translating the canvas between save and
     * restore.
     */
    private void drawTitle(Canvas canvas, StaticLayout staticLayout, float x, float y) {
        if (staticLayout != null) {
            canvas.save();
            canvas.translate(x, y);
            staticLayout.draw(canvas);
            canvas.restore();
        }
    }

    private void initItemPosition() {
        // Walks the list bottom to top: entry i sits i steps of itemHeight + 2 * itemPadding above
        // the lowest slot, which is startBottomMargin up from maxHeight. Type 0 and type 1 use the
        // same formula.
        totalHeight = 0;
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        // routeWidth and routeHeight are the item size plus padding on both sides.
        routeWidth = itemWidth + itemPadding * 2;
        routeHeight = routeWidth;
        if (width <= 0) {
            width = screenWidth;
        }
        // routeLeft is the same for every entry: half the width, minus itemPadding, plus 100,
        // minus half an item width.
        int emptyLeft = width / 2 - itemPadding + 100 - itemWidth;
        int routeLeft = emptyLeft + (itemWidth / 2);
        for (int i = 0; i < itemList.size(); i++) {
            RouteBean bean = itemList.get(i);
            if (bean.getType() == 0) {
                // With maxHeight 5000, itemPadding 30, itemHeight 100 and startBottomMargin 130,
                // entry 2 gets bottom 5000 - (120 + 200 + 130) = 4550 and top 4450.
                bean.setItemBottom(maxHeight - (2 * itemPadding * i + itemHeight * i + startBottomMargin));
                bean.setItemTop(bean.getItemBottom() - itemHeight);
            } else if (bean.getType() == 1) {
                bean.setItemBottom(maxHeight - (2 * itemPadding * i + itemHeight * i + startBottomMargin));
                bean.setItemTop(bean.getItemBottom() - itemHeight);
            }

            // Route point pairs the shared left anchor with the item's vertical middle.
            bean.setRouteLeft(routeLeft);
            bean.setRouteTop(bean.getItemTop() + (itemHeight / 2));
            setTitleXY(bean);
            if (bean.isLearning()) {
                setLabPosition(bean);
            }
            // The last entry fixes the content height as the distance from its top to maxHeight
            // plus topMargin; three entries from the example with topMargin 140 give 5000 - 4450 +
            // 140 = 690.
            if (i == itemList.size() - 1) {
                totalHeight = maxHeight - bean.getItemTop() + topMargin;
            }
        }
        // Raised to screenHeight first and then cut to maxHeight, so maxHeight wins when smaller
        // than the screen. In the example, with screenHeight 2000 the 690 becomes 2000, the range
        // shrinks to 3000..3000 and dragging and flinging stay off.
        if (totalHeight < screenHeight) {
            totalHeight = screenHeight;
        }
        if (totalHeight > maxHeight) {
            totalHeight = maxHeight;
        }
        isInit = true;
        // Records screenWidth by totalHeight as the measured size directly, also when reached from
        // setData, onLayout or onDraw rather than from onMeasure.
        setMeasuredDimension(screenWidth, totalHeight);
    }

    /**
     * Title anchor is the item's horizontal center and titlePadding below its bottom; the bean's
     * init then gets paintTitle and the item width.
     */
    protected void setTitleXY(RouteBean bean) {
        int left = bean.getItemLeft();
        int right = bean.getItemRight();
        int bottom = bean.getItemBottom();
        bean.setTitleLeft((right + left) / 2);
        bean.setTitleTop(bottom + titlePadding);
        bean.init(paintTitle, right - left);
    }

    /**
     * Sizes the tag from the bounds of a fixed label string measured with paintLabText, so every
     * tag has the same width.
     */
    protected void setLabPosition(RouteBean bean) {
        String lab = "学到这";
        Rect rect = new Rect();
        paintLabText.getTextBounds(lab, 0, lab.length(), rect);//测量
        int w = rect.width();//获得宽度
        int h = rect.height();//获得高度
        // Tag spans the text width plus 2 * labPadding on each side, centered on the item; its
        // bottom sits tranSize + labPadding above the item top, leaving room for the pointer.
        int labLeft = (bean.getItemLeft() + bean.getItemRight()) / 2 - (w / 2) - labPadding * 2;
        int labBottom = bean.getItemTop() - tranSize - labPadding;
        int labRight = (bean.getItemLeft() + bean.getItemRight()) / 2 + (w / 2) + labPadding * 2;
        int labTop = labBottom - h - labPadding * 2;
        int labCenterY = (labTop + labBottom) / 2;
        Paint.FontMetrics fontMetrics = paintTitle.getFontMetrics();
        // Baseline puts the text's vertical middle at the tag's center, using paintTitle's font
        // metrics.
        float y = labCenterY + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
        int labTextLeft = (bean.getItemLeft() + bean.getItemRight()) / 2;
        int labTextTop = (int) y;
        bean.setLabTextLeft(labTextLeft);
        bean.setLabTextTop(labTextTop);
        bean.setLabRectLeft(labLeft);
        bean.setLabRectTop(labTop);
        bean.setLabRectRight(labRight);
        bean.setLabRectBottom(labBottom);

        // Pointer apex lies tranSize below the tag bottom on the item center, and the base runs
        // tranSize / 2 + 2 to each side on the tag bottom; with tranSize 16 the base is 20 px wide
        // and the apex ends labPadding above the item.
        int tp1[] = new int[2];
        tp1[0] = (bean.getItemLeft() + bean.getItemRight()) / 2;
        tp1[1] = tranSize + labBottom;
        int tp2[] = new int[2];
        tp2[0] = (bean.getItemLeft() + bean.getItemRight()) / 2 - tranSize / 2 - 2;
        tp2[1] = labBottom;
        int tp3[] = new int[2];
        tp3[0] = (bean.getItemLeft() + bean.getItemRight()) / 2 + tranSize / 2 + 2;
        tp3[1] = labBottom;
        bean.setLabTranDot1(tp1);
        bean.setLabTranDot2(tp2);
        bean.setLabTranDot3(tp3);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Children receive taps until a vertical move of more than 25 px; from then on the gesture
        // goes to onTouchEvent. ACTION_UP and ACTION_CANCEL change nothing, so mIsBeingDragged
        // keeps its value until the next down resets it.
        final int action = ev.getAction() & MotionEventCompat.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                if (mActivePointerId == INVALID_POINTER) {
                    break;
                }
                determineDrag(ev);
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                final int pointerIndex = MotionEventCompat.getActionIndex(ev);
                mActivePointerId = MotionEventCompat.getPointerId(ev, pointerIndex);
                if (mActivePointerId == INVALID_POINTER) {
                    break;
                }
                mInitialMotionX = MotionEventCompat.getX(ev, pointerIndex);
                mLastMotionX = mInitialMotionX;
                mLastMotionY = MotionEventCompat.getY(ev, pointerIndex);
                mInitialMotionY = mLastMotionY;
                mIsBeingDragged = false;
                // Raw coordinates seed the baseline that onTouchEvent measures drag offsets from.
                y = (int) ev.getRawY();
                x = (int) ev.getRawX();
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                break;
            }
        }
        return mIsBeingDragged;
    }

    /**
     * Returns -1 and clears the tracked pointer when it is absent from the event, which stops drag
     * checks until the next down.
     */
    private int getPointerIndex(MotionEvent event, int id) {
        int activePointerIndex = MotionEventCompat.findPointerIndex(event, id);
        if (activePointerIndex == -1)
            mActivePointerId = INVALID_POINTER;
        return activePointerIndex;
    }

    /**
     * Compares against mLastMotionY, which only moves once the threshold is crossed, so the first
     * 25 px are measured from the down position; a move of 25 px or less clears mIsBeingDragged.
     */
    private void determineDrag(MotionEvent ev) {
        final int activePointerId = mActivePointerId;
        final int pointerIndex = getPointerIndex(ev, activePointerId);
        if (activePointerId == INVALID_POINTER || pointerIndex == -1) {
            return;
        }

        final float x = MotionEventCompat.getX(ev, pointerIndex);
        final float y = MotionEventCompat.getY(ev, pointerIndex);
        final float dy = y - mLastMotionY;
        final float absDy = Math.abs(dy);
        if (absDy > 25) {
            startDrag();
            mLastMotionX = x;
            mLastMotionY = y;
        } else {
            mIsBeingDragged = false;
        }
        lastY = (int) ev.getRawY();
    }

    private void startDrag() {
        mIsBeingDragged = true;
        mScrollToEnd = false;
    }

    /**
     * Applies the Scroller's position each frame and asks for another frame until it finishes;
     * smoothScroll and smoothScrollBottom start it.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * Scales a bitmap to the given size with separate x and y factors and filtering; 200 x 100 to
     * 100 x 100 uses 0.5 and 1.0.
     */
    private Bitmap getBitmap(Bitmap bitmapWait, int width, int height) {
        Matrix matrix = new Matrix();
        int originWidth = bitmapWait.getWidth();
        int originHeight = bitmapWait.getHeight();

        float wScale = ((float) width) / originWidth;
        float hScale = ((float) height) / originHeight;
        matrix.postScale(wScale, hScale);
        return Bitmap.createBitmap(bitmapWait, 0, 0, originWidth, originHeight, matrix, true);
    }


    /**
     * screenHeight is the larger real screen side, minus the navigation bar when hasNav is set,
     * and screenWidth the smaller, so the same values come out in either orientation. The context
     * must be an Activity for the cast. Old children and the chest animation are then dropped and
     * positions recomputed.
     */
    public void setData(int bgSize, List<RouteBean> routeBeanList) {
        int[] size = TDevice.getRealScreenSize((Activity) context);
        screenHeight = Math.max(size[0], size[1]);
        if (hasNav) {
            int navBarHeight = TDevice.getNavigationBarHeight(context);
            screenHeight = screenHeight - navBarHeight;
        }
        screenWidth = Math.min(size[0], size[1]);
        removeAllViews();
        currentRouteImproveItemView = null;
        if (animatorBox != null) {
            animatorBox.cancel();
            animatorBox = null;
        }
        // isInit is cleared so initItemPosition runs for the new list; requestLayout lets onLayout
        // rebuild the children, since none remain.
        isInit = false;
        itemList = routeBeanList;
        initItemPosition();
        isInit = true;
        invalidate();
        requestLayout();
    }

    GestureDetector mGestureDetector;

    private GestureDetector.SimpleOnGestureListener mSimpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            // Flings start only when the content is taller than the screen, with the detector's
            // velocities multiplied by 1.2.
            if (totalHeight > screenHeight) {
                startFling(1.2f * velocityX, 1.2f * velocityY);
            }

            return true;
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Every event cancels a running fling; peopleStop is set first, so the cancelled
        // animator's end callback skips onStop.
        peopleStop = true;
        stopFling();
        // The tracker is released on up or cancel and obtained again for the next gesture;
        // velocity is computed in pixels per 500 ms before this event is added.
        obtainVelocityTracker();
        mVelocityTracker.computeCurrentVelocity(500, mMaximumVelocity);//计算当前速度
        if (mVelocityTracker != null)
            mVelocityTracker.addMovement(ev);//传递给VelocityTracker对象
        final int action = ev.getAction();
        float eventY = ev.getRawY();
        // The detector sees every event, so onFling can start a fling when the gesture ends.
        mGestureDetector.onTouchEvent(ev);
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                 {
                    // A down stops any Scroller animation started by smoothScroll or
                    // smoothScrollBottom.
                    if (!scroller.isFinished()) {
                        scroller.abortAnimation();
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int yVelocity = (int) Math.abs(mVelocityTracker.getYVelocity());
                if (totalHeight > screenHeight) {
                    // onTouched fires at most once per gesture, on the first move faster than the
                    // minimum fling velocity.
                    if (scrollerListener != null && !isTouched && Math.abs(yVelocity) > mMinimumVelocity) {
                        isTouched = true;
                        scrollerListener.onTouched();
                    }
                    isFastScroll = false;
                    // Offset is the raw Y change since the last event; a finger moving up gives a
                    // negative offset and a larger scroll position. With the range 2000 to 3000, a
                    // 100 px upward move from 2950 asks for 3050, clamped to 3000 with type 2 and
                    // offset 0.
                    currentOffset = (int) (eventY - y);
                    scrollY = getScrollY() - currentOffset;
                    type = 0;
                    if (scrollY >= maxHeight - screenHeight) {
                        scrollY = maxHeight - screenHeight;
                        currentOffset = 0;
                        type = 2;
                    } else if (scrollY < maxHeight - totalHeight) {
                        scrollY = maxHeight - totalHeight;
                        currentOffset = 0;
                        type = 1;
                    }
                    if (scrollerListener != null) {
                        scrollerListener.onScroll((int)currentOffset, type, (int) scrollY, screenWidth, screenHeight, false);
                    }
                    scrollTo(0, (int) scrollY);
                    // The baseline advances only while the content is scrollable.
                    y = (int) eventY;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // End of gesture clears the onTouched latch and frees the tracker.
                isTouched = false;
                releaseVelocityTracker();
                break;
            }
            default:
                return true;
        }
        return true;
    }

    private void obtainVelocityTracker() {
        if (mVelocityTracker == null)
            mVelocityTracker = VelocityTracker.obtain();
    }

    /**
     * The field is nulled after recycle so obtainVelocityTracker fetches a fresh tracker.
     */
    private void releaseVelocityTracker() {
        if (null != mVelocityTracker) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * Starts a scroll that centers the entry at index vertically, clamped to the range, and
     * returns the target; returns -1 with no content height, no list, or an index past the end.
     */
    public int smoothScroll(int index) {
        if (totalHeight <= 0) {
            return -1;
        }
        if (itemList == null) {
            return -1;
        }
        if (index >= itemList.size()) {
            return -1;
        }
        int dy;
        int itemBottom = itemList.get(index).getItemBottom();
        type = 0;
        // itemBottom 4550, screenHeight 2000 and itemHeight 100 give 4550 - 1000 - 50 = 3500; with
        // the range 2000 to 3000 it becomes 3000 with type 2.
        dy = itemBottom - screenHeight / 2 - itemHeight / 2;
        int scrollHeight = 0;
        if (dy >= maxHeight - screenHeight) {
            scrollHeight = maxHeight - screenHeight;
            dy = scrollHeight;
            type = 2;
        }
        // Checked after the upper bound, so if both apply the lower bound is kept; scrollHeight
        // stays 0 when no bound applies.
        if (dy < maxHeight - totalHeight) {
            scrollHeight = maxHeight - totalHeight;
            dy = scrollHeight;
            type = 1;
        }
        // 移动到某个位置过程的处理
        if (scroller != null) {
            // Scroller runs from y 0 by dy over 1 ms, so computeScroll lands on dy at its next
            // frame; the x start and delta both use the current horizontal scroll.
            scroller.startScroll(getScrollX(),
                    0,
                    getScrollX(),
                    dy, 1);
        }
        // Listener gets the target, the type and the bound that was applied.
        if (scrollerListener != null) {
            scrollerListener.onAutoScroll(dy, type, scrollHeight, screenWidth, screenHeight);
        }
        return dy;
    }

    /**
     * Same target and clamping as smoothScroll, but jumps there at once with scrollTo.
     */
    public int smoothScrollBg(int index) {
        if (totalHeight <= 0) {
            return -1;
        }
        if (itemList == null) {
            return -1;
        }
        if (index >= itemList.size()) {
            return -1;
        }
        int dy;
        int itemBottom = itemList.get(index).getItemBottom();
        type = 0;
        dy = itemBottom - screenHeight / 2 - itemHeight / 2;
        int scrollHeight = 0;
        if (dy >= maxHeight - screenHeight) {
            scrollHeight = dy = maxHeight - screenHeight;
            type = 2;
        }
        if (dy < maxHeight - totalHeight) {
            scrollHeight = dy = maxHeight - totalHeight;
            type = 1;
        }
        scrollTo(0, dy);
        Log.e("xwlc", "dy3:" + dy);
        if (scrollerListener != null) {
            scrollerListener.onAutoScroll(dy, type, scrollHeight, screenWidth, screenHeight);
        }
        return dy;
    }

    /**
     * offset = itemBottom - current scroll and target = current scroll - offset; from 2500 with
     * itemBottom 4550 the offset is 2050 and the target 450, clamped to 2000 with type 1. The list
     * must be set and index valid.
     */
    public void smoothScrollTemp(int index) {
        int itemBottom = itemList.get(index).getItemBottom();
        type = 0;
        currentOffset = itemBottom -getScrollY();
        scrollY = getScrollY() - currentOffset;
        if (scrollY >= maxHeight - screenHeight) {
            scrollY = maxHeight - screenHeight;
            currentOffset = 0;
            type = 2;
        } else if (scrollY < maxHeight - totalHeight) {
            scrollY = maxHeight - totalHeight;
            currentOffset = 0;
            type = 1;
        }
        if (scrollerListener != null) {
            scrollerListener.onScroll((int)currentOffset, type, (int) scrollY, screenWidth, screenHeight, false);
        }
        scrollTo(0, (int) scrollY);
        Log.e("xwlc", "dy:" + itemBottom);
        Log.e("xwlc", "currentOffset:" + currentOffset);
        Log.e("xwlc", "scrollY:" + scrollY);
    }

    /**
     * Jumps to scroll 0 and reports type 3 with maxHeight - screenHeight as both scroll values.
     */
    public void smoothScrollTop(int index) {
        int scrollHeight = maxHeight - screenHeight;
        scrollTo(0, 0);
        if (scrollerListener != null) {
            scrollerListener.onAutoScroll(scrollHeight, 3, maxHeight - screenHeight, screenWidth, screenHeight);
        }
    }

    /**
     * Scrolls through the Scroller to maxHeight - screenHeight, the bound where the lowest entries
     * show, and reports type 2.
     */
    public void smoothScrollBottom() {
        int dy = maxHeight - screenHeight;
        type = 2;
        // 移动到某个位置过程的处理
        if (scroller != null) {
            scroller.startScroll(getScrollX(),
                    0,
                    getScrollX(),
                    dy, 1);
        }
        if (scrollerListener != null) {
            scrollerListener.onAutoScroll(dy, type, maxHeight - screenHeight, screenWidth, screenHeight);
        }
    }

    /**
     * Starts the progress animation on the learning entry's view, if onLayout built one.
     */
    public void playAnim() {
        if (currentRouteImproveItemView != null) {
            currentRouteImproveItemView.playProgressAnim();
        }
    }

    /**
     * One-off jitter of the chest, only while it is closed on a finished route.
     */
    public void shakBox() {
        if (!isOpen && isFinish && baoView != null) {
            JitterAnimationUtils.init().animationJitter(baoView).start();
        }
    }

    /**
     * Stops the looping jitter and shows the open chest image; isOpen is not changed, so a rebuild
     * after setData follows that flag.
     */
    public void refreshBox() {
        if (animatorBox != null) {
            animatorBox.cancel();
            animatorBox = null;
        }
        if (baoView != null) {
            baoView.clearAnimation();
            baoView.setImageResource(R.mipmap.pic_chinese_chest_open);
        }
    }

    /**
     * Recycles the held bitmap and drops the reference.
     */
    public void release() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the looping chest jitter after reattachment when it exists but is not running.
        if (animatorBox != null && !animatorBox.isStarted()) {
            animatorBox.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The looping animator is cancelled on detach but kept, so onAttachedToWindow can start it
        // again.
        if (animatorBox != null) {
            animatorBox.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Stops flinging touch
     */
    private void stopFling() {
        if (mValueAnimator != null)
            mValueAnimator.cancel();
    }

    /**
     * Do a fling
     */
    private void startFling(float velocityX, float velocityY) {
        // Cleared so the end of this fling reports onStop unless a touch sets it again.
        peopleStop = false;
        // A negative velocityY gives direction 1, which after the per-frame difference below
        // yields negative offsets and a growing scroll position, matching the drag direction.
        final float direction = velocityY < 0f ? 1 : -1;
        // Duration uses the overall speed including the horizontal part, while distance below uses
        // only velocityY.
        long duration = getSplineFlingDuration((float) Math.hypot(velocityX, velocityY));
        // Animated value falls linearly from 1 to 0 and scales the velocity, so each frame's
        // remaining spline distance shrinks toward 0.
        mValueAnimator = ValueAnimator.ofFloat(1f, 0f);
        mValueAnimator.setInterpolator(new LinearInterpolator());
        mValueAnimator.setDuration(duration);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            // Spline distance of the previous frame; NaN until the first update, which only
            // records a baseline without scrolling.
            private Double mLastDisY = Double.NaN;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                double curFinalDistanceY = getSplineFlingDistance(value * velocityY) * direction;
                if (mLastDisY.isNaN()) {
                    mLastDisY = curFinalDistanceY;
                    return;
                }
                // Per-frame step is the change in remaining distance truncated to whole pixels;
                // clamping then matches the drag path but is reported through onFliping.
                int distanceY = (int) (curFinalDistanceY - mLastDisY);
                isFastScroll = false;
                currentOffset = distanceY;
                scrollY = getScrollY() - currentOffset;
                type = 0;
                if (scrollY >= maxHeight - screenHeight) {
                    scrollY = maxHeight - screenHeight;
                    currentOffset = 0;
                    type = 2;
                } else if (scrollY < maxHeight - totalHeight) {
                    scrollY = maxHeight - totalHeight;
                    currentOffset = 0;
                    type = 1;
                }
                if (scrollerListener != null) {
                    scrollerListener.onFliping((int) currentOffset, type, (int) scrollY, screenWidth, screenHeight);
                }
                scrollTo(0, (int) scrollY);
                mLastDisY = curFinalDistanceY;
            }
        });

        mValueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // onStop is reported only for flings that ran to the end without a touch.
                if (!peopleStop && scrollerListener != null) {
                    scrollerListener.onStop();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mValueAnimator.start();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

    }

    /**
     * Compute the spline deceleration for a velocity
     *
     * @param velocity velocity
     * @return log of the deceleration
     */
    private double getSplineDeceleration(float velocity) {
        // Natural log of INFLEXION * |velocity| divided by friction times mPhysicalCoeff; both
        // spline formulas below start from this value.
        return Math.log(INFLEXION * Math.abs(velocity) / (mFlingFriction * mPhysicalCoeff));
    }

    /**
     * Duration in ms is 1000 * e^(l / (DECELERATION_RATE - 1)); since that divisor is positive,
     * faster flings give a larger l and last longer.
     */
    private int getSplineFlingDuration(float velocity) {
        final double l = getSplineDeceleration(velocity);
        final double decelMinusOne = DECELERATION_RATE - 1.0;
        return (int) (1000.0 * Math.exp(l / decelMinusOne));
    }

    /**
     * Distance is friction * mPhysicalCoeff * e^(DECELERATION_RATE / (DECELERATION_RATE - 1) * l);
     * at animated value 0 the velocity is 0, l is negative infinity and the distance is 0, so the
     * steps add up to the distance recorded at the first frame.
     */
    private double getSplineFlingDistance(float velocity) {
        final double l = getSplineDeceleration(velocity);
        final double decelMinusOne = DECELERATION_RATE - 1.0;
        return mFlingFriction * mPhysicalCoeff * Math.exp(DECELERATION_RATE / decelMinusOne * l);
    }
}
