/*
 * Checks the purchased tab against backend data written for each test. setUp stores a
 * purchased.json that answers v2/account/goods with two classes, one holding a single album and
 * one empty, and starts a backend on that folder. open() hosts the routed fragment in a bare
 * activity. Each test sets the login state before opening, because a logged-out tab makes no
 * request, and then waits for text to appear.
 */
package com.garrenex.master.purchased;

import static com.garrenex.master.login.TestScreens.shows;
import static com.garrenex.master.login.TestScreens.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.BackendStandIn;

/**
 * The 已购 tab (/purchased/main) lists what the backend says the user bought.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchasedFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        File data = folder.newFolder("data");
        Files.write(new File(data, "purchased.json").toPath(), ("{\"v2/account/goods\": {\"goods_list\": ["
                + "{\"class_token\": \"c1\", \"class_name\": \"语文\", \"album_list\": [{\"album_token\": \"a1\","
                + " \"album_title\": \"古诗词精讲\", \"album_total_num\": 10, \"studied_count\": 3, \"goods_time\": \"2024-01-01\"}]},"
                + "{\"class_token\": \"c2\", \"class_name\": \"数学\", \"album_list\": []}]}}")
                .getBytes(StandardCharsets.UTF_8));
        // The started backend is kept so tearDown can stop it and the tests can read what it
        // received.
        backend = BackendStandIn.start(data).pointAppHere();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private View open() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/purchased/main").navigation();
        // commitNow adds the fragment synchronously, so getView below already returns its inflated
        // view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab.getView();
    }

    @Test
    public void aLoggedInUserSeesTheBoughtAlbums() {
        UserHelper.init().changeLoginState(true);
        View screen = open();
        waitFor(() -> shows(screen, "古诗词精讲"));
        // 语文 is the class name above the album; the empty 数学 class isn't checked.
        assertTrue(shows(screen, "语文"));
    }

    @Test
    public void aFailedLoadShowsTheEmptyState() throws Exception {
        // The first backend is stopped before a second one starts on a folder whose entry answers
        // with _code 500 and a message.
        backend.stop();
        File data = folder.newFolder("failing");
        Files.write(new File(data, "purchased.json").toPath(), "{\"v2/account/goods\": {\"_code\": 500, \"_msg\": \"服务器繁忙\"}}"
                .getBytes(StandardCharsets.UTF_8));
        backend = BackendStandIn.start(data).pointAppHere();
        UserHelper.init().changeLoginState(true);
        View screen = open();
        // A failed load falls back to the empty-state text.
        waitFor(() -> shows(screen, "你还没有购买任何课程"));
    }

    @Test
    public void aLoggedOutUserIsAskedToLogInAndNothingIsRequested() {
        View screen = open();
        waitFor(() -> shows(screen, "注册登录"));
        assertFalse(shows(screen, "古诗词精讲"));
        // No request reached the goods endpoint, so the login prompt appears without any request
        // being made.
        assertTrue(backend.received("v2/account/goods").isEmpty());
    }
}
