/*
 * Shows an EnvironmentDialog with two entries over a Robolectric activity and clicks its views,
 * found by their visible text. Confirming before any entry is picked leaves the dialog showing,
 * calls nothing and toasts a prompt. After the second entry's row is picked, confirming hands that
 * entry to onCheckEnvironmentCall and closes the dialog.
 */
package com.garrenex.logic.coms.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrenex.environment.enums.Environment;
import com.garrenex.logic.coms.beans.EnvironmentEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The environment switch dialog: confirming needs a chosen entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnvironmentDialogTest {

    /**
     * Depth-first search of the view tree for the first TextView whose text equals the given
     * string, or null when none matches. contentEquals compares characters against the
     * CharSequence, so styled text with the same characters also matches.
     */
    public static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void confirmWithoutChoiceKeepsDialogAndConfirmAfterChoiceSwitches() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EnvironmentEntry[] chosen = new EnvironmentEntry[1];
        EnvironmentDialog dialog = new EnvironmentDialog() {
            @Override
            protected void onCheckEnvironmentCall(EnvironmentEntry environmentEntry) {
                chosen[0] = environmentEntry;
            }
        };
        dialog.addItems(new EnvironmentEntry(Environment.test, "测试"), new EnvironmentEntry(Environment.release, "正式"));
        // Marking the current environment does not count as a choice: the first confirm below
        // still fails with the prompt.
        dialog.setCurrEnvironment(Environment.test);
        dialog.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        View root = shown.getWindow().getDecorView();

        findText(root, "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown.isShowing());
        assertNull(chosen[0]);
        assertEquals("请选择要切换的环境", ShadowToast.getTextOfLatestToast());

        ((View) findText(root, "正式").getParent()).performClick();
        // The pick above clicks the parent of the release label, the row holding it, rather than
        // the TextView itself; this confirm then passes the release entry on and closes the dialog
        // without another looper idle.
        findText(root, "确定").performClick();
        assertEquals(Environment.release, chosen[0].getEnvironment());
        assertFalse(shown.isShowing());
    }
}
