/*
 * Runs a full-screen camera preview, captures one JPEG, shows it for review, and on save
 * compresses it, uploads it and writes the uploaded address to the user profile. The Camera is
 * opened in onResume or when the surface appears. It is released in onPause and after each
 * capture, and reopened when the user retries. A capture writes to a timestamped file whose path
 * goes into fileName; saving compresses that file into processFileName, uploads it, and passes the
 * returned list to feedHandler, which calls updateUserInfo on the presenter. safeToTakePicture
 * gates the shutter between a started preview and the next capture.
 */
package com.garrenex.master.mine.act;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.constant.AppConstant;
import com.garrenex.master.appcommon.entity.UserData;
import com.garrenex.master.appcommon.entity.UserEntity;
import com.garrenex.master.appcommon.manager.CameraManager;
import com.garrenex.master.appcommon.manager.UpLoadManagerPresenter;
import com.garrenex.master.appcommon.manager.callback.OSSUpLoadCallbackHelper;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.compress.ImageCompress;
import com.garrenex.master.common.tool.compress.OnCompressListenerHelper;
import com.garrenex.master.common.tool.utils.FileUtils;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.R2;
import com.garrenex.master.mine.bean.TakeFamilyBean;
import com.garrenex.master.mine.contract.UserContract;
import com.garrenex.master.mine.databinding.ActTakePhotoBinding;
import com.garrenex.master.mine.presenter.GetUserInfoPresenter;
import com.glidebitmappool.GlideBitmapPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

@Route(path = "/mine/takephoto")
public class TakeFamilyPhotoAct extends BaseActivity<ActTakePhotoBinding> implements SurfaceHolder.Callback, View.OnTouchListener, CustomAdapt, UserContract.V {

    /**
     * Path of the compressed copy made by the save click; commitPicture refuses to upload while it
     * is empty.
     */
    private String processFileName;

    GetUserInfoPresenter mPresenter;

    boolean lightStatus = false;//默认关闭闪光灯

    /**
     * The single open camera, or null once released; onResume, showCameraOrPic and showViews open
     * a new one only when this is null.
     */
    Camera mCamera;
    SurfaceHolder surfaceHolder;

    Unbinder unbinder;

    /**
     * Set true after startPreview and again when a picture arrives, set false right after
     * takePicture, so repeated shutter taps during a capture are ignored.
     */
    boolean safeToTakePicture = false;//安全拍摄

    File file;
    /**
     * Full path of the JPEG written by the last capture; the save click compresses this file.
     */
    String fileName;

    /**
     * Holds the local compressed path as upload input, then is replaced by the list the upload
     * returns; feedHandler sends only its first entry.
     */
    List<String> pathList = new ArrayList<>();

    static final int REQUEST_CODE = 99;


    @Override
    protected int getContentViewId() {
        return R.layout.act_take_photo;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initListener dereferences mBinding, so it has to run after super.onCreate has set up the
        // layout.
        initListener();
    }

    @Override
    protected void firstInitView() {
        unbinder = ButterKnife.bind(this);

        TDevice.setFullScreen(this);
        // Immersive sticky mode hides the status and navigation bars so the preview fills the
        // screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION  |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |View.SYSTEM_UI_FLAG_HIDE_NAVIGATION  | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        mBinding.surfaceView.setOnTouchListener(this);
        surfaceHolder = mBinding.surfaceView.getHolder();
        // Registering the callback lets surfaceCreated and surfaceChanged start the preview once
        // the surface exists.
        surfaceHolder.addCallback(this);
    }

    @Override
    protected void secondInitData() {
        mPresenter = new GetUserInfoPresenter(this, this);
    }

    @OnClick({R2.id.rlBack, R2.id.llRetry, R2.id.llSave})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rlBack) {
            finish();

        } else if (id == R.id.llRetry) {
            // The camera was released after the capture, so returning to preview reopens it.
            showCameraOrPic(true);

        } else if (id == R.id.llSave) {
            // Only a non-null compression result sets processFileName and starts the upload;
            // otherwise the save button is left as it is.
            ImageCompress.with(this)
                    .load(fileName)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListenerHelper() {
                        public void onSuccess(File file) {
                            super.onSuccess(file);
                            if (file != null) {
                                processFileName = file.getPath();
                                commitPicture();
                            }
                        }
                    }).launch();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause nulls mCamera, so each resume after a pause reopens it here; if the holder is
        // not set yet, surfaceCreated starts the preview later.
        if (mCamera == null) {
            mCamera = getCamera();
            if (surfaceHolder != null) {
                showViews(mCamera, surfaceHolder);
            }
        }
    }

    /**
     * Order matters: stop the preview, drop any preview callback, release the device, then null
     * the field so later code knows to reopen.
     */
    private void clearCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause frees the device for other apps; onResume reopens it.
        clearCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the click listeners on the back, retry and save buttons.
        unbinder.unbind();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Both surface callbacks rerun the full preview setup on the holder registered in
        // firstInitView.
        showViews(mCamera, surfaceHolder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        showViews(mCamera, surfaceHolder);

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Tap-to-focus applies only while the preview is shown; the event is consumed then, and
        // left unhandled while the captured image is on screen.
        if (mBinding.surfaceView.getVisibility() == View.VISIBLE) {
            // The focus result is ignored.
            onFocus(motionEvent, new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {

                }
            });
            return true;
        }
        return false;
    }

    /**
     * The parameter shadows the field; when it is null a camera is opened and stored in both, and
     * the method returns quietly if opening fails.
     */
    private void showViews(Camera mCamera, SurfaceHolder surfaceHolder) {
        try {
            if (mCamera == null) {
                mCamera = this.mCamera = getCamera();
                if (mCamera == null) {
                    return;
                }
            }
            // Stopping first lets a repeated call from surfaceChanged rebind the display and
            // change sizes, which the camera rejects while previewing.
            mCamera.stopPreview();
            mCamera.setPreviewDisplay(surfaceHolder);
            Camera.Parameters parameters = mCamera.getParameters();
            // CameraManager picks the preview size from the supported list using the screen width
            // and height, and the picture size from the supported picture sizes.
            Camera.Size best = CameraManager.getInstance(this).getCloselyPreSize(TDevice.getScreenWidth(this), TDevice.getScreenHeight(this), parameters.getSupportedPreviewSizes());

            Camera.Size pictureSize = CameraManager.getInstance(this).getMaxPicSize(parameters.getSupportedPictureSizes());

            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            parameters.setPreviewSize(best.width, best.height);
            parameters.setPictureSize(pictureSize.width, pictureSize.height);
            // Rejected parameters are only logged, so the preview still starts with the camera's
            // previous settings.
            try {
                mCamera.setParameters(parameters);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mCamera.startPreview();
            // Reached only after startPreview, so a failed setPreviewDisplay leaves the shutter
            // disabled.
            safeToTakePicture = true;

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Camera.open() opens the first back-facing camera; any exception, such as the camera being in
     * use, is logged and null is returned.
     */
    private Camera getCamera() {
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mCamera;
    }


    /**
     * True shows the preview and hides the image and button row, reopening the camera if it was
     * released; false shows the captured image with retry and save.
     */
    public void showCameraOrPic(boolean isCamera) {

        if (isCamera) {
            mBinding.rlCamera.setVisibility(View.VISIBLE);
            mBinding.photoView.setVisibility(View.GONE);
            mBinding.llBtnContainer.setVisibility(View.GONE);
            if (mCamera == null) {
                mCamera = getCamera();
                if (surfaceHolder != null) {
                    showViews(mCamera, surfaceHolder);
                }
            }
        } else {
            mBinding.rlCamera.setVisibility(View.GONE);
            mBinding.photoView.setVisibility(View.VISIBLE);
            mBinding.llBtnContainer.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 对焦区域设置
     */
    private Rect calculateTapArea(float x, float y, float coefficient , Camera.Size previewSize) {
        // Maps screen coordinates into the camera's -1000..1000 area space, taking left from y and
        // top from x. Example on a 1080x1920 screen, tap at (540, 480), coefficient 1: areaSize
        // 300, centerX 0, centerY -500, left clamp(-650) = -650, top clamp(-150) = -150, giving
        // Rect(-650, -150, -350, 150).
        float focusAreaSize = 300;
        int areaSize = Float.valueOf(focusAreaSize * coefficient).intValue();
        int centerX = (int) (x / TDevice.getScreenWidth(this) * 2000 - 1000);
        int centerY = (int) (y / TDevice.getScreenHeight(this) * 2000 - 1000);
        // The upper bound 1000 - areaSize keeps the right and bottom edges within 1000.
        int left = clamp(centerY - areaSize / 2, -1000, 1000 - areaSize);
        int top = clamp(centerX - areaSize / 2, -1000, 1000 - areaSize);
        RectF rectF = new RectF(left, top, left + areaSize, top + areaSize);
        return new Rect(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
    }

    /**
     * Returns max above the range and min below it; callers keep min <= max because areaSize never
     * exceeds 2000.
     */
    private static int clamp(int x, int min, int max) {
        if (x > max) {
            return max;
        }
        if (x < min) {
            return min;
        }
        return x;
    }


    /**
     * 触摸对焦处理
     */
    private void onFocus(MotionEvent event, Camera.AutoFocusCallback callback) {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        // Without focus-area support the camera just refocuses on its own choice of area.
        if (parameters.getMaxNumFocusAreas() <= 0) {
            mCamera.autoFocus(callback);
            return;
        }

        // Cancels any running focus before new areas are set.
        mCamera.cancelAutoFocus();
        List<Camera.Area> focusAreas = new ArrayList<>();
        List<Camera.Area> meteringAreas = new ArrayList<>();
        Camera.Size previewSize = parameters.getPreviewSize();
        // Raw screen coordinates match the screen width and height used by calculateTapArea;
        // metering uses a 1.5x larger square (450 instead of 300).
        Rect focusRect = calculateTapArea(event.getRawX(), event.getRawY(), 1f, previewSize);
        Rect meteringRect = calculateTapArea(event.getRawX(), event.getRawY(), 1.5f, previewSize);
        // 1000 is the highest weight Camera.Area accepts.
        focusAreas.add(new Camera.Area(focusRect, 1000));
        meteringAreas.add(new Camera.Area(meteringRect, 1000));
        parameters.setMeteringAreas(meteringAreas);
        // Focus areas act through autoFocus in AUTO mode; the mode stays AUTO until showViews sets
        // continuous focus again.
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        parameters.setFocusAreas(focusAreas);
        try {
            mCamera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mCamera.autoFocus(callback);
    }


    private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] bytes, Camera camera) {
            // Re-armed here, although the camera is released below, so the shutter also checks
            // mCamera.
            safeToTakePicture = true;
            // Creates the AppConstant.SYSTEM_DCIM directory if absent and names the file after the
            // capture time, to the second.
            file = new File(AppConstant.SYSTEM_DCIM);
            if (!file.exists()) {
                file.mkdirs();
            }
            String timestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            fileName = file.getPath() + File.separator + timestamp + ".jpeg";
            File file = null;
            FileOutputStream fos = null;
            try {
                file = new File(fileName);
                fos = new FileOutputStream(file);
                fos.write(bytes, 0, bytes.length);
                fos.flush();
                fos.close();

            } catch (Exception e) {
                e.printStackTrace();
                clearCamera();
                showCameraOrPic(true);
                return;
            } finally {
                // Closes again in case write or flush threw; a second close after success is
                // harmless.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            // Media scan makes the new JPEG visible to gallery apps.
            FileUtils.scanFileAsync(TakeFamilyPhotoAct.this, fileName);

            // The camera is released after every capture; retry reopens it.
            clearCamera();
            showCameraOrPic(false);
            ImageUtil.imageLoadLoaction(TakeFamilyPhotoAct.this, fileName, mBinding.photoView);
        }
    };

    private void commitPicture() {
        // Disables the save button for the whole upload; the failure and update callbacks enable
        // it again.
        setSaveStyle(true);
        if (TextUtils.isEmpty(processFileName)) {
            ToastUtils.getInstance().showToast("请重新拍摄");
            return;
        }
        if (pathList == null) {
            pathList = new ArrayList<>();
        }
        pathList.clear();
        pathList.add(processFileName);
        // Uploads the single local path; success replaces pathList with the uploaded list and
        // posts message 1001 to feedHandler.
        new UpLoadManagerPresenter(this)
                .setOssUpLoadCallListener(new OSSUpLoadCallbackHelper() {
                    @Override
                    public void onSuccess(List<String> list) {
                        if (pathList == null) {
                            pathList = new ArrayList<>();
                        }
                        // Clearing empties the old list, which held the local path, before the
                        // field points at the returned list.
                        pathList.clear();
                        pathList = list;
                        feedHandler.sendEmptyMessage(1001);
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        setSaveStyle(false);
                    }
                }).uploadFiles(pathList, "2", "msgt/user/family/");
    }


    /**
     * Built on the thread that constructs the activity, so the profile update after an upload runs
     * on that thread's looper. Only 1001 is handled; an empty result re-enables saving with a
     * retake prompt.
     */
    Handler feedHandler = new Handler(new Handler.Callback() {

        public boolean handleMessage(Message msg) {
            if (1001 == msg.what) {
                if (pathList != null && pathList.size() > 0) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("user_family_url", pathList.get(0));
                    mPresenter.updateUserInfo(params);

                } else {
                    ToastUtils.getInstance().showToast("请重新拍摄");
                    setSaveStyle(false);
                }
            }
            return false;
        }
    });

    /**
     * The flag is cleared immediately after takePicture so further taps do nothing until the
     * picture callback arrives.
     */
    public void initListener() {
        mBinding.ivTakePhoto.setOnClickListener(new OnAntiDoubleClickListener() {

            @Override
            public void onAntiDoubleClick(View v) {
                if (safeToTakePicture && mCamera != null) {
                    mCamera.takePicture(null, null, pictureCallback);
                    safeToTakePicture = false;
                }
            }
        });

    }


    /**
     * True disables the save button and shows saving text; false restores the enabled look and
     * label.
     */
    public void setSaveStyle(boolean isSaving) {
        if (isSaving) {
            mBinding.llSave.setEnabled(false);
            mBinding.llSave.setBackgroundResource(R.drawable.bg_999999_fillet_30);
            mBinding.tvSave.setText( "正在保存...");
        } else {
            mBinding.llSave.setEnabled(true);
            mBinding.llSave.setBackgroundResource(R.drawable.bg_68a950_fillet_30);
            mBinding.tvSave.setText( "保存");
        }
    }


    @Override
    public void showDialog() {

    }

    @Override
    public void dismissDialog() {

    }


    @Override
    public void getInfoSuccess(UserEntity userEntity) {

    }

    @Override
    public void getInfoFail(int i, String s) {

    }

    @Override
    public void updateInfoFail(int code, String msg) {
        // Re-enables saving and shows the server's message.
        setSaveStyle(false);
        ToastUtils.getInstance().showToast(msg);
    }

    @Override
    public void updateInfoSuccess() {
        setSaveStyle(false);
        ToastUtils.getInstance().showToast( "上传成功");
        // Notifies other screens through the app EventBus, then closes.
        com.garrenex.master.common.support.EventBus.getInstance().post(new TakeFamilyBean());
        finish();
    }


    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth true, AutoSize scales this screen as if it were 667dp wide.
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }


    /**
     * Clips the crop size at the bitmap edge but not the offsets. Example: 1000x800 bitmap, offset
     * (900, 0), size 200x800 gives a 100x800 result. The source goes back to GlideBitmapPool only
     * when needRecycle is set, it is a different object from the result and it is not recycled.
     */
    public static Bitmap cropBitmapCustom(Bitmap bitmap,  int offsetX , int offsetY ,int pathW, int pathH,  boolean needRecycle) {
        Log.d("danxx","cropBitmapRight before w : " + bitmap.getWidth());
        Log.d("danxx","cropBitmapRight before h : " + bitmap.getHeight());
        Bitmap croppedBitmap = Bitmap.createBitmap(
                bitmap,
                 offsetX ,
                offsetY ,
                ((offsetX + pathW) > bitmap.getWidth()) ? (bitmap.getWidth() - offsetX) : pathW,
                ((offsetY + pathH) > bitmap.getHeight()) ? (bitmap.getHeight() - offsetY) : pathH
        );

        Log.d("danxx","cropBitmapRight after w : " + croppedBitmap.getWidth());
        Log.d("danxx","cropBitmapRight after h : " + croppedBitmap.getHeight());
        if (needRecycle && (bitmap != null && !bitmap.equals(croppedBitmap) && !bitmap.isRecycled()) ) {
            GlideBitmapPool.putBitmap(bitmap);
        }
        return croppedBitmap;
    }

}
