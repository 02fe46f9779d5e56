/*
 * Drives the writing task end to end through the screens. The test signs in, routes to lesson
 * 3101's chapter list and taps the last chapter to open ChineseWritingAct. It picks a photo
 * through PictureSelectDialog, then checks that submitting posts the work to the pubTask endpoint.
 * No real picker runs: the test catches the intent the dialog starts for a result and answers it
 * itself with a PNG written into a TemporaryFolder. Each step waits on the screen the previous one
 * opened, so the order of taps matters.
 */
package com.garrenex.master.find.chinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.find.R;
import com.garrenex.master.find.act.ChineseVideoPlayAct;
import com.garrenex.master.find.act.ChineseWritingAct;
import com.garrenex.master.find.dialog.PictureSelectDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * The writing task of lesson 3101, the lesson's last chapter: the task shows, a photo of the work is
 * picked through the take-or-pick dialog, uploaded to the stand-in's storage and handed in.
 */
public class ChineseWritingActTest extends ChineseTestBase {
    /**
     * Gives each run its own directory for the picked photo, so nothing is left behind between
     * runs.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void pickedPhotoOfTheWorkIsHandedIn() throws Exception {
        signIn("13800000087");
        // The camera permission is granted to the application before the picture dialog is
        // reached.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the writing task is the lesson's last chapter, "创作"
        ARouter.getInstance().build("/find/chineseVideoPlay").withString("course_token", "3101")
                .withString("album_Token", "31").withString("parebt_token", "31").navigation();
        // startNext takes up the activity that the route just asked for.
        ChineseVideoPlayAct lesson = startNext(ChineseVideoPlayAct.class);
        // The chapter list fills only after the backend answers, so the row is searched for until
        // it appears.
        waitFor("the chapters", () -> find(lesson.findViewById(R.id.option_rlv), "创作") != null);
        View chapter = find(lesson.findViewById(R.id.option_rlv), "创作");
        // find returns the view holding the text, and the loop climbs until its parent is the list
        // itself. The tap then lands on the row the RecyclerView holds rather than on an inner
        // label.
        while (chapter.getParent() != lesson.findViewById(R.id.option_rlv)) {
            chapter = (View) chapter.getParent();
        }
        pause();
        chapter.performClick();
        ChineseWritingAct act = startNext(ChineseWritingAct.class);
        // The task text arriving from the backend shows the screen has loaded.
        waitFor("the task", () -> ((TextView) act.findViewById(R.id.create_intr_tv)).getText().toString().contains("写一写“天、地、人”三个字"));
        // Before any photo is picked, the picture area is shown and the submit button is hidden.
        assertEquals(View.VISIBLE, act.findViewById(R.id.picture_ll).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.submit_iv).getVisibility());

        // option_iv opens the dialog, and settle lets it show before ShadowDialog is asked for the
        // latest one.
        act.findViewById(R.id.option_iv).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PictureSelectDialog && dialog.isShowing());
        pause();
        // The dialog's second item starts an activity for a result, and the next line checks that
        // it did.
        dialog.findViewById(R.id.itv_02).performClick();
        // Only the intent is kept, because receiveResult below matches the answer to that intent.
        Intent picker = shadowOf(act).getNextStartedActivityForResult().intent;
        assertNotNull(picker);

        // A real 64 by 48 PNG is written so the app finds a readable file at the path it is given.
        File photo = folder.newFile("work.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setMimeType("image/png");
        // putIntentResult packs the one-item list in the picker library's result format, and
        // receiveResult delivers it to the activity with RESULT_OK.
        shadowOf(act).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        settle();
        // After the result, the picture list holds exactly one item and the submit button appears.
        assertEquals(1, ((RecyclerView) act.findViewById(R.id.pic_rlv)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, act.findViewById(R.id.submit_iv).getVisibility());

        pause();
        act.findViewById(R.id.submit_iv).performClick();
        // received lists the forms posted to that path in order, so the wait ends at the first
        // submission.
        waitFor("the work handed in", () -> !backend.received("api/a1/ms/chinese/pubTask").isEmpty());
        Map<String, String> sent = backend.received("api/a1/ms/chinese/pubTask").get(0);
        assertEquals("3101", sent.get("courseId"));
        assertEquals("31", sent.get("albumId"));
        assertEquals("1", sent.get("type"));
        String key = sent.get("content");
        // content carries the storage key of the uploaded photo, not its local path. The key
        // itself is the assertion's message, so a failure shows what was sent.
        assertTrue(key, key.startsWith("rank/"));
    }
}
