/*
 * Sets up a web view built on TBSWebView for the app's pages. Construction turns off the progress
 * bar, enables JavaScript, exposes a JsObject to page scripts under the name "android", and
 * installs a long-press handler. A long press on an image passes its address to onLongImage, which
 * offers a save dialog and saves either a remote image or inline base64 data. Page scripts can use
 * the bridge to open an address in the app's web view route, preview an image, or copy text.
 * Opening and copying are refused unless the parent's isOwnPage() is true.
 */
package com.garrenex.master.appcommon.view.webview;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.dialog.function.BottomDialog;
import com.garrenex.master.appcommon.dialog.function.CheckPictureDialog;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.tool.utils.BitMapUtils;

/**
 * 通用webview，封装一些默认的操作
 */
public class AppCommonWebView extends TBSWebView {

    /**
     * Context passed to the constructor; previewImage casts it to Activity, so the view must be
     * created with an Activity context for that call to work.
     */
    private Context mContext;

    public AppCommonWebView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public AppCommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        // The progress bar is turned off for every instance of this class.
        isShowProgressBar(false);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsObject(), "android");
        setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                HitTestResult result = getHitTestResult();
                if (null == result) {
                    return false;
                }
                // IMAGE_TYPE has no break and falls through, so plain and linked images both reach
                // onLongImage and the press is consumed by returning true; every other type
                // returns false, leaving the default long-press handling in place.
                switch (result.getType()) {
                    case HitTestResult.IMAGE_TYPE:
                        // 判断被点击的类型为图片

                    case HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                        // 图片其实它的子类，返回其图片地址
                        // 返回 图片的url地址
                        result.getExtra();
                        onLongImage(result.getExtra());
                        return true;
                    case HitTestResult.EDIT_TEXT_TYPE:
                        result.getExtra();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    private void onLongImage(String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        // Only a callback value of 2 saves the image. Addresses starting with "http" go to
        // TextViewUtils; otherwise the text between the first and second comma is treated as
        // base64, e.g. "data:image/png;base64,AAAA" gives "AAAA". An address matching neither case
        // is ignored.
        new BottomDialog(mContext, 0, 0).setBottomDialogContent("保存图片", "", (which -> {
            if (which == 2) {
                if (imgUrl.startsWith("http")) {
                    TextViewUtils.init().saveCurrentImage(mContext, imgUrl);
                } else if (imgUrl.contains(",")) {
                    String oImgUrl = imgUrl.split(",")[1];
                    BitMapUtils.init().base64ToPicture(mContext, oImgUrl);
                    ToastUtils.getInstance().showToast("已保存图片到相册");
                }
            }
        }));
    }

    protected void postYiGuan(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Only the first matching address is tracked, as a btn_click event under the launch-page
        // category with its own label.
        if (url.contains("https://share.example/n/helpdetail?id=21")) {
            YiGuanMananger.init().initMap().btnClickTrack("启动页", "点击隐私弹窗的使用协议").track(mContext, "btn_click");
        } else if (url.contains("https://share.example/n/helpdetail?id=22")) {
            YiGuanMananger.init().initMap().btnClickTrack("启动页", "点击隐私弹窗的儿童协议").track(mContext, "btn_click");
        } else if (url.contains("https://share.example/n/helpdetail?id=20")) {
            YiGuanMananger.init().initMap().btnClickTrack("启动页", "点击隐私弹窗的隐私政策").track(mContext, "btn_click");
        }
    }

    /**
     * 注入给页面的JS对象，打开网页和复制只对应用自己的网页有效
     */
    class JsObject {


        //隐私政策页面跳转

        @JavascriptInterface
        public void privacyPolicyPush(String jsonText) {
            if (!isOwnPage()) return;
            String url = "";
            if (!TextUtils.isEmpty(jsonText) && jsonText.contains("\"")) {
                url = jsonText.replace("\"", "");
            } else {
                url = jsonText;
            }
            postYiGuan(jsonText);
            ARouter.getInstance().build("/appcommon/webview").withString("url", url).navigation();
        }

        /**
         * Bridge methods are not called on the UI thread, so the dialog is posted through
         * runOnUiThread.
         */
        @JavascriptInterface
        public void previewImage(final String imgUrl) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new CheckPictureDialog(mContext).showDialog(imgUrl);
                }
            });

        }

        @JavascriptInterface
        public void copyToClipboard(String text) {
            if (!isOwnPage()) return;
            // Uses the older text-only clipboard API; the copied text replaces the current clip.
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(text);
        }

    }


}
