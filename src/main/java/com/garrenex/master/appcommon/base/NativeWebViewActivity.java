/*
 * Shows content in the platform WebView, driven by the extras url, title, model and type.
 * firstInitView reads the extras, sets the title and back handling, and installs a listener.
 * secondInitData then either renders url as HTML markup or loads it as an address. Back steps
 * through web history first, and lifecycle calls are forwarded to the WebView.
 */
package com.garrenex.master.appcommon.base;

import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.databinding.ActNativeWebviewBinding;
import com.garrenex.master.appcommon.view.webview.CusWebView;
import com.garrenex.master.common.base.BaseActivity;

/**
 * 系统内核的网页：extra url、title、model、type。type为1时url是一段HTML内容（如课程详情），
 * 直接显示；否则按网址加载。model为1时标题固定用title，否则用网页自己的标题。
 */
@Route(path = "/appcommon/nativewebview")
public class NativeWebViewActivity extends BaseActivity<ActNativeWebviewBinding> {
    /**
     * With this type, the url extra holds HTML markup, not an address.
     */
    public static final int TYPE_HTML_CONTENT = 1;
    private String url;
    private int model;
    private int type;

    @Override
    protected int getContentViewId() {
        return R.layout.act_native_webview;
    }

    @Override
    protected void firstInitView() {
        url = getIntent().getStringExtra("url");
        model = getIntent().getIntExtra("model", 0);
        type = getIntent().getIntExtra("type", 0);
        String title = getIntent().getStringExtra("title");
        mBinding.leftBackLtl.setTitle(title == null ? "" : title);
        mBinding.leftBackLtl.getLeftLlLayout().setOnClickListener(v -> onBackPressed());
        // Only the title callback does any work. Load errors, page finish and start are ignored,
        // so this screen has no error or retry view.
        mBinding.webView.setOnWebViewListener(new CusWebView.OnWebViewListener() {
            @Override
            public void onLoadError() {
            }

            @Override
            public void onPageFinish(WebView view) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onReceivedTitle(String pageTitle) {
                // The same title rule applies: the page title is used unless model is 1, the title
                // is empty, or it starts with "http".
                if (model != 1 && !TextUtils.isEmpty(pageTitle) && !pageTitle.startsWith("http")) {
                    mBinding.leftBackLtl.setTitle(pageTitle);
                }
            }
        });
    }

    @Override
    protected void secondInitData() {
        // A null or empty url loads nothing and leaves the WebView blank.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (type == TYPE_HTML_CONTENT) {
            // The markup is rendered with a null base URL, so relative links and resources in it
            // have no host to resolve against.
            mBinding.webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        } else {
            mBinding.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // For HTML loaded as content there is normally no history, so back closes the screen.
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
        mBinding.webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mBinding.webView.destroy();
        super.onDestroy();
    }
}
