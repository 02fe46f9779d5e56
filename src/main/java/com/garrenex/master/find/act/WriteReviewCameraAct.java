/*
 * Runs a full-screen photo screen that captures up to two pictures with the legacy Camera API or
 * picks them from the gallery, then hands them to a display screen. onResume opens the camera, and
 * the surface callbacks bind it through showViews. onPause releases it through clearCamera. A
 * shutter tap runs pictureCallback, which rotates and saves the JPEG, reopens the camera and
 * passes the path to setSelectImages. That method and onDel both feed the shared selectImages
 * list, refresh the thumbnail strip and let showPicBtn pick which buttons show. A one-second
 * handler loop keeps the flash icon in step with the camera, and the light sensor toggles the
 * guide-line background.
 */
package com.garrenex.master.find.act;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.transition.Fade;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.act.CommonCropAct;
import com.garrenex.master.appcommon.constant.AppConstant;
import com.garrenex.master.appcommon.entity.ImageBean;
import com.garrenex.master.appcommon.entity.ImageSerializableBean;
import com.garrenex.master.appcommon.manager.CameraManager;
import com.garrenex.master.appcommon.utils.GlideEngine;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.tool.bar.StatusNavBar;
import com.garrenex.master.common.tool.utils.FileUtils;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.common.view.decoration.RecyclerLinearDecoration;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.WriteReviewCameraViewBinder;
import com.garrenex.master.find.databinding.ActWriteReviewCameraBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Registered with ARouter under this path. The activity is also the surface callback, the
 * tap-to-focus touch listener, the strip binder's delete listener and the light-sensor listener.
 */
@Route(path = "/find/writeReview/camera")
public class WriteReviewCameraAct extends BaseActivity<ActWriteReviewCameraBinding> implements SurfaceHolder.Callback, View.OnTouchListener, WriteReviewCameraViewBinder.SelectPicListener, SensorEventListener {
    /**
     * Set in initListener. onResume and pictureCallback only rebind the preview once this is
     * non-null.
     */
    SurfaceHolder surfaceHolder;
    /**
     * Drives a self-rescheduling message 1 every second; onDestroy removes the pending message.
     */
    Handler handler;

    /**
     * Caps selectImages, sets the gallery limit in addMultiPicture and decides the button layout
     * in showPicBtn.
     */
    public final int MAX_SELECT_NUM = 2;
    /**
     * Set true only after startPreview succeeds and cleared right after takePicture, so a second
     * tap before pictureCallback runs cannot start another capture.
     */
    boolean safeToTakePicture = false;

    boolean isCutPicture = false;
    /**
     * Recomputed in addMultiPicture as the number of free slots before each gallery launch.
     */
    int maxSelectNum = 1;
    /**
     * Passed by toCrop as the crop frame's 3:4 aspect ratio.
     */
    int cropRatioX = 3;
    int cropRatioY = 4;


    /**
     * Null while paused or between release and reopen; clearCamera releases it, and onResume and
     * pictureCallback reopen it.
     */
    Camera mCamera;
    File file;
    String fileName;
    /**
     * Holds the chosen photos; items mirrors it for the adapter, and both upload buttons send it.
     */
    ArrayList<ImageBean> selectImages = new ArrayList<>();
    MultiTypeAdapter adapter;
    Items items;
    WriteReviewCameraViewBinder writeReviewCameraViewBinder;
    /**
     * True from startPreview until clearCamera; gates tap-to-focus, the torch toggle and the icon
     * sync.
     */
    boolean isPreviewActive = false;

    @Override
    protected int getContentViewId() {
        return R.layout.act_write_review_camera;
    }

    @Override
    protected void secondInitData() {

    }

    @Override
    protected void firstInitView() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setEnterTransition(new Fade());
            getWindow().setExitTransition(new Fade());
        }
        // On first creation mCamera is still null, so this only acts if a camera is already held.
        clearCamera();

        adapter = new MultiTypeAdapter();
        writeReviewCameraViewBinder = new WriteReviewCameraViewBinder();
        writeReviewCameraViewBinder.setListener(this);
        // Each ImageBean in items renders through this binder, which reports deletions back
        // through onDel.
        adapter.register(ImageBean.class, writeReviewCameraViewBinder);
        mBinding.rvPhotos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvPhotos.addItemDecoration(new RecyclerLinearDecoration(TextViewUtils.init().getDpValue(this, R.dimen.margin_05), 0));
        mBinding.rvPhotos.setAdapter(adapter);
        items = new Items();

        initListener();

        // 每秒同步一次闪光灯图标
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                // Message 1 always reschedules itself, whatever the camera state, so the loop runs
                // until onDestroy; while no preview is active the icon is left unchanged.
                switch (message.what) {
                    case 1:
                        if (isPreviewActive && mCamera != null) {
                            // Reads the mode from the camera instead of a field, so the icon also
                            // resets after a capture reopens the camera with its default flash
                            // mode.
                            if (Camera.Parameters.FLASH_MODE_TORCH.equals(mCamera.getParameters().getFlashMode())) {
                                mBinding.ivLight.setImageResource(R.mipmap.composition_icon_flashlight_press);
                            } else {
                                mBinding.ivLight.setImageResource(R.mipmap.composition_icon_flashlight);
                            }
                        }
                        handler.sendEmptyMessageDelayed(1,1000);

                        break;
                }
                // Returning false lets the Handler fall through to its own handleMessage, which is
                // not overridden here.
                return false;
            }
        });

        // First tick after one second; later ticks come from the callback itself.
        handler.sendEmptyMessageDelayed(1,1000);
    }

    public void initListener() {
        mBinding.surfaceView.setOnTouchListener(this);
        surfaceHolder = mBinding.surfaceView.getHolder();
        // Once the surface exists, surfaceCreated and surfaceChanged bind the preview to it.
        surfaceHolder.addCallback(this);

        mBinding.ivTake.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Both checks stop a tap from reaching the camera before the preview starts or
                // while the activity is paused.
                if (safeToTakePicture && mCamera != null) {
                    mCamera.takePicture(null, null, pictureCallback);
                    safeToTakePicture = false;
                }
            }
        });

        mBinding.ivPicBtn.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                addMultiPicture();
            }
        });
        mBinding.tvUpload.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                ImageSerializableBean bean = new ImageSerializableBean();
                // The bean holds the same list object, passed to the display screen under the key
                // "pics".
                bean.list = selectImages;
                ARouter.getInstance().build("/find/WriteReviewDisplayAct")
                        .withBoolean(WITHTRANSITIONANIMATION_KEY, true)
                        .withTransition(R.anim.activity_bottom_to_top, R.anim.anim_no)
                        .withSerializable("pics", bean)
                        .navigation(WriteReviewCameraAct.this);
            }
        });

        // Same navigation as tvUpload; showPicBtn shows this one instead once the cap is reached.
        mBinding.tvUploads.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                ImageSerializableBean bean = new ImageSerializableBean();
                bean.list = selectImages;
                ARouter.getInstance().build("/find/WriteReviewDisplayAct")
                        .withBoolean(WITHTRANSITIONANIMATION_KEY, true)
                        .withTransition(R.anim.activity_bottom_to_top, R.anim.anim_no)
                        .withSerializable("pics", bean)
                        .navigation(WriteReviewCameraAct.this);
            }
        });
        mBinding.ivClose.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                finish();
            }
        });
        mBinding.ivLight.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                showLight();
            }
        });

        SensorManager mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Unregistered in onDestroy.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_NORMAL);

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Both callbacks pass the fields rather than the holder argument; if no camera is open,
        // showViews returns at once.
        showViews(mCamera, surfaceHolder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        showViews(mCamera, surfaceHolder);
    }

    /**
     * Nothing to release here, since onPause already frees the camera through clearCamera.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The touch is consumed whenever the surface is visible, even if no preview is running, so
        // focus taps never pass through to views below.
        if (mBinding.surfaceView.getVisibility() == View.VISIBLE) {
            if (isPreviewActive) {
                onFocus(
                        event,
                        new Camera.AutoFocusCallback() {
                            @Override
                            public void onAutoFocus(boolean success, Camera camera) {
                                // Cancelling after each result ends the focus cycle so a later tap
                                // can focus again.
                                camera.cancelAutoFocus();
                            }
                        });
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only opens a camera when none is held, which is the case after onPause released it.
        if (mCamera == null) {
            mCamera = getCamera();
            // If initListener has not set the holder yet, surfaceCreated binds the preview later
            // instead.
            if (surfaceHolder != null) {
                showViews(mCamera, surfaceHolder);
            }
        }
    }

    /**
     * Stops the preview before release and clears isPreviewActive so the timer, focus and torch
     * code stop touching the camera. The field is nulled so onResume and pictureCallback know to
     * reopen.
     */
    private void clearCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            isPreviewActive = false;
            mCamera.setPreviewCallback(null);
            mCamera.release();       //释放Camera资源。如不释放，第二次无法打开摄像头。
            mCamera = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Frees the camera while in the background; onResume opens a new one.
        clearCamera();
    }

    //显示
    private void showViews(Camera mCamera, SurfaceHolder surfaceHolder) {
        if (mCamera == null) {
            return;
        }

        // Rebinds from scratch on every call: stop, attach the surface, rotate, choose a size,
        // resize the view, apply parameters, then start.
        try {
            // The preview must be stopped before the surface or preview size can be changed.
            mCamera.stopPreview();
            mCamera.setPreviewDisplay(surfaceHolder);
            //旋转90度，宽高度要反着写
            mCamera.setDisplayOrientation(90);

            Camera.Parameters parameters = mCamera.getParameters();
            // Picks, from the sizes the camera supports, the one closest to the screen dimensions.
            Camera.Size cameraSize = CameraManager.getInstance(this).getCloselyPreSize(TDevice.getScreenWidth(this), TDevice.getScreenHeight(this), parameters.getSupportedPreviewSizes());
            Log.e("xw", "camera size: " + GsonUtils.init().obJtoJson(parameters.getSupportedPreviewSizes()));
            float screenWidth = TDevice.getScreenWidth(this);
            // Camera sizes are landscape and the display is turned 90 degrees, so view height =
            // screen width × width/height. For example, 1920×1080 on a 1080-px-wide screen gives
            // 1920/1080 × 1080 = 1920 px.
            float screenHeight = (cameraSize.width / (cameraSize.height * 1.0F)) * screenWidth;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) screenWidth, (int) screenHeight);
            mBinding.surfaceView.setLayoutParams(layoutParams);

            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            parameters.setPreviewSize(cameraSize.width, cameraSize.height);
            // Captures at the preview size so the saved photo frames what the preview showed.
            parameters.setPictureSize(cameraSize.width, cameraSize.height);
            parameters.setPictureFormat(ImageFormat.JPEG);
            // Sets the JPEG quality through the raw parameter key at its highest value, 100.
            parameters.set("jpeg-quality", 100);

            // Kept in its own try so a device that rejects this size/focus/quality combination
            // still starts the preview with default parameters.
            try {
                mCamera.setParameters(parameters);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            mCamera.startPreview();

            // Reached only if setPreviewDisplay did not throw; on an IOException both flags keep
            // their earlier values.
            isPreviewActive = true;
            safeToTakePicture = true;


        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /*
     * 获取Camera
     */
    private Camera getCamera() {
        // Camera.open() opens the first back-facing camera. Any failure is caught and null is
        // returned, which every caller checks.
        Camera camera = null;
        try {
            camera = Camera.open();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return camera;
    }

    /**
     * Adds one path within the cap, updates the buttons and mirrors the list into items for the
     * strip.
     */
    public void setSelectImages(String path) {
        if (selectImages == null) {
            selectImages = new ArrayList<>();
        }

        // The list is capped at MAX_SELECT_NUM images; any further path is dropped silently while
        // the buttons are still refreshed.
        if (selectImages.size() < MAX_SELECT_NUM) {
            ImageBean bean = new ImageBean();
            bean.setPath(path);
            selectImages.add(bean);
        }

        showPicBtn();
        // When the list holds anything, items is rebuilt by clear-and-add, so the strip shows
        // exactly the list's contents in order.
        if (selectImages.size() > 0) {
            if (items == null) {
                items = new Items();
            }
            items.clear();
            items.addAll(selectImages);
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Passed as the JPEG callback of takePicture and receives the compressed image bytes.
     */
    private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            // Re-enabled when the image arrives; the preview itself is restarted further down.
            safeToTakePicture = true;
            // 获取SDcard 路径，如果没有就建一个目录
            file = new File(AppConstant.SYSTEM_DCIM);
            if (!file.exists()) {
                file.mkdirs();
            }
            String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            fileName = file.getPath() + File.separator + timeStamp + ".jpg";

            // Rotates 90 degrees to match setDisplayOrientation(90), so a portrait shot is stored
            // upright; a 1920×1080 frame becomes 1080×1920.
            Bitmap bm = BitmapFactory.decodeByteArray(data, 0, data.length);
            Matrix m = new Matrix();
            m.reset();
            m.postRotate(90);
            bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, false);

            BufferedOutputStream bos = null;
            boolean saved = false;
            try {
                // create a bufferedoutputStream
                bos = new BufferedOutputStream(new FileOutputStream(fileName));
                // compress bitmap
                bm.compress(Bitmap.CompressFormat.JPEG, 90, bos);

                bos.flush();
                bos.close();
                // Set only after the write and close succeed; on failure the path is never added
                // to the selection.
                saved = true;

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (bos != null) {
                    // Closes the stream on the failure path; on success it is already closed.
                    try {
                        bos.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            FileUtils.scanFileAsync(WriteReviewCameraAct.this, fileName);

            // Releases the camera and reopens it below so showViews can start a fresh preview
            // after the capture.
            clearCamera();

            if (saved) {
                setSelectImages(fileName);
            }

            if(mCamera == null){
                mCamera = getCamera();
                if (surfaceHolder != null) {
                    showViews(mCamera, surfaceHolder);
                }
            }
        }
    };

    /**
     * Maps a screen touch point into the camera's -1000..1000 area space as a square of 300 ×
     * coefficient units, which is 300 for focus and 450 for metering.
     */
    private Rect calculateTapArea(float x, float y, float coefficient, Camera.Size size) {
        float focusAreaSize = 300;
        int areaSize = Float.valueOf(focusAreaSize * coefficient).intValue();
        // Example: x = 540 on a 1080-px-wide screen gives 540/1080 × 2000 − 1000 = 0; y = 480 on a
        // 1920-px-tall screen gives −500.
        int centerX = (int) (x / TDevice.getScreenWidth(this) * 2000 - 1000);
        int centerY = (int) (y / TDevice.getScreenHeight(this) * 2000 - 1000);
        // The left and top edges are clamped so that right and bottom, always left/top plus
        // areaSize, stay within -1000..1000.
        int left = clamp(centerY - areaSize / 2, -1000, 1000 - areaSize);
        int top = clamp(centerX - areaSize / 2, -1000, 1000 - areaSize);
        RectF rectF = new RectF(left, top, left + areaSize, top + areaSize);
        return new Rect(Math.round(rectF.left), Math.round(rectF.top),
                Math.round(rectF.right), Math.round(rectF.bottom));
    }

    /**
     * If the camera reports no focus areas, it just autofocuses. Otherwise it sets a 1× focus area
     * and a 1.5× metering area at the tap and switches to auto focus.
     */
    private void onFocus(MotionEvent event, Camera.AutoFocusCallback cb) {
        if (null == mCamera) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        if (parameters.getMaxNumFocusAreas() <= 0) {
            mCamera.autoFocus(cb);
            return;
        }
        List<Camera.Area> areas = new ArrayList<>();
        List<Camera.Area> areas1 = new ArrayList<>();
        Camera.Size previewSize = parameters.getPreviewSize();
        Rect rect = calculateTapArea(event.getRawX(), event.getRawY(), 1f, previewSize);
        Rect rect1 = calculateTapArea(event.getRawX(), event.getRawY(), 1.5f, previewSize);
        areas.add(new Camera.Area(rect, 1000));
        areas1.add(new Camera.Area(rect1, 1000));
        parameters.setMeteringAreas(areas1);
        // Replaces the continuous focus set in showViews; continuous focus only returns on the
        // next showViews call, after a capture or resume.
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        parameters.setFocusAreas(areas);
        // If the device rejects the areas, autofocus still runs with the earlier parameters.
        try {
            mCamera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mCamera.autoFocus(cb);
    }

    /**
     * Checks max first; with min ≤ max the result always lies in min..max.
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
     * Three layouts: with no photos, shutter, gallery and torch show without upload; with one,
     * tvUpload is added; at the cap, capture controls hide and only tvUploads shows.
     */
    public void showPicBtn() {
        if (selectImages == null) {
            selectImages = new ArrayList<>();
        }

        int canSelectSize = MAX_SELECT_NUM;
        if (selectImages.size() < canSelectSize && selectImages.size() > 0) {
            mBinding.ivTake.setVisibility(View.VISIBLE);
            mBinding.ivPicBtn.setVisibility(View.VISIBLE);
            mBinding.tvUpload.setVisibility(View.VISIBLE);
            mBinding.tvUploads.setVisibility(View.GONE);
            mBinding.ivLight.setVisibility(View.VISIBLE);
        } else if (selectImages.size() >= canSelectSize) {
            mBinding.ivTake.setVisibility(View.GONE);
            mBinding.ivPicBtn.setVisibility(View.GONE);
            mBinding.tvUpload.setVisibility(View.GONE);
            mBinding.tvUploads.setVisibility(View.VISIBLE);
            mBinding.ivLight.setVisibility(View.GONE);
        } else {
            mBinding.ivTake.setVisibility(View.VISIBLE);
            mBinding.ivPicBtn.setVisibility(View.VISIBLE);
            mBinding.tvUpload.setVisibility(View.GONE);
            mBinding.tvUploads.setVisibility(View.GONE);
            mBinding.ivLight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDel(int pos) {
        // A position outside the list is ignored, but the buttons are still refreshed.
        if (selectImages != null && selectImages.size() > pos) {
            selectImages.remove(pos);
            // After a delete the adapter shows selectImages itself rather than items; the next
            // setSelectImages call points it back at items.
            adapter.setItems(selectImages);
            adapter.notifyDataSetChanged();
        }
        showPicBtn();
    }

    /**
     * @desc 选择多张图片
     */
    protected void addMultiPicture() {
        if (selectImages == null) {
            selectImages = new ArrayList<>();
        }

        // Limits the gallery to the free slots; with one photo held, only one more can be picked.
        maxSelectNum = MAX_SELECT_NUM - selectImages.size();
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .imageSpanCount(4)// 每行显示个数
                .compress(true)// 是否压缩
                .enableCrop(false)//剪切
                .isDragFrame(true)
                .isCamera(false)// 是否显示拍照按钮
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> images;
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request codes 1 and 2 are handled the same way as the gallery request.
                case 1:
                case 2:
                case PictureConfig.CHOOSE_REQUEST:
                    images = PictureSelector.obtainMultipleResult(data);
                    if (images != null) {
                        List<String> paths = new ArrayList<>();
                        for (LocalMedia media : images) {
                            // Prefers the cropped path when the library reports a crop;
                            // setSelectImages enforces the cap for each path.
                            if (media.isCut()) {
                                paths.add(media.getCutPath());
                                setSelectImages(media.getCutPath());
                            } else {
                                paths.add(media.getPath());
                                setSelectImages(media.getPath());
                            }

                        }

                        return;
                    }

                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Starts CommonCropAct on the first path with uCrop-style keys, passes the whole list under
     * the cuts key and uses request code 609.
     */
    public void toCrop(ArrayList<String> list) { // 跳转裁切界面
        Intent intent = new Intent(this, CommonCropAct.class);
        // 原图地址
        String originalPath = list.size() > 0 ? list.get(0) : "";
        // 裁剪后输出图片的类型
        String outFormat = PictureMimeType.getLastImgType(originalPath);
        Uri inputUri = Uri.fromFile(new File(originalPath));
        Bundle bundle = new Bundle();
        bundle.putBoolean("com.yalantis.ucrop.scale", true);
        bundle.putBoolean("com.yalantis.ucrop.rotate", true);
        // 裁切框X,Y轴的比例
        bundle.putFloat("com.yalantis.ucrop.AspectRatioX", cropRatioX);
        bundle.putFloat("com.yalantis.ucrop.AspectRatioY", cropRatioY);
        // 是否隐藏下方控件
        bundle.putBoolean("com.yalantis.ucrop.HideBottomControls", true);
        bundle.putParcelable("com.yalantis.ucrop.InputUri", inputUri);
        bundle.putParcelable("com.yalantis.ucrop.OutputUri", Uri.fromFile
                (new File(PictureFileUtils.getDiskCacheDir(this), System.currentTimeMillis() + outFormat)));
        bundle.putStringArrayList("com.yalantis.ucrop.cuts", list);
        intent.putExtras(bundle);
        startActivityForResult(intent, 609);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the system bars again whenever the window regains focus, for example after
        // returning from the gallery.
        if (hasFocus) {
            StatusNavBar.with(this)
                    .hideStatusOrNavBar(0)
                    .init();
        }
    }

    /**
     * 光线传感器：光照低于70时不显示辅助线背景
     *
     * @param event
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            // values[0] is ambient light in lux; exactly 70 still shows the background.
            if (event.values[0] < 70) {
                mBinding.cameraLine.setShowBg(false);
            } else {
                mBinding.cameraLine.setShowBg(true);
            }
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    /**
     * Toggles between torch and off, and returns without change if torch is unsupported. The icon
     * updates at once, and the timer keeps it in step afterward.
     */
    public void showLight(){
        if (isPreviewActive && mCamera != null) {
            Camera.Parameters parameter = mCamera.getParameters();
            List<String> flashModes = parameter.getSupportedFlashModes();
            if (flashModes == null || !flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                return;
            }
            if (Camera.Parameters.FLASH_MODE_TORCH.equals(parameter.getFlashMode())) {
                parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                mCamera.setParameters(parameter);
                mBinding.ivLight.setImageResource(R.mipmap.composition_icon_flashlight);
            } else {
                parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                mCamera.setParameters(parameter);
                mBinding.ivLight.setImageResource(R.mipmap.composition_icon_flashlight_press);
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Removes the pending tick before nulling the field, since the callback reschedules
        // through handler.
        handler.removeMessages(1);
        handler = null;
        // Undoes the light-sensor registration made in initListener.
        SensorManager mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensorManager.unregisterListener(this);
        super.onDestroy();
    }
}
