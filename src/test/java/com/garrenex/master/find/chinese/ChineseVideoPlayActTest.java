package com.garrenex.master.find.chinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.view.webview.HtmlCodeRemindWebView;
import com.garrenex.master.find.R;
import com.garrenex.master.find.act.ChineseCourseObjectivesAct;
import com.garrenex.master.find.act.ChineseStrengthenAct;
import com.garrenex.master.find.act.ChineseVideoPlayAct;
import com.garrenex.master.find.dialog.CouponPayDialog;
import com.garrenex.master.find.view.ChineseVideoPlayView;
import com.garrenex.master.play.music.video.PlayOnceVideoManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

/**
 * A lesson video of album 31: chapters, playback through the player, the progress it records
 * (only above what the server holds) and the pay gate of a course that is neither trial nor bought.
 */
public class ChineseVideoPlayActTest extends ChineseTestBase {

    private ChineseVideoPlayAct openLesson(String course) {
        ARouter.getInstance().build("/find/chineseVideoPlay").withString("course_token", course)
                .withString("album_Token", "31").withString("parebt_token", "31").navigation();
        return startNext(ChineseVideoPlayAct.class);
    }

    @Test
    public void lessonPlaysWithItsChaptersAndRecordsProgressOnPause() throws Exception {
        signIn("13800000084");
        ChineseVideoPlayAct act = openLesson("3102");
        waitFor("the lesson", () -> "金木水火土".equals(((TextView) act.findViewById(R.id.tv_title)).getText().toString()));
        for (String chapter : new String[]{"兴趣", "精读", "融合", "巩固", "创作"}) {
            assertNotNull(chapter, find(act.findViewById(R.id.option_rlv), chapter));
        }
        // about half of the one-minute video (the stand-in player's length without metadata)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(PlayOnceVideoManager.init().isPlaying());
        assertTrue(backend.received("api/a1/sj/course/study").isEmpty());

        act.findViewById(R.id.iv_play_status).performClick();
        waitFor("the progress", () -> !backend.received("api/a1/sj/course/study").isEmpty());
        Map<String, String> sent = backend.received("api/a1/sj/course/study").get(0);
        assertEquals("3102", sent.get("courseId"));
        assertEquals("31", sent.get("albumId"));
        int progress = Integer.parseInt(sent.get("progress"));
        assertTrue("progress " + progress, progress > 40 && progress <= 60);
        assertFalse(PlayOnceVideoManager.init().isPlaying());
    }

    @Test
    public void finishedLessonRecordsAllAndLeadsToPractice() throws Exception {
        signIn("13800000085");
        ChineseVideoPlayAct act = openLesson("3102");
        waitFor("the lesson", () -> "金木水火土".equals(((TextView) act.findViewById(R.id.tv_title)).getText().toString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        waitFor("the progress", () -> !backend.received("api/a1/sj/course/study").isEmpty());
        assertEquals("100", backend.received("api/a1/sj/course/study").get(0).get("progress"));
        assertEquals(View.VISIBLE, act.findViewById(R.id.play_complement_ll).getVisibility());

        act.findViewById(R.id.go_study_tv).performClick();
        ChineseStrengthenAct practice = startNext(ChineseStrengthenAct.class);
        assertEquals("3102", practice.getIntent().getStringExtra("course_token"));
        assertEquals("PINYIN", practice.getIntent().getStringExtra("media_tag"));
    }

    @Test
    public void castIconOpensTheDeviceListAndPausesThePhone() throws Exception {
        signIn("13800000094");
        ChineseVideoPlayAct act = openLesson("3101");
        waitFor("the lesson", () -> "天地人".equals(((TextView) act.findViewById(R.id.tv_title)).getText().toString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(PlayOnceVideoManager.init().isPlaying());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_MULTICAST_STATE, Manifest.permission.CHANGE_WIFI_STATE);
        act.findViewById(R.id.ivTouPin).performClick();
        settle();
        assertFalse(PlayOnceVideoManager.init().isPlaying());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "选择投屏设备"));
    }

    @Test
    public void lessonObjectivesOpenFromTheLesson() throws Exception {
        signIn("13800000093");
        ChineseVideoPlayAct act = openLesson("3101");
        waitFor("the lesson", () -> "天地人".equals(((TextView) act.findViewById(R.id.tv_title)).getText().toString()));
        act.findViewById(R.id.course_target_tv).performClick();
        ChineseCourseObjectivesAct objectives = startNext(ChineseCourseObjectivesAct.class);
        assertEquals("天地人", ((TextView) objectives.findViewById(R.id.tv_title)).getText().toString());
        WebView page = (WebView) ((HtmlCodeRemindWebView) objectives.findViewById(R.id.webView)).getView();
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("认识“天、地、人、你、我、他”六个生字"));
    }

    @Test
    public void courseNeitherTrialNorBoughtShowsThePayDialogAndDoesNotPlay() throws Exception {
        signIn("13800000086");
        ChineseVideoPlayAct act = openLesson("3103");
        waitFor("the pay dialog", () -> ShadowDialog.getLatestDialog() instanceof CouponPayDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(PlayOnceVideoManager.init().isPlaying());
        assertEquals("", ((TextView) act.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void closingTheLessonKeepsTheVolumeTheUserSet() throws Exception {
        signIn("13800000095");
        ARouter.getInstance().build("/find/chineseVideoPlay").withString("course_token", "3101")
                .withString("album_Token", "31").withString("parebt_token", "31").navigation();
        ActivityController<ChineseVideoPlayAct> lesson = Robolectric.buildActivity(ChineseVideoPlayAct.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ChineseVideoPlayAct act = lesson.get();
        waitFor("the lesson", () -> "天地人".equals(((TextView) act.findViewById(R.id.tv_title)).getText().toString()));
        // the lesson plays on the phone (never cast) and the user turns the sound up
        AudioManager audio = ((ChineseVideoPlayView) act.findViewById(R.id.video_play_view)).getSystemAudioManager();
        int louder = audio.getStreamVolume(AudioManager.STREAM_MUSIC) + 3;
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, louder, 0);

        lesson.pause().stop().destroy();
        assertEquals(louder, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void swipingAllTheWayLeftGoesBackToTheStart() throws Exception {
        signIn("13800000095");
        ChineseVideoPlayAct act = openLesson("3102");
        waitFor("the lesson", () -> "金木水火土".equals(((TextView) act.findViewById(R.id.tv_title)).getText().toString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(PlayOnceVideoManager.init().getCurrentPosition() >= 20000);

        // a finger drawn across the whole video from right to left
        View video = act.findViewById(R.id.video_play_view);
        float right = video.getWidth() - 2;
        float y = video.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        touch(video, t, 0, MotionEvent.ACTION_DOWN, right, y);
        touch(video, t, 50, MotionEvent.ACTION_MOVE, right / 2, y);
        touch(video, t, 100, MotionEvent.ACTION_MOVE, 2, y);
        touch(video, t, 150, MotionEvent.ACTION_UP, 2, y);
        settle();
        assertTrue("at " + PlayOnceVideoManager.init().getCurrentPosition(), PlayOnceVideoManager.init().getCurrentPosition() < 5000);
    }

    private static void touch(View view, long downTime, long after, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, downTime + after, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
