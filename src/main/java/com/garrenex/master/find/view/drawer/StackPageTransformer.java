package com.garrenex.master.find.view.drawer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Lays the pages of a ViewPager out as a stack of cards: the current page in front, the next ones
 * behind it, each shifted by the given offset and a little smaller.
 */
public class StackPageTransformer implements ViewPager.PageTransformer {
    private final ViewPager viewPager;
    private final float offset;
    private final float pageWidth;

    public StackPageTransformer(ViewPager viewPager, float offset, float pageWidth) {
        this.viewPager = viewPager;
        this.offset = offset;
        this.pageWidth = pageWidth;
    }

    @Override
    public void transformPage(View page, float position) {
        // position is relative to the pager's client width; the cards keep their own width
        float width = pageWidth > 0 ? pageWidth : viewPager.getWidth();
        if (position <= 0) {
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
            page.setAlpha(1 + Math.max(position, -1));
        } else {
            float scale = 1 - 0.1f * position;
            page.setTranslationX(-width * position + offset * position);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(position < 3 ? 1 : 0);
        }
        page.setTranslationZ(-position);
    }
}
