package com.garrenex.master.mine;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.entity.UserInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;

/**
 * The Mine screens against the backend stand-in holding src/test/resources/mine, with a pupil
 * signed in through the stand-in's SMS login (it keeps what the app posts per signed-in phone).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class MineTestBase {
    protected static final String PHONE = "13800000052";
    protected BackendStandIn backend;

    @Before
    public void startBackendAndSignIn() throws IOException {
        backend = BackendStandIn.start(new File("src/test/resources/mine")).pointAppHere();
        post("api/a1/ms/login/code", "phone=" + PHONE);
        // The login answer's data object holds the token, id, refresh token, expiry and the user
        // object with the nickname.
        JsonObject entity = post("api/a1/ms/login/phone", "phone=" + PHONE + "&code=" + backend.smsCode(PHONE)).getAsJsonObject("data");
        UserHelper.init().setToken(entity.get("token").getAsString(), entity.get("id").getAsString(),
                entity.get("refreshToken").getAsString(), entity.get("expTime").getAsLong());
        // Marked as logged in only after the token is stored.
        UserHelper.init().changeLoginState(true);
        UserInfo user = new UserInfo();
        user.setNickName(entity.getAsJsonObject("userDto").get("nickName").getAsString());
        UserHelper.init().setUser(user);
        // A connected Wi-Fi network is reported so the screens see a network when they load.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void stopBackend() {
        // runs what the last click posted (ButterKnife re-enables its clicks so), which the next
        // test's fresh looper would drop
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    private JsonObject post(String path, String form) throws IOException {
        // A direct HTTP form post that bypasses the app, used only for signing in.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // The response body is parsed as a JSON object; a body that is not an object throws.
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Opens a screen through its route, as the screen before it does, and lets it load. */
    protected <T extends Activity> T open(String route, Class<T> expected) {
        // ARouter only records the start intent; startNext builds the activity from it.
        ARouter.getInstance().build(route).navigation();
        return startNext(expected);
    }

    /** Starts the screen the app asked for last, which must be of the expected type. */
    protected static <T extends Activity> T startNext(Class<T> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", next);
        Class<? extends T> cls;
        try {
            // The class named in the intent must be a subclass of expected, or asSubclass throws
            // ClassCastException.
            cls = Class.forName(next.getComponent().getClassName()).asSubclass(expected);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        T act = Robolectric.buildActivity(cls, next).setup().get();
        // settle gives the requests fired from onCreate time to come back.
        settle();
        return act;
    }

    /** Runs the main looper until the condition holds (requests answer on io threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // 300 rounds of idle plus a 20 ms sleep take at least 6 s before the test fails with the
        // named condition.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /**
     * Ten rounds of a 30 ms sleep then an idle: about 300 ms for answers from io threads to arrive
     * and run on the main looper.
     */
    protected static void settle() {
        for (int i = 0; i < 10; i++) {
            sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // The interrupt flag is set again, and the wait goes on as though the sleep had ended.
            Thread.currentThread().interrupt();
        }
    }

    /** Whether a visible TextView under root shows exactly this text. */
    protected static boolean shows(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
