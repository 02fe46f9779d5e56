/*
 * Drives the essay review flow end to end under Robolectric. After signIn and the storage and
 * camera permissions, the jump code opens the entry screen, and the camera screen gets two gallery
 * photos back as a PictureSelector result. The test then checks each preview page and compares the
 * upload with what the backend received and stored. It follows the success dialog into the essay
 * list and the detail screen. Each startNext call must come in the same order the app opens its
 * screens. A second test checks that, without signing in, the my-essays button leads to the login
 * screen.
 */
package com.garrenex.master.find.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.garrenex.master.appcommon.constant.JumpConstant;
import com.garrenex.master.appcommon.manager.ContentClickAction;
import com.garrenex.master.find.R;
import com.garrenex.master.find.act.MyCompositionAct;
import com.garrenex.master.find.act.MyCompositionDetailAct;
import com.garrenex.master.find.act.WriteReviewCameraAct;
import com.garrenex.master.find.act.WriteReviewDisplayAct;
import com.garrenex.master.find.act.WriteReviewEntryAct;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Essay review (jump code 2005): two photos of an essay are picked, previewed, uploaded to the
 * object storage and sent for review; the essay then shows among "我的作文", under review.
 */
public class WriteReviewTest extends ToolsTestBase {

    /**
     * Native graphics make Bitmap encode and decode real pixels, so the page widths and the stored
     * JPEG bytes checked below are real data.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void essayPhotosAreSentForReviewAndShowAmongMyEssays() throws Exception {
        signIn();
        // These permissions are granted before any screen opens, so the permission checks on the
        // camera screen pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // "{}" carries no parameters; the jump code alone chooses the screen, and startNext on the
        // next line expects that screen.
        ContentClickAction.clickAction("{}", JumpConstant.JUMP_COMPOSITION_REVIEWS);
        WriteReviewEntryAct entry = startNext(WriteReviewEntryAct.class);
        entry.findViewById(R.id.ivCamera).performClick();
        settle();
        WriteReviewCameraAct camera = startNext(WriteReviewCameraAct.class);

        // two photos from the gallery
        File first = photo(30, 40);
        // The two widths differ (30 and 40), so the preview check can tell which photo each page
        // shows and in what order.
        File second = photo(40, 30);
        camera.findViewById(R.id.ivPicBtn).performClick();
        // The gallery is started for a result; its intent is kept so the answer goes back to that
        // same request.
        ShadowActivity.IntentForResult gallery = shadowOf(camera).getNextStartedActivityForResult();
        List<LocalMedia> picked = new ArrayList<>();
        for (File f : new File[]{first, second}) {
            LocalMedia media = new LocalMedia();
            media.setPath(f.getAbsolutePath());
            picked.add(media);
        }
        // putIntentResult packs the two LocalMedia paths the way the picker returns them, with
        // first before second.
        shadowOf(camera).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        settle();
        // The upload button is checked only after the result was handled and the looper settled.
        View uploads = camera.findViewById(R.id.tvUploads);
        assertTrue(uploads.isShown());
        uploads.performClick();

        WriteReviewDisplayAct preview = startNext(WriteReviewDisplayAct.class);
        // "1/2" is the page counter for the first of two photos.
        assertTrue(shows(screen(preview), "1/2"));
        // each page shows its photo
        ViewPager pages = preview.findViewById(R.id.viewPager);
        for (int i = 0; i < 2; i++) {
            // A ViewPager keeps one page on each side by default, so with two photos both pages
            // are attached and getChildAt(0) and getChildAt(1) exist.
            ImageView page = pages.getChildAt(i).findViewById(R.id.xPhotoView);
            BitmapDrawable shown = (BitmapDrawable) page.getDrawable();
            assertNotNull("page " + (i + 1) + " shows no photo", shown);
            // Page 1 must be 30 pixels wide (the first photo) and page 2 must be 40 pixels wide
            // (the second photo).
            assertEquals(i == 0 ? 30 : 40, shown.getBitmap().getWidth());
        }
        preview.findViewById(R.id.tvUpload).performClick();
        // The upload and the post are answered off the main thread, so waitFor polls until the
        // post reaches the backend.
        waitFor("the essay sent for review", () -> !backend.received("v2/write/post").isEmpty());
        // The "url" field holds one storage key per photo, joined by commas; two photos give two
        // keys.
        String[] keys = backend.received("v2/write/post").get(0).get("url").split(",");
        assertEquals(2, keys.length);
        // Only the first key's shape is checked: the write folder prefix and a .jpg ending.
        assertTrue(keys[0].startsWith("msgt/user/write/") && keys[0].endsWith(".jpg"));
        // The storage serves each key under "pupil/". Equal bytes show that each photo was
        // uploaded unchanged and in picked order.
        assertArrayEquals(Files.readAllBytes(first.toPath()), stored("pupil/" + keys[0]));
        assertArrayEquals(Files.readAllBytes(second.toPath()), stored("pupil/" + keys[1]));

        waitFor("the success dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "查看我的作文"));
        MyCompositionAct mine = startNext(MyCompositionAct.class);
        waitFor("the essay under review", () -> shows(screen(mine), "点评中..."));

        tap(find(screen(mine), "点评中..."));
        MyCompositionDetailAct detail = startNext(MyCompositionDetailAct.class);
        waitFor("its photos", () -> shows(screen(detail), "1/2"));
        // The detail screen asks for the listed essay by its composition_token, which must be "w1"
        // in the first info request.
        assertEquals("w1", backend.received("v2/write/info").get(0).get("composition_token"));
    }

    /**
     * signIn is not called here, so the entry screen's right-hand button has to send the pupil to
     * login.
     */
    @Test
    public void myEssaysNeedASignedInPupil() {
        ContentClickAction.clickAction("{}", JumpConstant.JUMP_COMPOSITION_REVIEWS);
        WriteReviewEntryAct entry = startNext(WriteReviewEntryAct.class);
        entry.findViewById(R.id.right_tv).performClick();
        settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The login screen is compared by its class name as a string, without referring to the
        // class itself.
        assertEquals("com.garrenex.master.login.LoginSelectAct", next.getComponent().getClassName());
    }

    /** A blank page photographed, as the gallery holds it. */
    private File photo(int width, int height) throws Exception {
        File f = File.createTempFile("essay", ".jpg");
        // The photo file is removed when the JVM exits, so repeated runs leave no files behind.
        f.deleteOnExit();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (OutputStream out = new FileOutputStream(f)) {
            // JPEG at quality 100. These file bytes are what the stored objects are compared with.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return f;
    }

    /** What the object storage holds under this path. */
    private byte[] stored(String path) throws Exception {
        // The object is read over HTTP from the backend's base url plus the path, and its whole
        // body is returned.
        try (InputStream in = new URL(backend.url() + path).openStream()) {
            return in.readAllBytes();
        }
    }
}
