package com.garrenex.master.find.chinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.find.R;
import com.garrenex.master.find.act.ChinesePostQuesAct;

import org.junit.Test;

import java.util.Map;

/** Asking the tutor of album 31 from its course services: the question reaches the stand-in. */
public class ChinesePostQuesActTest extends ChineseTestBase {

    @Test
    public void questionIsSentToTheCourseService() throws Exception {
        signIn("13800000092");
        ARouter.getInstance().build("/find/chinesepostques").withString("album_token", "31").navigation();
        ChinesePostQuesAct act = startNext(ChinesePostQuesAct.class);
        EditText question = act.findViewById(R.id.etContent);
        question.setText("“地”字的提土旁怎么写？");
        assertEquals("12/600", ((TextView) act.findViewById(R.id.tvContentNum)).getText().toString());

        pause();
        act.findViewById(R.id.tvSend).performClick();
        waitFor("the question", () -> !backend.received("v2/album/services/msg/push").isEmpty());
        Map<String, String> sent = backend.received("v2/album/services/msg/push").get(0);
        assertEquals("31", sent.get("album_token"));
        assertEquals("“地”字的提土旁怎么写？", sent.get("content"));
        waitFor("the page to close", act::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
    }
}
