/*
 * Exercises the live room and live watch screens against a local backend that serves responses
 * from src/test/resources/live. Each test routes with ARouter, takes the intent the router
 * produced, and builds the activity with Robolectric. It then waits on the main looper for
 * requests and timed work. The player checks read the activity's private fields by reflection:
 * pushPlayBean for the fetched address, playerManager1 to playerManager3 for the players, and each
 * manager's currentPlayState and its player's uri.
 */
package com.garrenex.master.live;

import static com.garrenex.master.live.LiveScreens.click;
import static com.garrenex.master.live.LiveScreens.idle;
import static com.garrenex.master.live.LiveScreens.nextStarted;
import static com.garrenex.master.live.LiveScreens.shows;
import static com.garrenex.master.live.LiveScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.IPlayer;
import com.garrenex.master.live.activity.LivePlayAct;
import com.garrenex.master.live.activity.LiveRoomAct;
import com.garrenex.master.live.activity.OnlineTwoTutorAct;
import com.garrenex.master.live.manager.LivePlayerManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;

import backend.BackendStandIn;

/**
 * The stream screens: the room page asks for the stream address and leads into the class, the
 * watch page starts its three stand-in players one after another and stops them on leaving.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveStreamScreensTest {
    /**
     * A new backend is created for each test, so received() lists only that test's requests, each
     * as a map of its parameters.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStandIn.start(new File("src/test/resources/live")).pointAppHere();
    }

    @After
    public void tearDown() {
        // Stopping after every test lets the next test start its own backend.
        backend.stop();
    }

    @Test
    public void roomPageAsksForTheStreamAndEntersTheClass() throws Exception {
        ARouter.getInstance().build("/live/room").navigation();
        // Routing only records the launch, so the activity is built from that intent and taken
        // through create, start and resume by setup().
        LiveRoomAct room = Robolectric.buildActivity(LiveRoomAct.class, nextStarted()).setup().get();
        assertTrue(shows(room.findViewById(R.id.title), "小雨姐姐带你走进新世界"));
        // The stream address is requested asynchronously, and the request names the stream xw.
        waitFor(() -> !backend.received("v2/live/auth/url").isEmpty());
        assertEquals("xw", backend.received("v2/live/auth/url").get(0).get("streamname"));

        // Entering the class opens the two-tutor screen.
        click(room.findViewById(R.id.ln));
        assertEquals(OnlineTwoTutorAct.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void watchPageStartsThePlayersInTurnAndStopsThemOnLeaving() throws Exception {
        ARouter.getInstance().build("/live/list").navigation();
        ActivityController<LivePlayAct> controller =
                Robolectric.buildActivity(LivePlayAct.class, nextStarted()).setup();
        LivePlayAct act = controller.get();
        // The players start in turn on the looper's clock: none right after setup, player 1 by 1
        // s, player 2 by 4 s and player 3 by 9 s. Each later player is still idle when the one
        // before it has started.
        assertEquals(IPlayer.idle, state(act, "playerManager1"));

        idle(1000);
        assertEquals(IPlayer.started, state(act, "playerManager1"));
        assertEquals(IPlayer.idle, state(act, "playerManager2"));
        idle(3000);
        assertEquals(IPlayer.started, state(act, "playerManager2"));
        assertEquals(IPlayer.idle, state(act, "playerManager3"));
        idle(5000);
        assertEquals(IPlayer.started, state(act, "playerManager3"));

        controller.pause().stop().destroy();
        // idle(0) runs the work the teardown already posted without moving the clock.
        idle(0);
        assertEquals(IPlayer.idle, state(act, "playerManager1"));
        assertEquals(IPlayer.idle, state(act, "playerManager3"));
        assertTrue(act.isDestroyed());
    }

    @Test
    public void leavingTheWatchPageEarlyStartsNoPlayerAfterwards() throws Exception {
        ARouter.getInstance().build("/live/list").navigation();
        ActivityController<LivePlayAct> controller =
                Robolectric.buildActivity(LivePlayAct.class, nextStarted()).setup();
        LivePlayAct act = controller.get();
        // Waiting for the fetched address first makes the 1.5 s below count from a loaded screen;
        // by then only player 1 has started.
        waitForTheAddress(act);
        idle(1500);
        assertEquals(IPlayer.started, state(act, "playerManager1"));

        controller.pause().stop().destroy();
        // Ten seconds covers every delayed start seen in the previous case, so any start still
        // pending after destroy would show up here.
        idle(10000);
        assertEquals(IPlayer.idle, state(act, "playerManager1"));
        assertEquals(IPlayer.idle, state(act, "playerManager2"));
        assertEquals(IPlayer.idle, state(act, "playerManager3"));
    }

    @Test
    public void watchPagePlaysTheFetchedAddress() throws Exception {
        ARouter.getInstance().build("/live/list").navigation();
        LivePlayAct act = Robolectric.buildActivity(LivePlayAct.class, nextStarted()).setup().get();
        waitForTheAddress(act);
        // Ten seconds lets all three players start before their sources are read.
        idle(10000);
        for (String manager : new String[]{"playerManager1", "playerManager2", "playerManager3"}) {
            // All three players get the same address, which ends in the stream name xw that the
            // room page also requests.
            assertEquals("rtmp://live.example/garrenex/xw", source(act, manager));
        }
    }

    /** Waits until the screen holds the live address that it asked the backend for. */
    private static void waitForTheAddress(LivePlayAct act) throws Exception {
        // Polls the private pushPlayBean field. The reflection exception is rethrown unchecked
        // because a BooleanSupplier cannot throw checked exceptions.
        Field address = LivePlayAct.class.getDeclaredField("pushPlayBean");
        address.setAccessible(true);
        waitFor(() -> {
            try {
                return address.get(act) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The address the screen's player manager last gave its player. */
    private static String source(LivePlayAct act, String manager) throws Exception {
        Field field = LivePlayAct.class.getDeclaredField(manager);
        field.setAccessible(true);
        Object player = ((LivePlayerManager) field.get(act)).getaliyunVodPlayer();
        // The uri field is looked up on the player's runtime class, so this works only with the
        // player class the tests run with.
        Field uri = player.getClass().getDeclaredField("uri");
        uri.setAccessible(true);
        return (String) uri.get(player);
    }

    /** The state the screen's player manager last heard from its player. */
    private static int state(LivePlayAct act, String manager) throws Exception {
        Field field = LivePlayAct.class.getDeclaredField(manager);
        field.setAccessible(true);
        // Reads the int state kept in the manager, which the tests compare with IPlayer's
        // constants.
        Field state = LivePlayerManager.class.getDeclaredField("currentPlayState");
        state.setAccessible(true);
        return state.getInt(field.get(act));
    }
}
