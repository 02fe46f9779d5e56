package com.garrenex.master.find.chinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.find.R;
import com.garrenex.master.find.act.ChinesePostQuesAct;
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
 * Asking the tutor of album 31 from its course services: a question with a photo picked from the
 * album; the photo goes to the stand-in's storage and the question, with the photo's key, to the
 * course service.
 */
public class ChinesePostQuesActTest extends ChineseTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void questionWithAPhotoIsSentToTheCourseService() throws Exception {
        signIn("13800000092");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ARouter.getInstance().build("/find/chinesepostques").withString("album_token", "31").navigation();
        ChinesePostQuesAct act = startNext(ChinesePostQuesAct.class);
        EditText question = act.findViewById(R.id.etContent);
        question.setText("“地”字的提土旁怎么写？");
        assertEquals("12/600", ((TextView) act.findViewById(R.id.tvContentNum)).getText().toString());

        // the add-photo tile, then "from the album"
        RecyclerView photos = act.findViewById(R.id.rvPics);
        photos.getChildAt(0).findViewById(R.id.squareLayout).performClick();
        settle();
        Dialog choice = ShadowDialog.getLatestDialog();
        find(choice.getWindow().getDecorView(), "从相册选择").performClick();
        settle();
        Intent picker = shadowOf(act).getNextStartedActivityForResult().intent;
        File photo = folder.newFile("question.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        shadowOf(act).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        settle();
        assertEquals(2, photos.getAdapter().getItemCount());

        pause();
        act.findViewById(R.id.tvSend).performClick();
        waitFor("the question", () -> !backend.received("v2/album/services/msg/push").isEmpty());
        Map<String, String> sent = backend.received("v2/album/services/msg/push").get(0);
        assertEquals("31", sent.get("album_token"));
        assertEquals("“地”字的提土旁怎么写？", sent.get("content"));
        assertTrue(sent.get("pics"), sent.get("pics").startsWith("msgt/chinese/msg/"));
        waitFor("the page to close", act::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
    }
}
