/*
 * request adds a new fragment holding the permissions and the callback, and onCreate asks the
 * system. onRequestPermissionsResult builds the denied list, clears the callback, removes the
 * fragment and then calls back. Both fields live only in memory, so a recreated fragment finds no
 * callback and removes itself.
 */
package com.quavetia.rpermission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 无界面的桥接Fragment: 加入Activity后申请权限,结果以被拒绝的权限列表交给BridgePermissionCall,随后移除自身。
 */
public class PermissionBridgeFragment extends Fragment {

    /**
     * Only results carrying this code are handled; any other code returns without action.
     */
    static final int REQUEST_CODE = 0x5250;

    private String[] permissions;

    private BridgePermissionCall permissionCall;

    static void request(FragmentActivity activity, String[] permissions, BridgePermissionCall permissionCall) {
        PermissionBridgeFragment fragment = new PermissionBridgeFragment();
        fragment.permissions = permissions;
        fragment.permissionCall = permissionCall;
        // The add is committed asynchronously, even after the activity has saved its state, so
        // onCreate and the system request happen later.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "rpermission_bridge").commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 重建后回调已不存在,不再申请
        if (savedInstanceState != null || permissionCall == null) {
            remove();
            return;
        }
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE || permissionCall == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        // 申请被中断时结果为空,所申请的权限都算被拒绝
        if (grantResults.length == 0) {
            denied.addAll(Arrays.asList(this.permissions));
        }
        // Both bounds guard against arrays of unequal length; a permission with no matching result
        // is not reported here.
        for (int i = 0; i < grantResults.length && i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        BridgePermissionCall call = permissionCall;
        // Clearing the callback first means a repeated result is ignored by the null check instead
        // of calling back twice.
        permissionCall = null;
        remove();
        call.requestCall(requestCode, denied);
    }

    private void remove() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
