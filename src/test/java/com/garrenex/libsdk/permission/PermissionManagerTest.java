/*
 * Drives PermissionManager.apply for two permission groups inside a Robolectric activity, answers
 * the system request by denying everything, and checks how the consumer classifies each group. A
 * group whose permission may still show a rationale is reported as denied, and one that may not is
 * reported as askNeverAgain. The aggregate callback gets the askNeverAgain type and the tag given
 * to OnGrantedConsumer as its first data item.
 */
package com.garrenex.libsdk.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.garrenex.libsdk.enums.PermissionGrantedType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionManagerTest {

    @Test
    public void refusalWithoutRationaleIsAskNeverAgainPerGroup() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // CAMERA may be asked again; RECORD_AUDIO was refused with "don't ask again"
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // The group keys are the names reported back in the state map passed to acceptEach; each
        // set holds that group's permissions.
        HashMap<String, Set<String>> group = new HashMap<>();
        group.put("camera", new LinkedHashSet<>(Collections.singletonList(Manifest.permission.CAMERA)));
        group.put("audio", new LinkedHashSet<>(Collections.singletonList(Manifest.permission.RECORD_AUDIO)));
        Object tag = new Object();
        Map<String, PermissionState> states = new HashMap<>();
        // Slot 0 takes the PermissionGrantedType, slot 1 the first data element, and slot 2 the
        // accept flag from acceptEach.
        Object[] result = new Object[3];

        PermissionManager.getInstance().apply(activity, new OnGrantedConsumer(tag) {
            @Override
            public void acceptEach(Map<String, PermissionState> map, boolean accept) {
                states.putAll(map);
                result[2] = accept;
            }

            @Override
            public void accept(PermissionGrantedType type, Object[] data) {
                result[0] = type;
                result[1] = data[0];
            }
        }, group);
        shadowOf(Looper.getMainLooper()).idle();
        // Reads back the request the manager issued, so the reply below can echo its own request
        // code and permission order.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        // Every requested permission is refused, so only the rationale flag set above tells the
        // two groups apart.
        java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(PermissionState.denied, states.get("camera"));
        assertEquals(PermissionState.askNeverAgain, states.get("audio"));
        assertFalse((Boolean) result[2]);
        assertEquals(PermissionGrantedType.askNeverAgain, result[0]);
        assertSame(tag, result[1]);
    }
}
