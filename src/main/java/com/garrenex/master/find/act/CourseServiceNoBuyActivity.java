/*
 * Shows the course service screen for an album not yet bought, with the intro HTML in a web view.
 * Buying through PurchaseHelper's dialog opens /find/courseService with the extras read in
 * secondInitData and closes this screen. The scroll view's state hides the buy button, and
 * mHandler message 1 brings it back a second later. A user_login_success string on EventBus also
 * closes this screen.
 */
package com.garrenex.master.find.act;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.PublicConfigDBUtils;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.presenter.PurchaseHelper;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.view.webview.HtmlCodeRemindWebView;
import com.garrenex.master.appcommon.view.wrapper.ObservableScrollView;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.find.R;
import com.garrenex.master.find.databinding.ActCourseServiceNoBuyBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * description：购买课程服务
 */

@Route(path = "/find/courseServiceNoBuy")
public class CourseServiceNoBuyActivity extends BaseActivity<ActCourseServiceNoBuyBinding> {

    private String album_token;//专辑token
    /**
     * Price kept as a string; it is parsed only to choose the buy button text and is passed
     * unchanged to the purchase dialog.
     */
    private String alum_current_price;//当前价格
    private String alum_intro;//课程介绍
    private String studyPlan;//学习计划
    private String question;//常见问题
    private List<String> courseTitles;//课程标题
    private List<String> pdfUrls;//pdf讲义
    private List<String> manualUrls;//辅导手册

    /**
     * Slide distance from margin_090, read in firstInitView before either animator is built.
     */
    int tranValue;
    ObjectAnimator transShow, transHide;//购买按钮的显示隐藏

    @Override
    protected int getContentViewId() {
        return R.layout.act_course_service_no_buy;
    }

    @Override
    protected void firstInitView() {
        mBinding.title.setTitle("课程服务");
        initListener();
        tranValue = TextViewUtils.init().getDpValue(this, R.dimen.margin_090);
    }

    @Override
    protected void secondInitData() {
        album_token = getIntent().getStringExtra("album_token");
        alum_current_price = getIntent().getStringExtra("alum_current_price");
        alum_intro = getIntent().getStringExtra("alum_intro");
        studyPlan = getIntent().getStringExtra("studyPlan");
        question = getIntent().getStringExtra("question");
        courseTitles = getIntent().getStringArrayListExtra("courseTitles");
        pdfUrls = getIntent().getStringArrayListExtra("pdfUrls");
        manualUrls = getIntent().getStringArrayListExtra("manualUrls");

        //需要购买
        if (!TextUtils.isEmpty(alum_current_price) && Double.parseDouble(alum_current_price) > 0) {
            mBinding.tvBuy.setVisibility(View.GONE);
            mBinding.tvBuy.initButtonView("立即购买 " + alum_current_price + "学贝");
        } else {
            mBinding.tvBuy.setVisibility(View.GONE);
        }

        mBinding.ivLongImg.setVisibility(View.GONE);
        HtmlCodeRemindWebView webView = new HtmlCodeRemindWebView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        webView.setLayoutParams(layoutParams);
        // The web view is added to contentLl only when there is intro text; otherwise it is
        // created and never shown. The HTML goes through packHtmlContent and loads with no base
        // URL.
        if (!TextUtils.isEmpty(alum_intro)){
            webView.loadDataWithBaseURL(null,  PublicConfigDBUtils.packHtmlContent(alum_intro),"text/html", "UTF-8", null);
            mBinding.contentLl.addView(webView);
        }
    }


    private void initListener() {
        mBinding.observableScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy, boolean isTouch) {
            }

            @Override
            public void onScrollState(int state) {
                // State 2 hides the button at once. Every other state queues message 1 without
                // removing earlier ones, so several shows can be pending, and showBuyBtnAnim
                // starts only while the button is below rest.
                if (state == 2) {
                    hideBuyBtnAnim(600);
                } else {
                    mHandler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        });
        mBinding.tvBuy.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                buyClick();
            }
        });

        // Any String posted on EventBus that equals user_login_success finishes this screen;
        // buyClick sends users who are not logged in to the login route.
        EventBus.getInstance().subscribe(getContext(), String.class, s -> {
            if ("user_login_success".equals(s)) {
                finish();
            }
        });
    }

    /**
     * 购买点击
     */
    private void buyClick() {
        if (UserHelper.init().isLogin()) {
            // The success callback posts refreshHomeChineseData, opens the bought-course screen
            // with the forwarded extras, then finishes this screen so it leaves the back stack.
            PurchaseHelper.init().showBuyDialog(this, alum_current_price, -100, album_token, object -> {
                //刷新首页中文数据
                EventBus.getInstance().post("refreshHomeChineseData");

                // Price and intro are not forwarded; the casts hold because
                // getStringArrayListExtra returns an ArrayList or null.
                ARouter.getInstance().build("/find/courseService")
                        .withString("album_token", album_token)
                        .withString("studyPlan", studyPlan)
                        .withString("question", question)
                        .withStringArrayList("courseTitles", (ArrayList<String>) courseTitles)
                        .withStringArrayList("pdfUrls", (ArrayList<String>) pdfUrls)
                        .withStringArrayList("manualUrls", (ArrayList<String>) manualUrls)
                        .navigation(CourseServiceNoBuyActivity.this);
                finish();
            }, 1);
        } else {
            // No purchase starts without login; this screen stays open until a login success event
            // finishes it.
            ARouter.getInstance().build("/login/loginselect").navigation();
        }
    }

    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Only message 1 is handled; returning false passes it on to the Handler's default
                // handleMessage, which does nothing.
                case 1:
                    showBuyBtnAnim(600);
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending message 1 so the show animation never runs after destroy.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    //购买按钮显示
    private void showBuyBtnAnim(long duration) {
        mBinding.tvBuy.setVisibility(View.GONE);
        float y = mBinding.tvBuy.getY();
        float translationY = mBinding.tvBuy.getTranslationY();

        if (transShow == null) {
            transShow = ObjectAnimator.ofFloat(mBinding.tvBuy, "translationY", tranValue, 0);
        }
        transShow.setDuration(duration);
        // Starts only when the button is below rest, for example with translationY at tranValue
        // after a hide; at 0 nothing happens.
        if (translationY > 0) {
            transShow.start();
        }
    }

    //购买按钮隐藏
    private void hideBuyBtnAnim(long duration) {
        mBinding.tvBuy.setVisibility(View.GONE);
        float y = mBinding.tvBuy.getY();
        float translationY = mBinding.tvBuy.getTranslationY();

        if (transHide == null) {
            transHide = ObjectAnimator.ofFloat(mBinding.tvBuy, "translationY", 0, tranValue);
        }
        transHide.setDuration(duration);
        // Starts only from rest or above and slides from 0 down to tranValue; a hide while the
        // button is already down is skipped.
        if (translationY <= 0) {
            transHide.start();
        }
    }
}
