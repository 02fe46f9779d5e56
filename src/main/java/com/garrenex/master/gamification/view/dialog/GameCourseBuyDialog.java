/*
 * Shows a course purchase prompt whose message text comes from the caller and reports the user's
 * choice through the callback inherited from BaseDialog. Cancel reports "cancel" and buy reports
 * "confirm", and each then dismisses the dialog.
 */
package com.garrenex.master.gamification.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseDialog;
import com.garrenex.master.gamification.R;
import com.garrenex.master.gamification.databinding.DialogGameCourseBuyBinding;

/**
 * 游戏课程购买弹窗
 */
public class GameCourseBuyDialog extends BaseDialog {

    private DialogGameCourseBuyBinding mBinding;

    /**
     * 提示内容
     */
    private String content;

    public GameCourseBuyDialog(Context context, String content) {
        super(context);
        // The field must be assigned before initView runs, because initView copies it into the
        // text view once and never reads it again.
        this.content = content;
        initView();
    }


    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_game_course_buy, null, false);
        setContentView(mBinding.getRoot());


        // The text is set once, at construction; changing the field afterwards does not update
        // what is shown.
        mBinding.tvContent.setText(content);

        mBinding.ivCancel.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                if (callBack != null) {
                    // A missing callback only skips the report, and the dialog still closes after
                    // either button.
                    callBack.clickItem("cancel");
                }
                dismiss();
            }
        });

        mBinding.ivBuy.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                if (callBack != null) {
                    callBack.clickItem("confirm");
                }
                dismiss();
            }
        });


    }
}
