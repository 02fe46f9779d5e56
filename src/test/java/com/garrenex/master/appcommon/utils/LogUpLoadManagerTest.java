/*
 * Checks that MyApplication's scheduled log upload writes the collected request logs to
 * app_log.txt in the external log directory. The test signs a user in and adds a request URL and a
 * log level to AppLogCollectionUtil's parameters. It puts the resulting JSON into
 * LogUpLoadManager's group and advances the main looper past the 5 s delay. It then waits in real
 * time for the file.
 */
package com.garrenex.master.appcommon.utils;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.db.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/**
 * The log upload MyApplication schedules: 5 s after start, with the network up and a user signed
 * in, the collected request logs leave the group for the log file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class LogUpLoadManagerTest {

    @Test
    public void collectedRequestLogIsWrittenOutBySchedule() throws IOException, InterruptedException {
        // The upload is expected only with a user signed in, so the login state is set before
        // anything is scheduled.
        UserHelper.init().changeLoginState(true);
        AppLogCollectionUtil.init().addParams("appRequestURL", "https://api.example/v2/version");
        AppLogCollectionUtil.init().addParams("appUploadLogLevel", "CDLogUploadLevelError");
        LogUpLoadManager.init().addLogToGroup(AppLogCollectionUtil.init().getLogJsonObject());
        File log = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("log"), "app_log.txt");

        // Six seconds of looper time clears the 5 s schedule without waiting for it.
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        // The file appears after the looper returns, so it is polled for up to about 2 s (100 × 20
        // ms), then given 50 ms more for its contents.
        for (int i = 0; i < 100 && !log.exists(); i++) {
            Thread.sleep(20);
        }
        Thread.sleep(50);

        String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        // The file holds the URL with its slash escaped as \/, so that form is searched for; the
        // whole text serves as the failure message.
        assertTrue(text, text.contains("v2\\/version") && text.contains("CDLogUploadLevelError"));
    }
}
