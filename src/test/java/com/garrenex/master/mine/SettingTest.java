/*
 * Checks the settings screen at /mine/setting. Clearing the cache deletes a 300 KB file from the
 * app's cache directory and shows 0.0MB. The push switch starts on and writes each toggle to
 * keyPushSwitch in AppDbHelper. Logging out clears the login state and the stored user, then
 * starts the login choice screen.
 */
package com.garrenex.master.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Switch;

import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.view.SettingItemView;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.mine.act.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

public class SettingTest extends MineTestBase {

    @Test
    public void clearingTheCacheEmptiesItAndShowsZero() throws IOException {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.jpg");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 300 * 1024 = 307200 bytes, about 0.29 MB, so a one-decimal MB label reads above 0.0
            // when the screen opens.
            out.write(new byte[300 * 1024]);
        }
        SettingActivity act = open("/mine/setting", SettingActivity.class);
        SettingItemView cache = act.findViewById(R.id.siv_clear_cache);
        assertFalse("0.0MB".equals(cache.getText()));

        cache.performClick();
        // No waiting follows the click, so clearing and relabelling must finish within it.
        assertEquals("0.0MB", cache.getText());
        assertFalse(cached.exists());
    }

    @Test
    public void thePushSwitchIsStored() {
        SettingActivity act = open("/mine/setting", SettingActivity.class);
        Switch push = act.findViewById(R.id.pushSwitchBtn);
        assertTrue(push.isChecked());

        push.performClick();
        assertFalse(push.isChecked());
        // Each read passes the opposite of the expected value as its default, so a missing key
        // fails the check; the off then on sequence proves that both writes landed.
        assertFalse(AppDbHelper.init().getBoolean("keyPushSwitch", true));

        push.performClick();
        assertTrue(push.isChecked());
        assertTrue(AppDbHelper.init().getBoolean("keyPushSwitch", false));
    }

    @Test
    public void loggingOutReturnsToTheLoginChoice() {
        SettingActivity act = open("/mine/setting", SettingActivity.class);
        act.findViewById(R.id.btn_exit_login).performClick();
        // Lets the logout's queued work finish before the login state and the started screen are
        // read.
        settle();

        assertFalse(UserHelper.init().isLogin());
        // the signed-in pupil's stored profile goes with the session
        assertNull(UserHelper.init().getUser());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.garrenex.master.login.LoginSelectAct", next.getComponent().getClassName());
    }
}
