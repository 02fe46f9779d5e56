/*
 * Reminder dialog with a top image, a title, a description, and either one acknowledge button or a
 * cancel/confirm pair selected by type. A tap reports "know", "cancel" or "confirm" through the
 * inherited callBack and then closes the dialog. setClickOutSideNoDissmiss blocks both outside
 * taps and the back key.
 */
package com.garrenex.master.appcommon.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.databinding.DialogTopicRemindBinding;
import com.garrenex.master.common.base.BaseDialog;

public class TopicRemindDialog extends BaseDialog {
    private DialogTopicRemindBinding mBinding;
    private int type = 1;
    private boolean canOnPressBackDissmiss = true;

    public TopicRemindDialog(@NonNull Context context, int type) {
        super(context);
        this.type = type;
        // initView inflates from the inherited mContext; this class does not assign it, so it uses
        // whatever the superclass set during super(context).
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.dialog_topic_remind,
                null,
                false);
        setContentView(mBinding.getRoot());
        // 1 shows only knowTv and 2 shows the twoBtnRl pair; other values keep the visibility set
        // in the layout.
        if (type == 1) {
            mBinding.twoBtnRl.setVisibility(View.GONE);
            mBinding.knowTv.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            mBinding.twoBtnRl.setVisibility(View.VISIBLE);
            mBinding.knowTv.setVisibility(View.GONE);
        }
        TopicRemindDialog dialog = this;
        mBinding.knowTv.setOnClickListener(view -> {
            if (callBack != null) {
                callBack.clickItem("know");
            }
            dialog.dismiss();
        });

        mBinding.cancelTv.setOnClickListener(view -> {
            if (callBack != null) {
                callBack.clickItem("cancel");
            }
            dialog.dismiss();
        });
        // Confirm closes the dialog only when a callBack is set, while the other two buttons close
        // it either way.
        mBinding.confirmTv.setOnClickListener(view -> {
            if (callBack != null) {
                callBack.clickItem("confirm");
                dialog.dismiss();
            }
        });
    }

    public void setClickOutSideNoDissmiss() {
        setCanceledOnTouchOutside(false);
        canOnPressBackDissmiss = false;
    }

    @Override
    public void onBackPressed() {
        if (canOnPressBackDissmiss) {
            super.onBackPressed();
        }
    }


    public void setDialogData(@DrawableRes int topResId, String title, String desc) {
        // A topResId of 0 or below keeps the image set in the layout.
        if (topResId > 0) {
            mBinding.topIv.setBackgroundResource(topResId);
        }
        // Empty parts are hidden, and a later call that passes text does not make them visible
        // again.
        if (TextUtils.isEmpty(title)) {
            mBinding.titleTv.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(desc)) {
            mBinding.desTv.setVisibility(View.GONE);
        }
        mBinding.titleTv.setText(title);
        mBinding.desTv.setText(desc);
    }

    /**
     * Sets all four texts as given, hiding nothing even when a value is empty.
     */
    public void setDialogData(@DrawableRes int topResId, String title, String desc, String tipCancel, String tipConfirm) {
        if (topResId > 0) {
            mBinding.topIv.setBackgroundResource(topResId);
        }
        mBinding.titleTv.setText(title);
        mBinding.desTv.setText(desc);
        mBinding.cancelTv.setText(tipCancel);
        mBinding.confirmTv.setText(tipConfirm);
    }

    /**
     * The Spannable description keeps its span styling; otherwise this matches the String
     * overload.
     */
    public void setDialogData(@DrawableRes int topResId, String title, Spannable desc, String tipCancel, String tipConfirm) {
        if (topResId > 0) {
            mBinding.topIv.setBackgroundResource(topResId);
        }
        mBinding.titleTv.setText(title);
        mBinding.desTv.setText(desc);
        mBinding.cancelTv.setText(tipCancel);
        mBinding.confirmTv.setText(tipConfirm);
    }

}
