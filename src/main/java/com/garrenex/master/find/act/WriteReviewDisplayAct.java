/*
 * Shows the chosen composition photos full screen, one per ViewPager page, with an "n/N" counter
 * when there are two or more. The upload action runs in two stages. commitPicture sends the local
 * files through UpLoadManagerPresenter. Its success callback stores the returned paths in
 * resultList and posts a message to picHandler, which calls uploadWriteReview. That method sends
 * the joined paths to FindApi and, on success, opens the result dialog. Once that dialog appears,
 * canBack is cleared, so the back key stops closing the screen.
 */
package com.garrenex.master.find.act;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.transition.Fade;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.dialog.WriteReviewDialog;
import com.garrenex.master.appcommon.entity.ImageBean;
import com.garrenex.master.appcommon.entity.ImageSerializableBean;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.manager.UpLoadManagerPresenter;
import com.garrenex.master.appcommon.manager.callback.OSSUpLoadCallbackHelper;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.base.ViewManager;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.garrenex.master.find.FindApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.databinding.ActWriteReviewDisplayBinding;
import com.google.gson.JsonObject;
import com.miterix.xphotoview.XPhotoView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/find/WriteReviewDisplayAct")
public class WriteReviewDisplayAct extends BaseActivity<ActWriteReviewDisplayBinding> {

    /**
     * Message code the upload callback posts so picHandler can start the second request.
     */
    private static final int WHAT_PICTURE_UPLOAD_SUCESS = 1001;

    /**
     * Set by the generated injector from a JSON string extra, then read again in firstInitView.
     */
    @Autowired(name = "pics")
    ImageSerializableBean pics;

    /**
     * Images shown in the pager and uploaded; stays null when no pics arrived.
     */
    List<ImageBean> selectImages;
    /**
     * Starts empty and is replaced by the list from the upload callback; uploadWriteReview joins
     * it into the request.
     */
    List<String> resultList = new ArrayList<>();

    /**
     * Built on the first successful upload and reused if initDialog runs again.
     */
    WriteReviewDialog columnDialog;


    @Override
    protected int getContentViewId() {
        return R.layout.act_write_review_display;
    }

    @Override
    protected void firstInitView() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Window enter and exit transitions are only set from API 21 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setEnterTransition(new Fade());
            getWindow().setExitTransition(new Fade());
        }
        canBack = true;
        // Reads pics as a Serializable extra, replacing whatever injection set; an absent extra
        // gives null, leaving selectImages null.
        pics = (ImageSerializableBean) getIntent().getSerializableExtra("pics");
        if (pics != null) {
            selectImages = pics.list;
        }

        // For three images the counter starts at "1/3"; with one image it is hidden.
        if (selectImages != null && selectImages.size() > 1) {
            mBinding.tvNum.setVisibility(View.VISIBLE);
            mBinding.tvNum.setText(1 + "/" + selectImages.size());
        } else {
            mBinding.tvNum.setVisibility(View.GONE);
        }

        // With no images, no adapter or click listeners are set on the pager, upload button or
        // close button.
        if (selectImages != null && selectImages.size() > 0) {
            mBinding.viewPager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return selectImages.size();
                }

                @Override
                public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
                    // Works because instantiateItem returns the inflated page view itself as the
                    // page key.
                    return arg0 == arg1;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    // Each page inflates a fresh layout; destroyItem removes that same view from
                    // the container.
                    View view = View.inflate(WriteReviewDisplayAct.this, R.layout.layout_pic_pager, null);
                    XPhotoView xPhotoView = view.findViewById(R.id.xPhotoView);
                    setupXPhotoView(xPhotoView, position);
                    container.addView(view);
                    return view;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }
            });
            mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // position is zero based, so selecting the second of four pages shows "2/4".
                    mBinding.tvNum.setText(position + 1 + "/" + selectImages.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            mBinding.tvUpload.setOnClickListener(new OnAntiDoubleClickListener() {
                @Override
                public void onAntiDoubleClick(View view) {
                    commitPicture();
                }
            });
            mBinding.ivClose.setOnClickListener(new OnAntiDoubleClickListener() {
                @Override
                public void onAntiDoubleClick(View view) {
                    finish();
                }
            });
        }
    }

    private void setupXPhotoView(XPhotoView xPhotoView, int position) {
        // Scaling and scrolling are turned off, so the photo stays fixed in its page; any
        // exception is only printed, and the page is still added.
        try {
            xPhotoView.setScaleEnable(false);
            xPhotoView.setScrollAble(false);
            xPhotoView.setImage(selectImages.get(position).getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 资源上传（OSS）
     */
    private void commitPicture() {
        // setSaveStyle gets 1 when the upload starts, 0 on each failure or empty case, and 2 once
        // the review request succeeds.
        setSaveStyle(1);
        if (selectImages != null && selectImages.size() > 0) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < selectImages.size(); i++) {
                list.add(selectImages.get(i).getPath());
            }
            UpLoadManagerPresenter uploadPresent = new UpLoadManagerPresenter(this);
            uploadPresent.setOssUpLoadCallListener(new OSSUpLoadCallbackHelper() {

                @Override
                public void onSuccess(List<String> resultList) {
                    // The result is handed over through picHandler instead of calling
                    // uploadWriteReview directly, so the request starts on the looper of the
                    // thread that built the activity.
                    WriteReviewDisplayAct.this.resultList = resultList;
                    picHandler.sendEmptyMessage(WHAT_PICTURE_UPLOAD_SUCESS);
                }

                @Override
                public void onFailure() {
                    super.onFailure();
                    ToastUtils.getInstance().showToast("上传失败");
                    setSaveStyle(0);
                }
            }).uploadFiles(list, "2", "msgt/user/write/");

        } else {
            setSaveStyle(0);
        }
    }

    public void uploadWriteReview() {
        // For ["a","b"] the loop gives "a,b," and the substring drops the last comma, giving
        // "a,b"; an empty list returns early, before substring would be called with an end of -1.
        String images = "";
        for (int i = 0; i < resultList.size(); i++) {
            images = images + resultList.get(i) + ",";
        }
        if (TextUtils.isEmpty(images)) {
            ToastUtils.getInstance().showToast("请重新选择作文照片");
            setSaveStyle(0);
            return;
        }
        images = images.substring(0, images.length() - 1);
        // A new Retrofit service is created for each call; DirectRequestApiManager subscribes the
        // request and reports back through the callbacks below.
        FindApi api = BaseClient.getRetrofit().create(FindApi.class);
        DirectRequestApiManager.init().addSubscription(api.uploadWriteReview(images), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int code, Throwable e) {
                LogUtil.i(e.getMessage());
                setSaveStyle(0);
                ToastUtils.getInstance().showToast(e.getMessage());
            }

            @Override
            public void onSuccess(JsonObject data) {
                setSaveStyle(2);
                initDialog();
            }
        });
    }

    Handler picHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_PICTURE_UPLOAD_SUCESS:
                    // A success callback that delivers a null or empty list is treated like having
                    // no photos.
                    if (resultList != null && resultList.size() > 0) {
                        uploadWriteReview();
                    } else {
                        ToastUtils.getInstance().showToast("请重新选择作文照片");
                        setSaveStyle(0);
                    }
                    break;
            }
            // Returning false lets the Handler go on to its own handleMessage, which here adds
            // nothing.
            return false;
        }
    });


    public void initDialog() {
        // The dialog and its callback are set up only once, but it is shown again on every call.
        if (columnDialog == null) {
            columnDialog = new WriteReviewDialog(this, 1);
            columnDialog.setDialogData(R.mipmap.composition_icon_success, "作文已上传成功", "老师点评后会以消息的形式通知你哦~", "取消", "设置");
            columnDialog.setSingleBtnText("查看我的作文");
            columnDialog.setClickOutSideNoDissmiss();
            columnDialog.setDialogClickCallBack((action) -> {
                // "know" first opens the composition list with its enter animation; both branches
                // then close WriteReviewCameraAct and this screen.
                if ("know".equals(action)) {
                    ARouter.getInstance().build("/find/myCompositionList")
                            .withBoolean(WITHTRANSITIONANIMATION_KEY, true)
                            .withTransition(R.anim.activity_enter, R.anim.anim_no)
                            .navigation(WriteReviewDisplayAct.this);
                    ViewManager.getInstance().finishActivity(WriteReviewCameraAct.class);
                    WriteReviewDisplayAct.this.finish();
                } else {
                    ViewManager.getInstance().finishActivity(WriteReviewCameraAct.class);
                    WriteReviewDisplayAct.this.finish();
                }
            });
        }
        // From here on, onKeyDown swallows BACK, so the dialog's buttons are the way out.
        canBack = false;
        columnDialog.show();
    }

    @Override
    protected void secondInitData() {

    }

    public void setSaveStyle(int type) {

    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, from the close button, back key or dialog, uses the top-to-bottom exit
        // animation.
        overridePendingTransition(R.anim.anim_no, R.anim.activity_top_to_bottom);
    }

    /**
     * Read by onKeyDown; true from creation and cleared only in initDialog.
     */
    boolean canBack = true;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (canBack) {
                this.finish();
            }
            // BACK is always reported as handled, so when canBack is false the key does nothing;
            // other keys keep their default handling.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
