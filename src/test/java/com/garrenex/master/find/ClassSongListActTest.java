package com.garrenex.master.find;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.find.act.ClassSongListAct;

import org.junit.Test;

/**
 * The song sheets of a category: the sheets as tabs, the chosen sheet's courses; another tab
 * shows its own, and "播放全部" opens the player on the first course.
 */
public class ClassSongListActTest extends FindTestBase {

    @Test
    public void sheetsAsTabsWithTheirCourses() {
        ARouter.getInstance().build("/find/classSongList").withString("tabId", "71")
                .withString("categoryId", "7").withString("title", "国学").navigation();
        ClassSongListAct act = startNext(ClassSongListAct.class);
        View screen = act.getWindow().getDecorView();
        waitFor("the sheets and courses", () -> shows(screen, "唐诗") && shows(screen, "寓言") && shows(screen, "静夜思"));

        tapRow(find(screen, "寓言"));
        waitFor("the other sheet", () -> shows(screen, "龟兔赛跑"));
        assertEquals("72", backend.received("api/a1/sj/course/page").get(1).get("categoryId"));

        act.findViewById(R.id.tv_play_all).performClick();
        Intent player = nextStarted();
        assertEquals("1201", player.getStringExtra("course_token"));
    }
}
