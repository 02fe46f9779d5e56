/*
 * Wraps an AlertDialog that shows a message and one confirm button. The constructor builds the
 * dialog once. Each show call fills in the texts, binds the button to the given listener, then
 * displays the dialog and sizes its window. The back key can close it, but a tap outside cannot.
 */
package com.garrenex.master.appcommon.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.luck.picture.lib.tools.ScreenUtils;

public class SingleBtnDialog {
    private AlertDialog mDialog;
    private Context mContext;
    private TextView mTvContent;
    private TextView mTvSure;

    public SingleBtnDialog(Context context) {
        mContext = context;
        initView();
    }


    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_single_btn, null);
        mTvContent = (TextView) view.findViewById(R.id.tv_content_msg);
        mTvSure = (TextView) view.findViewById(R.id.tv_sure);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setView(view);
        mDialog = builder.create();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setWindowAnimations(R.style.ScaleAlertDialog);
        }
    }

    public void show(String content, String btnText, DialogItemClickListener listener) {
        mTvContent.setText(TextUtils.isEmpty(content) ? "" : content);
        // An empty or null button label falls back to the default "确定".
        mTvSure.setText(TextUtils.isEmpty(btnText) ? "确定" :btnText);
        mTvSure.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                if (listener != null) {
                    listener.onSure();
                }
                dismiss();
            }
        });

        // The window setup comes after mDialog.show(), so it acts on the window of the dialog now
        // on screen.
        mDialog.show();
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setWindowAnimations(R.style.ScaleAlertDialog);
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // The width is three quarters of the screen, multiplied before dividing: a
            // 1080-pixel-wide screen gives 1080 * 3 / 4 = 810.
            mDialog.getWindow().setLayout(ScreenUtils.getScreenWidth(mContext) * 3 / 4,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
    /**
     * Closes the dialog only if it is visible, so a second call does nothing.
     */
    public void dismiss(){
        if(mDialog.isShowing()){
            mDialog.dismiss();
        }
    }

    public interface DialogItemClickListener {
        void onSure();
    }
}
