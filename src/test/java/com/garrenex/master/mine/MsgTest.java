/*
 * Drives the message screens through their routes. The category list at /mine/msg must bind two
 * rows. Clicking the second row's news area has two outcomes: a signed-in user gets the
 * course-message list, whose class-list request carries class_id "2", and a guest gets the login
 * choice screen instead.
 */
package com.garrenex.master.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.mine.act.MsgAct;
import com.garrenex.master.mine.act.MsgListAct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MsgTest extends MineTestBase {

    @Test
    public void messagesAreListedByCategory() {
        MsgAct categories = open("/mine/msg", MsgAct.class);
        RecyclerView list = categories.findViewById(R.id.recyclerView);
        // Rows bind after the screen opens, so the child count is polled rather than read once;
        // getChildAt(1) below needs both rows present.
        waitFor("the categories", () -> list.getChildCount() == 2);
        assertTrue(shows(list, "新鲜事儿"));
        assertTrue(shows(list, "课程消息"));

        list.getChildAt(1).findViewById(R.id.rl_news).performClick();
        MsgListAct messages = startNext(MsgListAct.class);
        View rows = messages.findViewById(R.id.recyclerView);
        waitFor("the course messages", () -> shows(rows, "唐诗启蒙更新了"));
        // Only the first recorded class-list request is inspected, and the second category must
        // have sent class_id "2".
        assertEquals("2", backend.received("v2/message/class/list").get(0).get("class_id"));
    }

    @Test
    public void aGuestIsSentToLogInInsteadOfTheList() {
        // Switched to logged out before the screen opens, so the click below finds no signed-in
        // user.
        UserHelper.init().changeLoginState(false);
        MsgAct categories = open("/mine/msg", MsgAct.class);
        RecyclerView list = categories.findViewById(R.id.recyclerView);
        waitFor("the categories", () -> list.getChildCount() == 2);

        list.getChildAt(1).findViewById(R.id.rl_news).performClick();
        // If the click started nothing, getNextStartedActivity returns null and the chained
        // getComponent call throws instead of failing the assertion.
        assertEquals("com.garrenex.master.login.LoginSelectAct",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
