/*
 * A row with an image on the left, a spacer view, and text on the right, inflated into this
 * FrameLayout. After construction, setData sets the text and image, init sizes the image as a
 * square and styles the text, and setMiddleSpace sets the spacer's width. Each returns this, so
 * the calls can be chained.
 */
package com.garrenex.master.appcommon.view.wrapper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.utils.TextViewUtils;

public class LeftImgRightTextLayout extends FrameLayout {

    private Context mContext;

    ImageView leftIv;

    View middleView;

    TextView rightTv;

    public LeftImgRightTextLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        View view = LayoutInflater.from(context).inflate(R.layout.lay_left_img_right_text, this);
        // The three child fields are found here; the setters rely on them being set.
        initView(view);

    }

    private void initView(View view){
        leftIv = view.findViewById(R.id.left_iv);
        middleView = view.findViewById(R.id.middle_view);
        rightTv = view.findViewById(R.id.right_tv);
    }

    public LeftImgRightTextLayout setData(String str, int drawableId){
        rightTv.setText(str);
        // drawableId is a resource ID, resolved through getResources.
        leftIv.setImageDrawable(getResources().getDrawable(drawableId));
        return this;
    }

    public LeftImgRightTextLayout init(int imgHeight, int textSizeDimen, int textColorId){
        // The cast requires left_iv to sit directly inside a LinearLayout in the inflated layout.
        LinearLayout.LayoutParams paramsBl = (LinearLayout.LayoutParams) leftIv.getLayoutParams();
        // imgHeight sets both width and height after conversion through getDpValue, so the image
        // is square.
        paramsBl.width = TextViewUtils.init().getDpValue(mContext, imgHeight);
        paramsBl.height = TextViewUtils.init().getDpValue(mContext, imgHeight);
        leftIv.setLayoutParams(paramsBl);

        TextViewUtils.init().setTextViewTextSize(mContext, rightTv, textSizeDimen);
        rightTv.setTextColor(mContext.getResources().getColor(textColorId));
        return this;
    }

    /**
     * 中间空格
     * @param height
     * @return
     */
    public LeftImgRightTextLayout setMiddleSpace(int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) middleView.getLayoutParams();
        // The value sets the spacer's width, which is the horizontal gap between the image and the
        // text.
        params.width = TextViewUtils.init().getDpValue(mContext, height);
        middleView.setLayoutParams(params);
        return this;
    }
}
