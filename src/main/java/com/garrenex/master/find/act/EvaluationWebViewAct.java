/*
 * Hosts a web evaluation page in a TBS WebView: it loads the routed url and registers a JsObject
 * bridge named "android" that the page calls to report completion, ask for login, open or buy
 * courses, copy text, or close. The "model" extra sets which history index counts as the
 * evaluation's entry page. With 0 that is index 1 and the share icon appears at index 2. With 1
 * that is index 0 and the icon appears at index 1. Both hardware back and the title bar's back go
 * through isFinishWhere, which asks for confirmation through finishDialog only on that entry page
 * while isTested is false. The JS bridge writes isTested and purchase events write buyEnalbe, and
 * later callbacks read both; finishDialog is built in secondInitData, and isFinishWhere needs it
 * to exist.
 */
package com.garrenex.master.find.act;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.dialog.TitleDescTwoBtnDialog;
import com.garrenex.master.appcommon.entity.CommonShareBean;
import com.garrenex.master.appcommon.event.PurchaseClickEvent;
import com.garrenex.master.appcommon.presenter.PurchaseHelper;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.appcommon.view.webview.TBSWebView;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.find.R;
import com.garrenex.master.find.databinding.ActEvaluationWebviewBinding;
import com.garrenex.masterphone.payshare.ShareBean;
import com.garrenex.masterphone.payshare.dialog.BottomShareBillDialog;
import com.google.gson.JsonObject;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/find/evaluationWebView")
public class EvaluationWebViewAct extends BaseActivity<ActEvaluationWebviewBinding> {
    /**
     * Built once in firstInitView and reused for every share tap.
     */
    private BottomShareBillDialog bottomShareDialog;
    /**
     * Only 0 and 1 are handled: with any other value no share icon is set and isFinishWhere does
     * nothing, so back presses are swallowed.
     */
    @Autowired(name = "model")
    int model;
    @Autowired(name = "url")
    String url;
    /**
     * Starts false and becomes true only when the page calls testCompletion; while it is false,
     * leaving from the entry page asks for confirmation.
     */
    boolean isTested = false;
    /**
     * Starts at 1, which lets unlockTheCourse open the buy dialog; PurchaseClickEvent events
     * tagged "act_evalution_web_view" overwrite it.
     */
    int buyEnalbe = 1;
    private TitleDescTwoBtnDialog finishDialog;
    /**
     * Updated on each received title; the empty layout's retry reloads this url rather than the
     * one first routed in.
     */
    private String currentUrl;

    @Override
    protected int getContentViewId() {
        return R.layout.act_evaluation_webview;
    }

    @Override
    protected void firstInitView() {
        // Registered before the loadUrl call below, so the first page loaded can already reach
        // window.android.
        mBinding.h5WebView.addJavascriptInterface(new JsObject(), "android");
        String title = getIntent().getStringExtra("title");
        mBinding.leftBackLtl.setTitle(title).leftFinish(false);
        bottomShareDialog = new BottomShareBillDialog(this);
        bottomShareDialog.setType(1);
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂无数据").setNewlyRefreshListener(view -> {
            mBinding.emptyLayout.showEmptyLayout(false);
            mBinding.h5WebView.loadUrl(currentUrl);
        });
        mBinding.leftBackLtl.getRightRl().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share button pulls data from the page's getShareInfo() and parses the
                // returned string as JSON; an empty result is ignored without a message, and a
                // bean that fails to parse or has an empty url ends with a toast.
                mBinding.h5WebView.evaluateJavascript("javascript:getShareInfo()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        if (!TextUtils.isEmpty(s)) {
                            CommonShareBean bean = GsonUtils.init().fromJsonObject(s, CommonShareBean.class);
                            if (bean == null) {
                                ToastUtils.getInstance().showShortToast("分享异常");
                                return;
                            }
                            if (TextUtils.isEmpty(bean.url)){
                                ToastUtils.getInstance().showShortToast("分享链接为空");
                                return;
                            }
                            // The page's icon becomes the share cover, and bill is set both on the
                            // share data and on the dialog itself.
                            ShareBean shareBean = new ShareBean();
                            shareBean.setTitle(bean.title);
                            shareBean.setDescribe(bean.describe);
                            shareBean.setCover(bean.icon);
                            shareBean.setUrl(bean.url);
                            shareBean.setBill(bean.bill);
                            bottomShareDialog.setShareData(shareBean);
                            bottomShareDialog.setBill(bean.bill);
                            bottomShareDialog.showDialog();
                        }
                    }
                });
            }
        });
        mBinding.h5WebView.loadUrl(url);
        mBinding.h5WebView.setOnWebViewListener(new TBSWebView.OnWebViewListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onReceivedTitle(String title) {
                mBinding.leftBackLtl.setTitle(title);
                mBinding.leftBackLtl.setLeftColorFilter(R.color.tt_33333);
                // The back/forward list's current index works as the page depth: with model 0 the
                // page loads at index 0, and after two forward navigations index 2 shows the share
                // icon; this callback only sets the icon and never removes it.
                WebBackForwardList history = mBinding.h5WebView.copyBackForwardList();
                currentUrl = mBinding.h5WebView.getUrl();
                int currentIndex = history.getCurrentIndex();
                if (model == 0){
                    if (currentIndex == 2) {
                        mBinding.leftBackLtl.setRightImage(R.mipmap.album_icon_share);
                    }
                }else if (model == 1){
                    if (currentIndex == 1) {
                        mBinding.leftBackLtl.setRightImage(R.mipmap.album_icon_share);
                    }
                }
            }

            @Override
            public void onLoadError() {
            }

            @Override
            public void onPageFinish(WebView webView) {
            }
        });
        // Null events and events tagged for other screens are ignored.
        EventBus.getInstance().subscribe(getContext(), PurchaseClickEvent.class, event -> {
            if (event != null) {
                if ("act_evalution_web_view".equals(event.act)) {
                    buyEnalbe = event.enable;
                }
            }
        });
    }

    @Override
    protected void secondInitData() {
        // isFinishWhere calls show() on this dialog, so a back press that reaches it before this
        // method has run would find it null.
        finishDialog = new TitleDescTwoBtnDialog(this, 2);
        finishDialog.setClickOutSideNoDismiss();
        finishDialog.setDialogData("", "中途退出测评后，下次需要重新\n开始测评，是否确认退出？", "离开", "继续测评");
        // A "cancel" action leaves the evaluation. In model 0 it steps the WebView back one page
        // when possible and posts "refresh_frag_home" but keeps the activity open. In model 1 it
        // closes the activity. Any other action only dismisses the dialog.
        finishDialog.setDialogClickCallBack(action -> {
            if ("cancel".equals(action)){
                finishDialog.dismiss();
                if (model == 0){
                    //检查WebView是否可以向后跳转
                    if (mBinding.h5WebView.canGoBackOrForward(-1)) {
                        mBinding.h5WebView.goBackOrForward(-1);
                    }
                    EventBus.getInstance().post("refresh_frag_home");
                }else if (model == 1){
                    EvaluationWebViewAct.this.finish();
                }
            }else {
                finishDialog.dismiss();
            }
        });
        // Sends the title bar's back through the same check as the hardware back key.
        mBinding.leftBackLtl.setSpecialLeftFinish(() -> isFinishWhere());
    }

    /**
     * super is not called, so the WebView's own history is never walked here and the activity
     * closes only through isFinishWhere.
     */
    @Override
    public void onBackPressed() {
        isFinishWhere();
    }

    /**
     * Trace for model 0: at index 1 with isTested false the dialog shows, and at index 1 with
     * isTested true, or at any other index, the activity finishes. Model 1 does the same with
     * index 0. Deeper pages close the activity outright instead of going back.
     */
    private void isFinishWhere() {
        WebBackForwardList history = mBinding.h5WebView.copyBackForwardList();
        int currentIndex = history.getCurrentIndex();
        if (model == 0) {
            if (currentIndex == 1) {
                if (isTested) {
                    finish();

                } else {
                    finishDialog.show();
                }
            } else {
                finish();
            }
        } else if (model == 1){
            if (currentIndex == 0) {
                if (isTested) {
                    finish();
                } else {
                    finishDialog.show();
                }
            } else {
                finish();
            }
        }
    }

    /**
     * Methods run on the WebView's bridge thread rather than the UI thread, which is why
     * goToCourseDetails posts its view changes with runOnUiThread.
     */
    class JsObject {
        //测评是否完成
        @JavascriptInterface
        public void testCompletion(boolean isTested){
            Log.e("xw","testCompletion:" + isTested);
            // The page may report more than once, and the last value wins.
            EvaluationWebViewAct.this.isTested = isTested;
        }

        //未登录，去登录
        @JavascriptInterface
        public void goToLogin(){
            // Opens the login selection route with a fixed url and model 0; this activity stays
            // open beneath it.
            ARouter.getInstance().build("/login/loginselect")
                    .withString("url", "https://m.app.example/msgt-ceping")
                    .withInt("model", 0)
                    .navigation();
        }

        //退出当前页面
        @JavascriptInterface
        public void exitTheCurrentInterface(){
            // Closes at once without the confirmation dialog, whatever isTested holds; onDestroy
            // posts "refresh_frag_home" again.
            EventBus.getInstance().post("refresh_frag_home");
            EvaluationWebViewAct.this.finish();
        }

        //课程明细
        @JavascriptInterface
        public void goToCourseDetails(String jsonData) {
            // Offline, the empty layout is shown and nothing opens. Online, a missing or empty
            // "token" opens nothing, and malformed JSON is printed and then ignored.
            if (NetworkUtil.isNetworkAvailable(EvaluationWebViewAct.this)) {
                runOnUiThread(() -> mBinding.emptyLayout.showEmptyLayout(false));
                try {
                    JSONObject obj = new JSONObject(jsonData);
                    String albumToken = obj.optString("token");
                    if (!TextUtils.isEmpty(albumToken)) {
                        ARouter.getInstance().build("/find/album/detail")
                                .withString("album_token", albumToken)
                                .withInt("model", 1)
                                .navigation();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                runOnUiThread(() -> mBinding.emptyLayout.showEmptyLayout(true));
            }
        }

        @JavascriptInterface
        public void unlockTheCourse(String jsonData){
            // Calls made while buyEnalbe is not 1 are dropped silently.
            if (buyEnalbe == 1) {
                try {
                    JSONObject obj = new JSONObject(jsonData);
                    String albumToken = obj.optString("token");
                    // A missing "level_price" gives 0, and the price is passed on as a string,
                    // e.g. 199 becomes "199"; after a successful purchase the course list route
                    // opens.
                    int price = new JSONObject(jsonData).optInt("level_price");
                    if (!TextUtils.isEmpty(albumToken)) {
                        PurchaseHelper.init().showBuyDialog(EvaluationWebViewAct.this, price + "", -100, albumToken, new PurchaseHelper.BuyListener() {
                            @Override
                            public void onBuySuccesss(JsonObject result) {
                                ARouter.getInstance().build("/find/CultureCourseListAct")
                                        .navigation();
                            }
                        }, 3);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        //复制文本到粘贴板，只对应用自己的网页有效
        @JavascriptInterface
        public void copyToClipboard(String text) {
            // Text is copied only when isOwnPage() returns true; otherwise the call does nothing.
            if (!mBinding.h5WebView.isOwnPage()) return;
            ClipboardManager cm = ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE));
            cm.setText(text);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the WebView's paused state in step with the activity's lifecycle.
        mBinding.h5WebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.h5WebView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cache (including disk files, because of true) and form data are cleared and the WebView
        // is destroyed before super.onDestroy(); "refresh_frag_home" is posted on every close.
        mBinding.h5WebView.reload();
        EventBus.getInstance().post("refresh_frag_home");
        mBinding.h5WebView.clearCache(true);
        mBinding.h5WebView.clearFormData();
        mBinding.h5WebView.destroy();
        super.onDestroy();
    }
}
