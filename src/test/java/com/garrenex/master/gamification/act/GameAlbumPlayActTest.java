/*
 * Follows the audio study task for section 410102. The audio screen shows the section title, and
 * playing past the end sends one study record and shows the completion panel. Studying again
 * replays from the start without sending a second record.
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

public class GameAlbumPlayActTest extends GameTestBase {

    @Test
    public void heardAudioIsRecordedOnceAndCanBeHeardAgain() {
        ARouter.getInstance().build("/gamification/clearanceTaskListAct").withString("sectionId", "410102").navigation();
        ClearanceTaskListAct tasks = startNext(ClearanceTaskListAct.class);
        waitFor("the section", () -> tasks.findViewById(R.id.ll_study).isEnabled());
        tasks.findViewById(R.id.ll_study).performClick();
        GameAlbumPlayAct audio = startNext(GameAlbumPlayAct.class);
        assertTrue(shows(audio.getWindow().getDecorView(), "认识“口”"));

        waitFor("playback", () -> GamePlayManager.getInstance().isPlaying());
        // Playing 61 seconds runs the course to its end, which sends the study record.
        play(61);
        waitFor("the study record", () -> !backend.received("api/a1/game/study/submit").isEmpty());
        Map<String, String> record = backend.received("api/a1/game/study/submit").get(0);
        assertEquals("1", record.get("type"));
        assertEquals("410102", record.get("sectionId"));
        // The audio section's record names its own course, 9002.
        assertEquals("9002", record.get("courseId"));
        assertEquals(View.VISIBLE, audio.findViewById(R.id.rl_study_complete).getVisibility());

        // 再学一次: plays from the start; finishing again is not recorded twice
        audio.findViewById(R.id.iv_re_study).performClick();
        assertEquals(View.GONE, audio.findViewById(R.id.rl_study_complete).getVisibility());
        assertTrue(GamePlayManager.getInstance().isPlaying());
        play(61);
        settle();
        // After the second run the panel returns, yet the submit list still holds only the single
        // record from the first run.
        assertEquals(View.VISIBLE, audio.findViewById(R.id.rl_study_complete).getVisibility());
        assertEquals(1, backend.received("api/a1/game/study/submit").size());
    }
}
