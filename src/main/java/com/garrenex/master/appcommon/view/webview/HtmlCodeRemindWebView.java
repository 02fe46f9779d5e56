/*
 * Hosts HTML content in the TBS-based web view and acts as a nested-scrolling child, so vertical
 * drags are offered to a scrolling parent before and after the page scrolls. setContentWebViewData
 * turns escaped angle brackets back into markup and loads it after a short timer. When the page
 * finishes loading, the result of its getImages() script is parsed into CheckPictureDialog's
 * shared image list. Pages reach previewImage and copyToClipboard through the object registered as
 * "android", and a long press on an image opens a save dialog. The touch handler and the
 * nested-scrolling overrides share mChildHelper and the offset fields declared at the end of the
 * class.
 */
package com.garrenex.master.appcommon.view.webview;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import com.garrenex.master.appcommon.dialog.function.BottomDialog;
import com.garrenex.master.appcommon.dialog.function.CheckPictureDialog;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.tool.utils.BitMapUtils;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class HtmlCodeRemindWebView extends TBSWebView implements NestedScrollingChild {
    public final static String TAG = HtmlCodeRemindWebView.class.getSimpleName();
    private Context mContext;


    public HtmlCodeRemindWebView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public HtmlCodeRemindWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();

    }

    /**
     * Creates mChildHelper first, because setNestedScrollingEnabled and every other
     * nested-scrolling override delegate to it and would have no helper without this step.
     */
    private void init() {
        mChildHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
        isShowProgressBar(false);
        // JavaScript must be on for the getImages() call after loading and for the bridge object
        // below.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setAppCacheEnabled(true);
        addJavascriptInterface(new JsObject(), "android");
        setOnWebViewListener(new OnWebViewListenerHelper() {
            @Override
            public void onPageFinish(WebView webView) {
                // Runs the page's own getImages() function once loading ends. The callback gets
                // the result as JSON text, so ["a.png","b.png"] becomes a two-item list that
                // replaces CheckPictureDialog's static data list. If the result is not JSON array
                // text, the JSONException is caught and the shared list stays as it was.
                HtmlCodeRemindWebView.this.evaluateJavascript("javascript:getImages()", s -> {
                    try {
                        List<String> list = new ArrayList<>();
                        JSONArray jsonArray = new JSONArray(s);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // optString converts each entry to a string instead of throwing, so
                            // one odd entry does not drop the whole list.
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


        // Returns true only for image hits, which consumes the long press after the save flow
        // starts. Every other hit type returns false, so default long-press handling still runs.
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
                        // For image hits, getExtra() holds the image source. onLongImage treats it
                        // as an http URL or as text with a base64 part after a comma.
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


    /**
     * Ignores null or empty input. Only &lt; and &gt; are turned back into angle brackets, so
     * &lt;p&gt;Hi&lt;/p&gt; becomes <p>Hi</p>; other entities reach the page unchanged.
     */
    public void setContentWebViewData(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        String contentText = data.replaceAll("&lt;", "<").replaceAll("&gt;", ">");

        // A 100 ms timer with a single tick defers loadData. The markup is loaded from the calling
        // thread's looper about 100 ms after this method returns, not during the call.
        new CountDownTimer(100, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                loadData(contentText, "text/html", "UTF-8");
            }
        }.start();
    }


    class JsObject {
        /**
         * Script calls do not arrive on the UI thread, so the dialog is built inside
         * runOnUiThread. This needs mContext to be an Activity; otherwise the cast throws
         * ClassCastException.
         */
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


        /**
         * Writes the text straight to the system clipboard as plain text through the legacy
         * setText call, without switching threads.
         */
        @JavascriptInterface
        public void copyToClipboard(String text) {
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(text);
        }


    }


    /**
     * Does nothing for an empty source. Only which == 2 in the dialog callback saves. An
     * http-prefixed source, https included, is saved by URL. Otherwise the segment after the first
     * comma is decoded as base64 and a toast follows, so data:image/png;base64,AAAA yields AAAA. A
     * source with neither an http prefix nor a comma is skipped silently.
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
     * Copies the event into vtev so move offsets can be applied without touching ev. Returns what
     * the WebView's own handler reported, or false for a move the nested parent took over.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        MotionEvent vtev = MotionEvent.obtain(ev);
        int action = MotionEventCompat.getActionMasked(ev);
        boolean flag = false;
        if (action == MotionEvent.ACTION_DOWN) {
            // A new gesture starts with no accumulated window shift.
            mNestedYOffset = 0;
        }
        // y is read before the offset is applied. mLastMotionY therefore tracks raw positions,
        // while ev is shifted by mNestedYOffset, the total distance the parent has moved this view
        // during the gesture.
        int y = (int) ev.getY();
        ev.offsetLocation(0, mNestedYOffset);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionY = y;
                // Offers both axes to a nested-scrolling parent, but only vertical deltas are
                // dispatched later.
                startNestedScroll(ViewCompat.SCROLL_AXIS_HORIZONTAL | ViewCompat.SCROLL_AXIS_VERTICAL);
                flag = super.onTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive deltaY means the finger moved up. For example, a last position of 500
                // and a current one of 480 give 20; if the parent pre-consumes 5, then 15 remain.
                int deltaY = mLastMotionY - y;
                if (dispatchNestedPreScroll(0, deltaY, mScrollConsumed, mScrollOffset)) {
                    deltaY -= mScrollConsumed[1];
                    vtev.offsetLocation(0, mScrollOffset[1]);
                    mNestedYOffset += mScrollOffset[1];
                }
                int oldY = getScrollY();
                // Subtracting the shift caused by the parent keeps the next delta from counting
                // the view's own movement as finger motion.
                mLastMotionY = y - mScrollOffset[1];
                // Clamps at the top to work out how much of the remaining delta the content can
                // take. oldY 10 and deltaY -30 give newScrollY 0, dyConsumed -10 and dyUnconsumed
                // -20, and the parent may then scroll that -20.
                int newScrollY = Math.max(0, oldY + deltaY);

                int dyConsumed = newScrollY - oldY;

                int dyUnconsumed = deltaY - dyConsumed;

                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, mScrollOffset)) {

                    mLastMotionY -= mScrollOffset[1];
                    vtev.offsetLocation(0, mScrollOffset[1]);
                    mNestedYOffset += mScrollOffset[1];
                }
                // The WebView only sees the move, and scrolls itself, when the parent neither
                // consumed distance nor shifted the view; otherwise flag stays false.
                if (mScrollConsumed[1] == 0 && mScrollOffset[1] == 0) {
                    flag = super.onTouchEvent(vtev);
                    vtev.recycle();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            // A second pointer landing ends nested scrolling in the same way as an up or cancel.
            case MotionEvent.ACTION_POINTER_DOWN:
                stopNestedScroll();
                flag = super.onTouchEvent(ev);
                break;
        }
        return flag;


    }

    /**
     * These overrides all forward to mChildHelper, which keeps track of the parent found by
     * startNestedScroll.
     */
    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        mChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return mChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return mChildHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        mChildHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return mChildHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return mChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return mChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    private NestedScrollingChildHelper mChildHelper;

    private int mLastMotionY;
    /**
     * Sum of the vertical window shifts the parent reports during the current gesture; reset on
     * ACTION_DOWN.
     */
    private int mNestedYOffset;
    /**
     * Output arrays reused for every helper call; index 1 holds the y value.
     */
    private final int[] mScrollOffset = new int[2];
    private final int[] mScrollConsumed = new int[2];


}
