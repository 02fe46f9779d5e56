/*
 * Follows the video study task for section 410101. The task list opens the video screen and
 * playback starts on its own once prepared. Playing past the end sends the study record and shows
 * the completion panel, and proceeding opens the drill. A second case opens the manuscript from
 * the video screen and checks that it shows the section title.
 */
package com.garrenex.master.gamification.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.gamification.GamePlayManager;
import com.garrenex.master.gamification.GameTestBase;
import com.garrenex.master.gamification.R;

import org.junit.Test;

import java.util.Map;

public class ClearanceVideoPlayActTest extends GameTestBase {

    @Test
    public void watchedVideoIsRecordedAndUnlocksTheDrill() {
        ARouter.getInstance().build("/gamification/clearanceTaskListAct").withString("sectionId", "410101").navigation();
        ClearanceTaskListAct tasks = startNext(ClearanceTaskListAct.class);
        waitFor("the section", () -> tasks.findViewById(R.id.ll_study).isEnabled());
        tasks.findViewById(R.id.ll_study).performClick();
        ClearanceVideoPlayAct video = startNext(ClearanceVideoPlayAct.class);

        // prepared, then it plays by itself
        waitFor("playback", () -> GamePlayManager.getInstance().isPlaying());
        // The play control is enabled once the player has been prepared.
        assertTrue(video.findViewById(R.id.iv_play).isEnabled());
        // The video runs 60 seconds, so 61 seconds of play passes its end.
        play(61);
        waitFor("the study record", () -> !backend.received("api/a1/game/study/submit").isEmpty());
        Map<String, String> record = backend.received("api/a1/game/study/submit").get(0);
        // Type 1 is the study record, and it carries the full chain of ids: section 410101, course
        // 9001, barrier 4101 and album 41.
        assertEquals("1", record.get("type"));
        assertEquals("410101", record.get("sectionId"));
        assertEquals("9001", record.get("courseId"));
        assertEquals("4101", record.get("barrierId"));
        assertEquals("41", record.get("gameAlbumId"));
        assertEquals(View.VISIBLE, video.findViewById(R.id.rl_study_complete).getVisibility());

        // 继续闯关: the video closes and the drill opens
        video.findViewById(R.id.iv_proceed).performClick();
        assertTrue(video.isFinishing());
        assertEquals(ClearanceDrillAct.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void manuscriptShowsTheVideosText() {
        ARouter.getInstance().build("/gamification/clearanceTaskListAct").withString("sectionId", "410101").navigation();
        ClearanceTaskListAct tasks = startNext(ClearanceTaskListAct.class);
        waitFor("the section", () -> tasks.findViewById(R.id.ll_study).isEnabled());
        tasks.findViewById(R.id.ll_study).performClick();
        ClearanceVideoPlayAct video = startNext(ClearanceVideoPlayAct.class);

        // Tapping the course target text opens the manuscript screen for this course.
        video.findViewById(R.id.course_target_tv).performClick();
        ManuscriptAct text = startNext(ManuscriptAct.class);
        assertTrue(shows(text.getWindow().getDecorView(), "认识“人”"));
    }
}
