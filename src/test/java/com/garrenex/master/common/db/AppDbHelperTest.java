/*
 * Checks AppDbHelper, a key-value store set up on the application before each test. Strings,
 * booleans, ints and longs are read back, and absent keys yield defaults. The last test clears the
 * ttMasterPhone shared preferences file directly and finds the value gone, which shows the store
 * keeps its values in that file.
 */
package com.garrenex.master.common.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDbHelperTest {

    private final AppDbHelper db = AppDbHelper.init();

    @Before
    public void setUp() {
        // Hands the helper the current test's application before any put or get.
        db.initDB(RuntimeEnvironment.getApplication());
    }

    @Test
    public void valuesReadBackAndAbsentKeysGiveDefaults() {
        db.put("client_token", "t-1");
        db.putBoolean("AlreadyReadPrivacyPolicy", true);
        db.putInt("homeGrade", 3);
        db.putLong("denyTime", 1_700_000_000_000L);

        assertEquals("t-1", db.getString("client_token"));
        assertTrue(db.getBoolean("AlreadyReadPrivacyPolicy", false));
        assertEquals(3, db.getInt("homeGrade"));
        assertEquals(1_700_000_000_000L, db.getLong("denyTime"));

        // Absent keys fall back to an empty string, false or 0, or to the default passed in, such
        // as 5L for seek.
        assertEquals("", db.getString("user_id"));
        assertFalse(db.getBoolean("msgt_isvisitor"));
        assertEquals(0, db.getInt("update_version_number"));
        assertEquals(0, db.getInt("musicPlayMode", 0));
        assertEquals(5L, db.getLong("seek", 5L));
    }

    @Test
    public void delRemovesTheKey() {
        db.put("go_token", "g");
        // After del the key reads as absent, so getString gives the empty default.
        db.del("go_token");
        assertEquals("", db.getString("go_token"));
    }

    @Test
    public void valuesLiveInTheFileSplashActWipesOnUpgrade() {
        db.putBoolean("AlreadyReadPrivacyPolicy", true);
        // commit writes synchronously, so the clear has finished when the next line reads.
        RuntimeEnvironment.getApplication().getSharedPreferences("ttMasterPhone", Context.MODE_PRIVATE)
                .edit().clear().commit();
        assertFalse(db.getBoolean("AlreadyReadPrivacyPolicy", false));
    }
}
