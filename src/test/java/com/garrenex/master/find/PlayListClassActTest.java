package com.garrenex.master.find;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.find.act.ClassSongListAct;
import com.garrenex.master.find.act.PlayListClassAct;

import org.junit.Test;

/**
 * "全部分类": every category with its song sheets; a sheet opens the category's song list on it.
 */
public class PlayListClassActTest extends FindTestBase {

    @Test
    public void categoriesWithSheetsLeadToTheSongList() {
        ARouter.getInstance().build("/find/playListClass").navigation();
        PlayListClassAct act = startNext(PlayListClassAct.class);
        View screen = act.getWindow().getDecorView();
        waitFor("the categories", () -> shows(screen, "国学") && shows(screen, "唐诗") && shows(screen, "寓言"));

        tapRow(find(screen, "寓言"));
        Intent list = nextStarted();
        assertEquals(ClassSongListAct.class.getName(), list.getComponent().getClassName());
        assertEquals("72", list.getStringExtra("tabId"));
        assertEquals("7", list.getStringExtra("categoryId"));
    }
}
