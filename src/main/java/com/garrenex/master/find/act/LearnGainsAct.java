/*
 * Screen for writing a learning note. Saving checks that the trimmed text has at least 10
 * characters, then closes the keyboard and posts the text through daka. On success the response is
 * parsed into an AwardEntity, posted on the app EventBus, and the screen finishes. The close icon
 * and the back key both go through clickBack, which asks for confirmation only when text has been
 * entered. The screen also finishes when the string "close_learn_gains" arrives on the EventBus,
 * and every finish plays a top-to-bottom exit animation.
 */
package com.garrenex.master.find.act;

import android.content.Context;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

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
import com.garrenex.master.find.databinding.ActLearnGainsBinding;
import com.google.gson.JsonObject;

/**
 * 学习心得
 */
@Route(path = "/find/findLearnGains")
public class LearnGainsAct extends BaseActivity<ActLearnGainsBinding> {

    /**
     * Award data parsed from a successful save; it is published to subscribers just before the
     * screen closes.
     */
    AwardEntity awardEntity;

    @Override
    protected int getContentViewId() {
        return R.layout.act_learn_gains;
    }

    /**
     * Leave-confirmation dialog, created lazily in showDialog and reused.
     */
    TitleDescTwoBtnDialog dialog;

    @Override
    protected void firstInitView() {
        //查看页面
        YiGuanMananger.init().initMap().pageView(this, "语文素养课-心得填写页");

        mBinding.btnSave.initButtonView(R.dimen.margin_044, "保存并分享", R.drawable.bg_ff8820_fillet_22,
                R.drawable.bg_d76f15_fillet_22, com.garrenex.master.appcommon.R.color.tt_white, 18);

        initListener();

        // Any other code can close this screen by posting "close_learn_gains"; other strings are
        // ignored.
        EventBus.getInstance().subscribe(getContext(), String.class, str -> {
            if (str.equals("close_learn_gains")) {
                finish();
            }
        });

        // The focus and soft-keyboard request is delayed by 500 ms, which gives the field time to
        // be laid out and focusable first.
        mBinding.etContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.etContent.requestFocus();
                //打开软键盘
                InputMethodManager inputManager = (InputMethodManager) mBinding.etContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mBinding.etContent, 0);
            }
        }, 500);

    }

    private void initListener() {

        mBinding.btnSave.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                String content = mBinding.etContent.getText().toString().trim();

                //点击按钮
                YiGuanMananger.init().initMap().btnClickTrack("心得填写页", "点击保存并分享")
                        .track(LearnGainsAct.this, "btn_click");
                // The 10-character minimum applies to the trimmed text, so ten spaces do not pass.
                if (content != null) {
                    //至少10个字
                    if (content.length() < 10) {
                        ToastUtils.getInstance().showToastMiddle("至少要输入10个字哦");
                        Log.i("fancy", "至少要输入10个字哦");
                    } else {
                        closeSoftInput();
                        // daka sends the untrimmed field text, even though the length check used
                        // the trimmed version.
                        daka();
                    }
                }
            }
        });

        mBinding.etContent.addTextChangedListener(new TextWatcherHelper() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String content = mBinding.etContent.getText().toString().trim();
                // The counter shows the trimmed length against 100; for example, "  hello  "
                // displays 5/100.
                mBinding.tvCount.setText(content.length() + "/100");
            }
        });

        mBinding.ivClose.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {

                //页面退出打点
                BuryingPointPresent.with()
                        .addPageIdRemind("40006", "06")
                        .addParams("AlbumToken", "PnWwLar4q125p6QTMSPsbk8mNRBGgp3y")
                        .postData();

                //点击按钮
                YiGuanMananger.init().initMap().btnClickTrack("心得填写页", "点击关闭心得填写")
                        .track(LearnGainsAct.this, "btn_click");
                clickBack();
            }
        });

        // The empty handler takes clicks on this view so they do nothing.
        mBinding.tvTemp.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
            }
        });

    }

    /**
     * Submits the note. On failure only a toast is shown and the screen stays open for another
     * try. On success the award is posted, then the screen finishes.
     */
    private void daka() {
        FindApi findApi = BaseClient.getRetrofit().create(FindApi.class);
        DirectRequestApiManager.init().addSubscription(findApi.daka(mBinding.etContent.getText().toString()), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int errorCode, Throwable throwable) {
                ToastUtils.getInstance().showShortToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(JsonObject data) {
                awardEntity = GsonUtils.init().fromJsonObject(data.toString(), AwardEntity.class);

                EventBus.getInstance().post(awardEntity);
                finish();
            }
        });
    }

    /**
     * Trimmed text decides the path: whitespace only closes at once, and anything else asks first.
     */
    void clickBack() {
        String content = mBinding.etContent.getText().toString().trim();

        if (content != null && !content.equals("")) {
            showDialog();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed through the same check as the close icon, so unsaved text always triggers
        // the prompt.
        clickBack();
    }

    private void showDialog() {
        if (dialog == null) {
            // The dialog cannot be dismissed by an outside tap, so the user must pick one of the
            // two buttons.
            dialog = new TitleDescTwoBtnDialog(getContext(), 2);
            dialog.setClickOutSideNoDismiss();
            dialog.setDialogData("", "写下学习心得才能完成打卡哦~\n直接关闭不能保存心得", "离开", "继续编辑");
            dialog.setDialogClickCallBack(str -> {
                // "cancel" is the leave choice: it sends its tracking events and closes the
                // screen. Any other value keeps the user editing and only dismisses the dialog.
                if (str.equals("cancel")) {

                    //心得填写页-点击心得弹框离开
                    YiGuanMananger.init().initMap().btnClickTrack("心得填写页", "点击心得弹窗离开")
                            .track(LearnGainsAct.this, "btn_click");
                    //页面退出打点
                    BuryingPointPresent.with()
                            .addPageIdRemind("40006", "07")
                            .addParams("AlbumToken", "PnWwLar4q125p6QTMSPsbk8mNRBGgp3y")
                            .postData();

                    finish();
                } else {
                    //心得填写页-点击心得弹窗继续编辑

                    YiGuanMananger.init().initMap().btnClickTrack("心得填写页", "点击心得弹窗继续编辑")
                            .track(LearnGainsAct.this, "btn_click");
                    dialog.dismiss();
                }
            });
        }
        dialog.showAnimY(2);
    }

    @Override
    protected void secondInitData() {

    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish path, including save, leave, back and the EventBus close, so each
        // exit uses the same slide-down animation.
        overridePendingTransition(R.anim.anim_no, R.anim.activity_top_to_bottom);
    }

}
