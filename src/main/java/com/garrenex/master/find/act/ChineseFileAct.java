/*
 * Activity that shows either a local PDF with a share action (model 1) or a remote image with a
 * save-to-gallery action (model 2), chosen in firstInitView from the injected extras. For the
 * image, Glide delivers a bitmap that is sized to the screen width and kept for saving.
 * Scroll-state callbacks slide the save bar llSave off screen while scrolling, and mHandler brings
 * it back after a second of rest. The slide distance is the bar's height, measured when the window
 * gains focus.
 */
package com.garrenex.master.find.act;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.appcommon.view.wrapper.ObservableScrollView;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.tool.utils.BitMapUtils;
import com.garrenex.master.common.tool.utils.FileUtils;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.find.R;
import com.garrenex.master.find.databinding.ActChineseFileBinding;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

@Route(path = "/find/chinese/file")
public class ChineseFileAct extends BaseActivity<ActChineseFileBinding> {

    /**
     * Filled from the "url" extra: a local file path in model 1 and an image address for Glide in
     * model 2.
     */
    @Autowired(name = "url")
    String url;
    /**
     * Any value other than 1 or 2, including the default 0, sets up neither branch and leaves only
     * the scroll listener.
     */
    @Autowired(name = "model")
    int model;
    // 1 课程讲义
    // 2 辅导手册
    Bitmap imgBitmap;
    ImageView imageView;
    /**
     * Distance in pixels the save bar slides down when hidden; it is set from the bar's height
     * once the window has focus.
     */
    int tranValue;
    ObjectAnimator transHide;
    ObjectAnimator transShow;

    /**
     * Message 1 is posted by the scroll listener; returning false lets the Handler's own
     * handleMessage run afterwards.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                showBuyBtnAnim(600);
            }
            return false;
        }
    });

    boolean isFirst = true;

    @Override
    protected void secondInitData() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.act_chinese_file;
    }

    @Override
    protected void firstInitView() {
        if (model == 1) {
            mBinding.pdfContainer.setVisibility(View.VISIBLE);
            mBinding.imgRoot.setVisibility(View.GONE);
            mBinding.title.setTitle("课程讲义");
            mBinding.title.setRightImage(R.mipmap.album_icon_share);
            mBinding.title.getRightRl().setOnClickListener(new OnAntiDoubleClickListener() {
                @Override
                public void onAntiDoubleClick(View v) {
                    YiGuanMananger.init().initMap()
                            .btnClickTrack("课程讲义详情页", "点击分享课程讲义")
                            .track(ChineseFileAct.this, "btn_click");
                    sendFile();
                }
            });
            // Checked after the share listener is set, so an empty path still leaves a share
            // button, but no PDF is loaded.
            if (TextUtils.isEmpty(url)) {
                ToastUtils.getInstance().showToast("地址为空");
                return;
            }
            mBinding.pdfView.fromFile(new File(url)).load();

        } else if (model == 2) {
            mBinding.pdfContainer.setVisibility(View.GONE);
            mBinding.imgRoot.setVisibility(View.VISIBLE);
            mBinding.title.setTitle("辅导手册");
            imageView = new ImageView(this);
            mBinding.imgContainer.removeAllViews();
            mBinding.imgContainer.addView(imageView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            int screenWidth = TDevice.getScreenWidth(this);
            Glide.with(MyApplication.getInstance()).asBitmap().load(this.url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (resource == null) {
                        return;
                    }
                    imgBitmap = resource;
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    if (height > 0) {
                        // Keeps the aspect ratio at screen width: a 1000x3000 image on a 1080 px
                        // screen gives ratio 3.0 and a height of 3240 px.
                        float ratio = height / (width * 1.0f);
                        float scaledHeight = ratio * screenWidth;
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                        if (params != null) {
                            params.height = (int) scaledHeight;
                            params.width = screenWidth;
                            imageView.setLayoutParams(params);
                        }
                    }
                    imageView.setImageBitmap(resource);
                }
            });
            mBinding.tvSave.setOnClickListener(new OnAntiDoubleClickListener() {
                @Override
                public void onAntiDoubleClick(View v) {
                    YiGuanMananger.init().initMap()
                            .btnClickTrack("辅导手册详情页", "点击保存图片")
                            .track(ChineseFileAct.this, "btn_click");
                    savePic();
                }
            });
        }
        mBinding.scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy, boolean isBounds) {

            }

            @Override
            public void onScrollState(int state) {
                // State 2 hides the bar at once. Any other state removes a pending show and
                // reposts it, so the bar returns only 1000 ms after the last such state.
                if (state == 2) {
                    // 隐藏
                    hideBuyBtnAnim(600);
                } else {
                    mHandler.removeMessages(1);
                    mHandler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        });
    }

    private void showBuyBtnAnim(long time) {
        mBinding.llSave.setVisibility(View.VISIBLE);
        float currentY = mBinding.llSave.getY();
        float currentT = mBinding.llSave.getTranslationY();
        // Created once, so it keeps the tranValue in force at first use; later changes to
        // tranValue don't alter its start value.
        if (transShow == null) {
            transShow = ObjectAnimator.ofFloat(mBinding.llSave, "translationY", tranValue, 0);
        }
        transShow.setDuration(time);
        // Starts only when the bar is pushed down, so a show while already visible doesn't replay
        // the animation.
        if (currentT > 0) {
            transShow.start();
        }
    }

    private void hideBuyBtnAnim(long time) {
        mBinding.llSave.setVisibility(View.VISIBLE);
        float currentY = mBinding.llSave.getY();
        float currentT = mBinding.llSave.getTranslationY();
        if (transHide == null) {
            transHide = ObjectAnimator.ofFloat(mBinding.llSave, "translationY", 0, tranValue);
        }
        transHide.setDuration(time);
        // Starts only when the bar is at or above its rest position, so a hide while already
        // hidden doesn't restart.
        if (currentT <= 0) {
            transHide.start();
        }
    }

    /**
     * 保存图片
     */
    public void savePic() {
        // With no loaded bitmap, nothing happens and no toast is shown.
        if (imgBitmap != null) {
            if (BitMapUtils.init().saveImageToGallery(this, imgBitmap)) {
                ToastUtils.getInstance().showToast("保存成功");
            } else {
                ToastUtils.getInstance().showToast("保存失败，请重新保存");
            }
        }
    }

    /**
     * 分享
     */
    public void sendFile() {
        FileUtils.sendShareFile(this, url);
    }

    private void openFile() {
    }

    TbsReaderView.ReaderCallback readerCallback = new TbsReaderView.ReaderCallback() {
        @Override
        public void onCallBackAction(Integer integer, Object o, Object o1) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private String parseFormat(String fileUrl) {
        // Returns the text after the last dot: "notes.v2.pdf" gives "pdf"; with no dot,
        // lastIndexOf is -1, so the whole string comes back.
        return fileUrl.substring(fileUrl.lastIndexOf(".") + 1);
    }

    /**
     * Takes the part after the last slash: "a/b/c.pdf" gives "c.pdf". If that part is empty, as
     * for "a/b/", the finally block substitutes the current time in milliseconds.
     */
    private String parseName(String fileUrl) {
        String name = null;
        try {
            name = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
        } finally {
            if (TextUtils.isEmpty(name)) {
                name = String.valueOf(System.currentTimeMillis());
            }
        }
        return name;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // A view's height is known only after layout, which has happened once the window has
            // focus, so the bar is measured here rather than in firstInitView.
            tranValue = mBinding.llSave.getHeight();
        }
    }
}
