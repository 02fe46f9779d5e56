/*
 * Works like ClockRulerH5Act under its own route: it loads the passed url in a WebView with the
 * same layout and title, and exposes a script bridge named android. The bridge opens the clock
 * reward route. The WebView follows the activity's resume and pause, and on destroy it is cleared
 * and destroyed and the UMShareAPI instance is released.
 */
package com.garrenex.master.find.act;

import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.find.R;
import com.garrenex.master.find.databinding.ActClockRulerH5Binding;
import com.umeng.socialize.UMShareAPI;

/**
 * 类描述：打卡规则
 */
@Route(path = "/find/commonclock/ruler/h5")
public class CommonClockRulerH5Act extends BaseActivity<ActClockRulerH5Binding> {
    /**
     * Set from the "url" intent extra by ARouter injection; null when the caller passes no such
     * extra.
     */
    @Autowired(name = "url")
    String url;

    @Override
    protected int getContentViewId() {
        return R.layout.act_clock_ruler_h5;
    }

    @Override
    protected void firstInitView() {
        // Added before loadUrl, so the first page load can already call the bridge.
        mBinding.webView.addJavascriptInterface(new JsObject(), "android");
        mBinding.title.setTitle("活动规则");
        mBinding.webView.loadUrl(url);
    }

    @Override
    protected void secondInitData() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        mBinding.webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.webView.onPause();
    }

    @Override
    protected void onDestroy() {
        //释放webView
        mBinding.webView.reload();
        mBinding.webView.clearCache(true);
        mBinding.webView.clearFormData();
        mBinding.webView.destroy();
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    //js调用
    class JsObject {
        /**
         * Exposed to page scripts as android.gotoPunchCardRewards(); without this annotation the
         * method would not be visible to JavaScript.
         */
        @JavascriptInterface
        public void gotoPunchCardRewards() {
            ARouter.getInstance().build("/find/my/clock/reward").navigation();
        }
    }
}
