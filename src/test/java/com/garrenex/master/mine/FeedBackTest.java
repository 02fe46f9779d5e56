package com.garrenex.master.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.view.LeftTitleLayout;
import com.garrenex.master.mine.act.FeedBackAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class FeedBackTest extends MineTestBase {

    @Test
    public void blankFeedbackIsRefusedAndWrittenFeedbackIsSent() {
        FeedBackAct act = open("/mine/feedBack", FeedBackAct.class);
        EditText content = act.findViewById(R.id.etContent);
        // The submit action is the right-hand text view of the title bar.
        TextView submit = ((LeftTitleLayout) act.findViewById(R.id.title)).getRightTextView();

        // Spaces alone count as blank.
        content.setText("   ");
        submit.performClick();
        settle();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.received("v2/account/feedback").isEmpty());
        assertFalse(act.isFinishing());

        content.setText("希望播放页能调倍速");
        // One second of looper time before the second submit click, after the text was written.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        submit.performClick();
        waitFor("the feedback to be sent", act::isFinishing);
        assertEquals("希望播放页能调倍速", backend.received("v2/account/feedback").get(0).get("content"));
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMineTabBannerOpensFeedback() {
        ARouter.getInstance().build("/app/main").navigation();
        FragmentActivity main = startNext(FragmentActivity.class);
        // The Mine tab's view id comes from the pupil app's R class, not this module's.
        main.findViewById(com.garrenex.pupil.R.id.view_tab_mine).performClick();
        settle();
        View banner = main.findViewById(R.id.rlFeed);
        assertTrue("the feedback banner is not shown", banner.isShown());

        main.findViewById(R.id.ivFeed).performClick();
        // startNext fails unless the started screen is a FeedBackAct.
        startNext(FeedBackAct.class);
    }
}
