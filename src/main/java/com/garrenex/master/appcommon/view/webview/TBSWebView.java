/*
 * WebView on the Tencent X5 SDK that applies one set of defaults in initView: a thin progress bar
 * added as a child, JavaScript, DOM storage, zoom, an extra user-agent marker, and downloads
 * handed to the system. loadUrl records the host of each non-javascript URL as ownHost, WVClient
 * records the host of each page that starts as pageHost, and isOwnPage compares the two.
 * Main-frame requests reach synCookies, which writes the device id and token cookies only when the
 * request host equals ownHost. Page start, finish, title and main-frame errors are forwarded to an
 * optional OnWebViewListener.
 */
package com.garrenex.master.appcommon.view.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.ProgressBar;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.tool.utils.SystemUtil;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 腾讯X5内核的WebView，封装和CusWebView相同的默认设置：顶部进度条、JS、DOM存储、
 * 请求时同步登录cookie、下载交给系统、页面事件回调OnWebViewListener
 */
public class TBSWebView extends WebView {
    private Context mContext;
    //进度条高度(px)
    private static final int PROGRESS_HEIGHT = 5;
    /**
     * A child view laid over the top of the page; WVChromeClient shows and advances it, and
     * onPageFinished hides it.
     */
    private ProgressBar progressbar;
    //是否显示进度条，默认显示
    private boolean isShowProgressbar = true;
    private OnWebViewListener mListener;
    //应用自己加载的网址的域名：登录cookie只写给它，JS接口只对它的网页开放
    private volatile String ownHost;
    //当前打开的网页的域名
    private volatile String pageHost;

    public TBSWebView(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public TBSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The height is 5 raw pixels, not dp, so the bar looks thinner on dense screens.
        progressbar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, PROGRESS_HEIGHT));
        Drawable drawable = context.getResources().getDrawable(R.drawable.webview_progress_drawable);
        progressbar.setProgressDrawable(drawable);
        addView(progressbar);
        webSettings.setUserAgentString(webSettings.getUserAgentString() + ";" + "msgt_android");
        // Wide viewport with overview mode lays a page out at its declared viewport width and
        // zooms out so it fits the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        setWebChromeClient(new WVChromeClient());
        setWebViewClient(new WVClient());
        // The WebView does not fetch downloads itself. The URL goes to whatever activity handles
        // ACTION_VIEW, and when none exists the exception is only printed.
        setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            try {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void loadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // javascript: URLs run script in the current page and leave ownHost alone. Every other URL
        // replaces it, so ownHost follows the last URL the app loaded itself, not links followed
        // afterward.
        if (!url.startsWith("javascript:")) ownHost = Uri.parse(url).getHost();
        super.loadUrl(url);
    }

    /**
     * 当前网页是否在应用自己加载的网址（或应用自己的内容）的域名上
     */
    public boolean isOwnPage() {
        // Two nulls also count as equal, for example before any load or for a URL with no host.
        return TextUtils.equals(ownHost, pageHost);
    }

    /**
     * Affects only later progress updates; a bar already showing is hidden at the next update.
     */
    public void isShowProgressBar(boolean isShow) {
        isShowProgressbar = isShow;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first and leaves the key to default handling only when there
        // is no history.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && canGoBack()) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setOnWebViewListener(OnWebViewListener listener) {
        mListener = listener;
    }

    public interface OnWebViewListener {
        void onLoadError();

        void onPageFinish(WebView view);

        void onStart();

        void onReceivedTitle(String title);
    }

    private class WVClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Host of the page now loading; redirects and followed links update it, and isOwnPage
            // compares it with ownHost.
            pageHost = Uri.parse(url).getHost();
            if (null != mListener) mListener.onStart();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false makes the WebView load every navigation itself instead of handing it
            // to another app.
            return false;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Only top-level document requests sync cookies, so images and scripts do not repeat
            // the work.
            if (request.isForMainFrame()) {
                synCookies(view.getContext(), request.getUrl().toString());
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Errors on subresources are ignored; only a failed main document reports onLoadError.
            if (null != mListener && request.isForMainFrame()) mListener.onLoadError();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Hides the bar even if progress never reached 100.
            progressbar.setVisibility(GONE);
            if (null != mListener) mListener.onPageFinish(view);
            super.onPageFinished(view, url);
        }
    }

    private class WVChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress below 100 shows and advances the bar; progress of 100, or a disabled bar,
            // hides it.
            if (isShowProgressbar && newProgress < 100) {
                if (progressbar.getVisibility() == GONE) {
                    progressbar.setVisibility(VISIBLE);
                }
                progressbar.setProgress(newProgress);
            } else {
                progressbar.setVisibility(GONE);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (null != mListener) mListener.onReceivedTitle(title);
        }
    }

    /**
     * 把设备号和登录token写进该地址的cookie，只写给应用自己加载的网址的域名
     */
    private void synCookies(Context context, String url) {
        // Skips empty URLs and any host other than ownHost, so cookies are set only for the host
        // the app loaded itself. A null ownHost matches only a URL that has no host.
        if (TextUtils.isEmpty(url) || !TextUtils.equals(ownHost, Uri.parse(url).getHost())) return;
        String token = AppDbHelper.init().getString("client_token");
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, "deviceid=" + SystemUtil.getDeviceUniqueIndicationCode(context));
        cookieManager.setCookie(url, "token=" + token);
        // flush writes the cookie store to persistent storage.
        cookieManager.flush();
    }
}
