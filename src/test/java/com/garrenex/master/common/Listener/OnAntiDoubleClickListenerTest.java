/*
 * Checks that OnAntiDoubleClickListener passes the first tap, drops a second tap made at once, and
 * passes a tap again once MIN_CLICK_DELAY_TIME has passed on SystemClock.
 */
package com.garrenex.master.common.Listener;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnAntiDoubleClickListenerTest {

    @Test
    public void aSecondTapWithinTheWindowIsDropped() {
        View button = new View(RuntimeEnvironment.getApplication());
        // A one-element array, so the anonymous listener can increment a count the test can read.
        int[] clicks = {0};
        button.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                clicks[0]++;
            }
        });

        button.performClick();
        button.performClick();
        assertEquals(1, clicks[0]);

        // Waiting exactly the minimum delay is enough for the next tap to count.
        SystemClock.sleep(OnAntiDoubleClickListener.MIN_CLICK_DELAY_TIME);
        button.performClick();
        assertEquals(2, clicks[0]);
    }
}
