/*
 * Builds the exit-confirmation dialog for a drill from its bound layout and hands the user's
 * choice to the callback inherited from BaseDialog. Each of the two buttons reports a fixed string
 * and then closes the dialog.
 */
package com.garrenex.master.gamification.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseDialog;
import com.garrenex.master.gamification.R;
import com.garrenex.master.gamification.databinding.DialogDrillExitTipBinding;

/**
 * 练习退出提示弹窗
 */

public class DrillExitTipDialog extends BaseDialog {

    public DrillExitTipDialog(Context context) {
        super(context);
        initView();
    }


    private void initView() {
        // The binding is inflated with no parent and then installed as the content view, so the
        // root view takes its size from the dialog window.
        DialogDrillExitTipBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_drill_exit_tip, null, false);
        setContentView(mBinding.getRoot());

        mBinding.ivCancel.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // The callback may be unset; the dialog still dismisses, so a tap never leaves it
                // stuck open.
                if (callBack != null) {
                    callBack.clickItem("cancel");
                }
                dismiss();
            }
        });

        mBinding.ivExit.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // The exit button reports "confirm" and the close button reports "cancel"; callers
                // must match these exact strings.
                if (callBack != null) {
                    callBack.clickItem("confirm");
                }
                dismiss();
            }
        });


    }
}
