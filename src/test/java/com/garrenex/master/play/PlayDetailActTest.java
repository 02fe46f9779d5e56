/*
 * Runs PlayDetailAct against the backend data prepared by PlayTestData, with the player singletons
 * reset before each test and the opened screens and backend closed after it. openCourse routes
 * with play type 6 plus an album token and a course token, then builds the activity the router
 * asked for. The tests advance the main looper's clock to move playback along. They then read the
 * time labels, the study records posted to the backend, and the manager's current track.
 */
package com.garrenex.master.play;

import static com.garrenex.master.play.PlayTestData.click;
import static com.garrenex.master.play.PlayTestData.play;
import static com.garrenex.master.play.PlayTestData.shows;
import static com.garrenex.master.play.PlayTestData.startNext;
import static com.garrenex.master.play.PlayTestData.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.play.act.PlayDetailAct;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;
import com.garrenex.master.play.music.PlayVideoManager;
import com.garrenex.screen.ForScreenManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import backend.BackendStandIn;

/**
 * /play/playdetail, opened with an album and course token, loads the album's play list from the
 * backend and plays the course; its controls pause, store the study progress and skip.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayDetailActTest {
    /**
     * A fresh folder per test holds the copied backend data, so tests do not share it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendStandIn backend;

    /**
     * Each test starts the backend and then runs signed in.
     */
    @Before
    public void setUp() throws Exception {
        backend = PlayTestData.startBackend(folder);
        UserHelper.init().changeLoginState(true);
    }

    /**
     * Hands cleanup to PlayTestData.finish, which stops the backend and then pauses, stops and
     * destroys each screen built through startNext.
     */
    @After
    public void tearDown() {
        PlayTestData.finish(backend);
    }

    /**
     * Play type 6 with the album token and course token makes the screen load that album's list
     * and start that course; the router's intent is then built as the activity.
     */
    private PlayDetailAct openCourse(String album, String course) {
        ARouter.getInstance().build("/play/playdetail").withInt("skipToPlayType", 6)
                .withString("token", album).withString("course_token", course).navigation();
        return startNext(PlayDetailAct.class);
    }

    /**
     * Parses an mm:ss label into seconds, e.g. "01:05" gives 1 * 60 + 5 = 65; any other format
     * throws.
     */
    private static int seconds(TextView time) {
        String[] mmss = time.getText().toString().split(":");
        return Integer.parseInt(mmss[0]) * 60 + Integer.parseInt(mmss[1]);
    }

    @Test
    public void openedByRouteItPlaysTheCourseAndShowsItsProgress() {
        PlayDetailAct act = openCourse("11", "1101");
        View screen = act.getWindow().getDecorView();
        // Playing is polled because the play list and the course detail come from the backend
        // first.
        waitFor(() -> PlayAudioAndVideoManager.init().isPlaying());

        assertTrue(shows(screen, "静夜思"));
        // only the free and the bought course make the play list
        assertEquals(2, PlayAudioAndVideoManager.init().getMusicPlayListData().size());
        TextView now = act.findViewById(R.id.audio_apcv).findViewById(R.id.tv_now_time);
        // One second of clock lets the progress label settle before it is read as the base.
        play(1000);
        int shown = seconds(now);
        play(3000);
        // Three more seconds of looper clock must move the label by exactly 3, so the label
        // follows the player's position.
        assertEquals(shown + 3, seconds(now));
        View player = act.findViewById(R.id.audio_apcv);
        // The 10000 ms media registered for the course URLs shows as 00:10.
        assertEquals("00:10", ((TextView) player.findViewById(R.id.tv_total_time)).getText().toString());
    }

    @Test
    public void pauseStoresTheStudyProgressAndNextPlaysTheFollowingCourse() {
        PlayDetailAct act = openCourse("11", "1101");
        waitFor(() -> PlayAudioAndVideoManager.init().isPlaying());
        // 3.5 s of playback puts progress past three seconds before the pause.
        play(3500);
        // the percent of the 10 s course played so far (stored once more than 3 s played)
        String played = String.valueOf(PlayAudioAndVideoManager.init().getCurrentPlayProgress() / 1000 * 10);

        click(act.findViewById(R.id.audio_apcv).findViewById(R.id.iv_play_status));
        assertFalse(PlayAudioAndVideoManager.init().isPlaying());
        // The record reaches the backend some time after the pause, so the test polls for it.
        waitFor(() -> !backend.received("api/a1/sj/course/study").isEmpty());
        Map<String, String> record = backend.received("api/a1/sj/course/study").get(0);
        assertEquals("1101", record.get("courseId"));
        assertEquals(played, record.get("progress"));

        click(act.findViewById(R.id.audio_apcv).findViewById(R.id.iv_play_right));
        // Skipping fetches the following course's detail: the second request to that endpoint,
        // after the first course's.
        waitFor(() -> backend.received("api/a1/sj/course/detail").size() == 2);
        waitFor(() -> shows(act.findViewById(R.id.audio_apcv), "春晓") && PlayAudioAndVideoManager.init().isPlaying());
        assertEquals("1102", PlayAudioAndVideoManager.init().getCurrentPlayMusicBean().getMusic_token());
    }

    @Test
    public void aFinishedCourseIsStoredAsFullyStudiedAndTheNextOnePlays() {
        openCourse("11", "1101");
        waitFor(() -> PlayAudioAndVideoManager.init().isPlaying());
        // 10.5 s runs past the end of the 10 s media, so the course completes and the next one,
        // 1102, starts.
        play(10500);
        waitFor(() -> "1102".equals(PlayAudioAndVideoManager.init().getCurrentPlayMusicBean().getMusic_token())
                && PlayAudioAndVideoManager.init().isPlaying());
        List<Map<String, String>> records = backend.received("api/a1/sj/course/study");
        // The last record is checked: the one sent for the finished course, which stores 100.
        assertEquals("100", records.get(records.size() - 1).get("progress"));
    }

    @Test
    public void aVideoCourseShowsTheVideoPlayerWhoseCastingPickerFindsNoDevice() {
        // SplashAct starts the casting SDK, with the phone-state and Wi-Fi permissions granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_MULTICAST_STATE, Manifest.permission.CHANGE_WIFI_STATE);
        ForScreenManager.getInstance().initialize(RuntimeEnvironment.getApplication(), "YOUR_APP_ID", "YOUR_APP_SECRET");
        // Album 12 holds the video course, so PlayVideoManager, not the audio manager, is polled.
        PlayDetailAct act = openCourse("12", "1201");
        waitFor(() -> PlayVideoManager.init().isPlaying());
        play(2100);

        // A video course swaps the layout: the video container shows and the audio control view is
        // gone.
        assertEquals(View.VISIBLE, act.findViewById(R.id.rl_video).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.audio_apcv).getVisibility());
        View video = act.findViewById(R.id.ali_video_avpcv);
        // The video's total is one minute, and after about 2 s of clock its current-time label has
        // moved off 00:00.
        assertEquals("01:00", ((TextView) video.findViewById(R.id.tv_total_time)).getText().toString());
        assertFalse("00:00".equals(((TextView) video.findViewById(R.id.tv_now_time)).getText().toString()));

        // The casting button must open a dialog whose text says no device was found; that dialog
        // is the polled end state.
        click(act.findViewById(R.id.ivVideoTouPin));
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "未搜索到可投屏设备"));
    }
}
