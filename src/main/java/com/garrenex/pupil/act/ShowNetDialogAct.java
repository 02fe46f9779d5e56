/*
 * Shows a network prompt as a narrow, dialog-styled screen with two buttons. Cancel records a
 * per-user flag and closes the screen, and confirm toggles the shared player and closes it.
 */
package com.garrenex.pupil.act;

import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;
import com.garrenex.pupil.R;
import com.garrenex.pupil.databinding.ActDialogNetBinding;
import com.luck.picture.lib.tools.ScreenUtils;

/**
 * @Description 显示网络提示
 */
@Route(path = "/main/netdialog")
public class ShowNetDialogAct extends BaseActivity<ActDialogNetBinding> {

    @Override
    protected void firstInitView() {
        ViewGroup.LayoutParams layoutParams = mBinding.llNetRoot.getLayoutParams();
        // Width is three quarters of the screen width, truncated to an int; a 1080 px wide screen
        // gives 810 px.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(ShowNetDialogAct.this) * 0.75F);
        mBinding.llNetRoot.setLayoutParams(layoutParams);
        // Touches outside the panel do not close the screen.
        setFinishOnTouchOutside(false);
        mBinding.tvCancel.setOnClickListener(view -> {
            // The key is the current user's unique indication followed by
            // "netWorkActCancelFinish", so each user gets a separate flag.
            AppDbHelper.init().putBoolean(UserHelper.init().getUniqueIndication() + "netWorkActCancelFinish", true);
            finish();
        });
        mBinding.tvSure.setOnClickListener(view -> {
            PlayAudioAndVideoManager.init().playOrPause();
            finish();
        });
    }

    @Override
    protected void secondInitData() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.act_dialog_net;
    }
}
