/*
 * Lets the user write a learning note and submit it as a check-in. The save button requires at
 * least 10 characters after trimming, hides the keyboard and sends the text through FindApi.daka.
 * On success, when model is 1, the reply is parsed into an AwardEntity and posted on EventBus
 * before the screen closes. The screen also closes on a "close_learn_gains" string event, and the
 * close button and back key finish it directly. Every exit goes through the overridden finish,
 * which plays the slide-down animation.
 */
package com.garrenex.master.find.act;

import android.content.Context;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.dialog.TitleDescTwoBtnDialog;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.interfaces.TextWatcherHelper;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.find.FindApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.AwardEntity;
import com.garrenex.master.find.databinding.ActAlbumLearnGainsBinding;
import com.google.gson.JsonObject;

/**
 * 语文素养课-心得填写页
 */
@Route(path= "/find/albumLearnGains")
public class AlbumLearnGainsAct extends BaseActivity<ActAlbumLearnGainsBinding> {
    @Autowired(name = "model")
    int model=0; //1:保存并分享
    TitleDescTwoBtnDialog dialog;
    /**
     * Holds the parsed reply of the last successful submit in model 1.
     */
    AwardEntity awardEntity;

    @Override
    protected int getContentViewId() {
        return R.layout.act_album_learn_gains;
    }

    @Override
    protected void firstInitView() {
        YiGuanMananger.init().initMap().pageView(this, "语文素养课-心得填写页");
        if(model==1){
            mBinding.btnSave.initButtonView(R.dimen.margin_044, "保存并分享", R.drawable.bg_ff8820_fillet_22, R.drawable.bg_d76f15_fillet_22, com.garrenex.master.appcommon.R.color.tt_white, 18);
        }else{
            mBinding.btnSave.initButtonView(R.dimen.margin_044, "保存", R.drawable.bg_ff8820_fillet_22, R.drawable.bg_d76f15_fillet_22, com.garrenex.master.appcommon.R.color.tt_white, 18);
        }
        initListener();
        // Any String event other than "close_learn_gains" is ignored here.
        EventBus.getInstance().subscribe(getContext(), String.class, obj -> {
            if(obj.equals("close_learn_gains")){
                finish();
            }
        });
        //延时弹出软键盘
        mBinding.etContent.postDelayed(() -> {
            mBinding.etContent.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) mBinding.etContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(mBinding.etContent, 0);
        }, 500);
    }

    private void initListener(){
        mBinding.btnSave.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
               // Validation uses the trimmed text. Example: "  abc  " counts as 3 characters and
               // is rejected, since 10 is the minimum.
               String content = mBinding.etContent.getText().toString().trim();
                YiGuanMananger.init().initMap().btnClickTrack("心得填写页", "点击保存并分享").track(AlbumLearnGainsAct.this, "btn_click");
                if(content!=null){
                    if(content.length()<10){
                        ToastUtils.getInstance().showToastMiddle("至少要输入10个字哦");
                        Log.i("fancy","至少要输入10个字哦");
                        return;
                    }
                   closeSoftInput();
                   daka();
                }
            }
        });
        mBinding.etContent.addTextChangedListener(new TextWatcherHelper() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                String content = mBinding.etContent.getText().toString().trim();
                // The counter shows the trimmed length over 100; for example, "  hello  " shows
                // 5/100. The field itself is not limited here.
                mBinding.tvCount.setText(content.length() + "/100");
            }
        });

        //关闭
        mBinding.ivClose.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                BuryingPointPresent.with().addPageIdRemind("40006","06").addParams("AlbumToken","PnWwLar4q125p6QTMSPsbk8mNRBGgp3y").postData();
                YiGuanMananger.init().initMap().btnClickTrack("心得填写页", "点击关闭心得填写").track(AlbumLearnGainsAct.this, "btn_click");
                // The close button finishes directly after its two tracking calls, without asking
                // for confirmation.
                clickBack();
            }
        });
    }

    /**打卡*/
    private void daka() {
        FindApi api = BaseClient.getRetrofit().create(FindApi.class);
        // Sends the untrimmed field text, so surrounding spaces that the length check ignored are
        // still submitted.
        DirectRequestApiManager.init().addSubscription(api.daka(mBinding.etContent.getText().toString()), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int code, Throwable e) {
                // On failure only a toast with the error message is shown, and the screen stays
                // open for another try.
                ToastUtils.getInstance().showShortToast(e.getMessage());
            }

            @Override
            public void onSuccess(JsonObject data) {
                // Only model 1 parses the reply and posts the AwardEntity; both models close the
                // screen after success.
                if(model==1){
                    awardEntity = GsonUtils.init().fromJsonObject(data.toString(), AwardEntity.class);
                    //发出奖励数据
                    EventBus.getInstance().post(awardEntity);
                }
                finish();
            }
        });

    }

    @Override
    protected void secondInitData() {


    }
    @Override
    public void onBackPressed() {
        // Back takes the same path as the close button but skips its tracking calls: no dialog,
        // just finish.
        clickBack();
    }
    void clickBack(){
        finish();
    }

    private void showDialog(){
        // The dialog and its callback are built once and reused on later calls.
        if (dialog == null) {
            dialog = new TitleDescTwoBtnDialog(getContext() ,2);
            dialog.setClickOutSideNoDismiss();
            dialog.setDialogData("","写下学习心得才能完成打卡哦~\n直接关闭不能保存心得","离开","继续编辑");
            dialog.setDialogClickCallBack((type) -> {
                // The leave choice tracks the click and finishes the screen. Any other value
                // tracks and only dismisses the dialog.
                if(type.equals("cancel")){//离开
                    YiGuanMananger.init().initMap().btnClickTrack("心得填写页", "点击心得弹窗离开").track(this, "btn_click");
                    BuryingPointPresent.with().addPageIdRemind("40006","07").addParams("AlbumToken","PnWwLar4q125p6QTMSPsbk8mNRBGgp3y").postData();
                    finish();
                }else{//继续编辑
                    YiGuanMananger.init().initMap().btnClickTrack("心得填写页", "点击心得弹窗继续编辑").track(this, "btn_click");
                    dialog.dismiss();
                }
            });
        }
        dialog.showAnimY(2);
    }
    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so every close path ends with the top-to-bottom exit animation.
        overridePendingTransition(R.anim.anim_no, R.anim.activity_top_to_bottom);
    }
}
