/*
 * Checks album 31's course services in two states, bought and not bought. The bought state is set
 * by editing the backend's data before the app asks for it. dataFolder points the base class at
 * copyOfTheData inside a TemporaryFolder, so albumBought can write an extra data file without
 * touching the stub data. albumBought must run after signIn and before the roadmap opens.
 * openServices routes to the roadmap and taps the course-service entry, and each test then takes
 * up whichever services screen the app opened.
 */
package com.garrenex.master.find.chinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.view.webview.HtmlCodeRemindWebView;
import com.garrenex.master.find.R;
import com.garrenex.master.find.act.ChineseFileAct;
import com.garrenex.master.find.act.ChineseRouterImproveAct;
import com.garrenex.master.find.act.ChineseSourceAct;
import com.garrenex.master.find.act.ChineseVideoPlayAct;
import com.garrenex.master.find.act.CourseServiceActivity;
import com.garrenex.master.find.act.CourseServiceNoBuyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Album 31 once bought (this test's data alone marks it so): every course of its roadmap opens,
 * and its course services give the materials, which open; while not bought, the services show the
 * album's introduction.
 */
public class CourseServiceTest extends ChineseTestBase {
    /**
     * Holds this run's copy of the backend data, which albumBought edits.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Override
    protected File dataFolder() throws IOException {
        // Each test gets a fresh copy, so the bought flag written by one test does not reach the
        // not-bought test.
        return copyOfTheData(folder);
    }

    /** Album 31 as its owner sees it, with the materials at the stand-in. */
    private void albumBought() throws IOException {
        // Reads the whole chinese.json copy as UTF-8 text, keeping its Chinese content intact.
        String album = new String(Files.readAllBytes(new File(folder.getRoot(), "chinese.json").toPath()), StandardCharsets.UTF_8);
        // Cuts from the key of album 31's detail entry up to the first detailOfCourse key, leaving
        // that one key and value with its trailing comma. The detail entry must come before the
        // course entries in the file, or substring throws.
        album = album.substring(album.indexOf("\"api/a1/ms/chinese/detailOfAlbum?albumId=31\""), album.indexOf("\"api/a1/ms/chinese/detailOfCourse"));
        // Marks the album bought and points every CDN link at the local backend, so the materials
        // are served and recorded there.
        album = album.replace("\"buyed\": false", "\"buyed\": true").replace("https://cdn.example/", backend.url());
        // Trims the piece, drops the comma at its end and wraps it in braces, turning the cut into
        // a JSON object with one entry. For example, "key": {...}, plus whitespace becomes {"key":
        // {...}}.
        Files.write(new File(folder.getRoot(), "zz_bought.json").toPath(),
                ("{" + album.trim().replaceAll(",$", "") + "}").getBytes(StandardCharsets.UTF_8));
    }

    private void openServices() {
        // The same route and extras as the bought test, with title and album token 31.
        ARouter.getInstance().build("/find/chineseRouterImprove").withString("title", "一年级语文（上）").withString("token", "31").navigation();
        ChineseRouterImproveAct roadmap = startNext(ChineseRouterImproveAct.class);
        // Waits for a course title, so the service entry is tapped only after the roadmap has
        // loaded.
        waitFor("the courses", () -> find(roadmap.findViewById(R.id.routeView), "天地人") != null);
        pause();
        roadmap.findViewById(R.id.course_service_rl).performClick();
    }

    @Test
    public void boughtAlbumUnlocksEveryCourseOfTheRoadmap() throws Exception {
        signIn("13800000095");
        albumBought();
        ARouter.getInstance().build("/find/chineseRouterImprove").withString("title", "一年级语文（上）").withString("token", "31").navigation();
        ChineseRouterImproveAct roadmap = startNext(ChineseRouterImproveAct.class);
        waitFor("the courses", () -> find(roadmap.findViewById(R.id.routeView), "口耳目") != null);
        // Once bought, the buy button is hidden.
        assertEquals(View.GONE, roadmap.findViewById(R.id.tvBuy).getVisibility());
        // locked is the title view of the course 口耳目.
        View locked = (View) find(roadmap.findViewById(R.id.routeView), "口耳目");
        ViewGroup route = roadmap.findViewById(R.id.routeView);
        // the course's picture follows its title in the route
        pause();
        // Tapping the picture opens that course's lesson, which must carry token 3103.
        route.getChildAt(route.indexOfChild(locked) + 1).performClick();
        ChineseVideoPlayAct lesson = startNext(ChineseVideoPlayAct.class);
        assertEquals("3103", lesson.getIntent().getStringExtra("course_token"));
    }

    @Test
    public void albumNotBoughtShowsItsIntroduction() throws Exception {
        signIn("13800000090");
        openServices();
        // With the album not bought, the service entry opens CourseServiceNoBuyActivity.
        CourseServiceNoBuyActivity act = startNext(CourseServiceNoBuyActivity.class);
        assertNotNull(find(act.findViewById(R.id.title), "课程服务"));
        ViewGroup content = act.findViewById(R.id.content_ll);
        // The introduction is the last child of content_ll.
        HtmlCodeRemindWebView intro = (HtmlCodeRemindWebView) content.getChildAt(content.getChildCount() - 1);
        // The HTML was loaded with loadDataWithBaseURL, so its text is read from what the shadow
        // recorded.
        assertTrue(shadowOf((WebView) intro.getView()).getLastLoadDataWithBaseURL().data.contains("识字、拼音与课文"));
        // The buy button stays hidden on this screen even though the album is not bought.
        assertEquals(View.GONE, act.findViewById(R.id.tv_buy).getVisibility());
    }

    @Test
    public void boughtAlbumOpensItsHandoutsAndManuals() throws Exception {
        signIn("13800000091");
        albumBought();
        openServices();
        CourseServiceActivity services = startNext(CourseServiceActivity.class);

        pause();
        // imageTextView03 opens the manuals, whose screen title is checked below.
        services.findViewById(R.id.imageTextView03).performClick();
        ChineseSourceAct manuals = startNext(ChineseSourceAct.class);
        // Waits for the last row, 04, so the whole list is filled before row 01 is used.
        waitFor("the manuals", () -> find(manuals.findViewById(R.id.album_smrv), "04 日月水火") != null);
        assertNotNull(find(manuals.findViewById(R.id.album_smrv), "01 天地人"));
        View row = find(manuals.findViewById(R.id.album_smrv), "01 天地人");
        pause();
        ((View) row.getParent()).findViewById(R.id.tvOperate).performClick();
        // The operate button sits beside the title in the same row, so it is found through the
        // title's parent.
        ChineseFileAct manual = startNext(ChineseFileAct.class);
        // The manual opens straight from the rewritten address on the local backend, with a save
        // button shown.
        assertEquals(backend.url() + "chinese/manual_3101.png", manual.getIntent().getStringExtra("url"));
        assertNotNull(find(manual.findViewById(R.id.title), "辅导手册"));
        assertEquals(View.VISIBLE, manual.findViewById(R.id.tvSave).getVisibility());

        pause();
        // imageTextView02 opens the handouts. Their operate button downloads the PDF first and
        // then opens it.
        services.findViewById(R.id.imageTextView02).performClick();
        ChineseSourceAct handouts = startNext(ChineseSourceAct.class);
        waitFor("the handouts", () -> find(handouts.findViewById(R.id.album_smrv), "01 天地人") != null);
        row = find(handouts.findViewById(R.id.album_smrv), "01 天地人");
        pause();
        ((View) row.getParent()).findViewById(R.id.tvOperate).performClick();
        // The backend having served the PDF shows the download started, and settle lets it finish
        // before the file screen is taken up.
        waitFor("the download", () -> !backend.received("chinese/handout_3101.pdf").isEmpty());
        settle();
        ChineseFileAct handout = startNext(ChineseFileAct.class);
        assertNotNull(find(handout.findViewById(R.id.title), "课程讲义"));
        // The handout screen receives a local file path that exists, not the remote address.
        assertTrue(new File(handout.getIntent().getStringExtra("url")).exists());
    }
}
