/*
 * Exercises the music notification's buttons by broadcasting the intents a tap sends to
 * StatusBarReceiver, while a course from album 11 plays on the play-detail screen. The test pauses
 * and resumes, reading the shared PlayAudioAndVideoManager and the notification kept by
 * Robolectric's NotificationManager shadow. It then skips and waits until the backend has served a
 * second course-detail request and the screen shows the next course playing.
 */
package com.garrenex.master.play.receive;

import static com.garrenex.master.play.PlayTestData.play;
import static com.garrenex.master.play.PlayTestData.shows;
import static com.garrenex.master.play.PlayTestData.startNext;
import static com.garrenex.master.play.PlayTestData.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.play.PlayTestData;
import com.garrenex.master.play.R;
import com.garrenex.master.play.act.PlayDetailAct;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;

/**
 * The music notification's buttons reach StatusBarReceiver: play/pause toggles the course and the
 * notification shows the new state, next skips to the following course.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusBarReceiverTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = PlayTestData.startBackend(folder);
    }

    @After
    public void tearDown() {
        PlayTestData.finish(backend);
    }

    /** What a tap on a notification button sends. */
    private static void press(String button) {
        Context context = RuntimeEnvironment.getApplication();
        // setClass addresses the intent to StatusBarReceiver itself, and the pressed button
        // travels in its EXTRA extra.
        context.sendBroadcast(new Intent(StatusBarReceiver.ACTION_STATUS_BAR).setClass(context, StatusBarReceiver.class)
                .putExtra(StatusBarReceiver.EXTRA, button));
        // Each press then runs 600 ms of playback, so the receiver's work is done before the
        // caller asserts.
        play(600);
    }

    @Test
    public void theNotificationButtonsPauseResumeAndSkip() throws InterruptedException {
        ARouter.getInstance().build("/play/playdetail").withInt("skipToPlayType", 6)
                .withString("token", "11").withString("course_token", "1101").navigation();
        PlayDetailAct act = startNext(PlayDetailAct.class);
        waitFor(() -> PlayAudioAndVideoManager.init().isPlaying());
        // Playback runs 3.5 s before the first press, so the pause acts on a course that has been
        // playing.
        play(3500);

        press(StatusBarReceiver.EXTRA_PLAY_PAUSE);
        assertFalse(PlayAudioAndVideoManager.init().isPlaying());
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Index 0 is the first notification posted, read after the pause.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertTrue(shown.contentIntent != null);

        press(StatusBarReceiver.EXTRA_PLAY_PAUSE);
        assertTrue(PlayAudioAndVideoManager.init().isPlaying());

        // skips less than 800 ms (of the wall clock) apart count once
        Thread.sleep(900);
        press(StatusBarReceiver.EXTRA_NEXT);
        // The first course-detail request came from opening 1101, so a second one means the skip
        // asked for another course.
        waitFor(() -> backend.received("api/a1/sj/course/detail").size() == 2);
        waitFor(() -> shows(act.findViewById(R.id.audio_apcv), "春晓") && PlayAudioAndVideoManager.init().isPlaying());
        // The skip lands on token 1102, not back on 1101.
        assertEquals("1102", PlayAudioAndVideoManager.init().getCurrentPlayMusicBean().getMusic_token());
    }
}
