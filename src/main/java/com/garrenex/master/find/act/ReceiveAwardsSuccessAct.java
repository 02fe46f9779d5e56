/*
 * Shows the confirmation screen after a reward claim and fills it with the claim details fetched
 * from the server. The "type" intent extra decides both the wording and the rows: "3" selects
 * cash-back text with identity and payment rows, while any other value, or none, selects
 * gift-shipping text with address rows. firstInitView reads the extras and sets the tip text.
 * secondInitData then wires the button and starts the request, whose callback writes into the info
 * rows of the bound layout.
 */
package com.garrenex.master.find.act;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.https.HttpSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.base.ViewManager;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.find.FindApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.apibean.ReceiveAwardsSuccessBean;
import com.garrenex.master.find.databinding.ActReceiveAwardsSuccessBinding;

/**
 * 领取奖励成功Act.
 */
@Route(path = "/find/ReceiveAwardsSuccessAct")
public class ReceiveAwardsSuccessAct extends BaseActivity<ActReceiveAwardsSuccessBinding> {

    /**
     * Read from the "skipFlag" intent extra, 0 when the caller does not pass it.
     */
    private int skipFlag;
    /**
     * Taken from the "type" extra and left null when absent; TextUtils.equals treats null as
     * unequal to "3", so a missing type takes the gift branches.
     */
    private String type;

    @Override
    protected int getContentViewId() {
        return R.layout.act_receive_awards_success;
    }

    @Override
    protected void firstInitView() {
        mBinding.titleLtl.setTitle("领取奖励");
        skipFlag = getIntent().getIntExtra("skipFlag",0);
        type = getIntent().getStringExtra("type");
        // Only the exact string "3" picks the cash-back tip; any other string, such as "03", shows
        // the gift tip.
        if (TextUtils.equals(type,"3")){
            mBinding.awardsSuccessTipTv.setText("您的返现将在30个工作日内到账，如有问题可联系伴读君，非伴读君好友请添加wx_demo01");
        }else {
            mBinding.awardsSuccessTipTv.setText("您的礼品将在30个工作日内寄出，如有问题可联系伴读君，非伴读君好友请添加wx_demo01");
        }

    }

    @Override
    protected void secondInitData() {
        mBinding.tvCheckAwards.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                //关闭我的打卡奖励界面，然后重新打开
                ViewManager.getInstance().finishActivity(MyClockRewardAct.class);
                // Any MyClockRewardAct tracked by ViewManager is closed before the route opens a
                // new one, so only the new instance is left on the stack; finishing this screen
                // last keeps back navigation from landing here.
                ARouter.getInstance().build("/find/my/clock/reward").navigation();
                finish();

            }
        });
        // Must run after firstInitView has set type, because both the request parameter and the
        // row branch in the callback read it.
        getReceiveAwardsData();
    }

    /**
     * 获取填写收货地址,联系方式的数据.
     */
    private void getReceiveAwardsData() {
        // The same type value is sent to the API and later picks the row layout, so the response
        // fields are read according to that type.
        DirectRequestApiManager.init().addSubscriptionTwo(BaseClient.getRetrofit().create(FindApi.class).getReceiveAwardsDataApi(type), new HttpSubscriber() {
            @Override
            public void onFailure(int errorCode, Throwable throwable) {
                // Failure only shows the exception message, and the rows keep their layout
                // defaults.
                ToastUtils.getInstance().showToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(HttpResult httpResult) {

                // httpResult.data is serialized back to JSON and parsed again, which turns the
                // untyped data object into a ReceiveAwardsSuccessBean.
                ReceiveAwardsSuccessBean receiveAwardsSuccessBean = GsonUtils.init().fromJsonObject(GsonUtils.init().obJtoJson(httpResult.data), ReceiveAwardsSuccessBean.class);
                // A null parse result leaves every row unfilled and shows no message.
                if (receiveAwardsSuccessBean!=null){
                    if (TextUtils.equals(type,"3")){
                        //返现
                        mBinding.ifv01.setData("活动奖励",receiveAwardsSuccessBean.getDescribe());
                        mBinding.ifv02.setData("真实姓名", receiveAwardsSuccessBean.getReceiver());
                        mBinding.ifv03.setData("真实手机号", receiveAwardsSuccessBean.getPhone());
                        mBinding.ifv04.setData("联系微信号", receiveAwardsSuccessBean.getWechat());
                        mBinding.ifv05.setData("身份证号", receiveAwardsSuccessBean.getIdentity());
                        // ifv06 is made visible only in this branch, for the payment account; the
                        // gift branch leaves it at its layout visibility.
                        mBinding.ifv06.setVisibility(View.VISIBLE);
                        // hindBottomLine is called on the last filled row to drop its divider; in
                        // the gift branch that row is ifv05 instead.
                        mBinding.ifv06.setData("返现支付宝账号", receiveAwardsSuccessBean.getAlipay()).hindBottomLine();
                    }else {
                        mBinding.ifv01.setData("活动奖励",receiveAwardsSuccessBean.getDescribe());
                        mBinding.ifv02.setData("收货人", receiveAwardsSuccessBean.getReceiver());
                        mBinding.ifv03.setData("联系方式", receiveAwardsSuccessBean.getPhone());
                        mBinding.ifv04.setData("所在地区", receiveAwardsSuccessBean.getDistrict());
                        mBinding.ifv05.setData("详细地址", receiveAwardsSuccessBean.getDetail_addr()).hindBottomLine();
                    }


                }
            }
        });


    }
}
