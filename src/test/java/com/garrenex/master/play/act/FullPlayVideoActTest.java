/*
 * Drives the full-screen video screen end to end. It opens the activity through its ARouter route
 * with a URL, a name and an empty cover, then waits for the shared PlayOnceVideoManager to report
 * playing. It then checks the player's title and time labels, toggles play and pause through the
 * status icon, and runs the video to its end to use the replay overlay. Each test gets a fresh
 * backend from PlayTestData in a temporary folder, which is released again after the test.
 */
package com.garrenex.master.play.act;

import static com.garrenex.master.play.PlayTestData.click;
import static com.garrenex.master.play.PlayTestData.play;
import static com.garrenex.master.play.PlayTestData.shows;
import static com.garrenex.master.play.PlayTestData.startNext;
import static com.garrenex.master.play.PlayTestData.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.play.PlayTestData;
import com.garrenex.master.play.R;
import com.garrenex.master.play.music.video.PlayOnceVideoManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/**
 * /play/fullPlayVideoAct plays one video full screen: its controls follow the player (a 60 s
 * video here), pause it, and offer a replay at the end.
 */
@RunWith(RobolectricTestRunner.class)
public class FullPlayVideoActTest {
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

    @Test
    public void theVideoPlaysPausesAndOffersAReplayAtTheEnd() {
        ARouter.getInstance().build("/play/fullPlayVideoAct").withString("videoUrl", "https://media.example/intro.mp4")
                .withString("videoName", "课程介绍").withString("videoCover", "").navigation();
        // startNext returns the FullPlayVideoAct that the navigation above asked for, so its views
        // can be read.
        FullPlayVideoAct act = startNext(FullPlayVideoAct.class);
        waitFor(() -> PlayOnceVideoManager.init().isPlaying());
        play(2100);

        View player = act.findViewById(R.id.fvpcv_view);
        assertTrue(shows(player, "课程介绍"));
        // 01:00 is the 60000 ms length of the video, written as minutes and seconds.
        assertEquals("01:00", ((TextView) player.findViewById(R.id.tv_total_time)).getText().toString());
        // Only a moved elapsed label is asserted, not an exact one, so the check holds however far
        // play(2100) got past the start.
        assertFalse("00:00".equals(((TextView) player.findViewById(R.id.tv_now_time)).getText().toString()));

        click(player.findViewById(R.id.iv_play_status));
        assertFalse(PlayOnceVideoManager.init().isPlaying());
        click(player.findViewById(R.id.iv_play_status));
        assertTrue(PlayOnceVideoManager.init().isPlaying());

        // About 2 s have already played, so 60000 ms more carries playback past the 60 s end,
        // where the replay overlay appears.
        play(60000);
        assertEquals(View.VISIBLE, player.findViewById(R.id.replay_rl).getVisibility());
        click(player.findViewById(R.id.replay_rl));
        waitFor(() -> PlayOnceVideoManager.init().isPlaying());
        // The overlay hides once the replay has started playing again.
        assertEquals(View.GONE, player.findViewById(R.id.replay_rl).getVisibility());
    }
}
