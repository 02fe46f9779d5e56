/*
 * Exercises PlayAudioAndVideoManager's list rules through PlayDetailAct. The first test opens
 * course 1102, the last of album 11's playable courses, and skips to wrap to 1101. It then stores
 * mode 1 under the user's key and plays past the end, expecting 1101 to be fetched and played
 * again. The other two tests seed the list through MusicChangeBeanUtil with a locked course, set
 * currentPlayPosition, and route with play type 1 and no tokens.
 */
package com.garrenex.master.play;

import static com.garrenex.master.play.PlayTestData.play;
import static com.garrenex.master.play.PlayTestData.shows;
import static com.garrenex.master.play.PlayTestData.startNext;
import static com.garrenex.master.play.PlayTestData.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.play.act.PlayDetailAct;
import com.garrenex.master.play.bean.AlbumCourseBean;
import com.garrenex.master.play.music.MusicChangeBeanUtil;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.BackendStandIn;

/**
 * The play list's rules: past the last course it starts over, the single mode repeats a finished
 * course, and a course that is neither free nor bought is not played but offered for sale.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayListRulesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendStandIn backend;

    /**
     * Starts the backend with the player paused and its list emptied, then signs in.
     */
    @Before
    public void setUp() throws Exception {
        backend = PlayTestData.startBackend(folder);
        UserHelper.init().changeLoginState(true);
    }

    @After
    public void tearDown() {
        PlayTestData.finish(backend);
    }

    /**
     * Reads the token of the track the manager treats as current, which the tests compare with
     * course ids.
     */
    private static String playing() {
        return PlayAudioAndVideoManager.init().getCurrentPlayMusicBean().getMusic_token();
    }

    /**
     * Builds a course entry with only id, title, free flag and media URL set; the locked courses
     * here get an empty URL.
     */
    private static AlbumCourseBean course(String id, String title, boolean free, String url) {
        AlbumCourseBean bean = new AlbumCourseBean();
        bean.setId(id);
        bean.setTitle(title);
        bean.setCourse_is_free(free);
        bean.setMediaUrl(url);
        return bean;
    }

    @Test
    public void nextAfterTheLastCourseStartsOverAndTheSingleModeRepeatsAFinishedCourse() throws InterruptedException {
        ARouter.getInstance().build("/play/playdetail").withInt("skipToPlayType", 6)
                .withString("token", "11").withString("course_token", "1102").navigation();
        startNext(PlayDetailAct.class);
        // Both conditions are needed, since isPlaying alone cannot tell which track is playing.
        waitFor(() -> PlayAudioAndVideoManager.init().isPlaying() && "1102".equals(playing()));

        play(1000);
        // 1102 is the last of the list's two playable courses, so next wraps to the first, 1101.
        PlayAudioAndVideoManager.init().nextPlay();
        waitFor(() -> PlayAudioAndVideoManager.init().isPlaying() && "1101".equals(playing()));

        // The play mode is stored per user under the unique id followed by musicPlayMode; mode 1
        // is what this test expects to repeat a finished course.
        AppDbHelper.init().putInt(UserHelper.init().getUniqueIndication() + "musicPlayMode", 1);
        // Counts the detail requests so far; a repeat shows up as one more fetch.
        int detailsBefore = backend.received("api/a1/sj/course/detail").size();
        // skips less than 800 ms (of the wall clock) apart count once
        Thread.sleep(900);
        // 10.5 s runs the 10 s course to its end, starting from near its beginning after the skip.
        play(10500);
        waitFor(() -> backend.received("api/a1/sj/course/detail").size() > detailsBefore
                && PlayAudioAndVideoManager.init().isPlaying());
        assertEquals("1101", playing());
    }

    @Test
    public void aCourseNotBoughtIsNotPlayedButOfferedForSale() {
        // an album page hands over all its courses with the album's price and purchase state
        MusicChangeBeanUtil.init().addAlbumMusicListToPlayList(Arrays.asList(
                course("1101", "静夜思", true, PlayTestData.COURSE_1101),
                course("1103", "登鹳雀楼", false, "")), "11", "", false, "29.9", "");
        // Position 1 points at the locked course 1103 in this two-entry list.
        PlayAudioAndVideoManager.init().currentPlayPosition = 1;
        // No tokens are given, so the screen works from the list the manager already holds.
        ARouter.getInstance().build("/play/playdetail").withInt("skipToPlayType", 1).navigation();
        PlayDetailAct act = startNext(PlayDetailAct.class);

        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(shows(prompt.getWindow().getDecorView(), "学贝不足"));
        // The purchase prompt follows a balance lookup, while no course detail is fetched and
        // nothing plays.
        assertFalse(backend.received("api/a1/ms/user/balance").isEmpty());
        assertTrue(backend.received("api/a1/sj/course/detail").isEmpty());
        assertFalse(PlayAudioAndVideoManager.init().isPlaying());
        // The locked course's title still shows, so the screen selected it without playing it.
        assertTrue(shows(act.getWindow().getDecorView(), "登鹳雀楼"));
    }

    @Test
    public void nextOnACourseNotBoughtThatWasPickedWhilePlayingStaysOnIt() {
        MusicChangeBeanUtil.init().addAlbumMusicListToPlayList(Arrays.asList(
                course("1103", "登鹳雀楼", false, ""),
                course("1101", "静夜思", true, PlayTestData.COURSE_1101),
                course("1102", "春晓", true, PlayTestData.COURSE_1102)), "11", "", false, "29.9", "");
        // Position 1 is the free course 1101 in this three-entry list, and that course starts
        // playing.
        PlayAudioAndVideoManager.init().currentPlayPosition = 1;
        ARouter.getInstance().build("/play/playdetail").withInt("skipToPlayType", 1).navigation();
        startNext(PlayDetailAct.class);
        waitFor(() -> PlayAudioAndVideoManager.init().isPlaying() && "1101".equals(playing()));

        // the album list moves the position to the picked course before it is fetched
        PlayAudioAndVideoManager.init().reSetCurrentPosition("1103");
        // Next from the locked position does not advance: playback stops and 1103 stays current.
        PlayAudioAndVideoManager.init().nextPlay();
        assertFalse(PlayAudioAndVideoManager.init().isPlaying());
        assertEquals("1103", playing());
    }
}
