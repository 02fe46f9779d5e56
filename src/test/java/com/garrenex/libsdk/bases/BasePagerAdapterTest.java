/*
 * Checks that a BasePagerAdapter subclass builds one fragment per added item through
 * onBuildFragment and runs its limit-page initialized action once. The adapter is attached to a
 * ViewPager inside a Robolectric-built FragmentActivity, and the pager is laid out. The main
 * looper is then idled so the fragment work commits before the assertions read the adapter and the
 * fragment manager.
 */
package com.garrenex.libsdk.bases;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BasePagerAdapterTest {

    /**
     * Records each item passed to onBuildFragment, so the test can count how many pages the
     * adapter actually built; each call returns a new empty Fragment.
     */
    static class TabAdapter extends BasePagerAdapter<String> {
        final List<String> built = new ArrayList<>();

        TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        protected Fragment onBuildFragment(String tab, int position) {
            built.add(tab);
            return new Fragment();
        }
    }

    @Test
    public void pagesAreBuiltFromItemsAndTheInitializedActionRunsOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        TabAdapter adapter = new TabAdapter(activity.getSupportFragmentManager());
        adapter.addItem("course_introduct");
        adapter.addItem("course_list");
        int[] initialized = {0};
        pager.setOffscreenPageLimit(3);
        // The first argument works out to 3 * 2 + 1 = 7 from the pager's offscreen limit, more
        // than the two items added; the assertions below still expect the action to have run
        // exactly once.
        adapter.setLimitPageInitializedAction(pager.getOffscreenPageLimit() * 2 + 1, 0, () -> initialized[0]++);

        pager.setAdapter(adapter);
        // Gives the pager a fixed 480 by 800 size and a layout pass before the current item is
        // changed.
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 800);
        pager.setCurrentItem(1);
        // Idling the main looper runs the work posted so far, so pending fragment transactions are
        // done before the fragment manager is counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("course_list", adapter.getItem(1));
        assertEquals(2, adapter.built.size());
        assertEquals(1, initialized[0]);
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
    }
}
