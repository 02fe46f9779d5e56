/*
 * Shows a full-screen honor certificate naming a course and lets the user save it as a PNG image.
 * Pressing save disables the button and runs a permission request, and either outcome leads to
 * saveCertificate. That method renders the certificate view to a bitmap and writes it on a worker
 * thread, then posts message 1000 to the handler. The handler shows a toast, re-enables the button
 * and broadcasts a media scan for the saved path. onStop re-enables the button and clears queued
 * messages.
 */
package com.garrenex.master.gamification.view.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.garrenex.master.appcommon.constant.AppConstant;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseDialog;
import com.garrenex.master.common.tool.utils.BitMapUtils;
import com.garrenex.master.gamification.R;
import com.garrenex.master.gamification.databinding.DialogHonorCertificateBinding;
import com.quavetia.rpermission.RequestPermissions;

import java.io.File;

/**
 * 荣誉证书弹窗
 */
public class HonorCertificateDialog extends BaseDialog {

    private DialogHonorCertificateBinding mBinding;
    private String path;


    public HonorCertificateDialog(Context context, String content) {
        super(context);
        initView(content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removing the decor padding and forcing MATCH_PARENT on both axes lets the dimmed
        // background view fill the whole screen, so tapping outside the certificate reaches
        // bgView.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wlp);
    }

    private void initView(String content) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_honor_certificate, null, false);
        setContentView(mBinding.getRoot());

        // The course name fills the %s slot; a null name would be printed as the text "null".
        mBinding.tvContent.setText(String.format("　　恭喜你完成了《%s》的学习，学习成绩优秀，表现突出。特发此证，以资鼓励。", content));

        mBinding.ivSave.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Disabling the button stops a second save from starting while one is still
                // running; the handler or onStop turns it back on.
                mBinding.ivSave.setEnabled(false);
                requestPermission();
            }
        });

        mBinding.bgView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                dismiss();
            }
        });

        // 拦截证书区域点击，避免触发背景关闭
        mBinding.clCertificate.setOnClickListener(v -> {
        });


    }


    private void requestPermission() {
        // Both the granted and the denied branches call saveCertificate, so a save is attempted
        // whatever the user answers.
        RequestPermissions.with(mActivity).permissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .onGranted(permissions -> {
                    saveCertificate();
                })
                .onDenied(permissions -> {
                    saveCertificate();
                })
                .start();
    }


    private void saveCertificate() {
        new Thread(() -> {
            // Reads the certificate view from a background thread and produces a bitmap of its
            // current look, which becomes the image that is saved.
            Bitmap bitmap = BitMapUtils.init().loadBitmapFromView(mBinding.clCertificate);
            // A millisecond timestamp in the name keeps repeated saves from overwriting one
            // another in the same folder.
            path = AppConstant.SYSTEM_PICTURES + System.currentTimeMillis() + ".png";

            BitMapUtils.init().saveBitmap(bitmap, path);

            // The UI work is done after the file write because the worker thread cannot touch
            // views; message 1000 brings control back to the handler's thread.
            handler.sendEmptyMessage(1000);
        }).start();
    }

    /**
     * Handler(Callback) binds to the looper of the thread that creates the dialog, so
     * handleMessage runs there rather than on the saving thread.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1000) {
                ToastUtils.getInstance().showShortToast("证书以保存到相册，请打开相册查看哦");
                mBinding.ivSave.setEnabled(true);

                //发送广播通知相册更新
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // The scan request names the saved file so the gallery can list the new
                // image.
                Uri uri = Uri.fromFile(new File(path));
                intent.setData(uri);
                // Sending the scan broadcast after the file exists lets the gallery index the new
                // image.
                mContext.sendBroadcast(intent);
            }
            // Returning false lets the Handler fall through to its own handleMessage, which does
            // nothing here.
            return false;
        }
    });

    @Override
    protected void onStop() {
        super.onStop();
        mBinding.ivSave.setEnabled(true);
        if (handler != null) {
            // Clearing the queue drops a pending success message, so no toast or broadcast fires
            // for a dialog that has stopped.
            handler.removeCallbacksAndMessages(null);
        }

    }
}
