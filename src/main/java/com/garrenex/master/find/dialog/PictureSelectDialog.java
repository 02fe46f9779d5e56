/*
 * Dialog with two image-text options that report a choice by index: the camera option sends 0 and
 * the album option sends 1 to the PictureClickListener. Both use OnAntiDoubleClickListener. A
 * click does not dismiss the dialog, so the caller decides when to close it.
 */
package com.garrenex.master.find.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.garrenex.master.appcommon.view.wrapper.ImageTextView;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseDialog;
import com.garrenex.master.find.R;

/**
 * 拍照和上传照片选择弹窗
 */
public class PictureSelectDialog extends BaseDialog {

    private ImageTextView cameraItv, albumItv;
    private PictureClickListener clickListener;

    public PictureSelectDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View itemlLayout = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_picture_select, null);
        setContentView(itemlLayout);

        cameraItv = itemlLayout.findViewById(R.id.itv_01);
        albumItv = itemlLayout.findViewById(R.id.itv_02);

        // The two items share the same dimension, size and colour arguments and differ only in
        // label and icon.
        cameraItv.initImageTextViewInfo("拍照", R.mipmap.ic_create_dialog_camera, R.dimen.margin_088, 16, R.color.tt_white).setIsTouchDownEffect(true);
        albumItv.initImageTextViewInfo("上传照片", R.mipmap.ic_create_dialog_album, R.dimen.margin_088, 16, R.color.tt_white).setIsTouchDownEffect(true);

        cameraItv.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Clicks made before a listener is set are dropped.
                if (clickListener != null) {
                    clickListener.clickPosition(0);
                }
            }
        });

        albumItv.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                if (clickListener != null) {
                    clickListener.clickPosition(1);
                }
            }
        });
    }

    /**
     * Implemented by the host to act on the chosen option; the dialog only ever sends 0 or 1.
     */
    public interface PictureClickListener {
        void clickPosition(int position);
    }

    /**
     * Replaces any earlier listener; passing null makes both options do nothing.
     */
    public void setPictureSelectListener(PictureClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
