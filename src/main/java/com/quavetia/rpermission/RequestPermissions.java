/*
 * Chained setters collect the permissions and callbacks. start then drops the permissions that are
 * already granted and either answers at once or hands the rest to PermissionBridgeFragment. Every
 * path ends in dispatch, which treats an empty denied list as success and passes onGranted the
 * full requested list. The refusal dialog needs an Activity, found by unwrapping the context, and
 * is skipped when none is found.
 */
package com.quavetia.rpermission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 运行时权限申请:
 * RequestPermissions.with(context).permissions(...).onGranted(...).onDenied(...).start()
 * 全部已授予时直接回调onGranted(全部权限);否则经PermissionBridgeFragment向系统申请,
 * 全部同意回调onGranted,有拒绝回调onDenied(被拒绝的权限),设置了showRefuseDialog时再弹出去设置的提示。
 */
public class RequestPermissions {

    private final Context context;

    /**
     * Starts empty, so start with no permissions reports success at once.
     */
    private String[] permissions = new String[0];

    private ActionCallBack grantedCallBack;

    private ActionCallBack deniedCallBack;

    private RefuseDialogCancelListener refuseDialogCancelListener;

    private RequestPermissions(Context context) {
        this.context = context;
    }

    public static RequestPermissions with(Context context) {
        return new RequestPermissions(context);
    }

    public RequestPermissions permissions(String... permissions) {
        // A null argument becomes an empty array, so the loop in start never meets null.
        this.permissions = permissions == null ? new String[0] : permissions;
        return this;
    }

    public RequestPermissions onGranted(ActionCallBack callBack) {
        this.grantedCallBack = callBack;
        return this;
    }

    public RequestPermissions onDenied(ActionCallBack callBack) {
        this.deniedCallBack = callBack;
        return this;
    }

    /**
     * 被拒绝时弹出提示(取消/去设置),点取消时回调listener
     */
    public RequestPermissions showRefuseDialog(RefuseDialogCancelListener listener) {
        this.refuseDialogCancelListener = listener;
        return this;
    }

    public void start() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Example: for CAMERA and STORAGE with CAMERA already granted, only STORAGE goes to
            // the system; if it is then granted, onGranted still receives both.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            dispatch(Collections.<String>emptyList());
            return;
        }
        FragmentActivity activity = findActivity(context);
        // 6.0以下不能运行时申请,没有可承载申请的Activity时也无法申请: 未授予的即为被拒绝
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || activity == null || activity.isFinishing()) {
            dispatch(missing);
            return;
        }
        // Only the missing subset is requested, so the denied list that comes back is drawn from
        // that subset.
        PermissionBridgeFragment.request(activity, missing.toArray(new String[0]), new BridgePermissionCall() {
            @Override
            public void requestCall(int requestCode, List<String> permissionsBack) {
                dispatch(permissionsBack);
            }
        });
    }

    private void dispatch(List<String> denied) {
        if (denied.isEmpty()) {
            if (grantedCallBack != null) {
                // A new list is built for each call, so a callback may change the list it
                // receives.
                grantedCallBack.callBack(new ArrayList<>(Arrays.asList(permissions)));
            }
            return;
        }
        if (deniedCallBack != null) {
            deniedCallBack.callBack(denied);
        }
        // The dialog follows onDenied and appears only when showRefuseDialog was configured.
        if (refuseDialogCancelListener != null) {
            showRefuseDialog();
        }
    }

    private void showRefuseDialog() {
        FragmentActivity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("当前应用缺少必要权限")
                .setMessage("请点击“设置”，进入页面后点击“权限”，打开所需权限。")
                .setCancelable(false)
                .setNegativeButton("取消", (dialog, which) -> refuseDialogCancelListener.clickCancel())
                .setPositiveButton("设置", (dialog, which) -> {
                    // The package URI opens this app's own details page in the system settings.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .show();
    }

    private static FragmentActivity findActivity(Context context) {
        // Unwraps wrapper contexts layer by layer until it finds a FragmentActivity. An
        // application context, or any base that is not a FragmentActivity, yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
