/*
 * Routes to AlbumListAct with the class_token and model extras, then waits until the test
 * backend's two albums show on screen.
 */
package com.garrenex.master.find;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.find.act.AlbumListAct;

import org.junit.Test;

/**
 * The albums of a class as a list ("明师大讲堂"), with their teachers.
 */
public class AlbumListActTest extends FindTestBase {

    @Test
    public void albumsOfTheClassWithTheirTeachers() {
        ARouter.getInstance().build("/find/albumList").withString("class_token", "3").withInt("model", 1).navigation();
        AlbumListAct act = startNext(AlbumListAct.class);
        View screen = act.getWindow().getDecorView();
        waitFor("the albums", () -> shows(screen, "唐诗启蒙") && shows(screen, "寓言故事"));
        // The first request to v2/class/album/list must carry the route's class_token, "3".
        assertEquals("3", backend.received("v2/class/album/list").get(0).get("class_token"));
    }
}
