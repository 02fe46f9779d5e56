/*
 * In a 200x400 ParallaxTabsView with a 100-pixel header above a ScrollView, checks that an upward
 * drag collapses the header before the content moves. It also checks that a downward drag restores
 * the header and that a sideways drag leaves the scroll position unchanged. The listener records
 * each scrollY and every header shown or hidden change, so the order of transitions can be
 * compared.
 */
package com.garrenex.coms.sview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParallaxTabsViewTest {

    /**
     * Sends a down, ten evenly spaced moves 100 ms apart and an up, giving a steady drag of about
     * one second.
     */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 10, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void headerCollapsesBeforeContentScrollsAndExpandsWhenContentAtTop() {
        ParallaxTabsView view = new ParallaxTabsView(RuntimeEnvironment.getApplication());
        // This first child is 100 pixels tall, which is the collapse range checked below.
        view.addView(new View(view.getContext()), new LinearLayout.LayoutParams(200, 100));
        ScrollView content = new ScrollView(view.getContext());
        view.addView(content, new LinearLayout.LayoutParams(200, LinearLayout.LayoutParams.MATCH_PARENT));
        // Supplies the scrollable the view consults during drags; here it is always the same
        // ScrollView.
        view.setCurrentScrollableContainer(() -> content);
        List<Boolean> headerStates = new ArrayList<>();
        List<Integer> scrolls = new ArrayList<>();
        view.setOnScrollListener(new ParallaxTabsView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY, int oldScrollY) {
                scrolls.add(scrollY);
            }

            @Override
            public void onHeaderViewState(boolean isHeaderShown) {
                headerStates.add(isHeaderShown);
            }
        });
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 400);
        // the content fills what the header leaves once it is scrolled out
        assertEquals(400, content.getMeasuredHeight());

        // The 300-pixel upward drag is longer than the header, yet scrollY stops at 100, the
        // header's height.
        drag(view, 50, 350, 50, 50);
        assertTrue(view.isVerticalScroll());
        assertEquals(100, view.getScrollY());
        // A single false shows that hiding is reported once, not on every move.
        assertEquals(List.of(false), headerStates);
        assertEquals(Integer.valueOf(100), scrolls.get(scrolls.size() - 1));

        // The empty ScrollView is already at its top, so the downward drag brings the header back
        // and scrollY returns to 0.
        drag(view, 50, 50, 50, 350);
        assertEquals(0, view.getScrollY());
        assertEquals(List.of(false, true), headerStates);

        // a sideways drag is no vertical scroll and leaves the header alone
        drag(view, 20, 300, 180, 310);
        // 160 pixels across against 10 down is read as a horizontal drag.
        assertFalse(view.isVerticalScroll());
        assertEquals(0, view.getScrollY());
    }
}
