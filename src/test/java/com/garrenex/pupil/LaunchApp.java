package com.garrenex.pupil;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrenex.master.play.music.PlayAudioManager;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import backend.BackendStandIn;

/**
 * Starts the app the way a launcher does: the backend stand-in with its sample data, then the
 * MAIN/LAUNCHER activity of the manifest; follows the screens it opens, writes a screenshot of the
 * last one and prints the texts on it. Set -Dlaunch.consent=true to accept the privacy dialog
 * (a first start shows it), -Dlaunch.visitor=true to enter as a visitor.
 * Run: mvn -q test-compile exec:exec@run   or   mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        BackendStandIn backend = BackendStandIn.start(new File("stubs/backend/data")).pointAppHere();
        Application app = RuntimeEnvironment.getApplication();
        hostMedia();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        if (Boolean.getBoolean("launch.consent") || Boolean.getBoolean("launch.visitor")) {
            SplashActTest.earlierRun();
        }
        if (Boolean.getBoolean("launch.visitor")) {
            com.garrenex.master.common.db.AppDbHelper.init().putBoolean("msgt_isvisitor", true);
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", intent);
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null) {
            Activity started = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println("opened " + started.getClass().getName());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            activity = started;
            next = shadowOf(activity).getNextStartedActivity();
        }
        // A dialog on top (the privacy consent on a first start) is what the screen shows.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View decor = dialog != null && dialog.isShowing()
                ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        File png = Screenshots.write(decor, "launch.png");
        System.out.println("launched " + cls.getName() + " (" + app.getClass().getName() + "), showing "
                + activity.getClass().getName() + (decor == activity.getWindow().getDecorView() ? "" : " with a dialog")
                + ", screenshot: " + png.getAbsolutePath());
        printTexts(decor, "  ");
        backend.stop();
    }

    /**
     * The host's media, for the start and the tests alike: Robolectric's MediaPlayer knows no media
     * by itself, so every address plays 60 s, and the course player, idle, has an empty source:
     * a phone answers its getDuration() with 0 where the shadow has nothing to read.
     */
    public static void hostMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer idle = shadowOf(PlayAudioManager.init().getMusicPlayer());
        if (idle.getMediaInfo() == null) {
            DataSource none = DataSource.toDataSource("none");
            ShadowMediaPlayer.addMediaInfo(none, new ShadowMediaPlayer.MediaInfo(0, 0));
            idle.doSetDataSource(none);
        }
    }

    private static void printTexts(View v, String indent) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            System.out.println(indent + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i), indent);
        }
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(LaunchApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
