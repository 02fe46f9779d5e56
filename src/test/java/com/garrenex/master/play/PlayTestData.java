package com.garrenex.master.play;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrenex.master.common.tool.utils.FastClickUtils;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;
import com.garrenex.pupil.LaunchApp;

import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;

/**
 * The play tests' backend data (album 11: 静夜思 free, 春晓 bought, 登鹳雀楼 locked; album 12: a
 * video), the 10 s audio files the player finds behind the course addresses, and what a user
 * does: wait with the main looper's clock running, click, read the screen.
 */
public final class PlayTestData {
    public static final String COURSE_1101 = "https://media.example/course-1101.mp3";
    public static final String COURSE_1102 = "https://media.example/course-1102.mp3";

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    private PlayTestData() {
    }

    public static BackendStandIn startBackend(TemporaryFolder folder) throws Exception {
        File data = folder.newFolder("data");
        try (InputStream in = PlayTestData.class.getResourceAsStream("/play/courses.json")) {
            Files.copy(in, new File(data, "courses.json").toPath());
        }
        for (String url : new String[]{COURSE_1101, COURSE_1102}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(10000, 0));
        }
        // on Wi-Fi: on mobile data the player asks first
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        LaunchApp.hostMedia();
        // the player and its list live as long as the process: each test starts with none
        PlayAudioAndVideoManager.init().pause();
        PlayAudioAndVideoManager.init().setMusicPlayListData(new ArrayList<>());
        PlayAudioAndVideoManager.init().currentPlayPosition = 0;
        // skips less than 800 ms (of the wall clock) apart count once, also across tests
        Thread.sleep(900);
        // the test clock starts again with each test; a click remembered from an earlier test
        // would lie in its future and count as a double click
        Field lastClick = FastClickUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(FastClickUtils.init(), 0);
        return BackendStandIn.start(data).pointAppHere();
    }

    /** Runs the main looper (and its clock) for this long. */
    public static void play(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, for at most 20 s of its clock. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            play(50);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    public static void click(View view) {
        view.performClick();
        play(600);
    }

    /** Starts the activity the app asked for last, as the system would. */
    public static <T extends Activity> T startNext(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getName() + " but got " + intent);
        }
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        STARTED.add(screen);
        return screen.get();
    }

    /** Closes the screens a test opened (the players and the event bus outlive a test) and the backend. */
    public static void finish(BackendStandIn backend) {
        List<ActivityController<?>> screens = new ArrayList<>(STARTED);
        STARTED.clear();
        backend.stop();
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    /** Whether a visible text view under root shows exactly this text. */
    public static boolean shows(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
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
