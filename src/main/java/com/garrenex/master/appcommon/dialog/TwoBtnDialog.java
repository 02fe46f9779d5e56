/*
 * Wraps an AlertDialog built from a two-button layout that shows a message with a confirm and a
 * cancel choice. The constructor inflates the layout once and keeps its three text views. Each
 * show() call rewrites their text, rebinds both click handlers to the listener passed in, and then
 * shows the dialog. Either button reports to the listener first and then dismisses.
 */
package com.garrenex.master.appcommon.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;

public class TwoBtnDialog {

    private Context mContext;
    private TextView mTvContent;
    private TextView mTvSure;
    private TextView mTvCancel;
    private AlertDialog mDialog;

    public TwoBtnDialog(Context context) {
        this.mContext = context;
        initView();
    }


    private void initView() {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_two_btn, null);
        mTvContent = layout.findViewById(R.id.tv_content_msg);
        mTvSure = layout.findViewById(R.id.tv_sure);
        mTvCancel = layout.findViewById(R.id.tv_cancel);

        // The dialog is created once here and reused by every show(). Back press or an outside
        // touch cancels it without calling either listener method.
        mDialog = new AlertDialog.Builder(mContext, R.style.AlertDialog).setView(layout).create();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);

    }


    public AlertDialog getmDialog() {
        return mDialog;
    }

    /**
     * Null or empty sure and cancel labels fall back to fixed default texts, and an empty msg
     * clears the content. A null listener is allowed, and then both buttons only dismiss.
     */
    public void show(String msg, String sure, String cancel, DialogItemClickListener listener) {

        mTvContent.setText(TextUtils.isEmpty(msg) ? "" : msg);
        mTvSure.setText(TextUtils.isEmpty(sure) ? "确定" : sure);
        mTvCancel.setText(TextUtils.isEmpty(cancel) ? "取消" : cancel);

        mTvSure.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                if (listener != null) {
                    listener.onSure();
                }
                TwoBtnDialog.this.dismiss();
            }
        });
        mTvCancel.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                TwoBtnDialog.this.dismiss();
            }
        });

        // The animation and the transparent background are applied after the dialog is shown, on
        // every call. Only the inflated layout's own background stays visible.
        mDialog.show();
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setWindowAnimations(R.style.ScaleAlertDialog);
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }


    }

    /**
     * colorres is a color resource id, not a color value, and it is resolved through the context's
     * resources.
     */
    public void setContentColor(int colorres) {
        mTvContent.setTextColor(mContext.getResources().getColor(colorres));
    }

    public void setCancelColor(int colorres) {
        mTvCancel.setTextColor(mContext.getResources().getColor(colorres));
    }

    public void setSureColor(int colorres) {
        mTvSure.setTextColor(mContext.getResources().getColor(colorres));
    }


    /**
     * Does nothing when the dialog is not showing, so both button handlers can call it without
     * checking.
     */
    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        if (mDialog != null) {
            return mDialog.isShowing();
        }
        return false;
    }


    public interface DialogItemClickListener{
        void onCancel();
        void onSure();
    }



}
