package com.garrenex.master.gamification;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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

import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.entity.UserInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;

/**
 * The game screens against the backend stand-in holding src/test/resources/gamification, with a
 * signed-in pupil (the stand-in keeps study results per signed-in phone).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class GameTestBase {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    protected BackendStandIn backend;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startBackendAndSignIn() throws IOException {
        Files.copy(Paths.get("src/test/resources/gamification/game.json"), data.getRoot().toPath().resolve("game.json"));
        backend = BackendStandIn.start(data.getRoot()).pointAppHere();
        post("api/a1/ms/login/code", "phone=13800000041");
        JsonObject login = post("api/a1/ms/login/phone", "phone=13800000041&code=" + backend.smsCode("13800000041"));
        JsonObject entity = login.getAsJsonObject("data");
        UserHelper.init().setToken(entity.get("token").getAsString(), entity.get("id").getAsString(),
                entity.get("refreshToken").getAsString(), entity.get("expTime").getAsLong());
        UserHelper.init().changeLoginState(true);
        UserInfo user = new UserInfo();
        user.setNickName("小明");
        UserHelper.init().setUser(user);
        // on Wi-Fi: media plays without the mobile-data question
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void stopBackend() {
        // the bus and the player outlive a test: close its screens so none of them answers later
        for (ActivityController<?> screen : screens) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished and destroyed by the test
            }
        }
        GamePlayManager.getInstance().release();
        backend.stop();
    }

    /** What the server holds besides the test data, e.g. what a page outside the app recorded there. */
    protected void serverHolds(String file, String json) throws IOException {
        Files.write(data.getRoot().toPath().resolve(file), json.getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject post(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Starts the activity the app asked for last (it must be of the expected screen). */
    protected <T extends Activity> T startNext(Class<T> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", next);
        assertTrue("opened " + next.getComponent(), next.getComponent().getClassName().equals(expected.getName()));
        ActivityController<T> screen = Robolectric.buildActivity(expected, next);
        screens.add(screen);
        T act = screen.setup().get();
        settle();
        return act;
    }

    /** The screen the app asked for last, or null; consumes it. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds (requests answer on the io threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Lets pending requests answer and the main looper run. */
    protected static void settle() {
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Advances the (paused) clock, as when media plays. */
    protected static void play(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
    }

    /** Whether a text view under root shows this text (titles of LeftTitleLayout and the like). */
    protected static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
