/*
 * Wraps an HtmlCodeRemindWebView, inflated from a layout, inside a FrameLayout and sets it up for
 * plain embedded display. Nested scrolling is turned off. A page-finish listener and a long-press
 * handler are installed after the inner view's constructor has already set its own.
 * setContentWebViewData passes escaped HTML to the inner view after a short delay, and a bridge
 * object registered as "android" exposes only previewImage.
 */
package com.garrenex.master.appcommon.view.webview;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.dialog.function.BottomDialog;
import com.garrenex.master.appcommon.dialog.function.CheckPictureDialog;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class HtmlCodeWebView extends FrameLayout {
    private Context mContext;
    HtmlCodeRemindWebView contentWebView;

    /**
     * The view can only be created with attributes, as layout inflation does. The inflated layout
     * must contain an HtmlCodeRemindWebView with the id content_webview; otherwise contentWebView
     * is null and the next call throws.
     */
    public HtmlCodeWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.html_code_webview, this);
        initView(view);
    }

    private void initView(View view) {
        contentWebView = view.findViewById(R.id.content_webview);
        contentWebView.isShowProgressBar(false);
        // With nested scrolling off, the inner touch handler finds no parent and its offset arrays
        // stay zero, so every move goes to the page's own scrolling.
        contentWebView.setNestedScrollingEnabled(false);
        contentWebView.getSettings().setJavaScriptEnabled(true);

        contentWebView.addJavascriptInterface(new JsObject(), "android");
        contentWebView.setOnWebViewListener(new OnWebViewListenerHelper() {
            @Override
            public void onPageFinish(WebView webView) {


                // Same getImages() step as the inner view: a JSON array result replaces
                // CheckPictureDialog's shared list, and a parse failure leaves that list
                // untouched.
                contentWebView.evaluateJavascript("javascript:getImages()", s -> {
                    try {
                        List<String> list = new ArrayList<>();
                        JSONArray jsonArray = new JSONArray(s);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            list.add(jsonArray.optString(i));
                        }
                        CheckPictureDialog.setDataList(list);
                        Log.e("dev", "list==" + list.size());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });

            }
        });

        // A View keeps only one long-click listener, so this replaces the handler the inner view
        // set in its init.
        contentWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //可以获取到是图片的类型
                WebView.HitTestResult result = contentWebView.getHitTestResult();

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

    public void setContentWebViewData(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // Only &lt; and &gt; are unescaped, and the timer delays the load by about 100 ms.
        String contentText = data.replaceAll("&lt;", "<").replaceAll("&gt;", ">");

        new CountDownTimer(100, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                contentWebView.loadData(contentText, "text/html", "UTF-8");
            }
        }.start();
    }


    /**
     * Exposes previewImage only. The runOnUiThread cast needs mContext to be an Activity.
     */
    class JsObject {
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
    }

    /**
     * Unlike the inner view's version, sources without an http prefix, such as base64 data URIs,
     * are ignored. Only which == 2 from the dialog triggers saving by URL.
     */
    private void onLongImage(final String imgUrl) {
        if (TextUtils.isEmpty(imgUrl) || !imgUrl.startsWith("http")) {
            return;
        }
        BottomDialog bottomDialog = new BottomDialog(mContext, 0, 0);
        bottomDialog.setBottomDialogContent("保存图片", "",
                which -> {
                    if (which == 2) {
                        TextViewUtils.init().saveCurrentImage(mContext, imgUrl);
                    }

                }
        );

    }

}
