/*
 * Checks the app's EventBus singleton. Callbacks are registered under an owner object and an event
 * class and receive posts of that type, and unsubscribing the owner stops delivery. A post from a
 * worker thread is queued to the main looper. An activity owner stops receiving once it is
 * destroyed.
 */
package com.garrenex.master.common.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventBusTest {

    /**
     * A plain class with no fields; only its type routes it to the right callback.
     */
    static class BuyEvent {
    }

    private final EventBus bus = EventBus.getInstance();

    @Test
    public void postReachesSubscribersOfItsTypeUntilUnsubscribed() {
        // Any object can own subscriptions; unsubscribe(page) below stops its String callback.
        Object page = new Object();
        List<Object> got = new ArrayList<>();
        bus.subscribe(page, String.class, got::add);
        bus.subscribe(page, BuyEvent.class, new EventBus.Callback<BuyEvent>() {
            @Override
            public void onEvent(BuyEvent event) {
                got.add("bought");
            }
        });

        bus.post("refresh_mine_other");
        bus.post(new BuyEvent());
        // An Integer has no subscriber, so the count stays at two.
        bus.post(42);
        assertEquals(2, got.size());
        assertEquals("refresh_mine_other", got.get(0));
        assertEquals("bought", got.get(1));

        bus.unsubscribe(page);
        bus.post("refresh_mine_other");
        assertEquals(2, got.size());
    }

    @Test
    public void postFromAWorkerThreadArrivesOnTheMainThread() throws Exception {
        Object page = new Object();
        List<Thread> threads = new ArrayList<>();
        // Records the thread each delivery runs on.
        bus.subscribe(page, String.class, s -> threads.add(Thread.currentThread()));

        Thread worker = new Thread(() -> bus.post("allDownEnd"));
        worker.start();
        worker.join();
        // Nothing has run yet: the post made on the worker waits in the main looper's queue.
        assertEquals(0, threads.size());

        // Draining the main looper runs the queued delivery on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, threads.size());
        assertEquals(Looper.getMainLooper().getThread(), threads.get(0));
        bus.unsubscribe(page);
    }

    @Test
    public void aDestroyedPageNoLongerReceives() {
        // setup() takes the activity to resumed, so the calls below walk it through pause, stop
        // and destroy.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        List<String> got = new ArrayList<>();
        bus.subscribe(controller.get(), String.class, got::add);

        // The owner is an activity, so its destruction alone ends delivery, without an
        // unsubscribe.
        controller.pause().stop().destroy();
        bus.post("refresh_frag_home");

        assertEquals(0, got.size());
    }
}
