/*
 * Calls ContentClickAction.clickAction with a JSON parameter and a jump code, given either as a
 * number or inside a JSON item under jumpTarget. A web code starts CommonWebViewActivity directly.
 * The mini-program and Academy codes only post events on EventBus, which the test collects after
 * idling the main looper. ARouter is initialised before each test, and the test's subscriptions
 * are dropped after it because EventBus is a process-wide singleton.
 */
package com.garrenex.master.appcommon.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.base.CommonWebViewActivity;
import com.garrenex.master.appcommon.entity.MinProgramArguments;
import com.garrenex.master.appcommon.event.NotifyRefreshEvent;
import com.garrenex.master.common.support.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentClickActionTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // clickAction routes through ARouter, which needs the application before any route can be
        // built.
        ARouter.init(app);
    }

    @After
    public void tearDown() {
        // Without this, subscriptions made in one test would keep collecting events posted by
        // later ones on the shared bus.
        EventBus.getInstance().unsubscribe(this);
    }

    @Test
    public void itemFormReadsTheCodeFromJumpTarget() {
        // Only jumpTarget is taken from the item: its title "x" never reaches the intent, whose
        // title comes from jumpTitle in the parameter.
        ContentClickAction.clickAction("{\"url\":\"https://h5.example/b\",\"jumpTitle\":\"活动\"}",
                "{\"jumpTarget\":1001,\"title\":\"x\"}");

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://h5.example/b", intent.getStringExtra("url"));
        assertEquals("活动", intent.getStringExtra("title"));
    }

    @Test
    public void miniProgramAndAcademyCodesGoToTheMainScreenThroughEvents() {
        List<Object> events = new ArrayList<>();
        EventBus.getInstance().subscribe(this, MinProgramArguments.class, events::add);
        EventBus.getInstance().subscribe(this, NotifyRefreshEvent.class, events::add);

        ContentClickAction.clickAction("{\"originalId\":\"gh_1\",\"path\":\"pages/a\"}", 1002);
        ContentClickAction.clickAction("{}", 1004);
        // Idling the main looper lets any delivery queued to it run before the events are counted.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // Order follows the calls: first the mini-program arguments for 1002, then the refresh
        // event for 1004.
        assertEquals(2, events.size());
        MinProgramArguments arguments = (MinProgramArguments) events.get(0);
        // originalId becomes the user name and path becomes the URL of the mini-program arguments.
        assertEquals("gh_1", arguments.getUserName());
        assertEquals("pages/a", arguments.getUrl());
        assertEquals("toggleToXueYuan", ((NotifyRefreshEvent) events.get(1)).key);
    }

    @Test
    public void unknownCodeOrBrokenParameterOpensNothing() {
        // Three failing inputs: an unknown code, a parameter that is not JSON, and an item that is
        // not JSON; none of them may throw or start an activity.
        ContentClickAction.clickAction("{\"path\":\"https://h5.example\"}", 9999);
        ContentClickAction.clickAction("not json", 1001);
        ContentClickAction.clickAction("{}", "not json");

        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
