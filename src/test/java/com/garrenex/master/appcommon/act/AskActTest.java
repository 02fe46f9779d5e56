/*
 * Exercises AskAct end to end against a local BackendStandIn. Setup signs a phone user in over
 * plain HTTP and stores the tokens in UserHelper, which must happen before the screen sends
 * anything. The test routes to the screen through ARouter, types a question and submits it. It
 * polls until the server has recorded the v2/course/comment request, checks the course token and
 * text that request carried, then polls again for the confirmation dialog; tearDown stops the
 * server.
 */
package com.garrenex.master.appcommon.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.db.UserHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import backend.BackendStandIn;

/**
 * Asking a teacher about a course: the question goes to the backend stand-in with the course token,
 * and the screen confirms it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AskActTest {
    /**
     * Started for each test in startBackendAndSignIn and stopped in stopBackend.
     */
    private BackendStandIn backend;

    @Before
    public void startBackendAndSignIn() throws IOException {
        backend = BackendStandIn.start(Files.createTempDirectory("appcommon-ask").toFile()).pointAppHere();
        // asking needs a signed-in pupil: the stand-in answers 999 (sign in first) otherwise
        post("api/a1/ms/login/code", "phone=13800000055");
        JsonObject entity = post("api/a1/ms/login/phone", "phone=13800000055&code=" + backend.smsCode("13800000055"))
                .getAsJsonObject("data");
        // Stores token, id, refresh token and expiry from the login reply's data object, then
        // marks the user signed in.
        UserHelper.init().setToken(entity.get("token").getAsString(), entity.get("id").getAsString(),
                entity.get("refreshToken").getAsString(), entity.get("expTime").getAsLong());
        UserHelper.init().changeLoginState(true);
    }

    /**
     * Posts a form body to a path under the server URL and parses the reply as one JSON object.
     * setDoOutput turns the connection into a POST, and getInputStream throws IOException on an
     * HTTP error status, so a failed sign-in fails setup.
     */
    private JsonObject post(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void questionIsSentWithTheCourseAndConfirmed() {
        Application app = RuntimeEnvironment.getApplication();
        // Routing goes through ARouter so the intent carries the route's extras; the started
        // intent is read back from the shadow application and used to build the activity.
        ARouter.getInstance().build("/appcommon/askAct")
                .withString("course_token", "c42").withString("teacherIntr", "王老师：古诗词").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        AskAct act = Robolectric.buildActivity(AskAct.class, intent).setup().get();

        assertEquals("王老师：古诗词", ((TextView) act.findViewById(R.id.tv_teacher_intr)).getText().toString());
        TextView commit = act.findViewById(R.id.btn_commit);
        // The submit button starts disabled and becomes enabled once the content field holds text.
        assertFalse(commit.isEnabled());
        ((EditText) act.findViewById(R.id.et_content)).setText("第二句怎么理解？");
        assertTrue(commit.isEnabled());
        commit.performClick();

        // The loop alternates idling the main looper with 20 ms sleeps, up to 300 rounds, until
        // the server has recorded a comment request; if none arrives, get(0) below fails.
        for (int i = 0; i < 300 && backend.received("v2/course/comment").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        Map<String, String> sent = backend.received("v2/course/comment").get(0);
        assertEquals("c42", sent.get("course_token"));
        assertEquals("第二句怎么理解？", sent.get("comment_content"));
        Dialog dialog = null;
        // Any showing dialog ends this wait, so the title check below is what ties it to the
        // success reply.
        for (int i = 0; i < 300 && (dialog == null || !dialog.isShowing()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
            sleep();
        }
        assertEquals("提交成功", ((TextView) dialog.findViewById(R.id.title_tv)).getText().toString());
    }

    /**
     * Short pause between polling rounds; restoring the interrupt flag keeps an interrupt visible
     * instead of swallowing it.
     */
    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
