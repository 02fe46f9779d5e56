/*
 * Checks LockService against a course that is already playing. setUp opens the play-detail screen
 * for course 1101 of album 11 and waits until PlayAudioAndVideoManager plays. Only then does it
 * create the service, which works from that shared player. Two tests sleep on the wall clock
 * because the service acts once a second, then read the study counter and the saved progress. The
 * third sends a screen-off broadcast and expects the lock-screen activity to be started next.
 */
package com.garrenex.master.play.receive;

import static com.garrenex.master.play.PlayTestData.play;
import static com.garrenex.master.play.PlayTestData.shows;
import static com.garrenex.master.play.PlayTestData.startNext;
import static com.garrenex.master.play.PlayTestData.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.AlbumClockDBUtils;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.play.PlayTestData;
import com.garrenex.master.play.act.MusicLockScreenActivity;
import com.garrenex.master.play.act.PlayDetailAct;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import backend.BackendStandIn;

/**
 * LockService, while a course plays: each second it adds to the clock-in album's study time and
 * keeps the play progress; when the screen goes off it opens the lock-screen player.
 */
@RunWith(RobolectricTestRunner.class)
public class LockServiceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendStandIn backend;
    /**
     * Kept so that tearDown can destroy the service before the backend is finished.
     */
    private ServiceController<LockService> service;

    @Before
    public void setUp() throws Exception {
        backend = PlayTestData.startBackend(folder);
        ARouter.getInstance().build("/play/playdetail").withInt("skipToPlayType", 6)
                .withString("token", "11").withString("course_token", "1101").navigation();
        startNext(PlayDetailAct.class);
        waitFor(() -> PlayAudioAndVideoManager.init().isPlaying());
        service = Robolectric.buildService(LockService.class).create();
    }

    @After
    public void tearDown() {
        service.destroy();
        PlayTestData.finish(backend);
    }

    @Test
    public void eachSecondOfPlayAddsToTheClockInStudyTime() throws InterruptedException {
        // the album the user clocks in with today
        AppDbHelper.init().put("msgt_albumclocktoken", "11");
        // durationNum is a static counter, so the test compares against its value at the start
        // rather than against zero.
        int before = AlbumClockDBUtils.durationNum;
        // 2600 ms covers two one-second ticks with 600 ms to spare.
        Thread.sleep(2600);
        assertTrue(AlbumClockDBUtils.durationNum >= before + 2);
        // The key is the user's unique prefix followed by lastPlayBeanProgress; with 0 as the
        // default, any positive value proves that a save happened.
        assertTrue(AppDbHelper.init().getLong(UserHelper.init().getUniqueIndication() + "lastPlayBeanProgress", 0) > 0);
    }

    @Test
    public void thePlayProgressIsKeptWithoutAClockInAlbum() throws InterruptedException {
        // 1600 ms is enough for one tick; no clock-in token is set here, so only the progress save
        // is checked.
        Thread.sleep(1600);
        assertTrue(AppDbHelper.init().getLong(UserHelper.init().getUniqueIndication() + "lastPlayBeanProgress", 0) > 0);
    }

    @Test
    public void theScreenGoingOffOpensTheLockScreenPlayer() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // play(100) lets the broadcast be handled before the next started activity is taken.
        play(100);
        MusicLockScreenActivity lock = startNext(MusicLockScreenActivity.class);
        // 静夜思 is the text expected on the lock screen for the course started in setUp.
        assertTrue(shows(lock.getWindow().getDecorView(), "静夜思"));
    }
}
