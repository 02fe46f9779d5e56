/*
 * Shows a feedback guide as a full-screen dialog: the constructor inflates the layout and sizes
 * the window to values from MeasureUtils, and a tap on the root view records that the current user
 * has seen the guide, then closes it. The key is the user's unique indication plus
 * "guideFeedBack", so each user gets a separate flag.
 */
package com.garrenex.master.mine.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseDialog;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.mine.R;

public class MineFeedBackGuideDialog extends BaseDialog {

    public MineFeedBackGuideDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    /**
     * mContext must be an Activity, since it is cast for both screen measurements; setContentView
     * has to run before findViewById, which otherwise finds no root view to attach the click to.
     */
    private void initView() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_mine_feedback_guide, null);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(contentView);
        int widthPixels = MeasureUtils.init().getPhoneScreenWidth((Activity) mContext);
        int heightPixels = MeasureUtils.init().getPhoneScreenAndBarHeight((Activity) mContext);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = widthPixels;
        layoutParams.height = heightPixels;
        getWindow().setAttributes(layoutParams);
        findViewById(R.id.root_rl).setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                AppDbHelper.init().putBoolean(UserHelper.init().getUniqueIndication() + "guideFeedBack", true);
                MineFeedBackGuideDialog.this.dismiss();
            }
        });
    }
}
