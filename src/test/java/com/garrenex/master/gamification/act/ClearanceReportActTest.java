/*
 * Checks the album report page. It first completes a third section's video so that the count of
 * studied sections reaches three. It then opens the report for album 41 and compares the request
 * with every figure and star rating the page shows.
 */
package com.garrenex.master.gamification.act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.gamification.GamePlayManager;
import com.garrenex.master.gamification.GameTestBase;
import com.garrenex.master.gamification.R;

import org.junit.Test;

public class ClearanceReportActTest extends GameTestBase {

    private static String text(ClearanceReportAct report, int id) {
        return ((TextView) report.findViewById(id)).getText().toString();
    }

    /**
     * Reads, through Robolectric's shadow, which drawable resource the star image was built from,
     * so it can be compared with the mipmap ids.
     */
    private static int star(ClearanceReportAct report, int id) {
        return shadowOf(((ImageView) report.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void reportShowsTheAlbumsResults() {
        // a third section's video is watched here (the data shows two studied sections)
        ARouter.getInstance().build("/gamification/clearanceTaskListAct").withString("sectionId", "410101").navigation();
        ClearanceTaskListAct tasks = startNext(ClearanceTaskListAct.class);
        waitFor("the section", () -> tasks.findViewById(R.id.ll_study).isEnabled());
        tasks.findViewById(R.id.ll_study).performClick();
        startNext(ClearanceVideoPlayAct.class);
        waitFor("playback", () -> GamePlayManager.getInstance().isPlaying());
        // The section's video lasts 01:00, so 61 seconds of play runs it past its end and triggers
        // the study record.
        play(61);
        waitFor("the study record", () -> !backend.received("api/a1/game/study/submit").isEmpty());

        ARouter.getInstance().build("/gamification/clearanceReportAct").withString("id", "41").navigation();
        ClearanceReportAct report = startNext(ClearanceReportAct.class);
        // The report arrives asynchronously, and the content text filling in marks it as loaded.
        waitFor("the report", () -> !text(report, R.id.tv_content).isEmpty());

        assertEquals("41", backend.received("api/a1/game/study/report").get(0).get("gameAlbumId"));
        // The greeting combines the pupil's name with the count of studied sections.
        assertEquals("亲爱的小明\n恭喜你已学习 3 节课程！", text(report, R.id.tv_desc));
        assertEquals("12", text(report, R.id.tv_question_num));
        assertEquals("85", text(report, R.id.tv_question_rate));
        assertEquals("已超过全国35%的同学", text(report, R.id.tv_desc_rate));
        assertEquals("认字又快又准，继续加油！", text(report, R.id.tv_content));
        // Each of the four skills has its own rating, from four stars down to one.
        assertEquals(R.mipmap.ic_star_rating_4, star(report, R.id.iv_jc_star));
        assertEquals(R.mipmap.ic_star_rating_3, star(report, R.id.iv_lj_star));
        assertEquals(R.mipmap.ic_star_rating_2, star(report, R.id.iv_jy_star));
        assertEquals(R.mipmap.ic_star_rating_1, star(report, R.id.iv_ljtl_star));
    }
}
