/*
 * Hosts a web-based drill for one course section in a TBS WebView and loads the page with the
 * section id from courseVo. The page script calls back through the ClickTransferData bridge. Each
 * bridge method posts a message code to mHandler, whose callback finishes the activity and/or
 * broadcasts EventBus strings. Leaving by the back key or the back button goes through an exit
 * dialog. onDestroy drops pending messages and tears down the WebView.
 */
package com.garrenex.master.gamification.act;

import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.dialog.LoadingRemindDialog;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.appcommon.view.webview.TBSWebView;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.gamification.R;
import com.garrenex.master.gamification.bean.BarrierItemDetailBean;
import com.garrenex.master.gamification.databinding.ActClearanceDrillBinding;
import com.garrenex.master.gamification.view.dialog.DrillExitTipDialog;
import com.tencent.smtt.sdk.WebView;

@Route(path = "/gamification/clearanceDrillAct")
public class ClearanceDrillAct extends BaseActivity<ActClearanceDrillBinding> {

    @Autowired(name = "courseVo")
    BarrierItemDetailBean.CourseVoDto courseVo;

    private LoadingRemindDialog loadingRemindDialog;
    private Handler mHandler;

    public ClearanceDrillAct() {
        // The Handler is built without a Looper, so it handles messages on the thread that
        // constructs the activity. Bridge calls become messages here instead of touching views
        // directly: practiceFinishAction sends 101, backToBreakThrough sends 102 and nextToBarrier
        // sends 103.
        mHandler = new Handler(message -> {
            switch (message.what) {
                case 101:
                    // After completion the back button is disabled, so it can no longer open the
                    // exit dialog.
                    mBinding.ivBack.setEnabled(false);
                    EventBus.getInstance().post("GamePractiseComplete");
                    EventBus.getInstance().post("GameRefreshStudyList");
                    break;
                case 102:
                    finish();
                    break;
                case 103:
                    finish();
                    EventBus.getInstance().post("DrillGameKeepGoing");
                    break;
            }
            return false;
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.act_clearance_drill;
    }

    @Override
    protected void firstInitView() {
        // Without courseVo there is no section id to load, so the activity closes. setListener
        // below runs in both branches.
        if(courseVo == null){
            ToastUtils.getInstance().showToast("传递参数不能为空！");
            finish();
        }else {
            loadingRemindDialog = new LoadingRemindDialog(ClearanceDrillAct.this);
            loadingRemindDialog.setCanceledOnTouchOutside(true);
            loadingRemindDialog.showLoading("页面加载中...");
            mBinding.ivBack.setOnClickListener(view -> {
                showBackDialog();
            });
            mBinding.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            // The page script reaches the ClickTransferData methods under the name
            // WebViewJavascriptBridge.
            mBinding.webView.addJavascriptInterface(new ClickTransferData(), "WebViewJavascriptBridge");
            mBinding.webView.loadUrl("https://app.example/game/index/index.html?sectionId=" + courseVo.getSectionId());
        }

        setListener();
    }


    private void setListener(){
        mBinding.webView.setOnWebViewListener(new TBSWebView.OnWebViewListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onReceivedTitle(String s) {

            }

            @Override
            public void onPageFinish(WebView webView) {
                // Hides the loading dialog shown in firstInitView once the page has finished
                // loading.
                loadingRemindDialog.dismiss();
            }

            @Override
            public void onLoadError() {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the exit dialog instead of calling super. Closing is left to the
        // dialog's "confirm" event.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            showBackDialog();
            return false;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }


    private void showBackDialog(){
        // A new dialog is built on each call. Only the "confirm" event finishes the activity.
        DrillExitTipDialog dialog = new DrillExitTipDialog(this);
        dialog.setDialogClickCallBack(event -> {
            if("confirm".equals(event)){
                ClearanceDrillAct.this.finish();
            }
        });
        dialog.dismiss();
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        if (loadingRemindDialog != null) {
            loadingRemindDialog.dismiss();
            loadingRemindDialog = null;
        }
        // Pending bridge messages are removed before the handler is released, so a queued 101 to
        // 103 cannot act on a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        // The WebView's cache and form data are cleared and the view is destroyed before
        // super.onDestroy runs.
        mBinding.webView.clearCache(true);
        mBinding.webView.clearFormData();
        mBinding.webView.destroy();
        super.onDestroy();
    }


    protected void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @Override
    protected void secondInitData() {

    }

    /**
     * Methods exposed to the page script. The first three only post a message code, so the work
     * happens in mHandler's callback.
     */
    class ClickTransferData {

        @JavascriptInterface
        public void practiceFinishAction(){
            mHandler.sendEmptyMessage(101);
        }

        @JavascriptInterface
        public void backToBreakThrough(){
            mHandler.sendEmptyMessage(102);
        }

        @JavascriptInterface
        public void nextToBarrier(){
            mHandler.sendEmptyMessage(103);
        }

        @JavascriptInterface
        public String initJwtTokenWithCallback(){
            return AppDbHelper.init().getString("client_token");
        }
    }
}
