/*
 * Builds a row of equal-width text tabs from CustomTabEntity titles and tracks one selected index
 * in currentTab. setTabData rebuilds the TextViews and keeps currentTab in range. updateTabStyles
 * restyles every tab and invalidates, and onDraw then paints a short bar under the selected tab's
 * horizontal centre. A click goes through onTabClick, which either reports a reselect or moves the
 * selection first and then calls onTabSelect, so the listener sees the new style already applied.
 */
package com.garrenex.master.appcommon.view.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 等分的文字标签栏，选中项加粗变色并在下面画指示条；点已选中的项回调onTabReselect
 */
public class CustomTabLayout extends LinearLayout {
    /**
     * Tab views in the order they were added; an index into this list is the position used by
     * currentTab and by the click handlers.
     */
    protected final ArrayList<TextView> tabViews = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float indicatorWidth;
    private final float indicatorHeight;
    protected int selectColor = 0xFF333333;
    protected int normalColor = 0xFF999999;
    protected float textSize = 15;
    protected int currentTab;
    private OnTabSelectListener listener;

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw by default, and clearing this flag is what lets the indicator
        // bar be painted.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        // The indicator size is fixed in dp: on a density-3 screen the bar is 48 by 9 px.
        indicatorWidth = 16 * density;
        indicatorHeight = 3 * density;
        indicatorPaint.setColor(0xFFFF8820);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        removeAllViews();
        tabViews.clear();
        for (int i = 0; i < tabEntities.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setText(tabEntities.get(i).getTabTitle());
            final int position = i;
            tv.setOnClickListener(v -> onTabClick(position));
            // Width 0 with weight 1 splits the row evenly, so four tabs on a 1080 px row get 270
            // px each.
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabViews.add(tv);
        }
        // A previous selection is kept only if that index still exists in the new list; otherwise
        // the first tab is selected. With an empty list currentTab is 0 and onDraw skips the bar.
        if (currentTab >= tabViews.size()) {
            currentTab = 0;
        }
        updateTabStyles();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * There is no range check here: an out-of-range index styles no tab as selected, and onDraw
     * draws nothing for it.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabStyles();
    }

    private void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
            return;
        }
        setCurrentTab(position);
        if (listener != null) {
            listener.onTabSelect(position);
        }
    }

    protected void updateTabStyles() {
        for (int i = 0; i < tabViews.size(); i++) {
            TextView tv = tabViews.get(i);
            boolean selected = i == currentTab;
            tv.setTextColor(selected ? selectColor : normalColor);
            // Text size is set again on every update, so a change to the protected textSize takes
            // effect on the next call.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            tv.getPaint().setFakeBoldText(selected);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentTab < 0 || currentTab >= tabViews.size()) {
            return;
        }
        View tab = tabViews.get(currentTab);
        // The centre comes from the tab's own layout bounds, so before the first layout pass both
        // bounds are 0 and the bar sits at the left edge.
        float center = (tab.getLeft() + tab.getRight()) / 2f;
        canvas.drawRect(center - indicatorWidth / 2, getHeight() - indicatorHeight,
                center + indicatorWidth / 2, getHeight(), indicatorPaint);
    }
}
