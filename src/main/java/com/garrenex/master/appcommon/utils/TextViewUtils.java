/*
 * Singleton of view helpers covering conversions between dp, sp, px and dimension resources,
 * typefaces from assets, outline clipping, state-driven selectors and color lists, image saving
 * and small formatting helpers. Most methods stand alone. The two-argument setViewOutProvider
 * delegates to the four-argument overload, which resolves its margin through getDpValue. Dimension
 * helpers read resources through the application context, while dp2px and sp2px convert raw
 * numbers with display metrics.
 */
package com.garrenex.master.appcommon.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.down.CommonDownBean;
import com.garrenex.master.appcommon.down.TTDownLoadManager;
import com.garrenex.master.appcommon.others.rewrite.OutlineProvider;
import com.garrenex.master.common.tool.utils.BitMapUtils;

public class TextViewUtils {
    private static TextViewUtils textViewUtils;

    /**
     * Lazily creates the single instance. The null check is repeated inside the lock so that
     * threads racing past the first check still create only one.
     */
    public static TextViewUtils init() {
        if (textViewUtils == null) {
            synchronized (TextViewUtils.class) {
                if (textViewUtils == null) {
                    textViewUtils = new TextViewUtils();
                }
            }
        }
        return textViewUtils;
    }

    /**
     * 根据dimens文件设置字体大小
     *
     * @param mContext
     * @param textView
     * @param id
     */
    public void setTextViewTextSize(Context mContext, TextView textView, int id) {
        // getDimension already returns density-scaled pixels, so the size is applied as PX.
        // Passing it as SP would scale it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                mContext.getApplicationContext().getResources().getDimension(id));
    }

    /**
     * 从dimens文件中读取适配DP
     *
     * @param mContext
     * @param id
     * @return
     */
    public int getDpValue(Context mContext, int id) {
        // getDimensionPixelOffset truncates the scaled value, e.g. 10.5px gives 10.
        return mContext.getApplicationContext().getResources().getDimensionPixelOffset(id);
    }

    /**
     * 从assets中获取字体文件
     *
     * @param mContext
     * @param typefaceName
     * @return
     */
    public Typeface getTypeface(Context mContext, String typefaceName) {
        return Typeface.createFromAsset(mContext.getAssets(), "fonts/" + typefaceName);
    }

    /**
     * 将dip或dp值转换为px值，保证尺寸大小不变
     *
     * @param context
     * @param dpValue
     * @return
     */
    public int dp2px(Context context, int dpValue) {
        // The cast truncates, e.g. 10dp at density 2.625 is 26.25px and returns 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, context.getResources().getDisplayMetrics());
    }
    /**
     * 将sp值转换为px值，保证文字大小不变
     *
     * @return
     */
    public int sp2px( int spValue) {
        // Uses system-wide display metrics rather than a context's, so no Context is needed.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spValue, Resources.getSystem().getDisplayMetrics());
    }

    public void setViewOutProvider(final Context mContext, View view) {
        // Applies only above API 21, passing margin_010 as the margin and 0 as the second outline
        // argument.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            setViewOutProvider(mContext, view, R.dimen.margin_010,0);
        }
    }
    public int num2Dip(Context mContext,int num){
        // Multiplies the pixel size of margin_01 by num, e.g. 3px times 4 gives 12px.
        // getDimensionPixelSize rounds and keeps a non-zero size at least 1px.
        return mContext.getResources().getDimensionPixelSize(R.dimen.margin_01)*num;
    }

    public void setViewOutProvider(Context mContext, View view, int margin, int Dp) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // The margin resource is turned into pixels before reaching the provider, and clipping
            // then confines drawing to that outline.
            view.setOutlineProvider(new OutlineProvider(getDpValue(mContext, margin), Dp));
            view.setClipToOutline(true);
        }
    }

    public void setTextTypefaceY9(TextView textView) {
        // Loads a new Typeface from the application's assets on every call.
        Typeface typeface = Typeface.createFromAsset(
                MyApplication.getInstance().getAssets(), "fonts/dfgb_y9.ttf");
        textView.setTypeface(typeface);
    }

    public void setTextTypefaceY7(TextView textView) {
        Typeface typeface = Typeface.createFromAsset(
                MyApplication.getInstance().getAssets(), "fonts/dfgb_y7.ttf");
        textView.setTypeface(typeface);
    }

    public void setTextTypefaceY2(Context mContext, TextView textView) {

    }

    public void setTextTypefaceY1(Context mContext, TextView textView) {
        textView.setTextAppearance(mContext, R.style.font_1);
    }

    /**
     * An id of -1 leaves that state's drawable null. StateListDrawable uses the first matching
     * set, so pressed+enabled must come before enabled alone, and the empty set catches disabled
     * views with the unselected drawable.
     */
    public StateListDrawable setSelectorBackgroud(Context mContext, int idUnSelected, int idSelected) {
        StateListDrawable d = new StateListDrawable();
        Drawable selected = null;
        Drawable unSelected = null;
        if(idSelected!=-1){
            selected=mContext.getResources().getDrawable(idSelected);
        }
        if(idUnSelected!=-1){
            unSelected=mContext.getResources().getDrawable(idUnSelected);
        }

        d.addState(new int[]{
                android.R.attr.state_pressed, android.R.attr.state_enabled}, selected);
        d.addState(new int[]{android.R.attr.state_enabled}, unSelected);
        d.addState(new int[]{}, unSelected);
        return d;
    }

    /**
     * The first matching state set wins. Pressed+enabled, enabled+focused, focused and
     * window-focused take the pressed color, while plain enabled and the empty fallback take
     * normal. As a result, a disabled view in a focused window shows the pressed color.
     */
    public ColorStateList createColorStateList(Context mContext, int normal, int pressed) {
        int defaultColor = mContext.getResources().getColor(pressed);
        int defaultColor2 = mContext.getResources().getColor(normal);
        int[] colors = new int[]{defaultColor, defaultColor, defaultColor2, defaultColor, defaultColor,
                defaultColor2};
        int[][] states = new int[6][];

        states[0] = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
        states[1] = new int[]{android.R.attr.state_enabled, android.R.attr.state_focused};

        states[2] = new int[]{android.R.attr.state_enabled};
        states[3] = new int[]{android.R.attr.state_focused};
        states[4] = new int[]{android.R.attr.state_window_focused};
        states[5] = new int[]{};
        return new ColorStateList(states, colors);


    }

    public void saveCurrentImage(final Context mContext, String url) {
        CommonDownBean commonBean = new CommonDownBean();
        commonBean.setDownUrl(url);
        commonBean.setDownTag(url);
        // The URL doubles as the download tag, and the millisecond timestamp gives each save its
        // own file name.
        commonBean.setDownFileName("pic-"+System.currentTimeMillis());
        TTDownLoadManager.create().downLoad(commonBean, new TTDownLoadManager.DownLoadStateListener() {
            @Override
            public void downStart() {

            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void downError() {

            }

            // Only completion is handled: the local path goes to savePictureToAlbum and a toast
            // follows. Start, progress and error do nothing.
            @Override
            public void downFinish(CommonDownBean commonDownBean) {
                BitMapUtils.init().savePictureToAlbum(mContext,commonDownBean.getLocal_path());
                ToastUtils.getInstance().showToast("已保存图片到相册");
            }
        });
    }
    public String addZeroBefore(int num){
        // Pads values below ten to two characters, e.g. 7 gives "07" and 12 stays "12".
        if(num<10)return "0"+num;
        else return String.valueOf(num);
    }
    public int dpToPx3(int dp){
        // Uses a fixed factor of 3 regardless of device density, e.g. 10 gives 30.
        return dp*3;
    }

}
