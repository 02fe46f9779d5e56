/*
 * Drives the study tab and the study bag against one study.json holding two endpoint answers.
 * v2/learn/info carries the user, the record, the current week and two weeks of grade tasks;
 * v2/package/list carries one package with one album. The first test hosts the routed fragment in
 * a bare activity, waits for the learn info to render, then clicks the bag button twice. Logged
 * out, the click must start LoginSelectAct; logged in, it starts StudyBagAct with the intent the
 * tab sent. The second test opens the bag directly through its route.
 */
package com.garrenex.master.study;

import static com.garrenex.master.login.TestScreens.click;
import static com.garrenex.master.login.TestScreens.nextStarted;
import static com.garrenex.master.login.TestScreens.shows;
import static com.garrenex.master.login.TestScreens.start;
import static com.garrenex.master.login.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.login.LoginSelectAct;
import com.garrenex.master.study.act.StudyBagAct;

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
 * The 天天学习 tab (/study/main) shows the backend's grade tasks and opens the study bag
 * (/study/bag), which asks a logged-out user to log in first.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        File data = folder.newFolder("data");
        Files.write(new File(data, "study.json").toPath(), ("{\"v2/learn/info\": {"
                + "\"user_info\": {\"nickName\": \"小明\", \"avatar\": \"\"}, \"motto_content\": \"每天进步一点点\","
                + "\"data_record\": {\"people\": \"85\", \"week\": \"3\"},"
                + "\"learn_info\": {\"week\": \"2\", \"package_info\": {\"learn_pay_status\": false}},"
                + "\"grade_task_list\": ["
                + "{\"grade\": \"一年级\", \"week\": \"1\", \"task_count\": 1, \"task_complete_count\": 1, \"present\": false,"
                + " \"week_task\": [{\"learn_task_title\": \"古诗两首\", \"learn_task_desc\": \"静夜思\","
                + " \"learn_task_course_num\": 2, \"learn_complete_course_num\": 2, \"learn_album_token\": \"a1\"}]},"
                + "{\"grade\": \"一年级\", \"week\": \"2\", \"task_count\": 3, \"task_complete_count\": 1, \"present\": true,"
                + " \"week_task\": [{\"learn_task_title\": \"拼音练习\", \"learn_task_desc\": \"声母\","
                + " \"learn_task_course_num\": 3, \"learn_complete_course_num\": 1, \"learn_album_token\": \"a2\"}]}]},"
                + "\"v2/package/list\": {\"package_list\": [{\"learn_token\": \"p1\", \"learn_title\": \"一年级\","
                + " \"learn_subtitle\": \"拼音与古诗\", \"learn_price\": \"99\", \"learn_pay_status\": false,"
                + " \"learn_album\": [{\"album_token\": \"a1\", \"album_title\": \"古诗\", \"album_total_num\": 12}]}]}}")
                .getBytes(StandardCharsets.UTF_8));
        backend = BackendStandIn.start(data).pointAppHere();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theTabShowsTheGradeTasksAndOpensTheStudyBag() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/study/main").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View screen = tab.getView();

        // Both texts are awaited together because they come from the same response; 第2周 matches
        // week 2 in it.
        waitFor(() -> shows(screen, "小明") && shows(screen, "第2周"));
        // 85% shows data_record.people, 85, followed by a percent sign.
        assertTrue(shows(screen, "85%"));
        assertTrue(shows(screen, "3"));
        // 拼音练习 is the task of the week marked present: true.
        assertTrue(shows(screen, "拼音练习"));
        assertTrue(shows(screen, "完成本周任务即可打卡"));

        click(screen.findViewById(R.id.tvBag));
        // Logged out, the bag click starts the login screen instead of the bag; nextStarted reads
        // the intent that was started.
        assertEquals(LoginSelectAct.class.getName(), nextStarted().getComponent().getClassName());

        UserHelper.init().changeLoginState(true);
        click(screen.findViewById(R.id.tvBag));
        // start builds StudyBagAct from the intent the second click sent, so it gets whatever
        // extras the tab put there.
        StudyBagAct bag = start(StudyBagAct.class, nextStarted());
        View bagScreen = bag.getWindow().getDecorView();
        waitFor(() -> shows(bagScreen, "拼音与古诗"));
        // The button text is built from learn_price 99; 共12课 below comes from the album's
        // album_total_num of 12.
        assertTrue(shows(bagScreen, "¥99 解锁课程包"));
        assertTrue(shows(bagScreen, "共12课"));
    }

    @Test
    public void anEmptyStudyBagShowsThePlaceholder() throws Exception {
        // This file is added to the folder the backend was started on in setUp, after the start,
        // and its package_list is empty.
        Files.write(new File(folder.getRoot(), "data/study_empty.json").toPath(),
                "{\"v2/package/list\": {\"package_list\": []}}".getBytes(StandardCharsets.UTF_8));
        // The route opens the bag directly, without the tab and without logging in.
        ARouter.getInstance().build("/study/bag").navigation();
        StudyBagAct bag = start(StudyBagAct.class, nextStarted());
        View bagScreen = bag.getWindow().getDecorView();
        // With no packages, the bag shows its placeholder text.
        waitFor(() -> shows(bagScreen, "暂无课程"));
    }
}
