/*
 * Collects a feedback message of up to 500 characters and up to six screenshots, then submits them
 * through the presenter. The screenshot grid is rebuilt by refreshPic from selectImages, with an
 * add tile appended while fewer than six are chosen; its binder calls back into addPic and delPic.
 * Adding runs needAlbumAndCamera, then requestPermission, then a PictureSelector gallery or camera
 * screen whose result onActivityResult appends to selectImages. Submitting sends the text alone,
 * or compresses and uploads the images first and, once the upload reports success, sends the text
 * with the uploaded file list through feedHandler.
 */
package com.garrenex.master.mine.act;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.utils.GlideEngine;
import com.garrenex.master.appcommon.dialog.SpecialColumnDialog;
import com.garrenex.master.appcommon.dialog.function.BottomDialog;
import com.garrenex.master.appcommon.entity.ImageBean;
import com.garrenex.master.appcommon.manager.UpLoadManagerPresenter;
import com.garrenex.master.appcommon.manager.callback.OSSUpLoadCallbackHelper;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.tool.compress.ImageCompress;
import com.garrenex.master.common.tool.utils.AppUtils;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.garrenex.master.common.tool.utils.PermissionsUtils;
import com.garrenex.master.common.view.decoration.RecyclerGridDecoration;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.adapter.FeedBackPicsViewBinder;
import com.garrenex.master.mine.contract.FeedBackContract;
import com.garrenex.master.mine.databinding.ActFeedBackBinding;
import com.garrenex.master.mine.presenter.FeedBackPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/mine/feedBack")
public class FeedBackAct extends BaseActivity<ActFeedBackBinding> implements FeedBackContract.V {
    FeedBackPresenter mPresenter;
    MultiTypeAdapter adapter;
    Items items;
    FeedBackPicsViewBinder viewBinder;
    /**
     * Column count of the screenshot grid; the grid decoration gets the same count so its spacing
     * matches the columns.
     */
    public final static int SPAN_COUNT = 4;
    ArrayList<ImageBean> selectImages;
    SpecialColumnDialog columnDialog;
    public final int MAX_SELECT_NUM = 6;
    /**
     * Slots left for the next pick, recomputed by addPic before each picker opens and passed as
     * the gallery's selection limit.
     */
    int maxSelectNum = 1;
    boolean isCutPicture = false;
    int cropRatioX = 3;
    int cropRatioY = 4;
    /**
     * Set from the bottom dialog's choice so the permission callback knows which picker to open
     * once access is granted.
     */
    int picModel;
    /**
     * Uploaded file list handed from the upload callback to feedHandler, which reads it when
     * message 1001 arrives.
     */
    List<String> resultList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListener();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.act_feed_back;
    }

    @Override
    protected void firstInitView() {
        mBinding.title.setTitle("建议反馈");
        mBinding.title.setRightText("提交");
        // Submit starts grey and disabled; onTextChanged enables it once the content has any
        // characters.
        mBinding.title.getRightTextView().setTextColor(getResources().getColor(R.color.tt_999999));
        mBinding.title.getRightTextView().setEnabled(false);

        columnDialog = new SpecialColumnDialog(this, 2);
        // The permission dialog can only be closed through its buttons, whose callback is set in
        // initListener.
        columnDialog.setClickOutSideNoDissmiss();

        adapter = new MultiTypeAdapter();
        viewBinder = new FeedBackPicsViewBinder();
        viewBinder.setView(this);
        adapter.register(ImageBean.class, viewBinder);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, SPAN_COUNT);
        int spaceValue = TextViewUtils.init().getDpValue(this, R.dimen.margin_03);
        mBinding.rvPics.setLayoutManager(gridLayoutManager);
        mBinding.rvPics.addItemDecoration(new RecyclerGridDecoration(spaceValue, 0, SPAN_COUNT));
        mBinding.rvPics.setAdapter(adapter);
        items = new Items();
    }

    @Override
    protected void secondInitData() {
        mPresenter = new FeedBackPresenter(this, this);
        refreshPic();
    }

    /**
     * Must run after firstInitView, because it uses columnDialog, the title's right text view and
     * etContent.
     */
    public void initListener() {
        columnDialog.setDialogClickCallBack(type -> {
            // A "confirm" click opens this app's settings page; any other type finishes the
            // activity, so declining from the permission dialog closes the whole form.
            if ("confirm".equals(type)) {
                PermissionsUtils.getInstance().startAppInfoSettings(this);
            } else {
                finish();
            }

        });

        mBinding.title.getRightTextView().setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Whitespace-only content is rejected here even though onTextChanged enabled the
                // button for it, because this check trims first.
                if (TextUtils.isEmpty(mBinding.etContent.getText().toString().trim())) {
                    ToastUtils.getInstance().showToast("请输入反馈内容");
                    return;
                }
                commitPicture();
            }
        });

        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing "abc" fills feedback_text_num with "3" and "/500"; clearing the
                // field resets the counter to 0/500 in grey and disables submit again.
                if (s.length() > 0) {
                    mBinding.title.getRightTextView().setEnabled(true);
                    mBinding.title.getRightTextView().setTextColor(getResources().getColor(R.color.tt_33333));
                    mBinding.tvContentNum.setText(Html.fromHtml(String.format(getString(R.string.feedback_text_num), "" + s.length(), "/500")));
                } else {
                    mBinding.tvContentNum.setText("0/500");
                    mBinding.tvContentNum.setTextColor(getResources().getColor(R.color.tt_999999));
                    mBinding.title.getRightTextView().setEnabled(false);
                    mBinding.title.getRightTextView().setTextColor(getResources().getColor(R.color.tt_999999));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void addPic() {
        // Nothing opens once six screenshots are chosen. Example: with 2 already selected,
        // maxSelectNum becomes 4 and the gallery allows up to four more.
        if (selectImages.size() < MAX_SELECT_NUM) {
            maxSelectNum = MAX_SELECT_NUM - selectImages.size();
            needAlbumAndCamera(3);
        }

    }

    @Override
    public void delPic(int position) {
        // An out-of-range position is ignored, but the grid is still rebuilt.
        if (selectImages != null && selectImages.size() > position) {
            selectImages.remove(position);
        }
        refreshPic();
    }

    @Override
    public void feedBackSuccess() {
        ToastUtils.getInstance().showToast("提交成功！");
        finish();
    }

    @Override
    public void feedBackFail(int code, String msg) {
        ToastUtils.getInstance().showToast(msg);
    }

    /**
     * 刷新数据
     */
    public void refreshPic() {
        // Rebuilds items from scratch so the grid always mirrors selectImages; creating
        // selectImages here also covers addPic and onActivityResult, which dereference it without
        // a null check.
        if (items == null)
            items = new Items();
        items.clear();
        if (selectImages == null) {
            selectImages = new ArrayList<>();
        }
        items.addAll(selectImages);

        // The add tile is an ImageBean of type 1 placed last; at six images it is left out, so the
        // grid offers no further add.
        if (selectImages != null && selectImages.size() < MAX_SELECT_NUM) {
            ImageBean bean = new ImageBean();
            bean.setType(1);
            items.add(bean);
        }
        mBinding.tvPicNum.setText("上传问题截图(" + selectImages.size() + "/" + MAX_SELECT_NUM + "):");
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    public void needAlbumAndCamera(int picNumber) {
        BottomDialog bottomDialog = new BottomDialog(this, 0, picNumber);
        bottomDialog.setBottomDialogContent("从相册选择", "拍照", type -> {
            // The choice is only recorded in picModel; the picker opens later, from
            // requestPermission's granted callback.
            switch (type) {
                case 1:
                    picModel = 1;
                    requestPermission();
                    break;
                case 2:
                    picModel = 2;
                    requestPermission();
                    break;
            }
        });
    }

    /**
     * 相册多选
     */

    protected void addMultiPicture() {
        int choseModeType = PictureConfig.MULTIPLE;
        // Example: with five screenshots already chosen maxSelectNum is 1, so the gallery switches
        // to single selection; any larger count keeps multiple selection.
        if (maxSelectNum > 1) {
            //图片多选
            choseModeType = PictureConfig.MULTIPLE;
        } else {
            //图片单选
            choseModeType = PictureConfig.SINGLE;
        }
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxSelectNum)
                .imageSpanCount(4)
                .compress(true)
                .enableCrop(isCutPicture)
                .showCropGrid(true)
                .withAspectRatio(cropRatioX, cropRatioY)
                .isDragFrame(true)
                .isCamera(false)
                .selectionMode(choseModeType)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * 拍照
     */
    protected void cameraThreePicture() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .enableCrop(isCutPicture)
                .showCropGrid(true)

                .withAspectRatio(cropRatioX, cropRatioY)
                .isDragFrame(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> selectList;
        // Cancelled results are ignored. Codes 1, 2 and CHOOSE_REQUEST share the same handling.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                case 2:
                case PictureConfig.CHOOSE_REQUEST: // 图片,视频选择结果回调
                    // Each returned item contributes its cropped path if it was cropped and its
                    // original path otherwise, appended after the existing screenshots; the grid
                    // refreshes only when a result list came back.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null) {
                        ImageBean singleBean;
                        for (LocalMedia localMedia : selectList) {
                            if (localMedia.isCut()) {
                                singleBean = new ImageBean();
                                singleBean.setPath(localMedia.getCutPath());
                                selectImages.add(singleBean);
                            } else {
                                singleBean = new ImageBean();
                                singleBean.setPath(localMedia.getPath());
                                selectImages.add(singleBean);
                            }
                        }
                        refreshPic();
                    }
                    break;
            }
        }
    }

    private void commitPicture() {
        if (selectImages != null && selectImages.size() > 0) {//压缩图片
            // The compression input keeps the selectImages order, matching the grid order.
            List<String> paths = new ArrayList<>();
            for (int i = 0; i < selectImages.size(); i++) {
                paths.add(selectImages.get(i).getPath());
            }

            try {
                // On IOException the feedback is not submitted and the user is shown a message.
                List<File> compressImages = ImageCompress.with(this).load(paths).ignoreBy(1024).get();

                List<String> compressPaths = new ArrayList<>();
                for (int i = 0; i < compressImages.size(); i++) {
                    compressPaths.add(compressImages.get(i).getAbsolutePath());
                }
                // The upload callback only stores the result and posts message 1001; the actual
                // feedback call happens in feedHandler.
                new UpLoadManagerPresenter(this).setOssUpLoadCallListener(new OSSUpLoadCallbackHelper() {
                    @Override
                    public void onSuccess(List<String> resultList) {
                        FeedBackAct.this.resultList = resultList;
                        feedHandler.sendEmptyMessage(1001);
                    }
                }).uploadFiles(compressPaths, "2", "msgt/user/feedback/");
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.getInstance().showToast("图片处理失败，请重试");
            }
        } else {
            // With no screenshots the text is sent straight away with a null image list.
            mPresenter.feedback(mBinding.etContent.getText().toString().trim(), null);
        }

    }

    /**
     * Built with the looper of the thread constructing the activity, its main thread, so the
     * feedback call and the etContent read run there whatever thread the upload callback uses.
     */
    Handler feedHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1001) {
                mPresenter.feedback(mBinding.etContent.getText().toString().trim(), resultList);
            }
            // Returning false lets Handler.handleMessage run afterwards, which by default does
            // nothing.
            return false;
        }
    });

    private void requestPermission() {
        // Storage and camera access are requested together for both pickers; granted opens the
        // picker recorded in picModel, denied shows the settings dialog worded for the first
        // denied permission.
        AndPermission.with(FeedBackAct.this).runtime().permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).onGranted(permissions -> {
            if (picModel == 1) {
                cameraThreePicture();
            } else if (picModel == 2) {
                addMultiPicture();
            }
        }).onDenied(permissions -> {
            columnDialog.setDialogData(R.mipmap.ic_permisson_tip, "当前应用缺少必要权限", getPermissionRemind(permissions.get(0)), "取消", "设置");
            columnDialog.show();
            LogUtil.e(permissions.size());
        }).start();
    }

    /**
     * Only read-storage and camera have their own wording; write-storage and any other permission
     * get the generic text.
     */
    private String getPermissionRemind(String permission) {
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
            return "请点击下方“设置”，\n进入页面后点击“权限”，打开“存储”权限。";
        } else if (Manifest.permission.CAMERA.equals(permission)) {
            return "请点击下方“设置”，\n进入页面后点击“权限”，打开“相机”权限。";
        } else {
            return "请点击“设置”-“权限”-打开所需权限";
        }
    }

    @Override
    public void finish() {
        // Hides the soft keyboard before the activity closes, covering the success path, the
        // dialog's cancel and any other finish call.
        AppUtils.init().closeInputMethod(this, mBinding.etContent);
        AppUtils.init().closeInputMethod(this);
        super.finish();
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void dismissDialog() {

    }
}
