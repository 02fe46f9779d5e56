/*
 * Lays out a MagicIndicator above a ViewPagerSkip in a real FragmentActivity and binds
 * ParallaxViewHelper to a two-tab adapter. The listener supplies a line indicator and
 * colour-changing titles. The test clicks the second title. It checks the starting colours, that
 * the pager moves, that position 1 is reported once, that the colours swap and that the line sits
 * within the second title. It then checks that clicking the current tab reports nothing.
 */
package com.garrenex.coms.sview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garrenex.coms.magicindicator.MagicIndicator;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.garrenex.coms.options.beans.TabItem;
import com.garrenex.libsdk.bases.BasePagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Tabs of an album detail page: the indicator built by ParallaxViewHelper drives the pager and
 * follows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParallaxViewHelperTest {
    /**
     * Two distinct colours let each title's current text colour show whether it is selected.
     */
    private static final int NORMAL = Color.GRAY;
    private static final int SELECTED = Color.RED;

    /**
     * Public and static, so the fragment manager can recreate it through its no-argument
     * constructor.
     */
    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(inflater.getContext());
        }
    }

    @Test
    public void titleClickSelectsPageAndMovesIndicator() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MagicIndicator indicator = new MagicIndicator(activity);
        ViewPagerSkip pager = new ViewPagerSkip(activity);
        // Fragment pages are attached to their container by id, so the pager needs one before the
        // adapter adds them.
        pager.setId(View.generateViewId());
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(indicator, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 600));
        activity.setContentView(root);

        BasePagerAdapter<TabItem> adapter = new BasePagerAdapter<TabItem>(activity.getSupportFragmentManager()) {
            @Override
            protected Fragment onBuildFragment(TabItem item, int position) {
                return new PageFragment();
            }
        };
        adapter.addItem(new TabItem("course_introduct", "课程介绍"));
        adapter.addItem(new TabItem("course_list", "课程列表"));
        List<Integer> selected = new ArrayList<>();
        ParallaxViewHelper helper = new ParallaxViewHelper();
        helper.setPagerAdapter(adapter);
        helper.setContext(activity);
        helper.bind(indicator, pager, new OnParallaxTabsViewListener() {
            @Override
            public IPagerIndicator onNavIndicatorBuild(Context context) {
                return new LinePagerIndicator(context);
            }

            @Override
            public IPagerTitleView onTitleViewBuild(Context context, TabItem tabItem) {
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setText(tabItem.getName());
                title.setNormalColor(NORMAL);
                title.setSelectedColor(SELECTED);
                return title;
            }

            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        });
        // Draining the looper lets posted layout and setup work finish before the titles are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The indicator's navigator is cast to CommonNavigator so that titles and the line can be
        // fetched by index.
        CommonNavigator navigator = (CommonNavigator) indicator.getNavigator();
        ColorTransitionPagerTitleView first = (ColorTransitionPagerTitleView) navigator.getPagerTitleView(0);
        ColorTransitionPagerTitleView second = (ColorTransitionPagerTitleView) navigator.getPagerTitleView(1);
        // Page 0 starts selected, yet the later check shows that no onPageSelected report was made
        // for it.
        assertEquals(SELECTED, first.getCurrentTextColor());
        assertEquals(NORMAL, second.getCurrentTextColor());

        // The click starts the page change, and the frames drawn below carry it to its end.
        second.performClick();
        // draw frames so the pager's page animation runs to its end
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 720, Bitmap.Config.ARGB_8888));
        // 50 frames at 20 ms each cover one second of animation time.
        for (int i = 0; i < 50; i++) {
            root.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(1, pager.getCurrentItem());
        // Exactly one report, for page 1; the starting page produced none.
        assertEquals(List.of(1), selected);
        assertEquals(SELECTED, second.getCurrentTextColor());
        assertEquals(NORMAL, first.getCurrentTextColor());
        LinePagerIndicator line = (LinePagerIndicator) navigator.getPagerIndicator();
        // The line lies within the second title's horizontal bounds, which shows that it followed
        // the pager.
        assertTrue(line.getLineRect().left >= second.getLeft());
        assertTrue(line.getLineRect().right <= second.getRight());

        // a click on the tab already shown changes nothing
        second.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Still a single entry, so clicking the tab already shown adds no report.
        assertEquals(List.of(1), selected);
    }
}
