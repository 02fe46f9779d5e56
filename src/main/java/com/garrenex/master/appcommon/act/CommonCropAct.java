/*
 * Hosts a uCrop crop view configured from the launching intent's extras. secondInitData reads the
 * input and output URIs, the scale and rotate flags and the aspect ratio, then loads the image.
 * The title bar's right text runs cropAndFinish, which saves the crop as JPEG and returns its URI
 * with RESULT_OK. Any load or crop failure goes through setResultError, which shows a toast,
 * returns UCrop.RESULT_ERROR with the throwable, and finishes.
 */
package com.garrenex.master.appcommon.act;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.databinding.ActCommonCropBinding;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;

/**
 * 裁剪图片：输入输出地址、裁剪框比例、能否缩放旋转都按uCrop的extra给出；
 * 点"完成"把裁好的图片存到输出地址，以RESULT_OK和UCrop.EXTRA_OUTPUT_URI返回
 */
public class CommonCropAct extends BaseActivity<ActCommonCropBinding> {
    /**
     * Read in secondInitData and passed to setImageUri as the destination that cropAndSaveImage
     * writes to.
     */
    private Uri outputUri;

    @Override
    protected int getContentViewId() {
        return R.layout.act_common_crop;
    }

    @Override
    protected void firstInitView() {
        mBinding.titleLtl.setTitle("裁剪").setRightText("完成");
        mBinding.titleLtl.getRightRl().setOnClickListener(v -> cropAndFinish());
    }

    @Override
    protected void secondInitData() {
        Bundle extras = getIntent().getExtras();
        // With no extras there is nothing to crop, so the activity closes and the caller receives
        // the default RESULT_CANCELED.
        if (extras == null) {
            finish();
            return;
        }
        Uri inputUri = extras.getParcelable(UCrop.EXTRA_INPUT_URI);
        outputUri = extras.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        GestureCropImageView cropImageView = mBinding.ucropView.getCropImageView();
        // The keys are read directly with a default of true, so scaling and rotation stay on
        // unless the caller passes false.
        cropImageView.setScaleEnabled(extras.getBoolean("com.yalantis.ucrop.scale", true));
        cropImageView.setRotateEnabled(extras.getBoolean("com.yalantis.ucrop.rotate", true));
        float ratioX = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        // The ratio is applied only when both values are positive: 16 and 9 give about 1.78.
        // Otherwise the view keeps its own ratio.
        if (ratioX > 0 && ratioY > 0) {
            cropImageView.setTargetAspectRatio(ratioX / ratioY);
        }
        try {
            // An exception while setting the image ends the activity with an error result instead
            // of leaving an empty crop view.
            cropImageView.setImageUri(inputUri, outputUri, 0, 0);
        } catch (Exception e) {
            setResultError(e);
        }
    }

    private void cropAndFinish() {
        // The crop runs through a callback, so the activity finishes only once onBitmapCropped or
        // onCropFailure has run.
        mBinding.ucropView.getCropImageView().cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                // The URI given by the callback, not the field, is returned under
                // EXTRA_OUTPUT_URI.
                setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, resultUri));
                finish();
            }

            @Override
            public void onCropFailure(@NonNull Throwable t) {
                setResultError(t);
            }
        });
    }

    private void setResultError(Throwable t) {
        ToastUtils.getInstance().showToast("图片裁剪失败");
        // A Throwable is Serializable, so it travels as an extra under UCrop.EXTRA_ERROR, where
        // UCrop.getError can read it.
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, t));
        finish();
    }
}
