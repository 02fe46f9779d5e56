/*
 * Connects a ViewPager to a MagicIndicator with a page change listener that passes all three
 * events straight through.
 */
package com.garrenex.coms.magicindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * 将ViewPager的滑动、选中事件转给MagicIndicator
 */
public class ViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // Adds a listener rather than replacing one, so calling bind twice for the same pager
        // forwards each event twice.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
