/*
 * Tests the clock-in counting rules on the storage and view classes directly, without routing.
 * AlbumClockDBUtils counts study seconds and posts an AlbumClockEvent. AlbumClockView turns that
 * count and a ClockActivityInfoBean into the card's label. AlbumCommonClockView reads the
 * per-lesson records kept by AlbumCommonClockDBUtils. The tests switch days by moving the dates
 * stored through SyncNtpTimeUtils.saveDate and AlbumCommonClockDBUtils.saveDate. Each view is
 * hosted in a bare AppCompatActivity so that its text can be searched.
 */
package com.garrenex.master.find.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.garrenex.master.appcommon.db.AlbumClockDBUtils;
import com.garrenex.master.appcommon.db.AlbumCommonClockDBUtils;
import com.garrenex.master.appcommon.event.AlbumClockEvent;
import com.garrenex.master.appcommon.utils.ntp.SyncNtpTimeUtils;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.find.R;
import com.garrenex.master.find.view.AlbumClockView;
import com.garrenex.master.find.view.banner.AlbumCommonClockView;
import com.garrenex.master.play.bean.AlbumDetailBean;
import com.garrenex.master.play.bean.ClockActivityInfoBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The clock-in rules: study time counts a second at a time up to five minutes, 295 seconds make a
 * day ready to clock in, each day keeps its own time; a "learn N lessons" album counts the lessons
 * finished that day.
 */
public class ClockRulesTest extends ClockTestBase {
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Test
    public void studyTimeCountsUpToFiveMinutesAndThenTellsTheScreens() {
        List<AlbumClockEvent> events = new ArrayList<>();
        // Collects every AlbumClockEvent posted on the shared bus while the test runs.
        EventBus.getInstance().subscribe(this, AlbumClockEvent.class, events::add);
        for (int i = 0; i < 300; i++) {
            AlbumClockDBUtils.init().studyProgress();
        }
        // 300 calls give 299, because the first call counts 0; the count is still short of five
        // minutes, so no event has been posted.
        assertEquals(299, AlbumClockDBUtils.init().getDurationNum());
        assertTrue(events.isEmpty());
        // The 301st call reaches 300 and posts exactly one event.
        AlbumClockDBUtils.init().studyProgress();
        assertEquals(300, AlbumClockDBUtils.init().getDurationNum());
        assertEquals(1, events.size());
        // 300 seconds format as minutes and seconds, "05:00".
        assertEquals("05:00", AlbumClockDBUtils.init().secondToMinSecond(300));
        // Removes this test's listener from the shared bus.
        EventBus.getInstance().unsubscribe(this);
    }

    @Test
    public void aDayIsReadyAt295SecondsAndEachDayCountsOnItsOwn() {
        // Yesterday's date in the format used below as the storage key for that day's count.
        String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis() - DAY);
        // Setting the stored date to yesterday makes the seconds below count toward yesterday.
        SyncNtpTimeUtils.getInstance().saveDate(System.currentTimeMillis() - DAY);
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AlbumClockView card = new AlbumClockView(screen);
        screen.setContentView(card);
        ClockActivityInfoBean activity = new ClockActivityInfoBean();
        // 295 calls give 294 seconds, one short, so the card still shows 去学习.
        for (int i = 0; i < 295; i++) {
            AlbumClockDBUtils.init().studyProgress();
        }
        card.setData(activity, CLOCK_ALBUM);
        assertTrue(shows(card, "去学习"));
        // The next call brings the count to 295, and the refreshed card shows 去打卡.
        AlbumClockDBUtils.init().studyProgress();
        card.refreshStatus(CLOCK_ALBUM);
        assertTrue(shows(card, "去打卡"));

        // the next day (the app started anew): its own count, yesterday's stays
        SyncNtpTimeUtils.getInstance().saveDate(System.currentTimeMillis());
        // Resetting the static count to -1 makes the next read load it again for the new date, as
        // a fresh app start would.
        AlbumClockDBUtils.durationNum = -1;
        card.refreshStatus(CLOCK_ALBUM);
        assertTrue(shows(card, "去学习"));
        assertEquals(0, AlbumClockDBUtils.init().getDurationNum());
        // Yesterday's 295 seconds remain stored under yesterday's date while today's count starts
        // at 0.
        assertEquals(295, AppDbHelper.init().getInt(yesterday));

        // Once today's clock-in is done, the card shows it and hides the tvOperate button.
        activity.setToday_status(true);
        card.refreshStatus(CLOCK_ALBUM);
        assertTrue(shows(card, "今日已完成打卡"));
        assertFalse(card.findViewById(R.id.tvOperate).isShown());
        // With both flags true, the finished activity's label wins over today's status.
        activity.setIs_finish(true);
        card.refreshStatus(CLOCK_ALBUM);
        assertTrue(shows(card, "活动结束"));
    }

    @Test
    public void aLessonsAlbumCountsTheLessonsFinishedThatDay() throws Exception {
        signIn();
        // Two lessons, with activate_value 2, meaning both must be finished for the day to be
        // ready.
        AlbumDetailBean album = new Gson().fromJson("{\"mark_info\":{\"activate_value\":2,\"mark_finish_type\":\"1\"},"
                + "\"album_course\":[{\"course_token\":\"c1\"},{\"course_token\":\"c2\"}]}", AlbumDetailBean.class);
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AlbumCommonClockView card = new AlbumCommonClockView(screen);
        screen.setContentView(card);
        card.refreshData(album, "a1");
        assertTrue(shows(card, "开始学习"));

        // what the player records: a lesson started, then finished
        AlbumCommonClockDBUtils.init().saveAlbumClockTime("a1", "c1", 1, "", "春晓", "false");
        // A lesson started but not finished shows as in progress, with 0 of 2 counted.
        card.refreshData(album, "a1");
        assertTrue(shows(card, "学习中…") && shows(card, "已学0节/共2节"));
        // Finishing both lessons makes 2 of 2, which meets activate_value and turns the card to
        // 打卡.
        AlbumCommonClockDBUtils.init().saveAlbumClockTime("a1", "c1", 1, "", "春晓", "true");
        AlbumCommonClockDBUtils.init().saveAlbumClockTime("a1", "c2", 1, "", "咏鹅", "true");
        card.refreshData(album, "a1");
        assertTrue(shows(card, "打卡") && shows(card, "写下学习心得完成打卡"));

        // Moving the stored date a day ahead leaves no lesson finished on that day, so the card
        // shows 继续学习.
        AlbumCommonClockDBUtils.init().saveDate(System.currentTimeMillis() + DAY);
        card.refreshData(album, "a1");
        assertTrue(shows(card, "继续学习"));
    }
}
