/*
 * Runs the in-app update flow end to end against a local backend that serves files from a temp
 * directory. Before each test, update.json scripts the checkUpdate reply with build 9999, version
 * 9.9.9 and a download URL on the same backend. The test reads the version dialog's text and
 * width, then taps update, which starts UpDateApkService. It drives that service by hand and waits
 * until the package has been fetched once and an install intent has been started. waitFor polls
 * real time because the check and the download finish asynchronously.
 */
package com.garrenex.master.appcommon.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.service.UpDateApkService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;

/**
 * The update check against the backend stand-in: a newer build shows the version dialog, and
 * "update now" downloads the package from the stand-in and opens the installer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CheckUpDateAppPresentTest {
    private BackendStandIn backend;
    private File data;

    @Before
    public void startBackend() throws IOException {
        data = Files.createTempDirectory("appcommon-update").toFile();
        // The backend is started first because the reply written below embeds backend.url() in its
        // download URL.
        backend = BackendStandIn.start(data).pointAppHere();
        // The four backslashes in source become an escaped backslash in the JSON, so the app reads
        // one backslash between the two phrases; the dialog is expected to turn it into a line
        // break.
        String version = "{\"api/a1/ms/public/checkUpdate\":{\"id\":7,\"build\":9999,\"latestVersion\":\"9.9.9\","
                + "\"features\":\"修复问题\\\\优化体验\",\"forceStatus\":0,\"downloadUrl\":\"" + backend.url() + "download/app.apk\"}}";
        Files.write(new File(data, "update.json").toPath(), version.getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void stopBackend() {
        // Each test starts its own backend over a fresh temp directory, so the one from
        // startBackend is stopped here.
        backend.stop();
    }

    @Test
    public void newerBuildShowsTheDialogAndUpdateDownloadsAndOpensTheInstaller() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The check does not show its dialog synchronously, so the dialog is polled for rather
        // than read at once.
        CheckUpDateAppPresent.checkUpDateApp(false, activity);
        waitFor("the version dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("9.9.9", ((TextView) dialog.findViewById(R.id.tv_version_code)).getText().toString());
        assertEquals("修复问题\n优化体验", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // The dialog keeps its layout's 290dp width, so its text and buttons read whole.
        View card = (View) dialog.findViewById(R.id.tv_title).getParent();
        // 290dp converted to pixels at the display density: at density 1.5 that is
        // Math.round(435.0) = 435 px.
        assertEquals(Math.round(290 * app.getResources().getDisplayMetrics().density), card.getWidth());

        dialog.findViewById(R.id.btn_continue).performClick();
        // Under Robolectric, starting a service only records the intent, so the service is built
        // and started by hand below.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(UpDateApkService.class.getName(), service.getComponent().getClassName());

        // Flags 0 and start id 1; this runs onStartCommand with the intent the dialog recorded.
        Robolectric.buildService(UpDateApkService.class, service).create().startCommand(0, 1);
        Intent[] install = new Intent[1];
        // getNextStartedActivity consumes the intent it returns, so the one-element array keeps it
        // for the assertions after the wait.
        waitFor("the installer", () -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);

        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // Exactly one request for the package reached the backend, and the file it was saved to is
        // not empty.
        assertEquals(1, backend.received("download/app.apk").size());
        File apk = UpDateApkService.getApkFile(app);
        assertTrue(apk.length() > 0);
        assertNotNull(install[0].getData());
    }

    /**
     * Polls up to 300 times, idling the main looper and sleeping 20 ms between checks, so a
     * condition gets about 6 s before the AssertionError names what was awaited.
     */
    private static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and goes on polling.
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }
}
