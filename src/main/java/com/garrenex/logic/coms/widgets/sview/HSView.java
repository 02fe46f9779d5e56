/*
 * Builds a horizontally scrolling row of item views inflated from one layout resource. Each item
 * is sized so that firstScreenNumber items fill the screen width, with spacer views between items
 * but none after the last. The constructor reads XML attributes and immediately fills the row with
 * gray placeholders. build replaces the whole row with one item per data element, and
 * resetViewSize re-applies sizes to existing items, telling spacers apart by their id.
 * getItemParam holds the sizing math for both paths, and onBuildItem reports each real item with
 * its width, height and index so the caller can bind data.
 */
package com.garrenex.logic.coms.widgets.sview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.garrenex.libsdk.logs.CrashUtils;
import com.garrenex.libsdk.logs.Logger;
import com.garrenex.libsdk.utils.ObjectJudge;
import com.garrenex.logic.coms.R;

import java.util.List;

/**
 * 自定义可横向滚动的组合控件
 * 特点：
 * 1、最后一个item结束后，间隔线不显示
 * 2、可以自由设置单项item显示多个
 * 3、可以设置item占宽或者固定的宽高比例
 * 4、设置第一屏显示个数
 */

public class HSView extends HorizontalScrollView {

    /**
     * The spacer and margin sizes are read as dimensions and truncated to whole pixels.
     */
    private int splitLineWidth;
    private int splitLineMarginLeft;
    private int splitLineMarginTop;
    private int splitLineMarginRight;
    private int splitLineMarginBottom;
    private int itemLayout;//item布局
    /**
     * Must be greater than zero, because getItemParam divides the available width by it.
     */
    private int firstScreenNumber;//第一屏要显示的item个数
    /**
     * When both width and height are positive, they either fix the item size (locked) or supply
     * only its aspect ratio.
     */
    private int itemViewWidth;//item view的长度
    private int itemViewHeight;//item view的高度
    private boolean isLockViewSize;//是否锁定item view的大小

    /**
     * Uses the display width rather than this view's measured width, so the sizing assumes the
     * view spans the screen.
     */
    private int screenWidth;//屏幕宽度

    private int containerLayoutId;
    /**
     * Every spacer gets this same id, and resetViewSize skips children that carry it.
     */
    private int splitViewId = 87973;//item之间的间隔线view id

    /**
     * These are subtracted from the screen width when items are sized.
     */
    private int hsvPaddingLeft;
    private int hsvPaddingRight;


    private OnHSViewListener onHSViewListener;


    /**
     * The listener is used only by builds and resets after this call. The constructor's
     * placeholder build happens before any listener can be set.
     */
    public void setOnHSViewListener(OnHSViewListener onHSViewListener) {
        this.onHSViewListener = onHSViewListener;
    }

    public HSView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HSView);
        splitLineWidth = (int) typedArray.getDimension(R.styleable.HSView_hsv_splitLineWidth, 0);
        splitLineMarginLeft = (int) typedArray.getDimension(R.styleable.HSView_hsv_splitLineMarginLeft, 0);
        splitLineMarginTop = (int) typedArray.getDimension(R.styleable.HSView_hsv_splitLineMarginTop, 0);
        splitLineMarginRight = (int) typedArray.getDimension(R.styleable.HSView_hsv_splitLineMarginRight, 0);
        splitLineMarginBottom = (int) typedArray.getDimension(R.styleable.HSView_hsv_splitLineMarginBottom, 0);
        itemLayout = typedArray.getResourceId(R.styleable.HSView_hsv_itemLayout, 0);
        // The default is 3 items on the first screen.
        firstScreenNumber = typedArray.getInt(R.styleable.HSView_hsv_firstScreenNumber, 3);
        itemViewWidth = (int) typedArray.getDimension(R.styleable.HSView_hsv_itemViewWidth, 0);
        itemViewHeight = (int) typedArray.getDimension(R.styleable.HSView_hsv_itemViewHeight, 0);
        isLockViewSize = typedArray.getBoolean(R.styleable.HSView_hsv_isLockViewSize, false);
        typedArray.recycle();

        // A second lookup with its own attribute array, where index 0 is paddingLeft and index 1
        // is paddingRight.
        typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.paddingLeft, android.R.attr.paddingRight});
        hsvPaddingLeft = (int) typedArray.getDimension(0, 0);
        hsvPaddingRight = (int) typedArray.getDimension(1, 0);
        typedArray.recycle();

        //设置滚动条
        setHorizontalFadingEdgeEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
        // The field is still zero here, so the constructor always reads the display width.
        if (screenWidth == 0) {
            screenWidth = getResources().getDisplayMetrics().widthPixels;
        }

        //构建视图
        build(true, (Object[]) null);
    }


    /**
     * Like the other size setters, this affects only the next build or resetViewSize; existing
     * views keep their size.
     */
    public void setFirstScreenNumber(int firstScreenNumber) {
        this.firstScreenNumber = firstScreenNumber;
    }

    public void setItemViewWidth(int itemViewWidth) {
        this.itemViewWidth = itemViewWidth;
    }

    public void setItemViewHeight(int itemViewHeight) {
        this.itemViewHeight = itemViewHeight;
    }

    /**
     * 重设Item的宽和高度
     */
    public void resetViewSize(OnHSViewListener onHSViewListener) {
        // Finds the container by the id that the latest build assigned.
        View childView = findViewById(containerLayoutId);
        if (!(childView instanceof LinearLayout)) return;
        LinearLayout containerLayout = (LinearLayout) childView;
        int childCount = containerLayout.getChildCount();
        int index = 0;
        for (int i = 0; i < childCount; i++) {
            View itemView = containerLayout.getChildAt(i);
            // Spacers are skipped, so index counts items only and matches the data position.
            if (itemView.getId() == splitViewId) continue;
            LinearLayout.LayoutParams itemParam = getItemParam();
            itemView.setLayoutParams(itemParam);
            // Uses the listener passed in rather than the field; the no-argument overload passes
            // null, so no callbacks run.
            if (onHSViewListener != null) {
                onHSViewListener.onBuildItem(itemView, itemParam.width, itemParam.height, index);
            }
            index++;
        }
    }

    public void resetViewSize() {
        resetViewSize(null);
    }

    /**
     * 获取item的参数
     */
    private LinearLayout.LayoutParams getItemParam() {
        LinearLayout.LayoutParams itemParam;
        // There is one gap fewer than there are items, and each gap is the spacer width plus its
        // left and right margins.
        int paddingHSum = (firstScreenNumber > 0 ? firstScreenNumber - 1 : 0) * (splitLineWidth + splitLineMarginLeft + splitLineMarginRight);
        // Example: a screen of 1080, 3 items, a spacer of 2 with margins of 10 and 10, and padding
        // of 20 and 20 gives (1080 - 44 - 40) / 3 = 332.
        int itemViewWidth = (screenWidth - paddingHSum - hsvPaddingLeft - hsvPaddingRight) / firstScreenNumber;
        int itemViewHeight;
        if (this.itemViewWidth > 0 && this.itemViewHeight > 0) {
            if (isLockViewSize) {
                itemViewWidth = this.itemViewWidth;
                itemViewHeight = this.itemViewHeight;
            } else {
                // Keeps the computed width and scales the height by the configured ratio. For
                // example, 200x100 with a width of 332 gives a height of 166, truncated by integer
                // division.
                itemViewHeight = itemViewWidth * this.itemViewHeight / this.itemViewWidth;
            }
        } else {
            // Without a configured size, items are square.
            itemViewHeight = itemViewWidth;
        }

        itemParam = new LinearLayout.LayoutParams(itemViewWidth, itemViewHeight);
        return itemParam;
    }

    private <T> void addBuildView(LinearLayout containerLayout, int index, boolean isEnd, boolean isGray) {
        try {
            View itemView = View.inflate(getContext(), itemLayout, null);
            if (itemView == null) return;
            //设置灰色背景
            if (isGray) {
                itemView.setBackgroundColor(Color.parseColor("#f4f4f4"));
            }
            LinearLayout.LayoutParams itemParam = getItemParam();
            itemView.setLayoutParams(itemParam);
            containerLayout.addView(itemView);
            if (onHSViewListener != null && !isGray) {
                // Runs after addView, so the item is already attached when the listener sees it.
                onHSViewListener.onBuildItem(itemView, itemParam.width, itemParam.height, index);
            }

            //不是最后一个，添加分隔线
            if (!isEnd) {
                //添加分隔线
                containerLayout.addView(buildSplitView());
            }
        } catch (Exception e) {
            // Any failure is logged and swallowed, and the remaining items are still built. If the
            // callback throws, this item's spacer is not added.
            Logger.warn("rxlog:", CrashUtils.getCrashInfo(e));
        }
    }

    /**
     * 根据数据构建组合视图
     *
     * @param list 数据集合
     * @param <T>  泛型
     */
    public <T> void build(List<T> list) {
        // A null or empty list leaves the current row, including placeholders, untouched.
        if (ObjectJudge.isNullOrEmpty(list)) return;
        // Removes the previous container first, because a HorizontalScrollView holds only one
        // child.
        removeAllViews();
        //创建整体容器布局
        LinearLayout containerLayout = (LinearLayout) View.inflate(getContext(), R.layout.cl_hor_layout, null);
        // Derived from a fixed string's hashCode, so every build uses the same id and findViewById
        // finds the current container.
        containerLayoutId = "cl_hor_container_layout_hsv".hashCode();
        containerLayout.setId(containerLayoutId);

        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Elements are not used; only the list size decides the item count, and binding
            // happens through the listener by index.
            list.get(i);
            //表示已经到最后一个了
            boolean isEnd = (i + 1) >= size;
            addBuildView(containerLayout, i, isEnd, false);
        }
        // Added without explicit layout params, unlike the varargs path.
        addView(containerLayout);
    }

    /**
     * 构建组合视图
     *
     * @param isGray     用于第一屏构建灰色的占位图
     * @param dataSource 数据源
     * @param <T>        泛型
     */
    private <T> void build(boolean isGray, T... dataSource) {
        removeAllViews();
        //创建整体容器布局
        LinearLayout containerLayout = (LinearLayout) View.inflate(getContext(), R.layout.cl_hor_layout, null);
        containerLayoutId = "cl_hor_container_layout_hsv".hashCode();
        containerLayout.setId(containerLayoutId);

        // Placeholder mode uses firstScreenNumber. Otherwise the data length is used, and null or
        // empty data gives 0, which still clears the row.
        int size = isGray ? firstScreenNumber : (ObjectJudge.isNullOrEmpty(dataSource) ? 0 : dataSource.length);
        for (int i = 0; i < size; i++) {
            if (!isGray) {
                T t = dataSource[i];
            }

            //表示已经到最后一个了
            boolean isEnd = (i + 1) >= size;
            addBuildView(containerLayout, i, isEnd, isGray);
        }
        addView(containerLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }


    /**
     * 构建组合视图
     *
     * @param dataSource 数据源
     * @param <T>        泛型
     */
    public <T> void build(T... dataSource) {
        // Calling this with no arguments passes an empty array and leaves an empty container.
        build(false, dataSource);
    }

    /**
     * 创建item之间的间隔view
     *
     * @return 间隔view
     */
    private View buildSplitView() {
        // The spacer has a fixed width, fills the row's height and has margins on all four sides;
        // no background is set here.
        LinearLayout.LayoutParams splitParam = new LinearLayout.LayoutParams(splitLineWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        splitParam.setMargins(splitLineMarginLeft, splitLineMarginTop, splitLineMarginRight, splitLineMarginBottom);
        View splitView = new View(getContext());
        splitView.setId(splitViewId);
        splitView.setLayoutParams(splitParam);
        return splitView;
    }
}
