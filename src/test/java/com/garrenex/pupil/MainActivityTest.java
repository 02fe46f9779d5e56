/*
 * Runs MainActivity under Robolectric against a BackendStandIn server that reads
 * stubs/backend/data, with msgt_isvisitor set to true before each test. Every test opens the
 * screen through start(), which builds the activity and idles one second of virtual time. Each
 * then checks one outcome: the pager's item after a tab click and two EventBus posts, the screen a
 * stored pushJump entry opens and the emptying of that entry, or the toast shown when the disc is
 * tapped with an empty play list.
 */
package com.garrenex.pupil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garrenex.master.appcommon.event.NotifyRefreshEvent;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

/** The main screen: its tabs, the events that switch them, a stored push link. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        // pointAppHere sets the backend.url property before any activity is built, so the screen's
        // first requests already go to this server.
        backend = BackendStandIn.start(new File("stubs/backend/data")).pointAppHere();
        AppDbHelper.init().putBoolean("msgt_isvisitor", true);
    }

    @After
    public void tearDown() {
        // Queued main-looper tasks run while the server still answers, not after it has stopped.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    private MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This is virtual time only: delayed posts made while the activity is created run now,
        // before any assertion reads the pager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    @Test
    public void tabsAndTheEventsThatSwitchThem() {
        MainActivity main = start();
        assertEquals(MainActivity.TAB_FIND, current(main));
        main.findViewById(R.id.view_tab_mine).performClick();
        assertEquals(MainActivity.TAB_MINE, current(main));
        EventBus.getInstance().post("/study/main");
        // The posted route is handled through the main looper, so the looper is drained before the
        // pager is read; the same holds for the event below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.TAB_TTXX, current(main));
        EventBus.getInstance().post(new NotifyRefreshEvent("toggleToXueYuan", "-1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.TAB_ACADEMY, current(main));
    }

    @Test
    public void storedPushLinkOpensItsScreenOnce() {
        AppDbHelper.init().put("pushJump", "{\"param\":\"{}\",\"marking\":\"2001\"}");
        start();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.garrenex.master.find.act.LearnClassicsAct", next.getComponent().getClassName());
        // An empty string here shows that start() consumed the stored link, so the link is acted
        // on once.
        assertEquals("", AppDbHelper.init().getString("pushJump"));
    }

    @Test
    public void discWithNothingPlayedOnlyTellsSo() {
        // the player's list lives as long as the process: a new one holds nothing
        PlayAudioAndVideoManager.init().setMusicPlayListData(new ArrayList<>());
        MainActivity main = start();
        // Drops activities started while the screen was set up, so the null check below sees only
        // what the click starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.family_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("暂无播放内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The pager's current tab. */
    private static int current(MainActivity main) {
        return ((com.garrenex.master.common.view.CustomViewPager) main.findViewById(R.id.home_view_pager)).getCurrentItem();
    }
}
