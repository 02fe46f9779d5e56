/*
 * Tests SplashAct's start under Robolectric against a BackendStandIn server, with storage and
 * phone-state permissions granted before each test. A test either leaves the prefs fresh, which
 * brings up the privacy dialog, or first calls earlierRun and then sets the login or visitor flag.
 * start() builds the activity and idles two seconds of virtual time so delayed work runs.
 * Navigation is read from the activity's shadow when SplashAct starts the next screen itself. It
 * is read from the application's shadow when the route is navigated without a context.
 */
package com.garrenex.pupil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.common.db.AppDbHelper;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStandIn;

/** The app's start: SplashAct's consent, then main or login selection. */
@RunWith(RobolectricTestRunner.class)
public class SplashActTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStandIn.start(new File("stubs/backend/data")).pointAppHere();
        // The permissions are granted up front, so the flow under test runs with them already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** An earlier run of this version: SplashAct.clearData wipes the prefs on a first start. */
    static void earlierRun() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Writing the installed versionCode as last_version makes this start look like a later
        // one, so the prefs set afterwards survive. commit() writes synchronously, before the
        // activity is built.
        int version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        app.getSharedPreferences("ttMasterPhone", android.content.Context.MODE_PRIVATE).edit()
                .putInt("last_version", version).commit();
        AppDbHelper.init().putBoolean("AlreadyReadPrivacyPolicy", true);
    }

    private SplashAct start() {
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        // Two seconds of virtual time lets the splash's delayed work run before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return splash;
    }

    @Test
    public void firstStartShowsPrivacyDialogAndWaits() {
        SplashAct splash = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Without consent nothing is started and the splash stays open, waiting on the dialog.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void acceptingConsentStoresItAndGoesToLoginSelection() {
        SplashAct splash = start();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // The click's navigation is also delayed, so the looper is idled again before reading it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(AppDbHelper.init().getBoolean("AlreadyReadPrivacyPolicy", false));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.garrenex.master.login.LoginSelectAct", next.getComponent().getClassName());
        // 0 is the fallback for a missing extra, so reading 1 proves the extra was set.
        assertEquals(1, next.getIntExtra("model", 0));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loggedInUserGoesToMain() throws Exception {
        earlierRun();
        UserHelper.init().changeLoginState(true);
        start();
        // "/app/main" is navigated without a context: the application starts it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backDuringTheSplashOpensNothingAfter() throws Exception {
        earlierRun();
        AppDbHelper.init().putBoolean("msgt_isvisitor", true);
        ActivityController<SplashAct> splash = Robolectric.buildActivity(SplashAct.class).setup();
        // Back is pressed half a second in, before the splash's delay runs out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        splash.get().onBackPressed();
        // The activity is torn down before the two-second idle, so any navigation still pending
        // would appear on the application afterwards; the assertion requires that none does.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void visitorGoesToMain() throws Exception {
        earlierRun();
        AppDbHelper.init().putBoolean("msgt_isvisitor", true);
        start();
        // "/app/main" is navigated without a context: the application starts it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
