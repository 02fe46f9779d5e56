/*
 * Exercises the profile parts of the Mine area. Saving a nickname sends it to the backend and
 * shows it on the main screen's Mine tab. A blank nickname sends nothing and keeps the editor
 * open. A guest's Mine tab shows the welcome and routes the account row to login. A JPEG handed to
 * the photo screen's picture callback is displayed along with its save bar. mineTab finds the
 * MineFragment among the main activity's fragments.
 */
package com.garrenex.master.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.mine.act.EditNickAct;
import com.garrenex.master.mine.act.TakeFamilyPhotoAct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

public class ProfileTest extends MineTestBase {

    @Test
    public void anEditedNicknameReachesTheBackendAndShowsOnTheMineTab() {
        EditNickAct edit = open("/mine/editNick", EditNickAct.class);
        ((EditText) edit.findViewById(R.id.etNick)).setText("小花");
        edit.findViewById(R.id.btnSave).performClick();
        // The editor finishing is the save's completion signal; the request is checked only after
        // it.
        waitFor("the nickname to be saved", edit::isFinishing);
        assertEquals("小花", backend.received("api/a1/ms/user/updateInfo").get(0).get("nickName"));

        // the main screen, as the login screens open it, on its Mine tab
        ARouter.getInstance().build("/app/main").navigation();
        FragmentActivity main = startNext(FragmentActivity.class);
        // The tab is tapped before mineTab runs, so its fragment is expected to be attached by
        // then.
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
        // Queued work runs first, so a request sent after the click rather than during it would
        // still be counted by the empty check.
        settle();
        assertTrue(backend.received("api/a1/ms/user/updateInfo").isEmpty());
        assertTrue(!edit.isFinishing());
    }

    @Test
    public void aGuestSeesTheWelcomeAndIsSentToLogIn() {
        UserHelper.init().changeLoginState(false);
        ARouter.getInstance().build("/app/main").navigation();
        FragmentActivity main = startNext(FragmentActivity.class);
        main.findViewById(com.garrenex.pupil.R.id.view_tab_mine).performClick();
        View mine = mineTab(main).getView();
        settle();
        assertTrue(shows(mine, "Hi, 欢迎来到示例学堂"));

        mine.findViewById(R.id.llAccount).performClick();
        // The account row must have started the login choice screen rather than the account
        // screen.
        assertEquals("com.garrenex.master.login.LoginSelectAct",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTakenFamilyPhotoIsShownForSaving() throws Exception {
        TakeFamilyPhotoAct act = open("/mine/takephoto", TakeFamilyPhotoAct.class);
        // the camera hands its JPEG to the screen's picture callback, as a device does
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A blank 40 x 30 bitmap at quality 100 gives a small but valid JPEG.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        // The callback is a private field read by reflection, so no camera is opened; renaming the
        // field makes this line throw NoSuchFieldException.
        Field callback = TakeFamilyPhotoAct.class.getDeclaredField("pictureCallback");
        callback.setAccessible(true);
        ((Camera.PictureCallback) callback.get(act)).onPictureTaken(jpeg.toByteArray(), null);

        ImageView photo = act.findViewById(R.id.photoView);
        waitFor("the photo to be shown", () -> photo.isShown() && photo.getDrawable() != null);
        assertTrue(act.findViewById(R.id.llSave).isShown());
    }

    /**
     * Returns the first MineFragment the manager holds, and fails with an AssertionError if the
     * tab never attached one.
     */
    private static Fragment mineTab(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f;
            }
        }
        throw new AssertionError("no Mine tab");
    }
}
