/*
 * Shows a membership center: a header with the user's state, a horizontal list of membership goods
 * and an agreement link. secondInitData fetches the center info, which is stored in vipCenterBean
 * and rendered by setUserInfo and then setVipList. Buying needs login and a goods item selected in
 * the binder, then goes through CouponPayDialog. Either pay path ends in refreshPay, which posts
 * two EventBus events and fetches the info again.
 */
package com.garrenex.master.find.act;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.entity.UserInfo;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.presenter.PurchaseHelper;
import com.garrenex.master.appcommon.utils.DateUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.VipGoodsBinder;
import com.garrenex.master.find.bean.VipCenterBean;
import com.garrenex.master.find.databinding.ActVipCenterBindingImpl;
import com.garrenex.master.find.dialog.CouponPayDialog;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * @Desc 会员中心
 */
@Route(path = "/find/vipCenter")
public class VipCenterAct extends BaseActivity<ActVipCenterBindingImpl> {
    private MultiTypeAdapter adapter;
    private VipGoodsBinder binder;
    /**
     * The same Items instance is given to the adapter once; setVipList changes its contents in
     * place.
     */
    private Items items;

    /**
     * Created on first use and reused, with data and listener set again on each show.
     */
    private CouponPayDialog payDialog;
    /**
     * Replaced on each successful fetch and read by setUserInfo and setVipList; a failed fetch
     * keeps the last value.
     */
    private VipCenterBean vipCenterBean;

    @Override
    protected int getContentViewId() {
        return R.layout.act_vip_center;
    }

    @Override
    protected void firstInitView() {
        mBinding.title.setTitle("会员中心");
        adapter = new MultiTypeAdapter();
        binder = new VipGoodsBinder(this);
        adapter.register(VipCenterBean.VipGoodsInfo.class, binder);
        // Only the first call creates the list and attaches it to the adapter.
        if (items == null) {
            items = new Items();
            adapter.setItems(items);
        }
        mBinding.rvContainer.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvContainer.setAdapter(adapter);
        initVipProtocol();
        setListener();
    }

    private void setListener() {
        mBinding.clUser.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // When logged in, a click on the user area does nothing.
                if (!UserHelper.init().isLogin()) {
                    ARouter.getInstance().build("/login/loginselect").navigation();
                }
            }
        });

        mBinding.tvOpenVip.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Login is checked before the selection, so logged-out users are sent to login
                // even with an item selected.
                if (!UserHelper.init().isLogin()) {
                    ARouter.getInstance().build("/login/loginselect").navigation();
                    return;
                }
                VipCenterBean.VipGoodsInfo goodsInfo = binder.getSelectGoods();
                if(goodsInfo == null){
                    ToastUtils.getInstance().showShortToast("请选择需购买的会员类别");
                }else{
                    showCouponPayDialog(goodsInfo);
                }
            }
        });

    }

    //初始化会员协议
    private void initVipProtocol() {
        String s = "购买会员即视为同意" + "《会员服务协议》";
        // The clickable span runs from the agreement title's start to the end of the string, so
        // the whole bracketed title is the link.
        int linkTextInPosition = s.indexOf("《会员服务协议》");
        SpannableStringBuilder style = new SpannableStringBuilder(s);
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String url = "https://share.example/n/helpdetail?id=106";
                // Opens the agreement page through the webview route with an empty title.
                ARouter.getInstance().build("/appcommon/webview").withString("title", "").withString("url", url).navigation();
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.tt_3971f1));
                ds.setUnderlineText(false);
            }

        }, linkTextInPosition, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight keeps a colored background from showing when the link is tapped.
        mBinding.tvProtocol.setHighlightColor(getResources().getColor(android.R.color.transparent));
        mBinding.tvProtocol.setText(style);
        // The link movement method is what lets the ClickableSpan receive taps in the TextView.
        mBinding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void secondInitData() {
        getVipInfo();
    }

    private void getVipInfo(){
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofitNew().create(FindNewApi.class).getVipCenterInfo(), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int code, Throwable e) {
                // Failure only shows a toast; the header and list keep what they showed before.
                ToastUtils.getInstance().showShortToast(e.getMessage());
            }

            @Override
            public void onSuccess(JsonObject object) {
                vipCenterBean = GsonUtils.init().fromJsonObject(object.toString(), VipCenterBean.class);

                // A null parse result leaves the screen as it was.
                if(vipCenterBean == null){
                    return;
                }

                //个人信息
                setUserInfo();
                //会员列表
                setVipList();
            }
        });
    }

    //用于处理会员以及会员权益信息
    private void setUserInfo() {
        // Login state comes from UserHelper, not from the response; only the logged-in branch
        // reads the response's user.
        if (UserHelper.init().isLogin()) {
            UserInfo userInfo = vipCenterBean.getUser();
            mBinding.tvName.setText(userInfo.getNickName());
            mBinding.ivVip.setVisibility(View.VISIBLE);
            // A subscription value of 1 shows the end date, 2 shows the expired text, and any
            // other value shows the prompt to subscribe.
            if (userInfo.hasMemberSubscribe() == 1) {
                mBinding.tvVipDesc.setText("到期时间：");
                mBinding.tvVipData.setVisibility(View.VISIBLE);
                try {
                    // The end time is parsed as a millisecond long and formatted as yyyy-MM-dd; a
                    // ParseException leaves the date text as it was.
                    String time = DateUtils.init().longToString(Long.parseLong(userInfo.getMemberSubscribe().getEndTime()), "yyyy-MM-dd");
                    mBinding.tvVipData.setText(time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }else if (userInfo.hasMemberSubscribe() == 2) {
                mBinding.tvVipDesc.setText("会员已到期");
                mBinding.tvVipData.setVisibility(View.GONE);
            } else {
                mBinding.tvVipDesc.setText("开通会员，畅听传统文化");
                mBinding.tvVipData.setVisibility(View.GONE);
            }
            // Only an active subscription gets the VIP icon; expired and never-subscribed users
            // get the other one.
            mBinding.ivVip.setImageResource(userInfo.hasMemberSubscribe() == 1 ? R.mipmap.ic_vip : R.mipmap.ic_unvip);
            ImageUtil.imageLoadCircle(getApplicationContext(), userInfo.getAvatar(), mBinding.ivHead, R.mipmap.icon_deault_avatar);
        } else {
            mBinding.tvName.setText("暂未登录");
            mBinding.tvVipDesc.setText("点击头像登录");
            mBinding.ivVip.setVisibility(View.GONE);
            mBinding.tvVipData.setVisibility(View.GONE);
            mBinding.ivHead.setImageResource(R.mipmap.icon_deault_avatar);
        }
        // The HTML content is loaded whether or not the user is logged in.
        mBinding.webView.loadDataWithBaseURL(null, vipCenterBean.getContent(), "text/html", "UTF-8", null);
    }

    //设置会员列表
    private void setVipList() {
        List<VipCenterBean.VipGoodsInfo> vipList = vipCenterBean.getMemberConfigList();
        // An empty goods list leaves the items shown before in place.
        if (!vipList.isEmpty()) {
            items.clear();
            items.addAll(vipList);
            binder.initSelectItem();
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    }

    //展示会员支付弹框
    private void showCouponPayDialog(VipCenterBean.VipGoodsInfo goodsInfo) {
        if (payDialog == null) {
            payDialog = new CouponPayDialog(this);
        }
        if (goodsInfo != null) {
            // The listener is replaced on every call, so its callbacks use the goods passed this
            // time.
            payDialog.setData(goodsInfo.getName(), goodsInfo.getPrice(), String.valueOf(goodsInfo.getId()),9);
            payDialog.setOnPayListener(new CouponPayDialog.OnPayListener() {
                @Override
                public void onPayOK(int payType) {
                    refreshPay();
                }

                @Override
                public void onXueBeiPay(String money, int payType) {
                    xueBeiPay(goodsInfo.getId(),money, payType);
                }
            });
            // The dialog is shown only if it is not already on screen.
            if (!payDialog.isShowing()) {
                payDialog.show();
            }
        }
    }

    //弹出购买弹框进行支付
    private void xueBeiPay(String goodsId, String money, int payType) {
        // Success refreshes the screen; a failure has no handling here.
        PurchaseHelper.init().showBuyDialog(this,money,payType,goodsId, new PurchaseHelper.PayListener() {
            @Override
            public void onPaySuccesss(JsonObject data) {
                refreshPay();
            }

            @Override
            public void onPayFail(int code, String msg) {

            }
        },9);
    }

    //支付成功后刷新
    private void refreshPay(){
        //刷新其他界面的用户信息
        EventBus.getInstance().post("refresh_mine_other");
        //通知专辑界面已开通会员
        EventBus.getInstance().post("refresh_album_open_vip");
        // Fetching again updates the header and goods list after a purchase.
        getVipInfo();
    }


}
