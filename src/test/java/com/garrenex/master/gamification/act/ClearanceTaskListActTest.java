/*
 * Checks how the task list gates its three tasks (study, drill and obtain) and where each entry
 * leads. The first case starts with both later tasks locked and unlocks them one by one by posting
 * completion events on the shared event bus. The second uses a section whose earlier tasks are
 * done and follows the keep-going events from task to task until the list closes.
 */
package com.garrenex.master.gamification.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.gamification.GameTestBase;
import com.garrenex.master.gamification.R;
import com.garrenex.master.gamification.bean.BarrierItemDetailBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ClearanceTaskListActTest extends GameTestBase {

    /**
     * Routes to the task list for the given section and waits for its study entry to be enabled
     * before returning.
     */
    private ClearanceTaskListAct openTasks(String sectionId) {
        ARouter.getInstance().build("/gamification/clearanceTaskListAct").withString("sectionId", sectionId).navigation();
        ClearanceTaskListAct tasks = startNext(ClearanceTaskListAct.class);
        waitFor("the section", () -> tasks.findViewById(R.id.ll_study).isEnabled());
        return tasks;
    }

    /**
     * Plays a second, clicks the entry and returns the activity that click launched, or null when
     * nothing was started, which is how a locked task shows.
     */
    private static Intent click(ClearanceTaskListAct tasks, int id) {
        play(1);
        tasks.findViewById(id).performClick();
        return nextStarted();
    }

    @Test
    public void tasksOpenOnlyInOrderStudyDrillObtain() {
        ClearanceTaskListAct tasks = openTasks("410101");
        assertEquals("410101", backend.received("api/a1/game/section/detail").get(0).get("sectionId"));
        assertEquals(View.VISIBLE, tasks.findViewById(R.id.iv_practise_lock).getVisibility());
        assertEquals(View.VISIBLE, tasks.findViewById(R.id.iv_tg_lock).getVisibility());

        // Locked tasks start nothing and explain why: the drill asks for the study first, and the
        // obtain asks for the drill.
        assertNull(click(tasks, R.id.ll_practise));
        assertEquals("请先完成课程学习", ShadowToast.getTextOfLatestToast());
        assertNull(click(tasks, R.id.ll_tongguan));
        assertEquals("请先完成课后练习", ShadowToast.getTextOfLatestToast());

        // the section's course is a video
        Intent study = click(tasks, R.id.ll_study);
        assertEquals(ClearanceVideoPlayAct.class.getName(), study.getComponent().getClassName());
        // The video screen receives the course as a parcelable that carries the section id and its
        // media address.
        BarrierItemDetailBean.CourseVoDto course = study.getParcelableExtra("courseVo");
        assertEquals(410101, course.getSectionId());
        assertTrue(course.getMediaUrl().endsWith("media/ren.mp4"));

        // The study-complete event unlocks only the drill; the obtain stays locked until the drill
        // event below.
        EventBus.getInstance().post("GameCourseStudyComplete");
        assertEquals(View.GONE, tasks.findViewById(R.id.iv_practise_lock).getVisibility());
        assertEquals(ClearanceDrillAct.class.getName(), click(tasks, R.id.ll_practise).getComponent().getClassName());
        assertNull(click(tasks, R.id.ll_tongguan));

        EventBus.getInstance().post("GamePractiseComplete");
        assertEquals(View.GONE, tasks.findViewById(R.id.iv_tg_lock).getVisibility());
        assertEquals(ClearanceObtainAct.class.getName(), click(tasks, R.id.ll_tongguan).getComponent().getClassName());
    }

    @Test
    public void sectionWithStudyAndDrillDoneOpensEveryTaskAndKeepsGoing() {
        // Section 410102 comes back with study and drill done, so both locks are hidden from the
        // start.
        ClearanceTaskListAct tasks = openTasks("410102");
        assertEquals(View.GONE, tasks.findViewById(R.id.iv_practise_lock).getVisibility());
        assertEquals(View.GONE, tasks.findViewById(R.id.iv_tg_lock).getVisibility());
        // the section's course is audio
        assertEquals(GameAlbumPlayAct.class.getName(), click(tasks, R.id.ll_study).getComponent().getClassName());
        Intent obtain = click(tasks, R.id.ll_tongguan);
        assertEquals(ClearanceObtainAct.class.getName(), obtain.getComponent().getClassName());
        // When opened from the list, the recording screen gets no studyVo extra.
        assertNull(obtain.getParcelableExtra("studyVo"));

        // a finished task goes on to the next one, the last one back to the map
        EventBus.getInstance().post("StudyGameKeepGoing");
        // Each keep-going event opens the next task: study leads to the drill, the drill to the
        // obtain, and the obtain finishes the list.
        assertEquals(ClearanceDrillAct.class.getName(), nextStarted().getComponent().getClassName());
        EventBus.getInstance().post("DrillGameKeepGoing");
        assertEquals(ClearanceObtainAct.class.getName(), nextStarted().getComponent().getClassName());
        EventBus.getInstance().post("ObtainGameKeepGoing");
        assertTrue(tasks.isFinishing());
    }
}
