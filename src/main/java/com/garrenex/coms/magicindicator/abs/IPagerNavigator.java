/*
 * Contract between MagicIndicator and the view it hosts. Attach and detach calls bracket
 * setNavigator, the three ViewPager events arrive unchanged, and a touch hook reports whether an
 * event was used.
 */
package com.garrenex.coms.magicindicator.abs;

import android.view.MotionEvent;

/**
 * 指示器的导航器：接收ViewPager的滑动事件并绘制标题与指示线
 */
public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * ViewPager在垂直滚动时转交过来的触摸事件
     */
    boolean onIndicatorTouchEvent(MotionEvent event);
}
