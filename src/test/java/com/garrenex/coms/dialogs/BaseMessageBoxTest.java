/*
 * Builds a BaseMessageBox in a Robolectric activity with two custom buttons, a target and a
 * payload object. It shows the box, checks the content text and clicks one button by its label.
 */
package com.garrenex.coms.dialogs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;

import com.garrenex.coms.beans.ActionItem;
import com.garrenex.coms.enums.DialogButtonsEnum;
import com.garrenex.logic.coms.environment.EnvironmentDialogTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The permission prompt's path: custom buttons report their key with the target and its data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseMessageBoxTest {

    @Test
    public void customButtonReportsKeyTargetAndDataThenCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Holds the key, the target and the data in that order, matching the expected array below.
        Object[] clicked = new Object[3];
        BaseMessageBox box = new BaseMessageBox() {
            @Override
            public boolean onItemClickListener(View view, String key, String target, Object data) {
                clicked[0] = key;
                clicked[1] = target;
                clicked[2] = data;
                // The test expects the dialog to be dismissed after this returns true.
                return true;
            }
        };
        Object callback = new Object();
        box.setTitle("权限校验");
        box.setContent("需要存储权限");
        // assertArrayEquals compares a plain Object by equals, which is identity, so only this
        // same instance passes.
        box.setTarget("permission_check_target", callback);
        box.setButtons(new ActionItem("cancel", "取消"), new ActionItem("go_setting", "去设置"));
        box.show(activity, DialogButtonsEnum.Custom);
        // Robolectric records the most recently shown dialog, which is the box just shown.
        Dialog shown = ShadowDialog.getLatestDialog();
        View root = shown.getWindow().getDecorView();
        assertTrue(EnvironmentDialogTest.findText(root, "需要存储权限") != null);

        EnvironmentDialogTest.findText(root, "去设置").performClick();
        // Expecting go_setting rather than cancel shows that the key comes from the clicked
        // button.
        assertArrayEquals(new Object[]{"go_setting", "permission_check_target", callback}, clicked);
        assertFalse(shown.isShowing());
    }
}
