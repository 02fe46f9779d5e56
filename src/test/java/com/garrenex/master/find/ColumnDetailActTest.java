/*
 * Routes to ColumnDetailAct with album_token 21, waits first for the column title and then for
 * both albums, and checks the page request.
 */
package com.garrenex.master.find;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.find.act.ColumnDetailAct;

import org.junit.Test;

/**
 * A column (专栏): its title and the albums it gathers.
 */
public class ColumnDetailActTest extends FindTestBase {

    @Test
    public void columnShowsItsAlbums() {
        ARouter.getInstance().build("/find/column/detail").withString("album_token", "21").navigation();
        ColumnDetailAct act = startNext(ColumnDetailAct.class);
        View screen = act.getWindow().getDecorView();
        waitFor("the column", () -> shows(screen, "成语专栏"));
        waitFor("its albums", () -> shows(screen, "唐诗启蒙") && shows(screen, "寓言故事"));
        // The route's album_token goes out as the id parameter of the first pageColumnsAlbum
        // request.
        assertEquals("21", backend.received("api/a1/sj/album/pageColumnsAlbum").get(0).get("id"));
    }
}
