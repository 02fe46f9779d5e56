/*
 * Checks EBus dispatch. A subscriber registered twice still gets one call per post, and only the
 * method whose SubscribeEBus receiveKey matches the posted key runs, even among annotated methods.
 * After unregister, posts no longer reach it.
 */
package com.garrenex.libsdk.ebus;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EBusTest {

    static class Subscriber {
        int bought;
        int refreshed;

        @SubscribeEBus(receiveKey = "msgt_album_buy_success")
        public void onEventAlbumBuySuccess() {
            bought++;
        }

        /**
         * Kept private and keyed differently from the posted message; the test expects its counter
         * to stay at zero.
         */
        @SubscribeEBus(receiveKey = "msgt_refresh_album_list")
        private void onEventRefreshList() {
            refreshed++;
        }
    }

    @Test
    public void postReachesMatchingMethodsOfRegisteredSubscribersOnce() {
        Subscriber subscriber = new Subscriber();
        EBus.getInstance().registered(subscriber);
        EBus.getInstance().registered(subscriber);

        EBus.getInstance().post("msgt_album_buy_success");
        assertEquals(1, subscriber.bought);
        assertEquals(0, subscriber.refreshed);

        EBus.getInstance().unregister(subscriber);
        EBus.getInstance().post("msgt_album_buy_success");
        assertEquals(1, subscriber.bought);
    }
}
