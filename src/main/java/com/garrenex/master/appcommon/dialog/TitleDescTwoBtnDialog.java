/*
 * Title-and-description dialog with either one acknowledge button or a cancel/confirm pair, chosen
 * by the type given to the constructor. A button tap closes the dialog and then reports "know",
 * "cancel" or "confirm" through the callBack inherited from BaseDialog. setNoAutoDissmiss keeps
 * the dialog open after a tap, so the caller decides when to close it. The setters write to the
 * binding that initView inflates, so they are called after construction.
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
import com.garrenex.master.appcommon.databinding.DialogTitleDescTwoButtonBinding;
import com.garrenex.master.common.base.BaseDialog;

public class TitleDescTwoBtnDialog extends BaseDialog {
    private DialogTitleDescTwoButtonBinding mBinding;
    private Context mContext;
    /**
     * 1 shows knowTv alone and 2 shows the twoBtnLl pair; other values leave the visibility set in
     * the layout.
     */
    private int type = 1;
    private boolean canOnPressBackDismiss = true;
    /**
     * When false, no button closes the dialog, and the caller must call dismiss() itself.
     */
    private boolean isAutoDissmiss = true;

    public void setNoAutoDissmiss() {
        isAutoDissmiss = false;
    }

    public TitleDescTwoBtnDialog(@NonNull Context context, int type) {
        super(context);
        this.mContext = context;
        this.type = type;
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.dialog_title_desc_two_button,
                null,
                false);
        setContentView(mBinding.getRoot());
        if (type == 1) {
            mBinding.twoBtnLl.setVisibility(View.GONE);
            mBinding.knowTv.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            mBinding.twoBtnLl.setVisibility(View.VISIBLE);
            mBinding.knowTv.setVisibility(View.GONE);
        }
        TitleDescTwoBtnDialog dialog = this;
        // Closes first and then reports, the opposite order to SpecialColumnDialog and
        // TopicRemindDialog.
        mBinding.knowTv.setOnClickListener(view -> {
            if (isAutoDissmiss){
                dialog.dismiss();
            }
            if (callBack != null) {
                callBack.clickItem("know");
            }
        });

        mBinding.cancelTv.setOnClickListener(view -> {
            if (isAutoDissmiss){
                dialog.dismiss();
            }
            if (callBack != null) {
                callBack.clickItem("cancel");
            }
        });
        mBinding.confirmTv.setOnClickListener(view -> {
            // With no callBack, a confirm tap neither reports nor closes, even when auto-dismiss
            // is on.
            if (callBack != null) {
                if (isAutoDissmiss){
                    dialog.dismiss();
                }
                callBack.clickItem("confirm");
            }
        });
    }

    /**
     * Stops both outside taps and the back key from closing the dialog.
     */
    public void setClickOutSideNoDismiss() {
        setCanceledOnTouchOutside(false);
        canOnPressBackDismiss = false;
    }

    @Override
    public void onBackPressed() {
        if (canOnPressBackDismiss) {
            super.onBackPressed();
        }
    }

    public void setDialogData(String title, String desc) {
        // An empty title or description is hidden, and nothing here makes it visible again on a
        // later call.
        if (TextUtils.isEmpty(title)) {
            mBinding.titleTv.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(desc)) {
            mBinding.desTv.setVisibility(View.GONE);
        }
        mBinding.titleTv.setText(title);
        mBinding.desTv.setText(desc);
    }

    public void setDialogKnownText(String knownText) {
        if (TextUtils.isEmpty(knownText)) {
            mBinding.twoBtnLl.setVisibility(View.GONE);
            mBinding.knowTv.setVisibility(View.VISIBLE);
        }
        mBinding.knowTv.setText(knownText);
    }

    public void setDialogData(String title, String desc, String tipCancel, String tipConfirm) {
        // Reuses the two-argument form, so an empty title or description is hidden here too.
        setDialogData(title, desc);
        mBinding.cancelTv.setText(tipCancel);
        mBinding.confirmTv.setText(tipConfirm);
    }

    /**
     * Keeps span styling in the description but, unlike the String form, hides nothing when a part
     * is empty.
     */
    public void setDialogData(String title, Spannable desc, String tipCancel, String tipConfirm) {
        mBinding.titleTv.setText(title);
        mBinding.desTv.setText(desc);
        mBinding.cancelTv.setText(tipCancel);
        mBinding.confirmTv.setText(tipConfirm);
    }

    public void setLeftCancelBtnBg(@DrawableRes int resId) {
        mBinding.cancelTv.setBackgroundResource(resId);
    }

    public void setSingleBtnBg(@DrawableRes int singleBg) {
        mBinding.knowTv.setBackgroundResource(singleBg);
    }

    public void setSingleBtnText(String knownText) {
        mBinding.knowTv.setText(knownText);
    }

}
