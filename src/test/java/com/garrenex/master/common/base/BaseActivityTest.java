/*
 * Drives BaseActivity through SetUpTestAct, a subclass that records each set-up step. The tests
 * check that onCreate sets the layout, injects the title extra and registers the page before
 * firstInitView, and runs secondInitData after it. They check that finish uses the default exit
 * animation unless the intent carries WITHTRANSITIONANIMATION_KEY and the page set its own. They
 * also check that a destroyed page leaves ViewManager's stack.
 */
package com.garrenex.master.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.garrenex.master.common.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityTest {

    @After
    public void tearDown() {
        // ViewManager is a singleton; without this, pages from one test would stay on the stack
        // and change currentActivity in the next.
        ViewManager.getInstance().finishAllActivity();
    }

    /**
     * Builds the launch intent with the title extra that SetUpTestAct's injector reads;
     * withTransition adds the key that lets the page keep its own exit animation.
     */
    private static Intent intent(boolean withTransition) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SetUpTestAct.class);
        intent.putExtra("title", "关于我们");
        if (withTransition) {
            intent.putExtra(BaseActivity.WITHTRANSITIONANIMATION_KEY, true);
        }
        return intent;
    }

    @Test
    public void onCreateSetsContentAndInjectsExtrasBeforeFirstInitViewThenSecondInitData() {
        SetUpTestAct act = Robolectric.buildActivity(SetUpTestAct.class, intent(false)).create().get();

        // The single firstInitView string proves that at that moment the content view existed, the
        // title had been injected and the page was already current on the stack.
        assertEquals(Arrays.asList("firstInitView content=true title=关于我们 registered=true", "secondInitData"), act.steps);
        // a plain layout has no binding; the page still starts
        assertNull(act.mBinding);
        // getContext returns the activity itself.
        assertSame(act, act.getContext());
    }

    @Test
    public void defaultTransitionsUnlessTheCallerGaveItsOwn() {
        SetUpTestAct plain = Robolectric.buildActivity(SetUpTestAct.class, intent(false)).create().get();
        plain.finish();
        // With no key in the intent, finish applies activity_exit.
        assertEquals(R.anim.activity_exit, shadowOf(plain).getPendingTransitionExitAnimationResourceId());

        SetUpTestAct own = Robolectric.buildActivity(SetUpTestAct.class, intent(true)).create().get();
        // With the key present, the exit animation set here survives finish instead of being
        // replaced by the default.
        own.overridePendingTransition(R.anim.anim_no, R.anim.activity_top_to_bottom);
        own.finish();
        assertEquals(R.anim.activity_top_to_bottom, shadowOf(own).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void destroyedPageLeavesTheStack() {
        ActivityController<SetUpTestAct> first = Robolectric.buildActivity(SetUpTestAct.class, intent(false)).create();
        ActivityController<SetUpTestAct> second = Robolectric.buildActivity(SetUpTestAct.class, intent(false)).create();
        // The page created last is the current one.
        assertSame(second.get(), ViewManager.getInstance().currentActivity());

        second.destroy();
        assertSame(first.get(), ViewManager.getInstance().currentActivity());
        // With only the first page left, fromSplash reports true, as it does in ViewManagerTest
        // once a single page remains.
        assertTrue(ViewManager.getInstance().fromSplash());
    }
}
