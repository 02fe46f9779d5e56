/*
 * Shows a web page inside an AdvancedWebView, taking the bar title and the address from the
 * "title" and "url" intent extras. The address is loaded on start and kept in a field, so the
 * empty layout's refresh action can load it again. The title bar's back button and the system back
 * key both step back through web history before they close the screen. Lifecycle calls and
 * activity results are passed on to the web view. The web view reports page events back through
 * the listener methods at the end.
 */
package com.garrenex.master.appcommon.act;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.databinding.ActAdvancedWebviewBinding;
import com.garrenex.master.common.base.BaseActivity;

import im.delight.android.webview.AdvancedWebView;

@Route(path = "/appcommon/advancedWebView")
public class AdvancedWebAct extends BaseActivity<ActAdvancedWebviewBinding> implements AdvancedWebView.Listener {

    /**
     * Holds the start address so a refresh reloads the original page rather than whatever page the
     * user has navigated to.
     */
    private String url;

    @Override
    protected int getContentViewId() {
        return R.layout.act_advanced_webview;
    }

    @Override
    protected void firstInitView() {
        String title = getIntent().getStringExtra("title");
        mBinding.leftBackLtl.setTitle(title).leftFinish(false);
        url = getIntent().getStringExtra("url");
        // The activity is passed both as host and as listener, so the web view calls the page
        // callbacks declared below.
        mBinding.webView.setListener(this, this);
        // With mixed content off, resources requested over plain HTTP are not loaded into HTTPS
        // pages.
        mBinding.webView.setMixedContentAllowed(false);
        mBinding.webView.loadUrl(url);
        initListener();
    }

    private void initListener(){
        mBinding.emptyLayout.setNewlyRefreshListener(view -> {
            mBinding.webView.loadUrl(url);
        });
        mBinding.leftBackLtl.getLeftLlLayout().setOnClickListener(view -> {
            // Goes back one page while the web view has history, so only the first page's back tap
            // closes the screen.
            if(mBinding.webView.canGoBack()){
                mBinding.webView.goBack();
            }else{
                finish();
            }
        });
    }

    @Override
    protected void secondInitData() {

    }

    @SuppressLint("NewApi")
    @Override
    protected void onResume() {
        super.onResume();
        // The web view is resumed after the activity, and below it is paused and destroyed before
        // the activity, so it runs only while the activity is active.
        mBinding.webView.onResume();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onPause() {
        mBinding.webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mBinding.webView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The web view returns false when it has handled the press itself, for example by going
        // back in its history; only on true does the activity's default back handling run.
        if (!mBinding.webView.onBackPressed()) { return; }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards every result so the web view can pick up results for screens it started itself.
        mBinding.webView.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }
}
