/*
 * Bottom sheet that offers only the two share actions, with no poster option. Any click, including
 * diss_tv, dismisses it.
 */
package com.garrenex.masterphone.payshare.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.garrenex.masterphone.payshare.R;
import com.garrenex.masterphone.payshare.R2;

/**
 * @Description 分享弹窗（无海报）
 */
public class BottomShareDialog extends BaseShareDialog {


    public BottomShareDialog(@NonNull Context context) {
        this(context, R.style.customerDialog);
    }

    public BottomShareDialog(@NonNull Context context, int themeResId) {
        super(context,themeResId);
        // Applied after super has inflated and bound the layout.
        setWidthEqualScreenWidthAndBottom();

    }

    @Override
    protected int setContentViewId() {
        return R.layout.dialog_bottom_share_no_bill;
    }

    public void showDialog() {
        showAnimY(ANIM_BOTTOM);
    }

    @OnClick({R2.id.llWx, R2.id.llWxCircle,R2.id.diss_tv})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.llWx){
            shareWeiXin();
        }else if(view.getId() == R.id.llWxCircle){
            shareWeiXinCircle();
        }else if(view.getId() == R.id.diss_tv){
            dismiss();
        }
        // Runs for every click, so each share action is started and the dialog closed in the same
        // call.
        dismiss();
    }
}
