/*
 * Extends CusWebView with a script bridge named WebViewJavascriptBridge and a long-press flow for
 * saving images. Pages can open a link in the app's webview route, preview an image in
 * CheckPictureDialog or copy text; the navigation and clipboard calls are gated by isOwnPage().
 * Opening a link also calls postYiGuan, which sends a click event when the link matches one of
 * three fixed help pages.
 */
package com.garrenex.master.appcommon.view.webview;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.dialog.function.BottomDialog;
import com.garrenex.master.appcommon.dialog.function.CheckPictureDialog;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.tool.utils.BitMapUtils;

public class NewCusCommonWebView extends CusWebView {
    private Context mContext;

    public NewCusCommonWebView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public NewCusCommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();

    }

    /**
     * Only JavaScript is enabled here; no page-finish listener or nested scrolling is set up.
     */
    private void init() {
        isShowProgressBar(false);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsObject(), "WebViewJavascriptBridge");
        // Returns true only for image hits, which consumes the press. Uses the platform
        // android.webkit HitTestResult types.
        setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //可以获取到是图片的类型
                WebView.HitTestResult result = getHitTestResult();

                if (result == null) {
                    return false;
                }

                switch (result.getType()) {
                    // 1.图片类型
                    case WebView.HitTestResult.IMAGE_TYPE:
                    case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                        result.getExtra();//获取图片路径
                        onLongImage(result.getExtra());
                        return true;

                    case WebView.HitTestResult.EDIT_TEXT_TYPE:
                        result.getExtra();
                        break;

                    default:
                        break;
                }
                return false;
            }
        });

    }


    class JsObject {
        @JavascriptInterface
        public void privacyPolicyPush(String js) {
            if (!isOwnPage()) return;
            String url = js;
            if (!TextUtils.isEmpty(js)){
                if (js.contains("\"")){
                 url=js.replace("\"","");
                }
            }
            // Tracking gets the raw argument with its quotes. postYiGuan matches by substring, so
            // quotes around the link do not stop a match.
            postYiGuan(js);
            ARouter.getInstance().build("/appcommon/webview")
                    .withString("url", url)
                    .navigation();
        }

        @JavascriptInterface
        public void previewImage(String imgUrl) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CheckPictureDialog dialog = new CheckPictureDialog(mContext);
                    dialog.showDialog(imgUrl);
                }
            });
        }


        @JavascriptInterface
        public void copyToClipboard(String text) {
            // Same isOwnPage() gate as privacyPolicyPush before the text is written to the
            // clipboard as plain text.
            if (!isOwnPage()) return;
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(text);
        }
    }



    /**
     * An empty source does nothing. For which == 2, an http-prefixed source is saved by URL.
     * Otherwise the segment after the first comma is decoded as base64 and a toast follows, and a
     * source with neither is skipped.
     */
    private void onLongImage(final String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        BottomDialog bottomDialog = new BottomDialog(mContext, 0, 0);
        bottomDialog.setBottomDialogContent("保存图片", "",
                which -> {
                    if (which == 2) {
                        if (imgUrl.startsWith("http")) {
                            TextViewUtils.init().saveCurrentImage(mContext, imgUrl);
                        } else {
                            if (imgUrl.contains(",")) {
                                String bitmapUrl = imgUrl.split(",")[1];
                                BitMapUtils.init().base64ToPicture(mContext, bitmapUrl);
                                ToastUtils.getInstance().showToast("已保存图片到相册");
                            }
                        }
                    }

                }
        );

    }

    /**
     * Protected, so subclasses can reuse it, and empty input returns at once. The checks run in
     * order and stop at the first fixed help-page address contained in the url. Each match sends
     * one btn_click event built from a fresh map with a page label and an action label; any other
     * url sends nothing.
     */
    protected void postYiGuan(String url){
        if (TextUtils.isEmpty(url)){
            return;
        }
        if (url.contains("https://docs.example/n/helpdetail?id=21")){//使用协议
            YiGuanMananger.init()
                    .initMap()
                    .btnClickTrack("启动页", "点击隐私弹窗的使用协议")
                    .track(mContext,"btn_click");
        } else if (url.contains("https://docs.example/n/helpdetail?id=22")){//儿童协议
            YiGuanMananger.init()
                    .initMap()
                    .btnClickTrack("启动页", "点击隐私弹窗的儿童协议")
                    .track(mContext,"btn_click");
        } else if (url.contains("https://docs.example/n/helpdetail?id=20")){//隐私政策
            YiGuanMananger.init()
                    .initMap()
                    .btnClickTrack("启动页", "点击隐私弹窗的隐私政策")
                    .track(mContext,"btn_click");
        }
    }

}
