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
        // Robolectric's MediaPlayer knows no media by itself: every address plays 60 s.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0));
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
