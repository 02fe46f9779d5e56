package com.garrenex.master.play;

import static com.garrenex.master.play.PlayTestData.click;
import static com.garrenex.master.play.PlayTestData.play;
import static com.garrenex.master.play.PlayTestData.shows;
import static com.garrenex.master.play.PlayTestData.startNext;
import static com.garrenex.master.play.PlayTestData.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.play.act.PlayDetailAct;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import backend.BackendStandIn;

/**
 * /play/playdetail, opened with an album and course token, loads the album's play list from the
 * backend and plays the course; its controls pause, store the study progress and skip.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayDetailActTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = PlayTestData.startBackend(folder);
        UserHelper.init().changeLoginState(true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private PlayDetailAct openCourse(String album, String course) {
        ARouter.getInstance().build("/play/playdetail").withInt("skipToPlayType", 6)
                .withString("token", album).withString("course_token", course).navigation();
        return startNext(PlayDetailAct.class);
    }

    @Test
    public void openedByRouteItPlaysTheCourseAndShowsItsProgress() {
        PlayDetailAct act = openCourse("11", "1101");
        View screen = act.getWindow().getDecorView();
        waitFor(() -> PlayAudioAndVideoManager.init().isPlaying());

        assertTrue(shows(screen, "静夜思"));
        // only the free and the bought course make the play list
        assertEquals(2, PlayAudioAndVideoManager.init().getMusicPlayListData().size());
        play(3000);
        assertTrue(shows(act.findViewById(R.id.audio_apcv), "00:03"));
        assertTrue(shows(act.findViewById(R.id.audio_apcv), "00:10"));
    }

    @Test
    public void pauseStoresTheStudyProgressAndNextPlaysTheFollowingCourse() {
        PlayDetailAct act = openCourse("11", "1101");
        waitFor(() -> PlayAudioAndVideoManager.init().isPlaying());
        play(5000);

        click(act.findViewById(R.id.iv_play_status));
        assertFalse(PlayAudioAndVideoManager.init().isPlaying());
        waitFor(() -> !backend.received("api/a1/sj/course/study").isEmpty());
        Map<String, String> record = backend.received("api/a1/sj/course/study").get(0);
        assertEquals("1101", record.get("courseId"));
        assertEquals("50", record.get("progress"));

        click(act.findViewById(R.id.iv_play_right));
        waitFor(() -> PlayAudioAndVideoManager.init().isPlaying());
        assertEquals("1102", PlayAudioAndVideoManager.init().getCurrentPlayMusicBean().getMusic_token());
        assertTrue(shows(act.getWindow().getDecorView(), "春晓"));
    }

    @Test
    public void aFinishedCourseIsStoredAsFullyStudiedAndTheNextOnePlays() {
        openCourse("11", "1101");
        waitFor(() -> PlayAudioAndVideoManager.init().isPlaying());
        play(10500);
        waitFor(() -> "1102".equals(PlayAudioAndVideoManager.init().getCurrentPlayMusicBean().getMusic_token())
                && PlayAudioAndVideoManager.init().isPlaying());
        List<Map<String, String>> records = backend.received("api/a1/sj/course/study");
        assertEquals("100", records.get(records.size() - 1).get("progress"));
    }
}
