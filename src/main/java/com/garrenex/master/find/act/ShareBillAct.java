/*
 * Shows a poster loaded from imgUrl, sized to the screen, and lets the user share it or save it to
 * the gallery. When the image arrives, the scroll view, background and poster sizes are worked out
 * from the screen size, the display cutout's top inset and the image's aspect ratio, and the
 * cached snapshot is discarded. shareBitmap holds a snapshot of llContainer; initShareBitmap draws
 * one only when none is cached, then passes it to ShareManager. A snapshot is also taken 100 ms
 * after the window gains focus, and each share or save button calls initShareBitmap first.
 */
package com.garrenex.master.find.act;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.tool.utils.BitMapUtils;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.find.R;
import com.garrenex.master.find.databinding.ActShareBillBinding;
import com.garrenex.masterphone.payshare.manager.ShareManager;

/**
 * 分享海报
 */
@Route(path = "/find/shareBill")
public class ShareBillAct extends BaseActivity<ActShareBillBinding> {
    @Autowired(name = "imgUrl")
    String imgUrl;
    /**
     * A null value means the next initShareBitmap must redraw the snapshot.
     */
    Bitmap shareBitmap;
    @Override
    protected int getContentViewId() {
        return R.layout.act_share_bill;
    }


    @Override
    protected void firstInitView() {

        // The views are sized only in this callback, because the poster height depends on the
        // loaded image's aspect ratio.
        Glide.with(MyApplication.getInstance()).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (resource != null) {
                    //异形屏顶部偏移
                    int top = 0;
                    View decorView = ShareBillAct.this.getWindow().getDecorView();
                    if (decorView != null) {
                        Log.d("hwj", "**controlView**" + Build.VERSION.SDK_INT);
                        Log.d("hwj", "**controlView**" + Build.VERSION_CODES.P);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            WindowInsets windowInsets = decorView.getRootWindowInsets();
                            if (windowInsets != null) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                                    if (displayCutout != null) {
                                        top = displayCutout.getSafeInsetTop();
                                    }
                                }
                            }
                        }
                    }

                    int margin_twenty = TextViewUtils.init().getDpValue(ShareBillAct.this, R.dimen.margin_022);
                    int margin_ten = TextViewUtils.init().getDpValue(ShareBillAct.this, R.dimen.margin_011);
                    int margin_hundred = TextViewUtils.init().getDpValue(ShareBillAct.this, R.dimen.margin_100);
                    int margin_sixty = TextViewUtils.init().getDpValue(ShareBillAct.this, R.dimen.margin_060);

                    int bitmapWidth = resource.getWidth();
                    int bitmapHeight = resource.getHeight();
                    // Height over width; a 1080×1920 image gives about 1.78.
                    float percent = (bitmapHeight) / (bitmapWidth * 1.0f);
                    if (bitmapHeight > 0) {
                        int mWidth = TDevice.getScreenWidth(ShareBillAct.this);

                        // Example with 300 px for margin_100 and an 80 px inset: a 2000 px screen
                        // gives mHeight 1780.
                        int mHeight = (TDevice.getScreenHeight(ShareBillAct.this)) - margin_hundred + top;
                        // The poster is narrower than the screen by margin_022; with a 1080 px
                        // screen and a 66 px margin it is 1014 px wide, and at 1.78 about 1805 px
                        // tall.
                        float width = mWidth - margin_twenty;
                        float height = width * percent;

                        Log.e("xw" , "bitmapWidth:" + bitmapWidth );
                        Log.e("xw" , "bitmapHeight:" + bitmapHeight );
                        Log.e("xw" , "width:" + width );
                        Log.e("xw" , "height:" + height );

                        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(
                                mWidth, mHeight);

                        RelativeLayout.LayoutParams billParams = new RelativeLayout.LayoutParams(
                                (int) width, (int) height);
                        billParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

                        RelativeLayout.LayoutParams bgImgParams;
                        // The background takes the larger of mHeight and the poster height, plus
                        // margin_060, so it still covers a poster taller than the visible area.
                        if (height < mHeight) {
                            FrameLayout.LayoutParams bgParams = new FrameLayout.LayoutParams(
                                    mWidth, mHeight + margin_sixty);
                            bgImgParams = new RelativeLayout.LayoutParams(
                                    mWidth, mHeight + margin_sixty);

                        } else {
                            FrameLayout.LayoutParams bgParams = new FrameLayout.LayoutParams(
                                    mWidth, (int) height + margin_sixty);
                            bgImgParams = new RelativeLayout.LayoutParams(
                                    mWidth, (int) height + margin_sixty);
                        }

                        mBinding.scrollView.setLayoutParams(llParams);
                        mBinding.ivBg.setLayoutParams(bgImgParams);
                        mBinding.ivBill.setLayoutParams(billParams);
                        mBinding.ivBill.setImageBitmap(resource);
                        // Discarding the cache makes the next initShareBitmap capture the resized
                        // poster rather than a snapshot the focus timer may have taken before the
                        // image arrived.
                        shareBitmap = null;
                    }
                }
            }
        });
        //微信好友
        mBinding.llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The snapshot is prepared first, so ShareManager holds current data before the
                // share action runs.
                initShareBitmap();
                ShareManager.init(ShareBillAct.this).shareAction(1);
            }
        });
        //微信朋友圈
        mBinding.llWxCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initShareBitmap();
                ShareManager.init(ShareBillAct.this).shareAction(0);
            }
        });


        //保存图片
        mBinding.llBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initShareBitmap();
                // Saving happens only when a snapshot exists, and the toast appears only when the
                // gallery write reports success.
                if (shareBitmap != null)
                    if (BitMapUtils.init().saveImageToGallery(ShareBillAct.this, shareBitmap)) {
                        ToastUtils.getInstance().showToast("海报已生成，可在相册中查看");
                    }
            }
        });

        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void secondInitData() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // A one-shot 100 ms timer captures the snapshot after the views have been sized; later
            // focus gains redraw only if the cache was cleared.
            new CountDownTimer(100, 100) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    initShareBitmap();
                }
            }.start();
        }
    }


    /**
     * Takes the snapshot if none exists yet, then hands it to ShareManager as share data.
     */
    public void initShareBitmap() {
        if (shareBitmap == null) {
            shotScrollView(mBinding.scrollView);
        }
        ShareManager.init(this).setShareData(shareBitmap);
    }

    //scrollview截屏
    public void shotScrollView(ScrollView scrollView) {
        // Summing the children's heights makes the bitmap cover the whole scroll content, not just
        // the visible part; createBitmap rejects a width or height of 0, so the view must already
        // be laid out.
        int h = 0;
        // 获取scrollview实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bitmap);
        // llContainer draws from its own origin, so the capture does not depend on the current
        // scroll position.
        mBinding.llContainer.draw(canvas);
        shareBitmap = bitmap;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_center_to_match, R.anim.anim_math_to_center);
        overridePendingTransition(R.anim.activity_bottom_to_top, R.anim.activity_top_to_bottom);
    }

}
