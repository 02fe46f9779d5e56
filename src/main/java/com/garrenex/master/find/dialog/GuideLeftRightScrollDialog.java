/*
 * Full-screen guide overlay in the translucent dialog style: it sizes the window to the screen
 * width and to the height including the bars, and closes on any tap on the root view.
 */
package com.garrenex.master.find.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.garrenex.master.common.base.BaseDialog;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.find.R;

/**
 * 左右滑动的引导弹出层
 */
public class GuideLeftRightScrollDialog extends BaseDialog {

    public GuideLeftRightScrollDialog(@NonNull Context context) {
        super(context, R.style.translucentDialog);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_guide_left_right_scroll, null);
        setContentView(view);
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        // The context must be an Activity, since it is cast to read the screen size.
        layoutParams.width = MeasureUtils.init().getPhoneScreenWidth((Activity) mContext);
        layoutParams.height = MeasureUtils.init().getPhoneScreenAndBarHeight((Activity) mContext);
        getWindow().setAttributes(layoutParams);
        view.findViewById(R.id.rl_root).setOnClickListener(v -> dismiss());
    }
}
