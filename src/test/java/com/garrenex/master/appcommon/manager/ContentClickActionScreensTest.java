/*
 * Checks that two class links open screens that fill their album lists from the backend. Code
 * 1005, given inside a JSON item under jumpTarget, opens ImproveAct and sends the link's id as
 * categoryId. Code 2004, given as a bare number, opens AlbumListAct and sends the id as
 * class_token. Both tests wait for the same two album titles and then read the first recorded
 * request.
 */
package com.garrenex.master.appcommon.manager;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.garrenex.master.find.FindTestBase;
import com.garrenex.master.find.act.AlbumListAct;
import com.garrenex.master.find.act.ImproveAct;

import org.junit.Test;

/** Links to a class: the screen they open fills its list from the backend. */
public class ContentClickActionScreensTest extends FindTestBase {

    @Test
    public void academyClassLinkShowsTheAlbumsOfTheClass() {
        ContentClickAction.clickAction("{\"categoryId\":\"4\"}", "{\"jumpTarget\":1005}");
        View screen = startNext(ImproveAct.class).getWindow().getDecorView();
        waitFor("the albums", () -> shows(screen, "唐诗启蒙") && shows(screen, "寓言故事"));
        // The first request to the album page endpoint must carry the id from the link parameter,
        // here "4".
        assertEquals("4", backend.received("api/a1/sj/album/page").get(0).get("categoryId"));
    }

    @Test
    public void albumListLinkShowsTheAlbumsOfTheClass() {
        ContentClickAction.clickAction("{\"categoryId\":\"77\"}", 2004);
        View screen = startNext(AlbumListAct.class).getWindow().getDecorView();
        waitFor("the albums", () -> shows(screen, "唐诗启蒙") && shows(screen, "寓言故事"));
        // This screen names the same id class_token instead of categoryId, so "77" is read under
        // that key.
        assertEquals("77", backend.received("v2/class/album/list").get(0).get("class_token"));
    }
}
