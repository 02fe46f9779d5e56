/*
 * Requests and checks Android runtime permissions by named group, where a group counts as granted
 * only when every permission in it is granted. detectionPermissions only reads the current status.
 * apply merges all groups into one request without repeats and hands it to RequestPermissions. Its
 * granted or denied callback runs complete, which turns the flat denied list back into a per-group
 * PermissionState map plus one overall PermissionGrantedType for the OnGrantedConsumer. Callers
 * share one instance obtained from getInstance.
 */
package com.garrenex.libsdk.permission;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garrenex.libsdk.enums.PermissionGrantedType;
import com.quavetia.rpermission.RequestPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 按组申请与检测权限。group: 组名 -> 该组权限; 一组内全部授予该组才算授予
 */
public class PermissionManager {

    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile PermissionManager permissionManager;

    private PermissionManager() {
    }

    public static PermissionManager getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from each creating an instance.
        if (permissionManager == null) {
            synchronized (PermissionManager.class) {
                if (permissionManager == null) {
                    permissionManager = new PermissionManager();
                }
            }
        }
        return permissionManager;
    }

    /**
     * 各组当前是否已授予(granted或denied)
     */
    public Map<String, PermissionGrantedType> detectionPermissions(FragmentActivity activity, HashMap<String, Set<String>> group) {
        Map<String, PermissionGrantedType> result = new HashMap<>();
        if (activity == null || group == null) {
            return result;
        }
        for (Map.Entry<String, Set<String>> entry : group.entrySet()) {
            // The loop keeps checking after a failure, but the outcome is the same: granted only
            // if no permission fails. A group whose set is empty stays granted.
            boolean granted = true;
            for (String permission : entry.getValue()) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            result.put(entry.getKey(), granted ? PermissionGrantedType.granted : PermissionGrantedType.denied);
        }
        return result;
    }

    /**
     * A fragment that is not attached returns a null activity, which the activity overload then
     * ignores without calling back.
     */
    public void apply(Fragment fragment, OnGrantedConsumer consumer, HashMap<String, Set<String>> group) {
        if (fragment == null) {
            return;
        }
        apply(fragment.getActivity(), consumer, group);
    }

    /**
     * 申请全部权限后按组给出状态。整体结果: 全部授予为granted; 有组被拒且不再询问为askNeverAgain;
     * 6.0以下被拒为needStrongReminder; 否则denied
     */
    public void apply(final FragmentActivity activity, final OnGrantedConsumer consumer, final HashMap<String, Set<String>> group) {
        if (activity == null || consumer == null || group == null) {
            return;
        }
        // A LinkedHashSet drops a permission shared by several groups, so it is requested once, in
        // the order it was first seen.
        Set<String> all = new LinkedHashSet<>();
        for (Set<String> permissions : group.values()) {
            all.addAll(permissions);
        }
        RequestPermissions.with(activity)
                .permissions(all.toArray(new String[0]))
                .onGranted(permissions -> complete(activity, consumer, group, Collections.<String>emptyList()))
                .onDenied(denied -> complete(activity, consumer, group, denied))
                .start();
    }

    /**
     * Builds each group's state from the denied list, collects denials below API 23 into
     * strongReminderItems, then folds the group states into one overall type.
     */
    private void complete(FragmentActivity activity, OnGrantedConsumer consumer, HashMap<String, Set<String>> group, List<String> denied) {
        Map<String, PermissionState> states = new HashMap<>();
        List<String> strongReminderItems = new ArrayList<>();
        PermissionGrantedType type = PermissionGrantedType.granted;
        for (Map.Entry<String, Set<String>> entry : group.entrySet()) {
            PermissionState state = PermissionState.granted;
            for (String permission : entry.getValue()) {
                if (!denied.contains(permission)) {
                    continue;
                }
                // Below API 23 a denied permission is added to strongReminderItems and marks its
                // group denied, with no rationale check.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    strongReminderItems.add(permission);
                    state = PermissionState.denied;
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    state = PermissionState.askNeverAgain;
                } else if (state == PermissionState.granted) {
                    state = PermissionState.denied;
                }
            }
            states.put(entry.getKey(), state);
            // askNeverAgain in any group wins, and denied only replaces granted. Groups
            // camera=denied and storage=askNeverAgain give askNeverAgain in either iteration
            // order.
            if (state == PermissionState.askNeverAgain) {
                type = PermissionGrantedType.askNeverAgain;
            } else if (state == PermissionState.denied && type == PermissionGrantedType.granted) {
                type = PermissionGrantedType.denied;
            }
        }
        // Any denial below API 23 overrides the overall type with needStrongReminder, whatever the
        // group states are.
        if (!strongReminderItems.isEmpty()) {
            type = PermissionGrantedType.needStrongReminder;
        }
        consumer.complete(states, strongReminderItems, type);
    }
}
