package com.garrenex.master.find.view.drawer;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * A Scroller whose scroll duration is fixed by setDuration, so a ViewPager using it turns pages at
 * that speed whatever duration the pager asks for.
 */
public class DrawerScroller extends Scroller {
    private int duration = 600;

    public DrawerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
