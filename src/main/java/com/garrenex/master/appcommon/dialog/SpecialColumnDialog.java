/*
 * Prompt dialog with a top image, a title, a description, and either a single acknowledge button
 * or a cancel/confirm pair. The type passed to the constructor picks which buttons show. The
 * setDialogData overloads, the text setters and setCoverSize then fill in the content before the
 * caller shows the dialog. Each button reports its choice as "know", "cancel" or "confirm" through
 * the callBack inherited from BaseDialog. setClickOutSideNoDissmiss makes the dialog ignore both
 * outside taps and the back key.
 */
package com.garrenex.master.appcommon.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.databinding.DialogSpecialColumnBinding;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.base.BaseDialog;

public class SpecialColumnDialog extends BaseDialog {
    private DialogSpecialColumnBinding mBinding;
    private Context mContext;
    /**
     * 1 shows the single knowTv button and 2 shows the twoBtnLl pair; any other value leaves the
     * visibility set in the layout.
     */
    private int type = 1;
    /**
     * Checked in onBackPressed; cleared by setClickOutSideNoDissmiss.
     */
    private boolean canOnPressBackDissmiss = true;

    public SpecialColumnDialog(@NonNull Context context, int type) {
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
                R.layout.dialog_special_column,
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
        SpecialColumnDialog dialog = this;
        // Reports the choice first and then closes the dialog, whether or not a callBack is set.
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
        // Unlike the other two buttons, confirm closes the dialog only when a callBack is set;
        // with none set, the tap does nothing.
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
        // A topResId of 0 (no resource) or below keeps the top image set in the layout.
        if (topResId > 0) {
            mBinding.topIv.setBackgroundResource(topResId);
        }
        // Empty parts are hidden, but nothing here shows them again, so a later call that passes
        // text leaves a hidden view hidden.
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
        // An empty label forces the single-button layout even for type 2, and the empty text is
        // still set on knowTv afterwards.
        if (TextUtils.isEmpty(knownText)) {
            mBinding.twoBtnLl.setVisibility(View.GONE);
            mBinding.knowTv.setVisibility(View.VISIBLE);
        }
        mBinding.knowTv.setText(knownText);
    }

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
     * Same as the String overload but keeps span styling in the description; neither five-argument
     * form hides empty parts.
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

    public void setSingleBtnBg(@DrawableRes int singleBg) {
        mBinding.knowTv.setBackgroundResource(singleBg);
    }

    public void setSingleBtnText(String knownText) {
        mBinding.knowTv.setText(knownText);
    }

    /**
     * Replaces topIv's layout params. The width and height are each passed through
     * TextViewUtils.getDpValue, the top margin comes from getDpValue applied to
     * R.dimen.margin_040, and the image is centred horizontally.
     */
    public void setCoverSize(int width, int height) {
        int widthDp = TextViewUtils.init().getDpValue(mContext, width);
        int heightDp = TextViewUtils.init().getDpValue(mContext, height);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(widthDp, heightDp);
        layoutParams.setMargins(0, TextViewUtils.init().getDpValue(mContext, R.dimen.margin_040), 0, 0);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        mBinding.topIv.setLayoutParams(layoutParams);
    }
}
