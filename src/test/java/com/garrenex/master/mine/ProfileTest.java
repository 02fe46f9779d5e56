package com.garrenex.master.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.garrenex.master.mine.act.EditNickAct;
import com.garrenex.pupil.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProfileTest extends MineTestBase {

    @Test
    public void anEditedNicknameReachesTheBackendAndShowsOnTheMineTab() {
        EditNickAct edit = open("/mine/editNick", EditNickAct.class);
        ((EditText) edit.findViewById(R.id.etNick)).setText("小花");
        edit.findViewById(R.id.btnSave).performClick();
        waitFor("the nickname to be saved", edit::isFinishing);
        assertEquals("小花", backend.received("api/a1/ms/user/updateInfo").get(0).get("nickName"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.garrenex.pupil.R.id.view_tab_mine).performClick();
        View mine = mineTab(main).getView();
        waitFor("the Mine tab to show the new nickname", () -> shows(mine, "小花"));
        assertTrue(shows(mine, "我的账户"));
    }

    @Test
    public void anEmptyNicknameIsNotSent() {
        EditNickAct edit = open("/mine/editNick", EditNickAct.class);
        ((EditText) edit.findViewById(R.id.etNick)).setText("   ");
        edit.findViewById(R.id.btnSave).performClick();
        settle();
        assertTrue(backend.received("api/a1/ms/user/updateInfo").isEmpty());
        assertTrue(!edit.isFinishing());
    }

    private static Fragment mineTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f;
            }
        }
        throw new AssertionError("no Mine tab");
    }
}
