/*
 * Lets the user write a question, attach up to three images and send it. Images come from
 * PictureSelector, by camera or gallery, once AndPermission grants storage and camera access.
 * onActivityResult appends them to selectImages, and refreshPic rebuilds the horizontal list,
 * adding an add-image tile while fewer than three are chosen. On send, attached images are
 * compressed and uploaded, and the returned URLs reach the presenter through feedHandler; without
 * images the text is posted directly. When the presenter reports success, onSuccess returns the
 * result as JSON in the result Intent. Leaving with typed text, by the close button or the back
 * key, goes through a confirmation dialog.
 */
package com.garrenex.master.find.act;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.dialog.SpecialColumnDialog;
import com.garrenex.master.appcommon.dialog.TitleDescTwoBtnDialog;
import com.garrenex.master.appcommon.dialog.function.BottomDialog;
import com.garrenex.master.appcommon.entity.ImageBean;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.utils.GlideEngine;
import com.garrenex.master.appcommon.manager.UpLoadManagerPresenter;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.manager.callback.OSSUpLoadCallbackHelper;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.tool.compress.ImageCompress;
import com.garrenex.master.common.tool.utils.AppUtils;
import com.garrenex.master.common.tool.utils.FastClickUtils;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.garrenex.master.common.tool.utils.PermissionsUtils;
import com.garrenex.master.common.view.decoration.RecyclerLinearDecoration;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.ChinesePostQuesViewBinder;
import com.garrenex.master.find.contract.ChinesePostQuesContract;
import com.garrenex.master.find.databinding.ActChinesePostQuesBinding;
import com.garrenex.master.find.presenter.ChinesePostQuesPresenter;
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

/**
 * 中文-提问页面
 */
@Route(path = "/find/chinesepostques")
public class ChinesePostQuesAct extends BaseActivity<ActChinesePostQuesBinding> implements ChinesePostQuesContract.V {

    /**
     * Column count of the gallery grid in addMultiPicture; it does not limit how many images can
     * be picked.
     */
    public static final int SPAN_COUNT = 4;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the permission dialog, send button and text counter callbacks; columnDialog
        // and mBinding must already be assigned when this runs after super.onCreate, or these
        // calls would fail on null.
        initListener();
    }

    /**
     * Filled by the generated ARouter injector from the "album_token" Intent extra and passed as
     * the first argument of every postQues call.
     */
    @Autowired(name = "album_token")
    String albumToken;

    /**
     * Shown when a runtime permission is denied; its confirm action opens the app's system
     * settings, and any other action closes the activity.
     */
    SpecialColumnDialog columnDialog;

    //发帖子
    MultiTypeAdapter adapter;
    ChinesePostQuesViewBinder viewBinder;
    /**
     * Backing list for adapter, rebuilt by refreshPic from selectImages plus an optional add-image
     * tile.
     */
    Items items;

    /**
     * Created in secondInitData; commitPicture and feedHandler call postQues on it, so a send
     * before that would fail on null.
     */
    ChinesePostQuesPresenter mPresenter;

    ///选取三张图片
    public final int MAX_SELECT_NUM = 3;

    //拍照类型，1：拍照；2：从相册选择多张
    int picModel;

    /**
     * Remaining free slots, set by addPic as MAX_SELECT_NUM minus the chosen count and read by
     * addMultiPicture; for example, 1 chosen image gives 2.
     */
    int maxSelectNum = 1;

    //是否剪切
    boolean isCutPicture = false;
    //裁剪比例；
    int cropRatioX = 3, cropRatioY = 4;

    /**
     * Images chosen so far, in display order; created lazily by refreshPic, which addPic and
     * onActivityResult rely on having run first.
     */
    ArrayList<ImageBean> selectImages;

    //已经上传的图片
    List<String> resultList;

    /**
     * 退出编辑弹窗
     */
    private TitleDescTwoBtnDialog finishDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.act_chinese_post_ques;
    }

    @Override
    protected void firstInitView() {
        mBinding.title.setLeftImage(R.mipmap.ic_close);
        mBinding.tvSend.initButtonView("确认发送", R.drawable.bg_ff8820_fillet_22, R.drawable.bg_d76f15_fillet_22);

        columnDialog = new SpecialColumnDialog(this, 2);
        columnDialog.setClickOutSideNoDissmiss();

        adapter = new MultiTypeAdapter();

        viewBinder = new ChinesePostQuesViewBinder();
        viewBinder.setView(this);
        adapter.register(ImageBean.class, viewBinder);

        int itemGap = TextViewUtils.init().getDpValue(this, R.dimen.margin_03);
        // Images scroll in one horizontal row rather than a grid.
        mBinding.rvPics.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvPics.addItemDecoration(new RecyclerLinearDecoration(itemGap, 0));
        mBinding.rvPics.setAdapter(adapter);

        items = new Items();

        finishDialog = new TitleDescTwoBtnDialog(this, 2);
        finishDialog.setClickOutSideNoDismiss();
        finishDialog.setDialogData("", "退出编辑，已填内容不保留\n是否继续编辑？", "离开", "继续编辑");
        // The "cancel" action tracks the click and leaves without saving; any other action only
        // closes the dialog and keeps the typed text.
        finishDialog.setDialogClickCallBack(action -> {
            if ("cancel".equals(action)) {
                YiGuanMananger.init().initMap().btnClickTrack("我要提问页", "点击二次确认弹窗离开").track(ChinesePostQuesAct.this, "btn_click");
                finishDialog.dismiss();
                finish();
            } else {
                YiGuanMananger.init().initMap().btnClickTrack("我要提问页", "点击二次确认弹窗继续编辑").track(ChinesePostQuesAct.this, "btn_click");
                finishDialog.dismiss();
            }
        });
        //左上角
        mBinding.title.getLeftLlLayout().setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                String content = mBinding.etContent.getText().toString().trim();
                YiGuanMananger.init().initMap().btnClickTrack("我要提问页", "点击关闭提问").track(ChinesePostQuesAct.this, "btn_click");
                // Only non-blank text after trimming asks for confirmation, and the dialog is not
                // shown a second time while visible; an empty draft closes at once.
                if (!TextUtils.isEmpty(content)) {
                    if (!finishDialog.isShowing())
                        finishDialog.show();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void secondInitData() {
        mPresenter = new ChinesePostQuesPresenter(this, this);
        // Runs once at start so selectImages exists and the list shows the add tile before any
        // image is chosen.
        refreshPic();
    }


    public void initListener() {
        columnDialog.setDialogClickCallBack((actionType) -> {
            if ("confirm".equals(actionType)) {
                //跳转权限设置页面
                PermissionsUtils.getInstance().startAppInfoSettings(ChinesePostQuesAct.this);
            } else {
                finish();
            }
        });

        //确定发送
        mBinding.tvSend.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                String content = mBinding.etContent.getText().toString().trim();
                // Blank text after trimming stops the send before any tracking or upload, even if
                // images are attached.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.getInstance().showToast("发送消息不能为空");
                    return;
                }

                YiGuanMananger.init().initMap().btnClickTrack("我要提问页", "点击确认发送").track(ChinesePostQuesAct.this, "btn_click");

                // Uploads attached images first when there are any; otherwise the text is posted
                // alone.
                commitPicture();
            }
        });

        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the raw length, spaces included, while sending uses the
                // trimmed text; for empty input both branches show 0/600.
                if (s.length() > 0) {
                    mBinding.tvContentNum.setText(s.length() + "/600");
                } else {
                    mBinding.tvContentNum.setText("0/600");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    public void addPic() {
        // Does nothing once three images are chosen, the same state in which refreshPic hides the
        // add tile.
        if (selectImages.size() < MAX_SELECT_NUM) {
            maxSelectNum = MAX_SELECT_NUM - selectImages.size();
            // The bottom dialog receives MAX_SELECT_NUM, while the gallery limit comes from the
            // maxSelectNum set just above.
            needAlbumAndCamera(MAX_SELECT_NUM);
        }
    }

    @Override
    public void delPic(int position) {
        // An out-of-range position is ignored, but the list is still rebuilt.
        if (selectImages != null && selectImages.size() > position) {
            selectImages.remove(position);
        }

        refreshPic();
    }

    @Override
    public void onSuccess(HttpResult result) {
        Intent intent = new Intent();
        // result.data is serialized to JSON with GsonUtils so the caller can read it from the
        // "msg_data" extra along with RESULT_OK.
        intent.putExtra("msg_data", GsonUtils.init().obJtoJson(result.data));
        setResult(Activity.RESULT_OK, intent);
        ToastUtils.getInstance().showToast("提交成功！");
        finish();
    }

    @Override
    public void onFail(int code, String msg) {
        // The code and message are not shown to the user; the draft stays in place so it can be
        // sent again.
        ToastUtils.getInstance().showToast("发送失败，请重新发送");
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void dismissDialog() {

    }

    /**
     * Rebuilds the list from scratch on each call: chosen images first, then one add tile while
     * fewer than MAX_SELECT_NUM are chosen. For example, 2 images give 3 items, and 3 images give
     * 3 items with no add tile.
     */
    public void refreshPic() {
        if (items == null) {
            items = new Items();
        }

        items.clear();

        if (selectImages == null) {
            selectImages = new ArrayList<>();
        }

        items.addAll(selectImages);

        //如果选择的图片小于MAX_SELECT_NUM张，显示添加图片
        if (selectImages.size() < MAX_SELECT_NUM) {
            ImageBean imageBean = new ImageBean();
            // Type 1 with no path sets this tile apart from the chosen images, which
            // onActivityResult adds without setting a type.
            imageBean.setType(1);

            items.add(imageBean);
        }

        adapter.setItems(items);
        // A full refresh is used because items is cleared and refilled on each call.
        adapter.notifyDataSetChanged();
    }

    /**
     * 需要访问相册和照相机的权限
     */
    public void needAlbumAndCamera(int maxCount) {
        //上拉弹窗
        BottomDialog dialog = new BottomDialog(ChinesePostQuesAct.this, 0, maxCount);
        // Value 1 means camera and 2 means gallery; picModel records the choice so that
        // requestPermission's granted callback opens the matching picker. Other values do nothing.
        dialog.setBottomDialogContent("从相册选择", "拍照", (value) -> {
            switch (value) {
                case 1:
                    //拍照
                    picModel = 1;
                    requestPermission();
                    break;
                case 2:
                    //相册多张
                    picModel = 2;
                    requestPermission();
                    break;
            }
        });
    }

    //相册选择张多图片
    protected void addMultiPicture() {
        // One free slot uses single-select mode and more use multiple-select; for example, 2
        // chosen images leave maxSelectNum at 1, so SINGLE.
        int selectNum = maxSelectNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE;

        // Compression is off here because commitPicture compresses at send time; with isCutPicture
        // false, neither the crop nor the 3:4 ratio is applied.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxSelectNum)//最大图片选择数量
                .imageSpanCount(SPAN_COUNT)// 每行显示个数
                .compress(false)
                .enableCrop(isCutPicture)// 是否裁剪
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .withAspectRatio(cropRatioX, cropRatioY)// X 、 Y 比例
                .isDragFrame(true)
                .isCamera(false)
                .selectionMode(selectNum)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 打开相机拍照
     */
    protected void cameraThreePicture() {
        // Takes one photo; both pickers use CHOOSE_REQUEST, so onActivityResult handles their
        // results the same way.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .enableCrop(isCutPicture)// 是否裁剪
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isDragFrame(true)
                .compress(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick leaves selectImages unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // Results under CHOOSE_REQUEST and request codes 2 and 1 share this handling; other
            // request codes are ignored.
            case PictureConfig.CHOOSE_REQUEST:
            case 2:
            case 1:
                List<LocalMedia> resultSet = PictureSelector.obtainMultipleResult(data);
                if (resultSet != null) {
                    for (LocalMedia item : resultSet) {
                        // A cropped item contributes its crop output path and any other its
                        // original path, so each result becomes one ImageBean appended after
                        // earlier picks.
                        if (item.isCut()) {
                            ImageBean imageBean = new ImageBean();
                            imageBean.setPath(item.getCutPath());
                            selectImages.add(imageBean);
                        } else {
                            ImageBean imageBean = new ImageBean();
                            imageBean.setPath(item.getPath());
                            selectImages.add(imageBean);
                        }
                    }
                    // Called only when the picker returned a list, so a null result leaves the
                    // view as it was.
                    refreshPic();
                }
        }
    }

    private void commitPicture() {
        // With no image attached, the text is sent with a null image list; otherwise the post
        // waits for the upload callback.
        if (selectImages != null && selectImages.size() > 0) {
            //压缩图片后上传
            List<String> photos = new ArrayList<>();

            for (int i = 0; i < selectImages.size(); i++) {
                photos.add(selectImages.get(i).getPath());
            }

            try {
                // Compression runs synchronously on the click's thread. On IOException nothing is
                // posted and a failure toast is shown.
                List<File> files = ImageCompress.with(this).load(photos).ignoreBy(1024).get();

                // Paths of the compressed files, in the order ImageCompress returns them; these
                // are uploaded instead of the originals.
                List<String> photoList = new ArrayList<>();

                for (int i = 0; i < files.size(); i++) {
                    photoList.add(files.get(i).getAbsolutePath());
                }

                UpLoadManagerPresenter presenter = new UpLoadManagerPresenter(ChinesePostQuesAct.this).setOssUpLoadCallListener(new OSSUpLoadCallbackHelper() {
                    @Override
                    public void onSuccess(List<String> serverUrlList) {
                        // Keeps the server URLs for feedHandler, which reads them when it handles
                        // message 1001.
                        resultList = serverUrlList;

                        // Hands off to feedHandler so postQues runs on the handler's looper after
                        // this callback returns.
                        feedHandler.sendEmptyMessage(1001);
                    }
                });

                presenter.setDialogTxt("发送中");
                // The compressed paths go to the upload presenter together with type "2" and the
                // "msgt/chinese/msg/" prefix, and "发送中" is set as its dialog text.
                presenter.uploadFiles(photoList, "2", "msgt/chinese/msg/");
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.getInstance().showToast("发送失败，请重新发送");
            }
        } else {
            mPresenter.postQues(albumToken, mBinding.etContent.getText().toString().trim(), null);
        }
    }

    /**
     * Built when the activity object is constructed, so it uses that thread's looper. Message 1001
     * posts the question with the uploaded URLs, and returning false lets the Handler's own
     * handleMessage run as well.
     */
    Handler feedHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1001) {
                mPresenter.postQues(albumToken, mBinding.etContent.getText().toString().trim(), resultList);
            }

            return false;
        }
    });

    /**
     * 请求权限
     */
    private void requestPermission() {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .onGranted(permissions -> {
                    // Opens the picker chosen in needAlbumAndCamera; while picModel is still 0,
                    // nothing opens.
                    if (picModel == 1){
                        //拍摄一张照片
                        cameraThreePicture();
                    }else if (picModel == 2){
                        //从相册选取
                        addMultiPicture();
                    }
                })
                .onDenied(permissions -> {
                    // Only the first denied permission decides which hint text columnDialog shows.
                    columnDialog.setDialogData(R.mipmap.ic_permisson_tip, "当前应用缺少必要权限", getPermissionRemind(permissions.get(0)), "取消", "设置");
                    columnDialog.show();
                    LogUtil.e(permissions.size());
                })
                .start();
    }

    private String getPermissionRemind(String permissionType) {
        // Storage read and camera get specific hints; any other permission, write storage
        // included, gets the generic hint.
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissionType)) {
            return "请点击下方“设置”，\n进入页面后点击“权限”，打开“存储”权限。";
        } else if (Manifest.permission.CAMERA.equals(permissionType)) {
            return "请点击下方“设置”，\n进入页面后点击“权限”，打开“相机”权限。";
        }

        return  "请点击“设置”-“权限”-打开所需权限";
    }

    /**
     * 如果有数据，退出页面不保存提示
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With non-blank text the back key is consumed: rapid repeats are ignored, and the leave
        // dialog is shown instead of closing.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            String content = mBinding.etContent.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                if (FastClickUtils.init().isClickFast()) {
                    return true;
                }

                if (!finishDialog.isShowing() && finishDialog != null)
                    finishDialog.show();

                return true;
            }

            // Blank text closes the screen through the default back handling.
            return super.onKeyDown(keyCode, event);
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // The keyboard is closed both for the content field and in general, then the exit
        // animation replaces the default transition.
        super.finish();
        //关闭输入键盘
        AppUtils.init().closeInputMethod(this, mBinding.etContent);
        AppUtils.init().closeInputMethod(this);

        // Applies to each call of finish, such as after a successful post or from the leave
        // dialog.
        overridePendingTransition(R.anim.activity_bottom_to_top, R.anim.activity_top_to_bottom);
    }
}
