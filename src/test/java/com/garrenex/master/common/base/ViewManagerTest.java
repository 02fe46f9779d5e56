/*
 * Checks ViewManager's page stack with real activities: finishing by class, finishing every page
 * below the current one, and finishing all of them. OtherTestAct exists only so that one page has
 * a distinct class to close. The stack is a singleton, so tearDown empties it after each test.
 */
package com.garrenex.master.common.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewManagerTest {

    /** Another page class, so that pages can be closed by class. */
    public static class OtherTestAct extends SetUpTestAct {
    }

    /**
     * The same instance that pages register with when they are created.
     */
    private final ViewManager stack = ViewManager.getInstance();

    @After
    public void tearDown() {
        stack.finishAllActivity();
    }

    /**
     * create() alone puts the page on the stack.
     */
    private static <T extends SetUpTestAct> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).create().get();
    }

    @Test
    public void loginFlowClosesEarlierPagesAndKeepsTheCurrentOne() {
        // main -> login select -> register: on success the register page closes the others
        SetUpTestAct main = open(SetUpTestAct.class);
        OtherTestAct select = open(OtherTestAct.class);
        SetUpTestAct register = open(SetUpTestAct.class);
        assertSame(register, stack.currentActivity());
        // With three pages on the stack fromSplash is false; below, it turns true once only the
        // register page remains.
        assertFalse(stack.fromSplash());

        // Closing by class reaches the one OtherTestAct page and leaves main, a plain
        // SetUpTestAct, open.
        stack.finishActivity(OtherTestAct.class);
        assertTrue(select.isFinishing());
        assertFalse(main.isFinishing());

        // Finishes every page under the current one; register stays open and stays current.
        stack.finishBeforeActivity();
        assertTrue(main.isFinishing());
        assertFalse(register.isFinishing());
        assertSame(register, stack.currentActivity());
        assertTrue(stack.fromSplash());
    }

    @Test
    public void finishAllActivityEmptiesTheStack() {
        SetUpTestAct first = open(SetUpTestAct.class);
        SetUpTestAct second = open(SetUpTestAct.class);

        stack.finishAllActivity();

        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
        // Once the stack is empty, currentActivity gives null.
        assertNull(stack.currentActivity());
    }
}
