/*
 * Bottom sheet for sharing a bill. Two of its buttons start share actions. llBill either saves the
 * poster at bill to the gallery or opens the poster share page with bill as imgUrl, depending on
 * type. Every click also dismisses the dialog.
 */
package com.garrenex.masterphone.payshare.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.masterphone.payshare.R;
import com.garrenex.masterphone.payshare.R2;

/**
 * @Description 分享账单弹窗
 */
public class BottomShareBillDialog extends BaseShareDialog {

    private int type;//0 保存海报到相册，1 跳转海报分享页

    public BottomShareBillDialog(@NonNull Context context) {
        this(context, R.style.customerDialog);
    }

    public BottomShareBillDialog(@NonNull Context context, int themeResId) {
        super(context,themeResId);
        // Runs after super has inflated and bound the layout, so the window attributes apply to
        // the finished dialog.
        setWidthEqualScreenWidthAndBottom();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected int setContentViewId() {
        return R.layout.dialog_bottom_share_bill;
    }

    public void showDialog() {
        // showAnimY and ANIM_BOTTOM come from BaseDialog.
        showAnimY(ANIM_BOTTOM);

    }

    @OnClick({R2.id.llWx, R2.id.llWxCircle,R2.id.llBill,R2.id.diss_tv})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.llWx){
            shareWeiXin();
        }else if(view.getId() == R.id.llWxCircle){
            shareWeiXinCircle();
        }else if(view.getId() == R.id.llBill) {
            // For any type other than 0 or 1, a click on llBill only dismisses the dialog.
            if(type == 0){
                createBill();
            }else if(type == 1){
                // withTransition gives the entering activity the bottom-to-top animation and the
                // exiting one none. Navigation starts from mContext.
                ARouter.getInstance().build("/find/shareBill")
                        .withString("imgUrl", bill)
                        .withBoolean(BaseActivity.WITHTRANSITIONANIMATION_KEY,true).withTransition(R.anim.activity_bottom_to_top, 0).navigation(mContext);
                dismiss();
            }
        }else if(view.getId() == R.id.diss_tv){
            dismiss();
        }
        // Runs for every id, so each branch ends with the dialog dismissed, even after the
        // explicit dismiss calls above.
        dismiss();
    }
}
