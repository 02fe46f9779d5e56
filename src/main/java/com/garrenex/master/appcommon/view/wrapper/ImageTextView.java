/*
 * Inflates an image above a text label into this FrameLayout and offers chained setters to
 * configure them. Callers construct it and then call initImageTextViewInfo, with or without an
 * image size, and optionally initImageWH; each setter returns this. When
 * setIsTouchDownEffect(true) has been called, pressing shrinks the image to 90% and releasing or
 * cancelling restores it.
 */
package com.garrenex.master.appcommon.view.wrapper;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.utils.TextViewUtils;

/**
 * 描述：顶部图片，低下文字
 */

public class ImageTextView extends FrameLayout {

    /**
     * 头部
     */
    private ImageView topIv;

    /**
     * 底部
     */
    private TextView downTv;

    /**
     * Kept for the resource lookups and dp conversion in the setters.
     */
    private Context mContext;

    private boolean isTouchDownEffect;

    public ImageTextView(Context context) {
        this(context, null);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // The child views exist only after initView, so both constructors must reach this line
        // before any setter is called.
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.lay_top_image_down_textview, this);
        topIv = view.findViewById(R.id.top_iv);
        downTv = view.findViewById(R.id.down_tv);
    }

    public void setIsTouchDownEffect(boolean isTouchDownEffect) {
        this.isTouchDownEffect = isTouchDownEffect;
    }

    /**
     * 设置头部与底部 属性（底部 第一个布局能使用公用，如：首页，我的）
     * @param text
     * @param resId
     * @param imgSizeDimen
     * @param textSizeDimen
     * @param textColor
     */
    public ImageTextView initImageTextViewInfo(String text, int resId, int imgSizeDimen, int textSizeDimen, int textColor) {
        // imgSizeDimen goes through TextViewUtils.getDpValue and is used for both width and
        // height, so the image comes out square.
        ViewGroup.LayoutParams layoutParams = topIv.getLayoutParams();
        layoutParams.width = TextViewUtils.init().getDpValue(mContext, imgSizeDimen);
        layoutParams.height = TextViewUtils.init().getDpValue(mContext, imgSizeDimen);
        topIv.setLayoutParams(layoutParams);

        // textColor and resId are resource IDs, resolved through the context's resources.
        downTv.setTextColor(mContext.getResources().getColor(textColor));
        // textSizeDimen is applied as a raw sp value; it is not looked up as a dimension resource.
        downTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeDimen);
        topIv.setBackground(mContext.getResources().getDrawable(resId));
        downTv.setText(text);

        return this;
    }

    /**
     * Same as the five-argument form, but the image keeps the size it was inflated with.
     */
    public ImageTextView initImageTextViewInfo(String text, int resId, int textSizeDimen, int textColor) {
        downTv.setTextColor(mContext.getResources().getColor(textColor));
        downTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeDimen);
        topIv.setBackground(mContext.getResources().getDrawable(resId));
        downTv.setText(text);

        return this;
    }

    /**
     * Width and height are set independently, each converted through getDpValue.
     */
    public ImageTextView initImageWH(int width, int height) {
        ViewGroup.LayoutParams layoutParams = topIv.getLayoutParams();
        layoutParams.width = TextViewUtils.init().getDpValue(mContext, width);
        layoutParams.height = TextViewUtils.init().getDpValue(mContext, height);
        topIv.setLayoutParams(layoutParams);

        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isTouchDownEffect) {
                    topIv.setScaleX(0.9f);
                    topIv.setScaleY(0.9f);
                }
                break;
            // ACTION_CANCEL is handled too, so the image is restored when the gesture is taken
            // away, for example by a scrolling parent.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isTouchDownEffect) {
                    topIv.setScaleX(1.0f);
                    topIv.setScaleY(1.0f);
                }
                break;
        }
        // The scaling is only visual; the return value and click handling come from the
        // superclass.
        return super.onTouchEvent(event);
    }
}
