/*
 * Shows a web page in an X5 WebView, driven by the extras url, title and model. firstInitView
 * reads the extras, sets the initial title, wires back and retry, and installs a listener.
 * secondInitData then loads url. Back first steps through web history, and resume, pause and
 * destroy are forwarded to the WebView.
 */
package com.garrenex.master.appcommon.base;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.databinding.ActCommonWebviewBinding;
import com.garrenex.master.appcommon.view.webview.OnWebViewListenerHelper;
import com.garrenex.master.common.base.BaseActivity;
import com.tencent.smtt.sdk.WebView;

/**
 * 通用网页（X5内核）：extra url、title；model为1时标题固定用title，否则用网页自己的标题。
 * 返回键和标题栏返回先在网页历史里后退。
 */
@Route(path = "/appcommon/webview")
public class CommonWebViewActivity extends BaseActivity<ActCommonWebviewBinding> {
    private String url;
    private int model;

    @Override
    protected int getContentViewId() {
        return R.layout.act_common_webview;
    }

    @Override
    protected void firstInitView() {
        url = getIntent().getStringExtra("url");
        model = getIntent().getIntExtra("model", 0);
        String title = getIntent().getStringExtra("title");
        // A missing title extra shows an empty title instead of null.
        mBinding.leftBackLtl.setTitle(title == null ? "" : title);
        mBinding.leftBackLtl.getLeftLlLayout().setOnClickListener(v -> onBackPressed());
        // The retry action on the empty layout reloads the same url.
        mBinding.emptyLayout.setNewlyRefreshListener(value -> mBinding.webView.loadUrl(url));
        mBinding.webView.setOnWebViewListener(new OnWebViewListenerHelper() {
            @Override
            public void onReceivedTitle(String pageTitle) {
                if (model != 1 && !TextUtils.isEmpty(pageTitle) && !pageTitle.startsWith("http")) {
                    mBinding.leftBackLtl.setTitle(pageTitle);
                }
            }

            @Override
            public void onPageFinish(WebView webView) {
                // The empty or error layout is hidden once any page finishes.
                mBinding.emptyLayout.showEmptyLayout(false);
            }
        });
    }

    @Override
    protected void secondInitData() {
        mBinding.webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.webView.onResume();
    }

    @Override
    protected void onPause() {
        // The WebView is paused before the activity's own pause and destroyed before
        // super.onDestroy, so it is torn down while the activity is still intact.
        mBinding.webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mBinding.webView.destroy();
        super.onDestroy();
    }
}
