/*
 * Builds an XRouterView on the application context and feeds it the bg_chinese_improve raw
 * resource. The test checks that onImageLoaded fires and that mPhotoAttacher turns from not
 * available to available. Loading is awaited by polling: up to 100 rounds of a 20 ms real sleep
 * followed by a main-looper idle, about two seconds at most.
 */
package com.miterix.xphotoview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The roadmap background (ChineseRouterImproveAct) loads from its raw image stream and reports it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XRouterViewTest {

    @Test
    public void streamImageLoadsInBackgroundAndReportsLoaded() throws Exception {
        XRouterView view = new XRouterView(RuntimeEnvironment.getApplication());
        // A one-element array lets the anonymous listener set the flag, since captured locals must
        // be effectively final.
        boolean[] loaded = new boolean[1];
        view.setLoadListener(new XViewListener.OnXRouterLoadListener() {
            @Override
            public void onImageLoadStart(XRouterView xRouterView) {
            }

            @Override
            public void onImageLoaded(XRouterView xRouterView) {
                loaded[0] = true;
            }
        });
        view.isScrollAble = false;
        assertTrue(view.mPhotoAttacher.isNotAvailable());
        view.setImage(view.getResources().openRawResource(R.mipmap.bg_chinese_improve));
        // Real sleeps give the background work time to finish, while each idle runs whatever it
        // has posted to the main looper; the loop stops as soon as the flag is set.
        for (int i = 0; i < 100 && !loaded[0]; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(loaded[0]);
        assertFalse(view.mPhotoAttacher.isNotAvailable());
    }
}
