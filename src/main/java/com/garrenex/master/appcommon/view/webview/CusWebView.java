/*
 * Wraps the platform WebView with a thin horizontal progress bar, broad default settings,
 * analytics hybrid hooks and login-cookie injection. Construction wraps the context on API 21–22,
 * applies the settings and installs WVClient, WVChromeClient and a download listener. loadUrl
 * stores the requested host in ownHost, and WVClient.onPageStarted stores the current page's host
 * in pageHost; isOwnPage compares the two. shouldInterceptRequest calls synCookies for main-frame
 * requests, and synCookies writes the device and token cookies only for URLs on ownHost. Page
 * events are forwarded to an optional OnWebViewListener.
 */
package com.garrenex.master.appcommon.view.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.analysys.AnalysysAgent;
import com.garrenex.master.appcommon.R;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.tool.utils.SystemUtil;

public class CusWebView extends WebView {

    /**
     * Original context, used for starting download activities and for the analytics calls, while
     * the superclass receives getFixedContext(context).
     */
    private Context mContext;
    /**
     * 进度条指示数值（0~100）
     */
    private ProgressBar progressbar;
    /**
     * 进度条高度(px)
     */
    private int progressHeight = 5;

    private long startTime;
    /**
     * 是否显示进度条，默认显示
     */
    private boolean isShowProgressbar = true;

    private OnWebViewListener mListener;
    /**
     * 应用自己加载的网址的域名：登录cookie只写给它，JS接口只对它的网页开放
     */
    private volatile String ownHost;
    /**
     * 当前打开的网页的域名
     */
    private volatile String pageHost;


    /**
     * On API 21 and 22 only, returns a configuration context built from an empty Configuration; on
     * every other level the context comes back unchanged.
     */
    public static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    public CusWebView(Context context) {
        super(getFixedContext(context));
        mContext = context;
        initView(context);
    }


    public CusWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
        mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        startTime = System.currentTimeMillis();
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        //顶部水平进度条
        progressbar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleHorizontal);
        // WebView lays children out as an AbsoluteLayout, so these params pin the bar at x=0, y=0,
        // full width and 5 px tall.
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(
                AbsoluteLayout.LayoutParams.MATCH_PARENT, progressHeight, 0, 0));
        Drawable drawable = context.getResources().getDrawable(R.drawable.webview_progress_drawable);
        progressbar.setProgressDrawable(drawable);
        addView(progressbar);
        // Appends ";msgt_android" to the default user agent, so every request from this view
        // carries that marker.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + ";" + "msgt_android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some insecure subresources such as images
            // instead of blocking all of them.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true); // 设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); // 隐藏原生的缩放控件
        webSettings.setGeolocationEnabled(true);  //允许访问位置
        String dir = context.getApplicationContext().getDir("database",
                Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationDatabasePath(dir);
        webSettings.setDomStorageEnabled(true);// 启用DOM storage
        // 15 * 1024 * 1024 = 15,728,640 bytes for the application cache.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 15);
        String appCacheDir = context.getFilesDir().getAbsolutePath() + "cache/";
        webSettings.setAppCachePath(appCacheDir);
        webSettings.setAppCacheEnabled(true);

        webSettings.setAppCachePath(appCacheDir);//设置  Application Caches 缓存目录
        webSettings.setAllowFileAccess(true); //设置可以访问文件

        requestFocus();
        // 设置webView
        setWebChromeClient(new WVChromeClient());
        // WVClient tracks page hosts and cookies; WVChromeClient drives the progress bar and
        // titles.
        setWebViewClient(new WVClient());
        setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // Downloads are not handled in the view: the URL is handed to any app that can
                // view it, and if none exists the exception is printed and the download is
                // dropped.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        // Registers this view with the analytics SDK; destroy() undoes this.
        AnalysysAgent.setHybridModel(mContext, this);
    }

    @Override
    public void loadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ownHost = Uri.parse(url).getHost();
        super.loadUrl(url);
    }

    /**
     * 当前网页是否在应用自己加载的网址（或应用自己的内容）的域名上
     */
    protected boolean isOwnPage() {
        // TextUtils.equals treats two nulls as equal and otherwise compares the strings exactly.
        // pageHost changes on each onPageStarted, so following a link to another host makes this
        // false until a page on ownHost starts again.
        return TextUtils.equals(ownHost, pageHost);
    }

    /**
     * Read only in onProgressChanged; when false, the bar is hidden on every progress update.
     */
    public void isShowProgressBar(boolean isShow) {
        isShowProgressbar = isShow;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back steps through the page history first; the key goes to default handling only when
        // there is no history left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && canGoBack()) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Hybrid analytics is reset after the WebView itself is destroyed.
        AnalysysAgent.resetHybridModel(mContext, this);
    }

    public void setOnWebViewListener(OnWebViewListener listener) {
        mListener = listener;
    }

    /**
     * Callbacks come from WVClient and WVChromeClient: onStart when a page starts, onReceivedTitle
     * when a title arrives, onPageFinish when loading ends, and onLoadError only for main-frame
     * errors.
     */
    public interface OnWebViewListener {
        void onLoadError();

        void onPageFinish(WebView view);

        void onStart();

        void onReceivedTitle(String title);
    }

    private class WVClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url,
                                  Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // pageHost is set before the listener runs, so isOwnPage reflects the new page from
            // its start.
            pageHost = Uri.parse(url).getHost();
            if (null != mListener) mListener.onStart();
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            // Returning false lets the WebView load the address itself after the analytics SDK has
            // seen it.
            AnalysysAgent.interceptUrl(mContext,url,view);
            return false;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // This callback runs on a WebView background thread, which is why the host fields are
            // volatile. Only main-frame requests sync cookies, and synCookies itself skips hosts
            // other than ownHost; returning the super result lets the request load normally.
            if (request.isForMainFrame()) {
                synCookies(view.getContext(), request.getUrl().toString());
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时按默认行为取消加载
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Subresource errors, such as a failed image, are not reported to the listener.
            if (null != mListener && request.isForMainFrame()) mListener.onLoadError();
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            // Hides the bar even if onProgressChanged never reported 100.
            progressbar.setVisibility(GONE);
            if (null != mListener) mListener.onPageFinish(view);
            super.onPageFinished(view, url);
        }
    }

    private class WVChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view,
                                      int newProgress) {
            // At 100 the bar hides. Below 100 it is made visible if hidden and set to the value,
            // e.g. 40 fills 40 of the default maximum of 100.
            if (isShowProgressbar) {
                // 如果进度条还不可见，强制使之可见
                if (newProgress == 100) {
                    progressbar.setVisibility(GONE);
                } else {
                    if (progressbar.getVisibility() == GONE)
                        progressbar.setVisibility(VISIBLE);
                    progressbar.setProgress(newProgress);
                }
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

    public void synCookies(final Context context, final String url) {
        // Returns unless url is non-empty and its host equals ownHost, so these cookies are
        // written only for the host the app itself loaded.
        if (TextUtils.isEmpty(url) || !TextUtils.equals(ownHost, Uri.parse(url).getHost())) return;
        String token = AppDbHelper.init().getString("client_token");
        // Builds "deviceid=<id>;token=<token>", which the split below turns into two cookies; a
        // null token gives the text token=null, and a semicolon inside either value would add
        // extra pieces.
        String cookieValue = "deviceid=" + SystemUtil.getDeviceUniqueIndicationCode(context) + ";"
                + "token=" + token;
        // Before API 21, CookieSyncManager must be created before use; from API 21, cookies are
        // persisted through flush() instead of sync().
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String[] cookies = cookieValue.split(";");
        for (int i = 0; i < cookies.length; i++) {
            cookieManager.setCookie(url, cookies[i]);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
        cookieManager.getCookie(url);
    }

    /**
     * Clears every cookie in the shared CookieManager, not only this view's, using the older sync
     * path.
     */
    private void removeCookie(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }


}
