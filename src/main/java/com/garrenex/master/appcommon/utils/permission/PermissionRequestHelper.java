/*
 * Default PermissionRequest listener that only reacts to denials. It turns the first denied
 * permission into a hint about opening settings and shows it in the supplied SpecialColumnDialog,
 * or as a toast when no dialog was given. The other callbacks are empty, so callers override only
 * what they need.
 */
package com.garrenex.master.appcommon.utils.permission;

import android.content.Context;

import com.garrenex.master.appcommon.dialog.SpecialColumnDialog;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.R;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

public class PermissionRequestHelper implements AndPermissionUtils.PermissionRequest {

    SpecialColumnDialog dialog;

    public PermissionRequestHelper() {

    }

    public PermissionRequestHelper(SpecialColumnDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void rationale(Context context, List<String> strings, RequestExecutor executor) {
    }

    @Override
    public void onGranted(List<String> strings) {

    }

    @Override
    public void onDenied(List<String> permissions) {
        // A null or empty list does nothing, and only the first denied permission chooses the
        // hint; for example, CAMERA and READ_PHONE_STATE denied in that order yields the camera
        // text.
        if (permissions != null && permissions.size() > 0) {
            if (dialog != null) {
                dialog.setDialogData(R.mipmap.ic_permisson_tip, "当前应用缺少必要权限", getPermissionRemind(permissions.get(0)), "取消", "设置");
                dialog.show();
            } else {
                ToastUtils.getInstance().showToast(getPermissionRemind(permissions.get(0)));
            }
        }
    }

    @Override
    public void onSetting(List<String> strings) {

    }

    /**
     * Matches the full permission name exactly; storage, phone state and camera each get a
     * specific hint, and any other name, including null, falls back to the generic one.
     */
    private String getPermissionRemind(String permissions) {
        String remind = "";
        if ("android.permission.READ_EXTERNAL_STORAGE".equals(permissions)) {
            remind = "请点击下方“设置”，\n进入页面后点击“权限”，打开“存储”权限。";
        } else if ("android.permission.READ_PHONE_STATE".equals(permissions)) {
            remind = "请点击下方“设置”，\n进入页面后点击“权限”，打开“电话”权限。";
        } else if ("android.permission.CAMERA".equals(permissions)) {
            remind = "请点击下方“设置”，\n进入页面后点击“权限”，打开“相机”权限。";
        } else {
            remind = "请点击“设置”-“权限”-打开所需权限";
        }
        return remind;
    }
}
