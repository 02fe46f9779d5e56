/*
 * Covers the downloads screen at /mine/downLoad. One test uploads audio to the backend, downloads
 * it through DownMusicUtils and compares the stored bytes. It then opens the album and course with
 * no active network and expects the player to read the local file. The other tests save a download
 * record straight into MyDownDBUtils. They check that back closes the open course list before the
 * screen, and that swiping the only album away and tapping at the start point empties both the
 * database and the list. clickFirstRow and findRows pick the first row of the first shown,
 * non-empty RecyclerView under a view.
 */
package com.garrenex.master.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.down.DownCourseInfo;
import com.garrenex.master.appcommon.down.MyDownDBUtils;
import com.garrenex.master.mine.act.MyDownAct;
import com.garrenex.master.play.act.PlayDetailAct;
import com.garrenex.master.play.bean.CourseInfoBean;
import com.garrenex.master.play.music.PlayAudioManager;
import com.garrenex.master.play.utils.DownMusicUtils;
import com.garrenex.pupil.LaunchApp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

public class MyDownTest extends MineTestBase {

    @Test
    public void aDownloadedCourseIsListedAndPlaysItsLocalFileOffline() throws Exception {
        // the course's audio lies on the stand-in's storage
        byte[] audio = "ID3 course 5201".getBytes();
        // Puts the bytes on the backend with a PUT so the download below fetches them over HTTP;
        // the 200 check stops the test here if the upload was refused.
        HttpURLConnection put = (HttpURLConnection) new URL(backend.url() + "media/course-5201.mp3").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(audio);
        }
        assertEquals(200, put.getResponseCode());
        CourseInfoBean course = new CourseInfoBean();
        course.setId("5201");
        course.setAlbumId("52");
        course.setAlbumTitle("下载专辑");
        course.setTitle("下载课");
        course.setMediaUrl(backend.url() + "media/course-5201.mp3");

        // The record is looked up by album "52" and course "5201", the ids set on the bean above,
        // and the wait polls until it exists.
        DownMusicUtils.init().downLoadMusic(course);
        waitFor("the download", () -> MyDownDBUtils.init().queryDownCourse("52", "5201") != null);
        DownCourseInfo done = MyDownDBUtils.init().queryDownCourse("52", "5201");
        // The saved file must hold exactly the uploaded bytes.
        assertArrayEquals(audio, Files.readAllBytes(new File(done.getLocal_path()).toPath()));

        MyDownAct act = open("/mine/downLoad", MyDownAct.class);
        View screen = act.getWindow().getDecorView();
        waitFor("the album", () -> shows(screen, "下载专辑"));
        // The album list's first row opens that album's courses in fl_course.
        clickFirstRow(act.findViewById(R.id.cvp_custom));
        waitFor("the course", () -> shows(act.findViewById(R.id.fl_course), "下载课"));

        LaunchApp.hostMedia();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, playback can only come from the downloaded file.
        shadowOf(cm).setActiveNetworkInfo(null);
        clickFirstRow(act.findViewById(R.id.fl_course));
        startNext(PlayDetailAct.class);
        // DataSource values are compared because the shadow player records the DataSource it was
        // given; the course's remote URL would not match the local path.
        waitFor("the local file to play", () -> DataSource.toDataSource(done.getLocal_path())
                .equals(shadowOf(PlayAudioManager.init().getMusicPlayer()).getDataSource()));
    }

    @Test
    public void backClosesTheOpenAlbumFirstAndTheScreenSecond() {
        DownCourseInfo course = new DownCourseInfo();
        // Ties the record to the current user's unique id; the swipe test below saves its record
        // without one.
        course.setUser_unique(UserHelper.init().getUniqueIndication());
        course.setAlbum_token("53");
        course.setAlbum_title("返回专辑");
        course.setCourse_token("5301");
        course.setCourse_title("返回课");
        MyDownDBUtils.init().saveDownCourseData(course);
        MyDownAct act = open("/mine/downLoad", MyDownAct.class);
        waitFor("the album", () -> shows(act.getWindow().getDecorView(), "返回专辑"));
        clickFirstRow(act.findViewById(R.id.cvp_custom));
        waitFor("the course", () -> shows(act.findViewById(R.id.fl_course), "返回课"));

        // The first back only hides the course list (fl_course GONE) and leaves the activity open;
        // the second back finishes it.
        act.onBackPressed();
        assertFalse(act.isFinishing());
        assertEquals(View.GONE, act.findViewById(R.id.fl_course).getVisibility());
        act.onBackPressed();
        assertTrue(act.isFinishing());
    }

    @Test
    public void swipingAwayTheLastAlbumShowsTheEmptyState() {
        DownCourseInfo course = new DownCourseInfo();
        course.setAlbum_token("53");
        course.setAlbum_title("唯一专辑");
        course.setCourse_token("5301");
        course.setCourse_title("唯一课");
        MyDownDBUtils.init().saveDownCourseData(course);

        MyDownAct act = open("/mine/downLoad", MyDownAct.class);
        View albums = act.findViewById(R.id.cvp_custom);
        waitFor("the album", () -> shows(albums, "唯一专辑"));
        List<View> rows = new java.util.ArrayList<>();
        findRows(albums, rows);
        View row = rows.get(0);
        View list = (View) row.getParent();
        // Points sit at the row's vertical middle, 5 px inside its right edge, and the move goes
        // 400 px left; e.g. a right edge at 1080 gives x from 1075 to 675.
        float y = row.getTop() + row.getHeight() / 2f, right = row.getRight() - 5;
        long t = android.os.SystemClock.uptimeMillis();
        // DOWN, MOVE and UP at increasing event times form a leftward drag dispatched to the list
        // that holds the row.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, right, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, right - 400, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, right - 400, y, 0));
        // A separate tap at the starting point, 30 ms after the drag began; the assertions below
        // expect it to remove the album.
        list.dispatchTouchEvent(MotionEvent.obtain(t + 30, t + 30, MotionEvent.ACTION_DOWN, right, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t + 30, t + 40, MotionEvent.ACTION_UP, right, y, 0));
        settle();

        // The removal must show in both places: no albums remain in the database, and the
        // empty-state text appears.
        assertTrue(MyDownDBUtils.init().queryAllDownAlbum().isEmpty());
        assertTrue(shows(albums, "你还没有下载相关课程"));
    }

    /**
     * Clicks the first row found under root and lets queued work run; rows.get(0) throws if no
     * shown, non-empty RecyclerView exists.
     */
    private static void clickFirstRow(View root) {
        List<View> rows = new java.util.ArrayList<>();
        findRows(root, rows);
        rows.get(0).performClick();
        settle();
    }

    /**
     * Depth-first search. A shown RecyclerView with children adds its first child and is not
     * searched further. Any other ViewGroup is searched child by child, so rows come out in layout
     * order.
     */
    private static void findRows(View v, List<View> rows) {
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getChildCount() > 0) {
            rows.add(((RecyclerView) v).getChildAt(0));
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                findRows(((android.view.ViewGroup) v).getChildAt(i), rows);
            }
        }
    }
}
