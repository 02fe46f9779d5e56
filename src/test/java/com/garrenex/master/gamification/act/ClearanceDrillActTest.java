/*
 * Tests the drill screen that opens from a section's task list. openDrill keeps the task list in a
 * field so its lock icon can be checked after drill events. One test calls the drill page's bridge
 * methods directly, as the page would, and checks the unlock and the move on to the document
 * screen. The other test checks that leaving asks first, and that leaving unfinished keeps the
 * lock.
 */
package com.garrenex.master.gamification.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.gamification.GameTestBase;
import com.garrenex.master.gamification.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ClearanceDrillActTest extends GameTestBase {

    /**
     * Set by openDrill; both tests read its iv_tg_lock after acting on the drill.
     */
    private ClearanceTaskListAct tasks;

    /**
     * Order matters here: open section 410101, wait until the practise entry is enabled, post the
     * study-complete event, then click the entry, which must start the drill.
     */
    private ClearanceDrillAct openDrill() {
        ARouter.getInstance().build("/gamification/clearanceTaskListAct").withString("sectionId", "410101").navigation();
        tasks = startNext(ClearanceTaskListAct.class);
        waitFor("the section", () -> tasks.findViewById(R.id.ll_practise).isEnabled());
        // the section's video was just watched
        EventBus.getInstance().post("GameCourseStudyComplete");
        tasks.findViewById(R.id.ll_practise).performClick();
        return startNext(ClearanceDrillAct.class);
    }

    @Test
    public void finishedDrillUnlocksTheDocumentAndGoesOnToIt() throws Exception {
        ClearanceDrillAct drill = openDrill();
        // what the drill page calls through its WebViewJavascriptBridge
        ClearanceDrillAct.ClickTransferData page = drill.new ClickTransferData();
        assertFalse(page.initJwtTokenWithCallback().isEmpty());
        // The bridge hands the page the signed-in user's token, which must not be empty.
        assertEquals(UserHelper.init().getUserToken(), page.initJwtTokenWithCallback());
        assertEquals(View.VISIBLE, tasks.findViewById(R.id.iv_tg_lock).getVisibility());

        // the drill page records the practice on the server, then tells the app
        serverHolds("practice.json", "{\"api/a1/game/section/detail?sectionId=410101\": {\"id\": 410101, \"courseVo\": "
                + "{\"id\": 9001, \"courseType\": 2, \"sectionId\": 410101}, \"studyVoList\": [{\"type\": 1}, {\"type\": 2}]}}");
        // The written file keys a section detail response, listing study types 1 and 2, by its
        // request path. After the finish call, the task list's lock must disappear.
        page.practiceFinishAction();
        settle();
        // Once the practice is finished, the back button is disabled.
        assertFalse(drill.findViewById(R.id.iv_back).isEnabled());
        assertEquals(View.GONE, tasks.findViewById(R.id.iv_tg_lock).getVisibility());

        // nextToBarrier finishes the drill and asks for ClearanceObtainAct; nextStarted consumes
        // that intent without starting the screen.
        page.nextToBarrier();
        settle();
        assertTrue(drill.isFinishing());
        assertEquals(ClearanceObtainAct.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void leavingTheDrillAsksFirst() {
        ClearanceDrillAct drill = openDrill();

        // The back key goes through onKeyDown and must show a confirmation dialog instead of
        // finishing.
        drill.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Cancel closes the dialog and keeps the drill open.
        ask.findViewById(R.id.iv_cancel).performClick();
        assertFalse(ask.isShowing());
        assertFalse(drill.isFinishing());

        drill.findViewById(R.id.iv_back).performClick();
        // The back button raises the same kind of dialog; exit finishes the drill.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_exit).performClick();
        assertTrue(drill.isFinishing());
        // leaving unfinished unlocks nothing
        assertEquals(View.VISIBLE, tasks.findViewById(R.id.iv_tg_lock).getVisibility());
    }
}
