/*
 * Gives TBSWebView.OnWebViewListener empty bodies for all four callbacks, so callers override only
 * the ones they need, such as onPageFinish.
 */
package com.garrenex.master.appcommon.view.webview;

import com.tencent.smtt.sdk.WebView;

public class OnWebViewListenerHelper implements TBSWebView.OnWebViewListener {
    @Override
    public void onStart() {

    }

    @Override
    public void onPageFinish(WebView webView) {

    }

    @Override
    public void onReceivedTitle(String title) {

    }

    @Override
    public void onLoadError() {

    }

}
