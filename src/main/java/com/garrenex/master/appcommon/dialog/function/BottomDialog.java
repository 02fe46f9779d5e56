/*
 * Shows a bottom action sheet with up to three option rows and a cancel row, and reports taps as
 * index codes through BottomDialogCallBack. intView inflates the layout and sets the window width
 * and gravity. setBottomDialogContent then fills the rows, stores the callback and starts the
 * inherited show animation. Row taps, when a callback is set, and touches outside the sheet both
 * close it through the inherited dismiss animation.
 */
package com.garrenex.master.appcommon.dialog.function;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.common.base.BaseDialog;
import com.garrenex.master.common.tool.utils.MeasureUtils;

public class BottomDialog extends BaseDialog implements View.OnClickListener  {
    TextView tvBottomThree;
    TextView tvBottomTwo;
    TextView tvBottomOne;
    TextView tvBottomCancel;
    LinearLayout bottomDialogLl;
    private BottomDialogCallBack bottomDialogCallBack; // dialog 的 item 点击回调
    /**
     * Value 1 anchors the sheet bottom-left, offset by marginLeft, and value 3 anchors it
     * bottom-right. Any other value spans the full screen width at the bottom.
     */
    private int positionState = 0;
    private int marginLeft =0;

    public BottomDialog(@NonNull Context context ,int marginLeft, int positionState) {
        // The chained constructor has already run intView while positionState was still 0. intView
        // therefore runs a second time after the fields are set, inflating a new layout and
        // applying the positioned window size.
        this(context, R.style.customerDialog);
        this.positionState = positionState;
        this.marginLeft = marginLeft;
        intView();
    }

    public BottomDialog(@NonNull Context context) {
        super(context);
        intView();
    }

    public BottomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        intView();
    }

    private void intView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom, null);
        tvBottomThree = view.findViewById(R.id.tv_bottom_three);
        tvBottomTwo = view.findViewById(R.id.tv_bottom_two);
        tvBottomOne = view.findViewById(R.id.tv_bottom_one);
        tvBottomCancel = view.findViewById(R.id.tv_bottom_cancel);
        bottomDialogLl = view.findViewById(R.id.bottom_dialog_ll);
        setContentView(view);
        tvBottomThree.setOnClickListener(this);
        tvBottomTwo.setOnClickListener(this);
        tvBottomOne.setOnClickListener(this);
        tvBottomCancel.setOnClickListener(this);

        // The context must be an Activity, because it is cast for the screen width measurement.
        int screenWidth = MeasureUtils.init().getPhoneScreenWidth((Activity) mContext);


        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Example: with screen width 1080, marginLeft 200 and state 1, the width is 880 placed at
        // x 200, which ends at the right edge. State 3 gives the same width flush right, with no x
        // offset.
        if(positionState == 1){
            if(marginLeft == 0){
                params.width = screenWidth;
            }else {
                params.width = screenWidth - marginLeft;
            }
            getWindow().setGravity(Gravity.BOTTOM  | Gravity.LEFT);
            params.x = marginLeft;
        }else if(positionState == 3){
            if(marginLeft == 0){
                params.width = screenWidth;
            }else {
                params.width = screenWidth - marginLeft;
            }
            getWindow().setGravity(Gravity.RIGHT | Gravity.BOTTOM);
        }else {
            params.width = screenWidth;
            getWindow().setGravity(Gravity.BOTTOM );
        }

        getWindow().setAttributes(params);
    }

    public TextView getBottomOne() {
        return tvBottomOne;
    }

    public TextView getBottomTwo() {
        return tvBottomTwo;
    }

    public TextView getBottomThree() {
        return tvBottomThree;
    }

    /**
     * Passes an empty third label, which hides the third row.
     */
    public void setBottomDialogContent(String one, String two,BottomDialogCallBack itemClick){
        setBottomDialogContent(one,two,"",itemClick);
    }


    /**
     * Empty labels hide rows two and three, while row one is never hidden here. Each call also
     * replaces the callback and starts the show animation on the sheet container.
     */
    public void setBottomDialogContent(String one, String two,String three, BottomDialogCallBack itemClick){
        this.bottomDialogCallBack = itemClick;
        if (TextUtils.isEmpty(three)) {
            tvBottomThree.setVisibility(View.GONE);
        }else {
            tvBottomThree.setVisibility(View.VISIBLE);
            tvBottomThree.setText(three);
        }

        if (TextUtils.isEmpty(two)) {
            tvBottomTwo.setVisibility(View.GONE);
        }else {
            tvBottomTwo.setVisibility(View.VISIBLE);
            tvBottomTwo.setText(two);
        }
        tvBottomOne.setText(one);


        showAnimation(bottomDialogLl);

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only an ACTION_DOWN outside the sheet is consumed, and it closes the sheet with the
        // animation. Other events take the default path.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isOutOfBounds(mContext, event)) {
                dismissAnimation(bottomDialogLl);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }


    @Override
    public void onClick(View v) {
        // Without a callback, taps return here before the dismiss animation, so the sheet stays
        // open.
        if(null == bottomDialogCallBack){
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_bottom_three) {
            bottomDialogCallBack.clickItemPosition(0);
        } else if (id == R.id.tv_bottom_two) {
            bottomDialogCallBack.clickItemPosition(1);
        } else if (id == R.id.tv_bottom_one) {
            bottomDialogCallBack.clickItemPosition(2);
        } else if (id == R.id.tv_bottom_cancel) {
            bottomDialogCallBack.clickItemPosition(3);
        }
        dismissAnimation(bottomDialogLl);
    }

    public interface BottomDialogCallBack{
         /**
          * 0 = tvBottomThree ,1 = tvBottomTwo , 2 = tvBottomOne ,3=取消
         */
        void clickItemPosition( int position);
    }
}
