/*
 * Checks the RequestPermissions builder on a plain FragmentActivity under Robolectric, chaining
 * with, permissions, onGranted, onDenied and start, with callbacks that collect into the granted
 * and denied lists. When both permissions are already held, onGranted receives both in order and
 * no request reaches the activity. When they are not held, the test answers the recorded request
 * itself with one grant and one refusal. Only the refused permission reaches onDenied, onGranted
 * gets nothing, and the refuse dialog's negative button runs the callback given to
 * showRefuseDialog.
 */
package com.quavetia.rpermission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestPermissionsTest {

    /**
     * JUnit makes a new instance for each test method, so both lists start empty in every test.
     */
    private final List<String> granted = new ArrayList<>();
    private final List<String> denied = new ArrayList<>();

    @Test
    public void alreadyGrantedPermissionsCallOnGrantedWithoutAsking() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Granting on the application's shadow makes the permission checks report both as held.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        RequestPermissions.with(activity).permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .onGranted(granted::addAll).onDenied(denied::addAll).start();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), granted);
        assertTrue(denied.isEmpty());
        // A null result means the builder asked the activity for no permissions at all.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void refusedPermissionGoesToOnDeniedAndRefuseDialogCancel() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] cancelled = {false};

        RequestPermissions.with(activity).showRefuseDialog(() -> cancelled[0] = true)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .onGranted(granted::addAll).onDenied(denied::addAll).start();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), Arrays.asList(request.requestedPermissions));
        // The permission prompt does not show up here, so the test delivers the result: CAMERA
        // granted and RECORD_AUDIO refused, in the order they were requested.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        // One refusal is enough for onGranted to stay silent, even for CAMERA, which was granted.
        assertTrue(granted.isEmpty());
        assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO), denied);
        // The refuse dialog is the latest AlertDialog shown after the refusal.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled[0]);
    }
}
