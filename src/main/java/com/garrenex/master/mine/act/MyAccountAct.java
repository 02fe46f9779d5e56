/*
 * Shows the user's coin balance and a grid of recharge amounts, then runs a recharge through the
 * presenter and a payment SDK. Picking an amount fills payOrderParams. The confirm button requests
 * an order, getPayOrderSuccess turns its id into goPayParams with the chosen channel, and
 * goPaymentSuccess hands the returned data to the WeChat or Alipay SDK. Results come back through
 * the PayManager listener or as strings on the EventBus, and they either reload the balance or
 * re-enable the button. The button stays disabled until an amount is picked, and again while an
 * order is in flight.
 */
package com.garrenex.master.mine.act;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.FastClickUtils;
import com.garrenex.master.common.view.decoration.RecyclerGridDecoration;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.adapter.PayRecyAdapter;
import com.garrenex.master.mine.bean.PayOrderBean;
import com.garrenex.master.mine.bean.UserBalanceBean;
import com.garrenex.master.mine.contract.MyAccountContract;
import com.garrenex.master.mine.databinding.ActMyAccountBinding;
import com.garrenex.master.mine.presenter.MyAccountPresenter;
import com.garrenex.masterphone.payshare.listener.PaymentListener;
import com.garrenex.masterphone.payshare.manager.PayManager;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/mine/account")
public class MyAccountAct extends BaseActivity<ActMyAccountBinding> implements MyAccountContract.V {


    /**
     * Created in firstInitView with this activity passed as both arguments; it reports back
     * through the MyAccountContract.V callbacks below.
     */
    MyAccountPresenter mPresenter;

    private PayRecyAdapter payRecyAdapter;
    /**
     * Holds the title and amount of the chosen grid item; the "amount" key exists only once an
     * item has been picked, which getBalanceDataFail uses as its test.
     */
    private Map<String, Object> payOrderParams;
    /**
     * Filled from each order response with orderId, channel, device and tradeType;
     * goPaymentSuccess reads the channel back from here.
     */
    private Map<String, Object> goPayParams;
    /**
     * Set from the latest balance response and shared with the adapter; grid click positions index
     * into this list.
     */
    private List<UserBalanceBean.AmountBean> amountBeanList;

    /**
     * Channel codes sent as the "channel" request value and compared against payMethod and
     * goPayParams; Alipay is the default.
     */
    private final String WECHAT_PAY = "1";
    private final String ALIPAY_PAY = "2";
    private String payMethod = ALIPAY_PAY;

    @Override
    protected int getContentViewId() {
        return R.layout.act_my_account;
    }

    @Override
    protected void firstInitView() {
        mBinding.leftBackLtl.setTitle("我的账户").setRightText("学贝明细");
        mBinding.leftBackLtl.getRightTextView().setVisibility(View.GONE);
        mPresenter = new MyAccountPresenter(this, this);

        payOrderParams = new HashMap<>();
        goPayParams = new HashMap<>();

        payRecyAdapter = new PayRecyAdapter(this);
        mBinding.accountRlv.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.accountRlv.addItemDecoration(new RecyclerGridDecoration(TextViewUtils.init().getDpValue(this, R.dimen.margin_08), TextViewUtils.init().getDpValue(this, R.dimen.margin_08), 3));
        mBinding.accountRlv.setAdapter(payRecyAdapter);

        mBinding.payBtn.initButtonView(
                R.dimen.margin_044,
                "确认充值",
                R.drawable.bg_ff8820_fillet_22,
                R.drawable.bg_d76f15_fillet_22,
                com.garrenex.master.appcommon.R.color.tt_white,
                18);
        // Disabled until the first amount is selected, so an order request has a title and amount
        // to send.
        mBinding.payBtn.setEnabled(false);
    }

    @Override
    protected void secondInitData() {
        initListener();
        // Records an Alipay selection at start, matching the default payMethod.
        YiGuanMananger.init().initMap()
                .btnClickTrack("我的账户", "点击选择支付宝支付")
                .track(this, "btn_click");
        // The result arrives in getBalanceDataSuccess or getBalanceDataFail.
        mPresenter.getBalanceData();
    }

    private void initListener() {
        // Retrying from the empty layout reloads the same balance data.
        mBinding.emptyLayout.setNewlyRefreshListener(v -> mPresenter.getBalanceData());

        mBinding.leftBackLtl.getRightRl().setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                YiGuanMananger.init().initMap()
                        .btnClickTrack("我的账户", "点击学贝明细")
                        .track(MyAccountAct.this, "btn_click");
                ARouter.getInstance().build("/mine/accountDetailAct").navigation();
            }
        });

        //监听事件
        payRecyAdapter.setOnClickListener(position -> {
            // Ignores positions past the current list, e.g. a tap on position 3 when the response
            // held only 3 items (indexes 0 to 2).
            if (position < amountBeanList.size()) {
                mBinding.payBtn.setEnabled(true);
                payRecyAdapter.setSelectedPosition(position);
                // Only the title and amount go into the order request; the describe text is only
                // shown as the amount to pay.
                payOrderParams.put("title", amountBeanList.get(position).getName());
                payOrderParams.put("amount", amountBeanList.get(position).getAmount());
                mBinding.payMoneyTv.setText("支付金额：" + amountBeanList.get(position).getDescribe());
                mBinding.payBtn.setEnabled(true);
                // The payment method row appears only after the first selection.
                mBinding.payMethodLl.setVisibility(View.VISIBLE);
            }
        });

        //回调支付结果(支付宝微信支付)
        PayManager.init(this).setPaymentListener(new PaymentListener() {
            @Override
            public void payCancel() {
                mBinding.payBtn.setEnabled(true);
                ToastUtils.getInstance().showToast("用户取消了支付");
            }

            @Override
            public void payError() {
                mBinding.payBtn.setEnabled(true);
                ToastUtils.getInstance().showToast("支付失败");
            }

            @Override
            public void paySuccess() {
                ToastUtils.getInstance().showToast("支付成功了");
                mPresenter.getBalanceData();
            }
        });

        //监听充值结果
        EventBus.getInstance().subscribe(this, String.class, (data) -> {
            if ("userRechargeSuccess".equals(data)) {
                mPresenter.getBalanceData();
            } else if ("userRechargeFail".equals(data)) {
                mBinding.payBtn.setEnabled(true);
            }
        });

    }

    /**
     * Swaps the selected and unselected icons between the two rows to match payMethod.
     */
    private void changePayMethodSate() {
        if (ALIPAY_PAY.equals(payMethod)) {
            mBinding.ivWechatPayState.setBackground(getResources().getDrawable(R.mipmap.ic_pay_unselected));
            mBinding.ivAliPayState.setBackground(getResources().getDrawable(R.mipmap.ic_pay_selected));
        } else if (WECHAT_PAY.equals(payMethod)) {
            mBinding.ivWechatPayState.setBackground(getResources().getDrawable(R.mipmap.ic_pay_selected));
            mBinding.ivAliPayState.setBackground(getResources().getDrawable(R.mipmap.ic_pay_unselected));

        }
    }

    @Override
    public void getBalanceDataFail(int code, String message) {
        // A failed reload re-enables payment only if an amount was already chosen; otherwise the
        // button stays off as set in firstInitView.
        if (payOrderParams.containsKey("amount")) {
            mBinding.payBtn.setEnabled(true);
        }
    }

    @Override
    public void getBalanceDataSuccess(UserBalanceBean userBalanceBean) {
        // A null result leaves the empty layout, balance text and grid as they were.
        if (userBalanceBean == null) {
            return;
        }
        mBinding.emptyLayout.showEmptyLayout(false);
        mBinding.userBalanceTv.setText(String.valueOf(userBalanceBean.getAccount().getCoinBalance()));

        // Replacing the list changes what grid positions refer to, while the earlier selection in
        // payOrderParams is kept.
        amountBeanList = userBalanceBean.getAmount();
        payRecyAdapter.setDataList(amountBeanList);
    }

    @Override
    public void getPayOrderSuccess(JsonObject data) {
        // Re-serializes the JSON tree to text and parses it into PayOrderBean; a null result stops
        // here without starting payment.
        PayOrderBean payOrderBean = GsonUtils.init().fromJsonObject(data.toString(), PayOrderBean.class);
        if (payOrderBean == null) {
            return;
        }
        goPayParams.put("orderId", payOrderBean.getOrderId());
        goPayParams.put("channel", payMethod);
        goPayParams.put("device", 1);
        goPayParams.put("tradeType", 1);
        mPresenter.goPaymentApi(goPayParams);
    }

    @Override
    public void goPaymentSuccess(String data) {
        // The channel is taken from goPayParams, as sent with the request. A channel switch
        // made while the request is pending does not change the SDK.
        Object channel = goPayParams.get("channel");
        if (WECHAT_PAY.equals(channel)) {
            PayManager.init(this).goToWeChatPay(this, data);
        } else if (ALIPAY_PAY.equals(channel)) {
            PayManager.init(this).goToAliPay(this, data);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @OnClick handler below to the Alipay row, the WeChat row and the pay button.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends the back tracking event whenever the activity is destroyed, whatever caused it.
        YiGuanMananger.init().initMap()
                .btnClickTrack("我的账户", "点击返回")
                .track(this, "btn_click");

    }

    @OnClick({R.id.rl_ali_pay, R.id.rl_wechat_pay, R.id.pay_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_ali_pay) {
            YiGuanMananger.init().initMap()
                    .btnClickTrack("我的账户", "点击选择支付宝支付")
                    .track(this, "btn_click");
            payMethod = ALIPAY_PAY;
            changePayMethodSate();
        } else if (id == R.id.rl_wechat_pay) {
            YiGuanMananger.init().initMap()
                    .btnClickTrack("我的账户", "点击选择微信支付")
                    .track(getContext(), "btn_click");
            payMethod = WECHAT_PAY;
            changePayMethodSate();
        } else if (id == R.id.pay_btn) {
            // Taps reported as too fast are dropped before any tracking or request.
            if (FastClickUtils.init().isClickFast()) {
                return;
            }
            YiGuanMananger.init().initMap()
                    .btnClickTrack("我的账户", "点击确认充值")
                    .track(getContext(), "btn_click");

            // Sends whatever payOrderParams holds, then disables the button until a cancel, error
            // or failure callback re-enables it.
            mPresenter.getPayOrderApi(payOrderParams);
            mBinding.payBtn.setEnabled(false);
        }
    }
}
