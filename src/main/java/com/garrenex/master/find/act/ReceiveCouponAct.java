/*
 * Shows a single coupon and lets the user claim it, or use it once claimed. secondInitData builds
 * the presenter and requests the coupon's details by couponId. onSuccess parses them into
 * couponDetail and fills the views. A button tap then either opens the target page for a claimed
 * coupon or asks the presenter to claim it. The onCouponSuccess and onCouponFail callbacks switch
 * the button between its claimed, sold-out and retry states. couponDetail stays null until details
 * arrive, and the tap handler checks it before any use.
 */
package com.garrenex.master.find.act;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.https.HttpMsgResult;
import com.garrenex.master.appcommon.utils.DateUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.CouponDetailBean;
import com.garrenex.master.find.contract.CouponDetailContract;
import com.garrenex.master.find.databinding.ActReceiveCouponBinding;
import com.garrenex.master.find.presenter.CouponDetailPresenter;
import com.google.gson.JsonObject;

@Route(path = "/find/couponReceive")
public class ReceiveCouponAct extends BaseActivity<ActReceiveCouponBinding> implements CouponDetailContract.V {


    /**
     * Route parameter used both to load the details and to claim the coupon.
     */
    @Autowired(name = "couponId")
     String couponId;

    private CouponDetailPresenter presenter;
    /**
     * Null until a detail response is parsed; setReceived(1) changes it locally after a claim so
     * that a later tap navigates.
     */
    private CouponDetailBean couponDetail;

    @Override
    protected int getContentViewId() {
        return R.layout.act_receive_coupon;
    }

    @Override
    protected void firstInitView() {
        mBinding.leftBackLtl.setTitleTextColor(getResources().getColor(R.color.tt_292A2E));
        mBinding.leftBackLtl.setTitle("优惠券");
        initListener();
    }

    private void initListener() {
        // The anti-double-click listener keeps rapid repeated taps from sending duplicate claim
        // requests.
        mBinding.tvReceive.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                if (couponDetail == null){
                    ToastUtils.getInstance().showShortToast("优惠券数据错误");
                    return;
                }

                //判断是否已领取
                if (couponDetail.getReceived() == 1){
                    // Type 1 opens the clearance map and type 3 opens the column page. Any other
                    // type opens the album page, and all three pass relationId as the target.
                    if (couponDetail.getType()==1) {
                        ARouter.getInstance().build("/gamification/clearanceMapAct")
                                .withString("id", couponDetail.getRelationId()).navigation();
                    }
                    else if(couponDetail.getType()==3){//3是专栏
                        ARouter.getInstance().build("/find/column/detail")
                                .withString("album_token", couponDetail.getRelationId()).navigation();
                    } else {
                        ARouter.getInstance().build("/find/album/detail")
                                .withString("album_token", couponDetail.getRelationId()).navigation();
                    }
                }else {
                    // The button stays disabled until a response; receiveStatus re-enables it once
                    // the coupon counts as received, and a retryable failure re-enables it too.
                    // Disabled first, as a failure without network answers at once.
                    mBinding.tvReceive.setEnabled(false);
                    presenter.receiveCoupon(couponId);
                }
            }
        });
    }


    @Override
    protected void secondInitData(){
        // The presenter must exist before a claim can be sent, and couponDetail is only set after
        // this request answers.
        presenter = new CouponDetailPresenter(this,this);
        presenter.getCouponsDetail(couponId);
    }

    @Override
    public void onSuccess(JsonObject data) {
        // The JSON is round-tripped through a string so GsonUtils can map it to the bean.
        couponDetail = GsonUtils.init().fromJsonObject(data.toString(),CouponDetailBean.class);
        setViewData();
    }

    @Override
    public void onFail(int code, String msg) {
        ToastUtils.getInstance().showShortToast(msg);
    }

    @Override
    public void onCouponSuccess(HttpMsgResult msg) {
        // Both a fresh claim and "already claimed" end in the claimed state. receiveStatus also
        // re-enables the button that was disabled before the request.
        if (msg.code == 40003 ||msg.code == 0 ){//40003 “该优惠券已领取”
            receiveStatus();
            couponDetail.setReceived(1);
        }
        ToastUtils.getInstance().showShortToast("领取成功");
    }

    @Override
    public void onCouponFail(int code) {
        String msg = "领取失败，请重试";
        // Already claimed is treated like success, so the button becomes "use now" and the next
        // tap navigates.
        if (code == 40003 ){//40003 “该优惠券已领取”
            receiveStatus();
            couponDetail.setReceived(1);
            msg = "该优惠券已领取";
        } else if (code == 40000 || code == 40004 ){//40000“已领完”
            // Sold out keeps the button disabled and shows the given label.
            unReceiveStatus("已领完");
            msg = "领取失败，优惠券领完啦";
        } else {
            // For any other failure, the button is re-enabled so the user can retry.
            mBinding.tvReceive.setEnabled(true);
        }
        ToastUtils.getInstance().showShortToast(msg);
    }


    private void setViewData() {
        if (couponDetail == null)  return;
        //金额
        setTvAmountText();

        mBinding.tvTitle.setText(couponDetail.getTitle());

        mBinding.tvDesc.setText(String.format("用于：%s",couponDetail.getAlbumTitle()));

        // Only the claimed state changes the layout; otherwise the layout's initial button stays.
        if (couponDetail.getReceived() == 1 ){//领取状态
            receiveStatus();
        }

        // A failed date conversion only prints the stack trace and leaves both time views unset.
        try {
            String start = DateUtils.init().longToString(couponDetail.getStartTime(),"yyyy.MM.dd HH:mm");
            String end = DateUtils.init().longToString(couponDetail.getEndTime(),"yyyy.MM.dd HH:mm");
            mBinding.tvStartTime.setText(String.format("开始：%s",start));
            mBinding.tvEndTime.setText(String.format("结束：%s",end));
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void setTvAmountText() {
        String text = couponDetail.getPrice();
        // A whole amount is shown without decimals: "12.00" is parsed to 12.0 and truncated to 12.
        if (text.contains(".00")){
            //包含.00  整数不需要小数点
            int d =(int) Double.parseDouble(text);
            mBinding.tvAmount.setTextSize(44);
            mBinding.tvAmount.setText(String.valueOf(d));

        }else {
            //剔除末尾多余的一个0
            if (text.endsWith("0")){
                text = text.substring(0,text.length()-1);
            }
            RelativeSizeSpan span = new RelativeSizeSpan(0.4f);
            int indexOf = text.indexOf(".");
            mBinding.tvAmount.setTextSize(44);
            // With two or more integer digits the text is shrunk; for "12.5" the dot is at index
            // 2, so size 37, while "9.9" keeps 44.
            if (indexOf > 1)  mBinding.tvAmount.setTextSize(37);
            SpannableString spannableString1 = new SpannableString(text);
            // The span runs from the dot to the end, so ".5" is drawn at 40% of the text size.
            spannableString1.setSpan(span,indexOf, text.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mBinding.tvAmount.setMovementMethod(LinkMovementMethod.getInstance());
            mBinding.tvAmount.setText(spannableString1);
        }
    }

    public void receiveStatus(){
        mBinding.tvReceive.setText("立即使用");
        mBinding.tvReceive.setBackgroundResource(R.drawable.bg_ff6e61_50);
        mBinding.llCouponContent.setBackgroundResource(R.drawable.ic_coupon_receive_y);
        // Padding is cleared because the claimed background image replaces the default layout.
        mBinding.llCouponContent.setPadding(0, 0, 0 ,0);
        mBinding.tvReceive.setEnabled(true);
    }

    public void unReceiveStatus( String text){
        // Unlike receiveStatus, this leaves the coupon background as it was and only restyles the
        // button.
        mBinding.tvReceive.setBackground(getResources().getDrawable(R.drawable.bg_e5e5e8_50));
        mBinding.tvReceive.setText(text);
        mBinding.tvReceive.setEnabled(false);
    }
}
