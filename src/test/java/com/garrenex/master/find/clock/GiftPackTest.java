/*
 * Tests for the newcomer gift pack, run against pack 901. The pack's course list is opened through
 * the "/find/newGiftPack" route, and the pack page through "/find/newGiftAlbumH5" with its
 * JavaScript bridge calls. Each path is followed to the activity it starts: the player, a culture
 * level's course list, or an album. The pack id appears again as the pkg_token extra of the player
 * intent.
 */
package com.garrenex.master.find.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.find.R;
import com.garrenex.master.find.act.CultureCourseListAct;
import com.garrenex.master.find.act.NewGiftAlbumH5Act;
import com.garrenex.master.find.act.NewGiftPackAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The newcomer gift pack: its course list (from the bought courses) plays what the pack holds;
 * its page opens the pack's courses (a culture level, a lesson to play).
 */
public class GiftPackTest extends ClockTestBase {
    /**
     * Class name of the player activity, which both tests expect to be started.
     */
    private static final String PLAYER = "com.garrenex.master.play.act.PlayDetailAct";

    @Test
    public void thePacksBoughtCoursesPlay() {
        ARouter.getInstance().build("/find/newGiftPack").withString("packId", "901").navigation();
        NewGiftPackAct pack = startNext(NewGiftPackAct.class);
        View screen = pack.getWindow().getDecorView();
        await("the pack", () -> shows(screen, "新人礼包·唐诗") && shows(screen, "静夜思") && shows(screen, "登鹳雀楼"));

        // In the sample data this course cannot be played from the pack: tapping it shows a toast,
        // and no activity is started.
        tapRow(find(screen, "登鹳雀楼"));
        settle();
        assertEquals("暂无新人礼包播放权限", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        tapRow(find(screen, "静夜思"));
        Intent play = nextStarted();
        assertEquals(PLAYER, play.getComponent().getClassName());
        // 6 is the play type the pack list passes for a pack course; 1101 is the course token of
        // 静夜思.
        assertEquals(6, play.getIntExtra("skipToPlayType", 0));
        assertEquals("1101", play.getStringExtra("course_token"));
        assertEquals("901", play.getStringExtra("pkg_token"));
    }

    @Test
    public void thePackPageOpensItsCourses() throws Exception {
        ARouter.getInstance().build("/find/newGiftAlbumH5").withString("pkg_token", "901").navigation();
        NewGiftAlbumH5Act page = startNext(NewGiftAlbumH5Act.class);
        View web = page.findViewById(R.id.webView);

        // album_class_id "2" sends the page's choice to the player, while album_class_id "5" below
        // opens a culture level instead.
        callPage(web, "pkgGotoMedia", "{\"album_class_id\":\"2\",\"album_token\":\"11\",\"course_token\":\"1101\"}");
        Intent play = nextStarted();
        assertEquals(PLAYER, play.getComponent().getClassName());
        assertEquals("1101", play.getStringExtra("course_token"));
        assertEquals("901", play.getStringExtra("pkg_token"));

        callPage(web, "pkgGotoCourseDetails", "{\"album_class_id\":\"5\",\"album_token\":\"701\"}");
        CultureCourseListAct levels = startNext(CultureCourseListAct.class);
        View screen = levels.getWindow().getDecorView();
        await("the level", () -> shows(screen, "传统文化入门") && shows(screen, "¥ 19.9 解锁课程包"));
        // below the level card
        ((RecyclerView) levels.findViewById(R.id.rvContainer)).scrollToPosition(1);
        await("the level's albums", () -> shows(screen, "等级1全部课程") && shows(screen, "唐诗启蒙"));
        tapRow(find(screen, "唐诗启蒙"));
        Intent album = nextStarted();
        assertEquals("com.garrenex.master.find.act.AlbumDetailAct", album.getComponent().getClassName());
        assertEquals("11", album.getStringExtra("album_token"));
    }
}
