package com.garrenex.master.find.chinese;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.find.R;
import com.garrenex.master.find.act.ChineseStrengthenAct;
import com.garrenex.master.find.act.ChineseTestAct;
import com.garrenex.master.find.act.ChineseWritingAct;

import org.junit.Test;

import java.time.Duration;

/**
 * The practice test of lesson 3101, reached from the lesson's practice menu: one question at a
 * time, and the result shows success (stars) only when no answer was wrong.
 */
public class ChineseTestActTest extends ChineseTestBase {

    private ChineseTestAct openTest() {
        ARouter.getInstance().build("/find/chineseStrengthen").withString("course_token", "3101").withString("media_tag", "CHINESE").navigation();
        ChineseStrengthenAct menu = startNext(ChineseStrengthenAct.class);
        menu.findViewById(R.id.streng_02).performClick();
        ChineseTestAct act = startNext(ChineseTestAct.class);
        waitFor("the first question", () -> question(act).startsWith("“天”字的读音是哪一个？"));
        return act;
    }

    private static String question(ChineseTestAct act) {
        return ((TextView) act.findViewById(R.id.question_title_tv)).getText().toString();
    }

    private static void answer(ChineseTestAct act, String option) {
        View row = find(act.findViewById(R.id.recyclerView), option);
        while (row.getParent() != act.findViewById(R.id.recyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    private static int stars(ChineseTestAct act) {
        View result = act.findViewById(R.id.practiseSuccessView);
        assertEquals(View.VISIBLE, result.getVisibility());
        return result.findViewById(R.id.ivStar1).getVisibility();
    }

    @Test
    public void allAnswersRightEndsWithStarsAndLeadsToWriting() {
        ChineseTestAct act = openTest();
        answer(act, "tiān");
        waitFor("the second question", () -> question(act).startsWith("“人”字一共有几画？"));
        answer(act, "两画");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, stars(act));

        act.findViewById(R.id.tvStrong).performClick();
        ChineseWritingAct writing = startNext(ChineseWritingAct.class);
        assertEquals("3101", writing.getIntent().getStringExtra("course_token"));
    }

    @Test
    public void aWrongAnswerKeepsTheQuestionAndFailsTheRun() {
        ChineseTestAct act = openTest();
        answer(act, "tián");
        assertEquals(View.VISIBLE, act.findViewById(R.id.iv_next_question).getVisibility());
        assertEquals("“天”字的读音是哪一个？", question(act).trim());

        act.findViewById(R.id.iv_next_question).performClick();
        waitFor("the second question", () -> question(act).startsWith("“人”字一共有几画？"));
        answer(act, "两画");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, stars(act));
    }
}
