/*
 * Lets a subclass activity ask the user to take a photo or pick images from the gallery, then
 * collects the local paths of the chosen images. needAlbumAndCamera stores the limit and shows a
 * bottom dialog whose choice leads to cameraThreePicture or addMultiPicture. Both launch the
 * picture selector with the crop settings from setCropRatio and the same request code, so one
 * onActivityResult branch handles either source. That branch appends each returned path to
 * imagesPath and never clears the list, so earlier picks stay in it.
 */
package com.garrenex.master.appcommon.base;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.garrenex.master.appcommon.dialog.function.BottomDialog;
import com.garrenex.master.appcommon.utils.GlideEngine;
import com.garrenex.master.common.base.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 要选图片的页面的基类：needAlbumAndCamera弹出"拍照/从相册选择"，选好的图片路径
 * （裁剪过的用裁剪后的）在onActivityResult里加进imagesPath，子类在super之后读取
 */
public abstract class BaseAddPicAct<T extends ViewDataBinding> extends BaseActivity<T> {
    //选图的请求码
    public static final int REQUEST_PICTURE = PictureConfig.CHOOSE_REQUEST;
    //已选图片的本地路径
    protected List<String> imagesPath = new ArrayList<>();
    //相册最多还能选几张
    protected int maxSelectNum = 1;
    /**
     * Stays false until setCropRatio is called, so neither picker crops by default. The 1:1 ratio
     * below is passed to the selector either way.
     */
    private boolean isCutPicture;
    private int cropRatioX = 1;
    private int cropRatioY = 1;

    /**
     * 选图后按x:y裁剪
     */
    protected void setCropRatio(int x, int y) {
        isCutPicture = true;
        cropRatioX = x;
        cropRatioY = y;
    }

    /**
     * 底部弹出"拍照""从相册选择"，相册最多选maxNum张
     */
    protected void needAlbumAndCamera(int maxNum) {
        maxSelectNum = maxNum;
        // The click callback maps position 2 to the camera and position 1 to the gallery; any
        // other position does nothing.
        new BottomDialog(this, 0, 0).setBottomDialogContent("拍照", "从相册选择", position -> {
            if (position == 2) {
                cameraThreePicture();
            } else if (position == 1) {
                addMultiPicture();
            }
        });
    }

    /**
     * 从相册选，最多maxSelectNum张
     */
    protected void addMultiPicture() {
        // Math.max lifts a limit of 0 or below to 1. A limit of 1 gives single mode, and e.g. 3
        // gives multiple mode capped at 3. Compression is on here but not set on the camera path.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(Math.max(1, maxSelectNum))
                .imageSpanCount(4)
                .compress(true)
                .enableCrop(isCutPicture)
                .showCropGrid(true)
                .withAspectRatio(cropRatioX, cropRatioY)
                .isDragFrame(true)
                .isCamera(false)
                .selectionMode(maxSelectNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .forResult(REQUEST_PICTURE);
    }

    /**
     * 拍一张
     */
    protected void cameraThreePicture() {
        // Takes one photo. No count limit or compression is set, but cropping follows the same
        // isCutPicture and ratio as the gallery.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .enableCrop(isCutPicture)
                .showCropGrid(true)
                .withAspectRatio(cropRatioX, cropRatioY)
                .isDragFrame(true)
                .forResult(REQUEST_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes add nothing. Subclasses that override this
        // should call super first, so imagesPath is filled before they read it.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PICTURE) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null) {
                for (LocalMedia media : selectList) {
                    // A cropped item contributes its crop output path, and an uncropped one its
                    // original path. For example, two picks with one cropped add one cut path and
                    // one plain path, in selector order.
                    imagesPath.add(media.isCut() ? media.getCutPath() : media.getPath());
                }
            }
        }
    }
}
