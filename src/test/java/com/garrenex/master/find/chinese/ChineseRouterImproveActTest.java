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

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The course roadmap of album 31: its courses, the pay gate of locked ones, lessons and course services. */
public class ChineseRouterImproveActTest extends ChineseTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Override
    protected File dataFolder() throws IOException {
        return copyOfTheData(folder);
    }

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

    @Test
    public void roadmapOfFortyCoursesShowsThemAll() throws Exception {
        StringBuilder courses = new StringBuilder();
        for (int i = 1; i <= 40; i++) {
            courses.append(i > 1 ? "," : "").append("{\"id\": \"32").append(i).append("\", \"title\": \"第").append(i)
                    .append("课\", \"smallCover\": \"\", \"auditionType\": true, \"studyRecord\": \"\"}");
        }
        Files.write(new File(folder.getRoot(), "zz_forty.json").toPath(), ("{\"api/a1/ms/chinese/detailOfAlbum?albumId=32\": {\"id\": \"32\", "
                + "\"title\": \"二年级语文\", \"price\": \"49.9\", \"buyed\": false, \"totalCourse\": 40, \"courseDtoList\": ["
                + courses + "]}}").getBytes(StandardCharsets.UTF_8));
        signIn("13800000083");
        ARouter.getInstance().build("/find/chineseRouterImprove").withString("title", "二年级语文").withString("token", "32").navigation();
        ChineseRouterImproveAct act = startNext(ChineseRouterImproveAct.class);
        waitFor("the courses", () -> find(act.findViewById(R.id.routeView), "第1课") != null);
        assertNotNull(find(act.findViewById(R.id.routeView), "第40课"));
    }
}
