/*
 * Follows one day of the clock-in album through the real screens. AlbumClockDetailAct shows the
 * card and its free trial starts PlayDetailAct. Study seconds are fed in by calling
 * AlbumClockDBUtils directly, LearnGainsAct posts the reflection to v2/check_in/do, and the share
 * dialog and ClockInCalendarAct show the result. The album screen stays open throughout, and its
 * text is re-read to see the day's status change. Two shorter tests cover the reflection's length
 * rule and leave prompt, and a load that fails while the backend is stopped and succeeds once it
 * runs again.
 */
package com.garrenex.master.find.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.AlbumClockDBUtils;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.find.R;
import com.garrenex.master.find.act.AlbumClockDetailAct;
import com.garrenex.master.find.act.ClockInCalendarAct;
import com.garrenex.master.find.act.LearnGainsAct;
import com.garrenex.master.play.act.PlayDetailAct;
import com.garrenex.master.play.bean.MusicPlayListBean;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;
import com.garrenex.pupil.LaunchApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import backend.BackendStandIn;

/**
 * The clock-in album (Mine's bought list opens it): its free trial plays the first lesson, five
 * minutes of listening make the day ready, the reflection written then clocks it in, the share card
 * shows it and the calendar keeps it.
 */
public class ClockInTest extends ClockTestBase {
    /**
     * The reflection is 15 characters long, above the ten-character minimum checked in the second
     * test.
     */
    private static final String REFLECTION = "今天学了春晓，春天的早晨真美好";

    @Test
    public void listeningThenAReflectionClocksTheDayIn() throws IOException {
        signIn();
        ARouter.getInstance().build("/find/album/clock/detail").withString("album_token", CLOCK_ALBUM).navigation();
        AlbumClockDetailAct album = startNext(AlbumClockDetailAct.class);
        View screen = album.getWindow().getDecorView();
        await("the clock-in card", () -> shows(screen, "语文兴趣养成课") && shows(screen, "今日未打卡") && shows(screen, "去学习"));
        // Opening the album stores its token under msgt_albumclocktoken.
        assertEquals(CLOCK_ALBUM, AppDbHelper.init().getString("msgt_albumclocktoken"));
        // the free trial plays the album from its first lesson
        album.findViewById(R.id.tvAudition).performClick();
        // nextStarted returns the intent the trial started. PlayDetailAct is built from that
        // intent by hand below.
        Intent trial = nextStarted();
        assertEquals("com.garrenex.master.play.act.PlayDetailAct", trial.getComponent().getClassName());
        // The trial asks the player to start at play type 1; 0 here would mean the extra is
        // missing.
        assertEquals(1, trial.getIntExtra("skipToPlayType", 0));
        LaunchApp.hostMedia();
        Robolectric.buildActivity(PlayDetailAct.class, trial).setup();
        // The first lesson of the album is playing, with its audio address and album token checked
        // next.
        await("the first lesson playing", () -> PlayAudioAndVideoManager.init().isPlaying());
        MusicPlayListBean lesson = PlayAudioAndVideoManager.init().getCurrentPlayMusicBean();
        assertEquals("https://media.example/c101.mp3", lesson.getMusic_url());
        assertEquals(CLOCK_ALBUM, lesson.getAlbum_token());
        // Playback is paused, and the study seconds below are added by hand instead.
        PlayAudioAndVideoManager.init().pause();

        // five minutes of the album playing: LockService adds a unit each second (the first one
        // counts 0)
        for (int i = 0; i <= 300; i++) {
            // 301 calls: the first counts 0, so the total reaches 300 seconds, which is five
            // minutes.
            AlbumClockDBUtils.init().studyProgress();
        }
        // The open album screen itself switches to 去打卡, without being reopened.
        await("the day ready to clock in", () -> shows(screen, "去打卡"));

        find(screen, "去打卡").performClick();
        LearnGainsAct gains = startNext(LearnGainsAct.class);
        ((EditText) gains.findViewById(R.id.etContent)).setText(REFLECTION);
        gains.findViewById(R.id.btn_save).performClick();
        await("the reflection saved", gains::isFinishing);
        // The first check-in post carries the reflection exactly as typed.
        assertEquals(REFLECTION, backend.received("v2/check_in/do").get(0).get("text"));

        // Saving the reflection brings up the share card, which shows the same text.
        await("the share card", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(shows(card.getWindow().getDecorView(), REFLECTION));
        card.findViewById(R.id.iv_close).performClick();
        // Closing the card leaves the album showing the day done, with one day in total and a
        // streak of one.
        await("the day clocked in", () -> shows(screen, "今日已完成打卡") && shows(screen, "累计打卡1天，最高连续打卡1天"));

        album.findViewById(R.id.llCalendar).performClick();
        ClockInCalendarAct calendar = startNext(ClockInCalendarAct.class);
        await("today's reflection in the calendar", () -> shows(calendar.getWindow().getDecorView(), REFLECTION));
        // one day of the month is marked: today
        assertEquals(1, marked(calendar.findViewById(R.id.calendarView)));
    }

    @Test
    public void aReflectionUnderTenCharactersIsNotSent() {
        // No sign-in is needed here, because the length check runs before any request.
        ARouter.getInstance().build("/find/findLearnGains").navigation();
        LearnGainsAct gains = startNext(LearnGainsAct.class);
        ((EditText) gains.findViewById(R.id.etContent)).setText("  春眠不觉晓  ");
        // The counter reads 5/100: the spaces around 春眠不觉晓 are not counted.
        assertTrue(shows(gains.getWindow().getDecorView(), "5/100"));
        gains.findViewById(R.id.btn_save).performClick();
        settle();
        // Five characters fall short of the minimum, so a toast appears and nothing is posted.
        assertEquals("至少要输入10个字哦", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.received("v2/check_in/do").isEmpty());

        // leaving with words written asks first
        gains.findViewById(R.id.ivClose).performClick();
        // Because text was written, the close button asks with a dialog and the screen stays open.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续编辑"));
        assertFalse(gains.isFinishing());
    }

    @Test
    public void aFailedLoadOffersARetryAndShareWaits() throws IOException {
        signIn();
        // the server can't be reached when the album opens
        backend.stop();
        ARouter.getInstance().build("/find/album/clock/detail").withString("album_token", CLOCK_ALBUM).navigation();
        AlbumClockDetailAct album = startNext(AlbumClockDetailAct.class);
        View screen = album.getWindow().getDecorView();
        await("the page to reload from", () -> shows(screen, "暂无数据"));
        // the share icon stays on the title bar; with no album loaded it shares nothing
        ((LeftTitleLayout) album.findViewById(R.id.title_ltl)).getRightRl().performClick();
        assertFalse(album.isFinishing());

        // A new backend serves the same stub data, and the field is reassigned so that later
        // checks use it.
        backend = BackendStandIn.start(new File("stubs/backend/data")).pointAppHere();
        // Tapping the empty view loads the album again, and the card replaces 暂无数据.
        album.findViewById(R.id.empty_ll).performClick();
        await("the clock-in card", () -> shows(screen, "语文兴趣养成课") && !shows(screen, "暂无数据"));
    }

    /** The calendar's days that carry the clock-in mark. */
    private static int marked(View v) {
        // Counts this view if it is a visible iv_remind, then adds the counts of its children.
        // Only each view's own visibility is checked, not its parents'.
        int n = v.getId() == R.id.iv_remind && v.getVisibility() == View.VISIBLE ? 1 : 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            n += marked(((ViewGroup) v).getChildAt(i));
        }
        return n;
    }
}
