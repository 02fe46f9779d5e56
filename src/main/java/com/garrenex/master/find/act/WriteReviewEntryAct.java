/*
 * Entry screen for composition review, with a white title bar. The right-hand title text opens the
 * user's composition list after a login check. The camera icon asks for storage and camera
 * permissions through AndPermission. If they are granted, it opens the camera route. If any are
 * denied, a shared dialog explains the first denied permission, and its confirm button leads to
 * the app's system settings page.
 */
package com.garrenex.master.find.act;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.dialog.SpecialColumnDialog;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.garrenex.master.common.tool.utils.PermissionsUtils;
import com.garrenex.master.find.R;
import com.garrenex.master.find.databinding.ActWriteReviewEntryBinding;
import com.yanzhenjie.permission.AndPermission;

@Route(path = "/find/writeReview/entry")
public class WriteReviewEntryAct extends BaseActivity<ActWriteReviewEntryBinding> {

    private SpecialColumnDialog columnDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.act_write_review_entry;
    }

    @Override
    protected void firstInitView() {
        mBinding.title.setLeftColorFilter(R.color.white)
                .setTitle("作文点评")
                .setTitleTextColor(getResources().getColor(R.color.white))
                .setRightText("我的作文")
                .setRightTextColor(getResources().getColor(R.color.white));
        // One dialog is reused for every denial; outside taps do not close it, and only the
        // "confirm" action does anything.
        columnDialog = new SpecialColumnDialog(this, 2);
        columnDialog.setClickOutSideNoDissmiss();
        columnDialog.setDialogClickCallBack((action) -> {
            if ("confirm".equals(action)) {
                PermissionsUtils.getInstance().startAppInfoSettings(this);
            }
        });
        mBinding.title.getRightTextView().setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                // When the login check returns true, the list is not opened.
                if (UserHelper.init().noLoginToSelectLogin()) return;
                ARouter.getInstance().build("/find/myCompositionList").navigation();
            }
        });
        mBinding.ivCamera.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                requestPermisson();
            }
        });
    }

    @Override
    protected void secondInitData() {

    }

    public void requestPermisson() {
        // All three permissions are requested in one runtime request; onDenied receives the ones
        // that were refused.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA")
                .onGranted(permissions -> {
                    ARouter.getInstance().build("/find/writeReview/camera")
                            .navigation(this);
                })
                .onDenied(permissions -> {
                    // Only the first entry of the denied list chooses the text, so one message is
                    // shown even when several were refused.
                    columnDialog.setDialogData(R.mipmap.ic_permisson_tip, "当前应用缺少必要权限", getPermissionRemind(permissions.get(0)), "取消", "设置");
                    columnDialog.show();
                    LogUtil.e(permissions.size());
                })
                .start();
    }


    /**
     * Only READ_EXTERNAL_STORAGE and CAMERA get specific text; WRITE_EXTERNAL_STORAGE and any
     * other permission get the generic settings hint.
     */
    private String getPermissionRemind(String permission) {
        String permissionRemind = "请点击“设置”-“权限”-打开所需权限";
        if ("android.permission.READ_EXTERNAL_STORAGE".equals(permission)) {
            permissionRemind = "请点击下方“设置”，\n" +
                    "进入页面后点击“权限”，打开“存储”权限。";
        } else if ("android.permission.CAMERA".equals(permission)) {
            permissionRemind = "请点击下方“设置”，\n" +
                    "进入页面后点击“权限”，打开“相机”权限。";
        }
        return permissionRemind;
    }
}
