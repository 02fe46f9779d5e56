package com.garrenex.master.find.chinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.view.router.RouteImproveItemView;
import com.garrenex.master.appcommon.view.router.RouteImproveView;
import com.garrenex.master.find.R;
import com.garrenex.master.find.act.ChineseRouterImproveAct;
import com.garrenex.master.find.act.ChineseVideoPlayAct;
import com.garrenex.master.find.dialog.CouponPayDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The course roadmap of album 31: its courses, the pay gate of locked ones, lessons and course services. */
public class ChineseRouterImproveActTest extends ChineseTestBase {

    private ChineseRouterImproveAct openRoadmap() {
        ARouter.getInstance().build("/find/chineseRouterImprove").withString("title", "一年级语文（上）").withString("token", "31").navigation();
        ChineseRouterImproveAct act = startNext(ChineseRouterImproveAct.class);
        waitFor("the courses", () -> find(act.findViewById(R.id.routeView), "天地人") != null);
        return act;
    }

    private static RouteImproveItemView course(ChineseRouterImproveAct act, String title) {
        pause();
        ViewGroup route = (RouteImproveView) act.findViewById(R.id.routeView);
        for (int i = 0; i < route.getChildCount(); i++) {
            View child = route.getChildAt(i);
            if (child instanceof RouteImproveItemView && title.equals(((RouteImproveItemView) child).getRouteBean().getTitle())) {
                return (RouteImproveItemView) child;
            }
        }
        throw new AssertionError("no course " + title);
    }

    @Test
    public void roadmapShowsTheCoursesAndOpensATrialLesson() throws Exception {
        signIn("13800000081");
        ChineseRouterImproveAct act = openRoadmap();
        for (String title : new String[]{"天地人", "金木水火土", "口耳目", "日月水火"}) {
            assertNotNull(title, find(act.findViewById(R.id.routeView), title));
        }
        assertNotNull(find(act.findViewById(R.id.tvBuy), "49.9元购买完整课程"));
        assertEquals(100, course(act, "天地人").getRouteBean().getLearnPercent());

        course(act, "天地人").performClick();
        settle();
        Intent lesson = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(ChineseVideoPlayAct.class.getName(), lesson.getComponent().getClassName());
        assertEquals("3101", lesson.getStringExtra("course_token"));
        assertEquals("31", lesson.getStringExtra("parebt_token"));
    }

    @Test
    public void lockedCourseOpensThePayDialogNotTheLesson() throws Exception {
        signIn("13800000082");
        ChineseRouterImproveAct act = openRoadmap();
        course(act, "口耳目").performClick();
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CouponPayDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
