/*
 * Shows a data-bound dialog with either a single acknowledge button or a pair of cancel and
 * confirm buttons, chosen by the type passed to the constructor. All views are inflated and wired
 * in the constructor, so the setters can be called before show(). Each button reports a fixed key
 * (know, cancel or confirm) through the inherited callBack. The back-press flag lets callers leave
 * the buttons as the only way to close.
 */
package com.garrenex.master.appcommon.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.databinding.DialogWriteReviewBinding;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.base.BaseDialog;

public class WriteReviewDialog extends BaseDialog {
    private Context mContext;
    private DialogWriteReviewBinding mBinding;

    private int type = 1; // 1：一个确定按钮 ， 2： 两个按钮
    /**
     * Read by onBackPressed and cleared only by setClickOutSideNoDissmiss. Nothing here sets it
     * back to true.
     */
    private boolean canOnPressBackDissmiss = true;




    public WriteReviewDialog(@NonNull Context context ,int type) {
        super(context);
        this.mContext  = context;
        this.type = type;
        initView();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    private void initView(){

        // The layout is inflated without a parent and set as the content view before any binding
        // field is used. Every setter below relies on this having run in the constructor.
        mBinding  = DataBindingUtil.inflate(LayoutInflater.from(mContext) ,R.layout.dialog_write_review , null ,false);
        setContentView(mBinding.getRoot());
        // Values other than 1 and 2 leave the layout's own default visibility for both button
        // areas.
        if(type == 1){
            mBinding.twoBtnLl.setVisibility(View.GONE);
            mBinding.knowTv.setVisibility(View.VISIBLE);
        }else if(type == 2){
            mBinding.twoBtnLl.setVisibility(View.VISIBLE);
            mBinding.knowTv.setVisibility(View.GONE);
        }

        // callBack is read at click time, so a callback set after construction is still used.
        WriteReviewDialog dialog = this;
        mBinding.knowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog.callBack != null){
                    dialog.callBack.clickItem("know");
                }
                dialog.dismiss();
            }
        });

        mBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog.callBack != null){
                    dialog.callBack.clickItem("cancel");
                }
                dialog.dismiss();
            }
        });
        mBinding.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog.callBack != null){
                    dialog.callBack.clickItem("confirm");
                    dialog.dismiss();
                }
            }
        });




    }


    /**
     * Blocks both outside touches and the back key at once.
     */
    public void setClickOutSideNoDissmiss(){
        setCanceledOnTouchOutside(false);
        canOnPressBackDissmiss = false;
    }

    @Override
    public void onBackPressed() {
        if(canOnPressBackDissmiss){
            super.onBackPressed();
        }

    }

    /**
     * The title and description views are hidden when their text is empty. Nothing here makes them
     * visible again, so a later call with text leaves them hidden. A topIconId of zero or less
     * keeps the current image.
     */
    public void setDialogData( int topIconId, String title, String content){
        if(topIconId>0){
            mBinding.topIv.setBackgroundResource(topIconId);
        }

        if(TextUtils.isEmpty(title)){
            mBinding.titleTv.setVisibility(View.GONE);
        }

        if(TextUtils.isEmpty(content)){
            mBinding.desTv.setVisibility(View.GONE);
        }

        mBinding.titleTv.setText(title);
        mBinding.desTv.setText(content);
    }

    /**
     * Empty text forces the single-button layout even for type 2, and leaves that button with
     * empty text.
     */
    public void setDialogKnownText(String konwText){
        if(TextUtils.isEmpty(konwText)){
            mBinding.twoBtnLl.setVisibility(View.GONE);
            mBinding.knowTv.setVisibility(View.VISIBLE);
        }
        mBinding.knowTv.setText(konwText);
    }



    /**
     * Unlike the three-argument form, this one changes no visibility. buttonTitle labels the
     * cancel button and rightTitle labels the confirm button.
     */
    public void setDialogData( int topIconId, String title, String content,String buttonTitle,String rightTitle){
        if(topIconId>0){
            mBinding.topIv.setBackgroundResource(topIconId);
        }
        mBinding.titleTv.setText(title);
        mBinding.desTv.setText(content);
        mBinding.cancelTv.setText(buttonTitle);
        mBinding.confirmTv.setText(rightTitle);

    }

    /**
     * Works like the String overload, but keeps the spans of content in the description.
     */
    public void setDialogData( int topIconId, String title, Spannable content,String buttonTitle,String rightTitle){
        if(topIconId > 0){
            mBinding.topIv.setBackgroundResource(topIconId);
        }
        mBinding.titleTv.setText(title);
        mBinding.desTv.setText(content);
        mBinding.cancelTv.setText(buttonTitle);
        mBinding.confirmTv.setText(rightTitle);

    }

    public void setSingleBtnBg(int bgResId){
        mBinding.knowTv.setBackgroundResource(bgResId);
    }

    public void setSingleBtnText(String btnText){
        mBinding.knowTv.setText(btnText);
    }

    /**
     * Replaces the top image's layout params with new ones built from the converted width and
     * height, a top margin and horizontal centering. Any earlier params on that view are dropped.
     */
    public void setCoverSize(int width, int height){
        int pxWidth = TextViewUtils.init().getDpValue(mContext,width);
        int pxHeight = TextViewUtils.init().getDpValue(mContext,height);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(pxWidth , pxHeight);
        int dpValue = TextViewUtils.init().getDpValue(mContext , R.dimen.margin_040);
        layoutParams.setMargins(0,dpValue,0,0);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        mBinding.topIv.setLayoutParams(layoutParams);

    }



}
