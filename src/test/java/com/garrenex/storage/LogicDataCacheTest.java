/*
 * One Robolectric test of the LogicDataCache singleton on a plain Application. It writes one key
 * twice and a boolean flag, then checks that a single row remains for that key and that
 * getObjectValue reads the second write's JSON into Album. Finally, deleteInTx must leave isExists
 * false and getValue empty.
 */
package com.garrenex.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.TextUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogicDataCacheTest {

    /**
     * Field names match the keys of the stored JSON, which the test reads back into this class.
     */
    public static class Album {
        String title;
        int readNum;
    }

    @Test
    public void valuesRoundTripThroughTheDaoAndAKeyHoldsOneRow() {
        LogicDataCache cache = LogicDataCache.getInstance();
        cache.put("album_detail_song", "{\"title\":\"古诗\",\"readNum\":3}");
        cache.put("album_detail_song", "{\"title\":\"唐诗\",\"readNum\":5}");
        cache.put("flag", true);

        // Two puts to the same key leave one row; the next lines show that the later value is the
        // one kept.
        assertEquals(1, cache.getList("album_detail_song").size());
        Album album = cache.getObjectValue("album_detail_song", Album.class);
        assertEquals("唐诗", album.title);
        assertEquals(5, album.readNum);
        assertTrue(cache.getBoolean("flag"));

        cache.deleteInTx("album_detail_song");
        assertFalse(cache.isExists("album_detail_song"));
        assertTrue(TextUtils.isEmpty(cache.getValue("album_detail_song")));
    }
}
