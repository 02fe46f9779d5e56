/*
 * Builds the dialog from dialog_privacy_policy and keeps the title view and web view so
 * setDialogTitle can fill them after construction. Both buttons dismiss first and then act.
 * setCancelable(false) and setCanceledOnTouchOutside(false) leave the two buttons as the only
 * exits.
 */
package com.garrenex.master.appcommon.dialog.function;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.view.webview.NewCusCommonWebView;
import com.garrenex.master.common.base.BaseDialog;
import com.garrenex.master.common.support.EventBus;

/**
 * 首次启动的隐私政策弹窗：网页里是隐私说明（其中的协议链接由网页调privacyPolicyPush打开）。
 * "同意"发出EventBus事件"AlreadyReadPrivacyPolicy"（启动页据此记住同意并继续），
 * "不同意"关闭当前页面。返回键和点外部都不能关闭。
 */
public class PrivacyPolicyDialog extends BaseDialog {
    /**
     * The string itself is the posted event, so subscribers compare against this value.
     */
    public static final String EVENT_AGREED = "AlreadyReadPrivacyPolicy";
    private TextView titleTv;
    private NewCusCommonWebView contentWebView;

    public PrivacyPolicyDialog(@NonNull Context context) {
        super(context);
        // Inflated against a parent so the layout's own width (300dp) is kept.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_privacy_policy, new FrameLayout(mContext), false);
        titleTv = view.findViewById(R.id.title_tv);
        contentWebView = view.findViewById(R.id.content_webview);
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dismiss();
            EventBus.getInstance().post(EVENT_AGREED);
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            // Only an Activity context can be finished; with any other context the dialog just
            // closes.
            if (mContext instanceof Activity) {
                ((Activity) mContext).finish();
            }
        });
        // Passing the inflated view's own params carries its layout width into the window. A bare
        // setContentView(view) would fill the window with match_parent params instead.
        setContentView(view, view.getLayoutParams());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 标题和隐私说明网页的地址
     */
    public void setDialogTitle(String title, String url) {
        titleTv.setText(title);
        contentWebView.loadUrl(url);
    }
}
