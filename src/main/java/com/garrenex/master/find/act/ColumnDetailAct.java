/*
 * Shows an album detail screen for the token received through routing, loading data through
 * AlbumDetailPresenter and filling the header, coupon, goods, tabs and buy bar from the parsed
 * AlbumDetailBean. Every reload goes through requestData: first setup, the empty-state retry, a
 * new intent carrying a different token, bus messages and purchase callbacks. Each response that
 * parses into a bean rebuilds both tab fragments and the pager adapter. The bean field holds the
 * latest response and is read by sharing, coupons, buying and the goods row, so these expect a
 * successful load first. Buying leads to login, to the coupon pay dialog, or, after paying for an
 * album with physical goods, to the goods address screen.
 */
package com.garrenex.master.find.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.garrenex.coms.options.beans.TabItem;
import com.garrenex.coms.sview.OnParallaxScrollableContainer;
import com.garrenex.coms.sview.OnParallaxTabsViewListener;
import com.garrenex.coms.sview.ParallaxTabsView;
import com.garrenex.coms.sview.ParallaxViewHelper;
import com.garrenex.libsdk.bases.BasePagerAdapter;
import com.garrenex.libsdk.ebus.EBus;
import com.garrenex.libsdk.ebus.SubscribeEBus;
import com.garrenex.libsdk.events.RunnableParamsN;
import com.garrenex.libsdk.handler.HandlerManager;
import com.garrenex.libsdk.utils.PixelUtils;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.event.PurchaseClickEvent;
import com.garrenex.master.appcommon.https.HttpMsgResult;
import com.garrenex.master.appcommon.presenter.PurchaseHelper;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.common.tool.utils.Utils;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.AlbumDetailIntroduceBean;
import com.garrenex.master.find.bean.PayOrderBean;
import com.garrenex.master.find.contract.AlbumDetailContract;
import com.garrenex.master.find.databinding.ActColumnDetailBinding;
import com.garrenex.master.find.dialog.CouponPayDialog;
import com.garrenex.master.find.dialog.ReceiveDialog;
import com.garrenex.master.find.frag.AlbumDetailIntroduceFragment;
import com.garrenex.master.find.frag.ColumnChildFragment;
import com.garrenex.master.find.presenter.AlbumDetailPresenter;
import com.garrenex.master.play.bean.AlbumDetailBean;
import com.garrenex.masterphone.payshare.dialog.ShareAlbumDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/find/column/detail")
public class ColumnDetailAct extends BaseActivity<ActColumnDetailBinding> implements AlbumDetailContract.V, PurchaseHelper.BuyListener, ParallaxTabsView.OnScrollListener {
    public static final int SETTING_PERMISS_CODE = 555;
    /**
     * One helper instance is kept, and bindCourseTabView gives it a new adapter on every
     * successful load.
     */
    private final ParallaxViewHelper parallaxViewHelper = new ParallaxViewHelper();
    /**
     * Filled from the intent extra of the same name by ColumnDetailAct$$ARouter$$Autowired. It is
     * the id sent in every album request and is replaced in onNewIntent when a different token
     * arrives.
     */
    @Autowired(name = "album_token")
    String album_token;
    private EntryAdapter entryAdapter;
    private AlbumDetailIntroduceFragment albumDetailIntroduceFragment;
    private ColumnChildFragment columnChildFragment;
    private AlbumDetailPresenter mPresenter;

    /**
     * Request parameters, cleared and refilled with only the id on each requestData call.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * Latest parsed response, null until the first successful load and replaced on each reload.
     */
    private AlbumDetailBean bean;
    /**
     * Kept for the toolbar, which shows it only when the app bar is fully collapsed.
     */
    private String title;
    /**
     * Reset to null in onNewIntent so the next purchase builds a dialog for the new album.
     */
    private CouponPayDialog payDialog;
    private ReceiveDialog receiveDialog;
    /**
     * True only while a bought album still needs a delivery address. It makes the buy button open
     * the address screen instead of paying, and the albumPatchAddress message clears it.
     */
    private boolean showAddress = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with unregister in onDestroy, so the @SubscribeEBus handler below receives keys
        // only while the activity lives.
        EBus.getInstance().registered(this);
        // initListener dereferences mBinding, so the binding has to be ready by the time
        // super.onCreate returns.
        initListener();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String albumToken = intent.getStringExtra("album_token");
        // A missing or unchanged token keeps the current screen. Only a different album drops the
        // pay dialog and reloads, and setIntent keeps getIntent in step with album_token.
        if (albumToken != null && !albumToken.equals(album_token)) {
            album_token = albumToken;
            setIntent(intent);
            payDialog = null;
            secondInitData();
        }

    }

    @Override
    protected int getContentViewId() {
        return R.layout.act_column_detail;
    }

    @Override
    protected void firstInitView() {
        mBinding.titleLtl.setImageSize(R.dimen.margin_021,R.dimen.margin_021).setRightImage(R.mipmap.ic_album_share);
        mBinding.ivBack1.setOnClickListener(view -> finish());

        showRecordTip(false);
        mBinding.ivBack1.setColorFilter(getResources().getColor(R.color.tt_white));
        // The offset i is 0 when fully expanded and drops to minus the total scroll range when
        // fully collapsed. Between those two states both divider lines stay hidden.
        mBinding.appbarLayout1.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            if (i == 0) {
                mBinding.line1.setVisibility(View.GONE);
                mBinding.line5.setVisibility(View.GONE);
                //展开状态
                mBinding.ivBack1.setImageResource(R.mipmap.album_icon_back);
                mBinding.tvTitle1.setText("");
                mBinding.ivBack1.setColorFilter(getResources().getColor(R.color.tt_white));
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                //折叠状态 标题的颜色无论何时都要为黑色
                mBinding.ivBack1.setColorFilter(getResources().getColor(R.color.tt_33333));
                mBinding.ivBack1.setImageResource(R.mipmap.album_icon_back);
                mBinding.tvTitle1.setText(title);
                mBinding.tvTitle1.setTextColor(getResources().getColor(R.color.tt_33333));

                mBinding.line1.setVisibility(View.VISIBLE);
                mBinding.line5.setVisibility(View.VISIBLE);
            } else {
                mBinding.line1.setVisibility(View.GONE);
                mBinding.line5.setVisibility(View.GONE);
            }
            // 渐变
            mBinding.toolbar1.setBackgroundColor(
                    Utils.changeAlpha(getResources().getColor(R.color.white), Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange()));

        });
        mBinding.titleLtl.setTitle("");
    }

    @Override
    protected void secondInitData() {
        // A new presenter is created on each call, including from onNewIntent, before requestData
        // uses it.
        mPresenter = new AlbumDetailPresenter(this, this);
        requestData();
        // The share button stays hidden while offline, and onSuccess shows it again once data
        // arrives.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            mBinding.titleLtl.getRightRl().setVisibility(View.GONE);
        }
        // Tapping the empty state sends the same request again.
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂无数据").setNewlyRefreshListener(view -> requestData());
    }

    private void buy() {
        // Guests are routed to login, and the method returns without opening the pay dialog.
        if (!UserHelper.init().isLogin()) {
            ARouter.getInstance().build("/login/loginselect").navigation();
            return;
        }
        showCouponPayDialog();

    }


    public void initListener() {
        mBinding.llTitle.tvReceive.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                // Receiving a coupon also requires login, and guests go to the login screen
                // instead.
                if (!UserHelper.init().isLogin()) {
                    ARouter.getInstance().build("/login/loginselect").navigation();
                    return;
                }
                showCouponDialog();
            }
        });

        mBinding.tvBuy.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {

                // While an address is pending, the buy bar reads as a fill-address prompt. The tap
                // then opens the goods address screen with the pending order id instead of paying.
                // This reads bean directly, so it needs a completed load.
                if (showAddress && bean.getOrderAddress() != null) {
                    if (!UserHelper.init().isLogin()) {
                        ARouter.getInstance().build("/login/loginselect").navigation();
                        return;
                    }
                    ARouter.getInstance().build("/find/goodsAddress").withString("orderId", bean.getOrderAddress().getOrderId()).withString("entityTitle", bean.getOrderAddress().getEntityTitle()).withString("title", bean.getTitle()).navigation();

                } else {
                    //购买
                    buy();
                }

            }
        });

        mBinding.tvOpenVip.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                ARouter.getInstance().build("/find/vipCenter").navigation();
            }
        });

        mBinding.titleLtl.getRightRl().setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                share();
            }
        });

        EventBus.getInstance().subscribe(getContext(), String.class, msg -> {
            // Any of the three refresh messages reloads the album. albumPatchAddress hides the
            // bottom bar only while an address is pending.
            if ("refresh_act_album_detail".equals(msg) || "buy_culture_refress_ablum".equals(msg) || "refresh_album_open_vip".equals(msg)) {
                requestData();
            } else if ("albumPatchAddress".equals(msg) && showAddress) {
                showAddress = false;
                mBinding.llDetailBottom.setVisibility(View.GONE);
            }
        });

        EventBus.getInstance().subscribe(getContext(), PurchaseClickEvent.class, event -> {
            // Only events tagged act_album_detail apply. enable 0 disables the buy button, 1
            // re-enables it and 2 hides the whole bottom bar, while other values are ignored.
            if (event != null && "act_album_detail".equals(event.act)) {
                if (event.enable == 0) {
                    mBinding.tvBuy.setEnabled(false);
                } else if (event.enable == 1) {
                    mBinding.tvBuy.setEnabled(true);
                } else if (event.enable == 2) {
                    mBinding.llDetailBottom.setVisibility(View.GONE);
                }
            }
        });

        mBinding.llTitle.rlGoods.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                // Opens the first goods item. bean and its goods list are read without a null
                // check, so a load must have completed.
                if (!bean.getGoodsList().isEmpty()) {
                    ARouter.getInstance().build("/find/goodsDetail").withString("id", String.valueOf(bean.getGoodsList().get(0).getId())).navigation();

                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EBus.getInstance().unregister(this);
    }

    public void requestData() {
        // The map is recreated if null, then holds only the id. Results come back through the view
        // callbacks, such as onSuccess and onFail.
        if (map == null) map = new HashMap<>();
        map.clear();
        map.put("id", album_token);
        mPresenter.getAlbumData(map);
    }


    @Override
    public void onSuccess(JsonObject obj) {
        // Share and content are restored before parsing, and the empty state comes back if the
        // JSON does not yield a bean.
        mBinding.titleLtl.getRightRl().setVisibility(View.VISIBLE);
        mBinding.emptyLayout.showEmptyLayout(false);
        bean = GsonUtils.init().fromJsonObject(obj.toString(), AlbumDetailBean.class);
        if (bean == null) {
            mBinding.emptyLayout.showEmptyLayout(true);
            return;
        }
        mBinding.llTitle.lineBottom.setBackgroundResource(R.color.common_bg_default);
        mBinding.llTitle.ivClockEnter.setVisibility(View.GONE);
        mBinding.llRoot.setVisibility(View.VISIBLE);
        mBinding.rlRoot1.setVisibility(View.GONE);
        // The goods row is hidden first and shown only when the list has at least one item. Only
        // that first item is displayed.
        mBinding.llTitle.rlGoods.setVisibility(View.GONE);
        if (bean.getGoodsList() != null && !bean.getGoodsList().isEmpty()) {
            mBinding.llTitle.rlGoods.setVisibility(View.VISIBLE);
            AlbumDetailBean.GoodsDto goodsDto = bean.getGoodsList().get(0);
            ImageUtil.imageLoadFillet(getApplicationContext(), goodsDto.getSmallCover(), MeasureUtils.init().dpToPx(getApplicationContext(), 8), mBinding.llTitle.ivHead);
            mBinding.llTitle.tvGoodsTitle.setText(goodsDto.getTitle());
            mBinding.llTitle.tvDesc.setText(goodsDto.getSubTitle());
        }
        // Only the first coupon is advertised. For example, a price of 5 shows 无门槛减5元, and an
        // empty list hides the coupon row.
        if (!bean.getCouponList().isEmpty()) {
            AlbumDetailBean.CouponDto coupon = bean.getCouponList().get(0);
            mBinding.llTitle.tvCoupon.setText(String.format("无门槛减%s元", coupon.getPrice()));
            mBinding.llTitle.llCoupon.setVisibility(View.VISIBLE);
        } else {
            mBinding.llTitle.llCoupon.setVisibility(View.GONE);
        }
        mBinding.llTitle.tvTitle.setText(bean.getTitle());
        title = bean.getTitle();
        mBinding.llTitle.tvTitle.setText(String.format("%s", title));
        mBinding.titleLtl.setTitle(title);
        mBinding.llTitle.tvSmallTitle.setText(bean.getSubTitle());
        mBinding.llTitle.tvLearnNum.setText(String.format("%s人在学习", bean.getReadNum()));
        ImageUtil.imageLoad(getApplicationContext(), bean.getBigCover(), mBinding.llTitle.ivBg);
        // New fragments are built on every load, so the adapter created in initTab serves this
        // response's content.
        AlbumDetailIntroduceBean introduceBean = new AlbumDetailIntroduceBean();
        introduceBean.htmlCode = bean.getContent();
        albumDetailIntroduceFragment = AlbumDetailIntroduceFragment.getInstance(introduceBean);
        columnChildFragment = ColumnChildFragment.getInstance(bean.getId());
        initTab();
        // Bought albums open on the list tab, index 1. The bottom bar stays only to ask for a
        // missing address, when the flag is exactly "1" and an order address exists.
        if (bean.isBuyed()) {
            if ("1".equals(bean.getShowOrderAddress()) && bean.getOrderAddress() != null) {
                mBinding.tvBuy.setText("地址未填写，请填写");
                mBinding.llDetailBottom.setVisibility(View.VISIBLE);
                showAddress = true;

            } else {
                mBinding.llDetailBottom.setVisibility(View.GONE);
            }
            setCurrTabItem(1);
        } else {
            // For unbought albums, the label depends on whether physical goods come with the
            // album.
            if (bean.getGoodsList().isEmpty()) {
                mBinding.tvBuy.setText(String.format("%s元购买完整专辑", bean.getPrice()));
            } else {
                mBinding.tvBuy.setText(String.format("%s元 ( 配套实物+专辑 )", bean.getPrice()));
            }
            // Only the exact string "0.00" counts as free, which hides the bar and opens the list.
            // Any other price, "0" included, shows the buy bar on the intro tab, index 0.
            if ("0.00".equals(bean.getPrice())) {
                mBinding.llDetailBottom.setVisibility(View.GONE);
                setCurrTabItem(1);
            } else {
                mBinding.llDetailBottom.setVisibility(View.VISIBLE);
                setCurrTabItem(0);
            }
        }

    }

    private void setCurrTabItem(final int position) {
        // The tab switch runs on a 100 ms delayed post rather than at once. Indexes outside 0..1,
        // the two tabs, are ignored.
        HandlerManager.getInstance().postDelayed(new RunnableParamsN<Object>() {
            @Override
            public void run(Object... params) {
                if (position >= 0 && position <= 1)
                    mBinding.albumDetailVp.setCurrentItem(position, true);
            }
        }, 100);
    }

    public void initTab() {
        // Each load replaces the adapter. The add order fixes index 0 as the introduction and 1 as
        // the list, which setCurrTabItem and onBuildFragment rely on.
        entryAdapter = new EntryAdapter(getSupportFragmentManager());
        entryAdapter.addItem(new TabItem("course_introduct", "专栏介绍"));
        entryAdapter.addItem(new TabItem("course_list", "专栏列表"));

        bindCourseTabView();
    }

    private void bindCourseTabView() {
        mBinding.albumDetailPtv.setOnScrollListener(this);
        mBinding.albumDetailVp.setParallaxTabsView(mBinding.albumDetailPtv);
        parallaxViewHelper.setPagerAdapter(entryAdapter);
        parallaxViewHelper.setContext(this);
        parallaxViewHelper.bind(mBinding.albumDetailMi, mBinding.albumDetailVp, new OnParallaxTabsViewListener() {
            @Override
            public IPagerIndicator onNavIndicatorBuild(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(getApplicationContext(), R.color.tt_colorful));
                indicator.setMode(1);
                indicator.setLineHeight(PixelUtils.dip2px(3.0f));
                indicator.setXOffset(-PixelUtils.dip2px(4.0f));
                return indicator;
            }

            @Override
            public IPagerTitleView onTitleViewBuild(Context context, TabItem item) {
                ColorTransitionPagerTitleView clipPagerTitleView = new ColorTransitionPagerTitleView(context);
                clipPagerTitleView.setText(item.getName());
                //是否加粗
                clipPagerTitleView.setBoldTextInSelected(true);
                clipPagerTitleView.setBoldTextInUnselected(false);
                clipPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.tt_666666));
                clipPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.tt_colorful));
                return clipPagerTitleView;
            }

            @Override
            public void onPageSelected(int index) {
                Fragment fragment = entryAdapter.getFragment(index);
                mBinding.albumDetailPtv.setCurrentScrollableContainer((OnParallaxScrollableContainer) fragment);
                if (index == 0) {
                    mBinding.llLocation.setVisibility(View.GONE);
                }
            }

        });

    }

    @Override
    public void onScroll(int l, int t) {

    }

    @Override
    public void onHeaderViewState(boolean isHeaderVisible) {
        if (!isHeaderVisible) {
            EBus.getInstance().post("rollingAlbumListToStart");
        }
    }

    /**
     * Maps tab positions to the fragments created in onSuccess, which must exist before the pager
     * requests items.
     */
    private class EntryAdapter extends BasePagerAdapter<TabItem> {

        protected EntryAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        protected Fragment onBuildFragment(TabItem item, int position) {
            // Building page 0 also makes the intro fragment the parallax container before any page
            // is selected.
            if (position == 0) {
                mBinding.albumDetailPtv.setCurrentScrollableContainer(albumDetailIntroduceFragment);
            }
            // Position 1 is the list, and every other position falls back to the introduction.
            if (position == 1) {
                return columnChildFragment;
            }
            return albumDetailIntroduceFragment;
        }

    }


    @Override
    public void onFail(int code, String message) {
        ToastUtils.getInstance().showToast(message);
    }

    @Override
    public void onBuySuccesss(JsonObject obj) {
        mBinding.llDetailBottom.setVisibility(View.GONE);
        requestData();
    }

    private void showRecordTip(boolean isShow){
        mBinding.llLocation.setVisibility(View.VISIBLE);
        if (mBinding.albumDetailVp.getCurrentItem() == 0) {
            mBinding.llLocation.setVisibility(View.GONE);
            return;
        }
        if (isShow) {
            mBinding.llLocation.setVisibility(View.VISIBLE);
        } else {
            mBinding.llLocation.setVisibility(View.GONE);
        }
        mBinding.llLocation.setVisibility(View.GONE);
    }

    /**
     * Triggers the same reload as the string refresh messages, but the message is received through
     * EBus by key.
     */
    @SubscribeEBus(receiveKey = "msgt_album_buy_success")
    public void onEventAlbumBuySuccess() {
        requestData();
    }

    public void share() {
        // There is nothing to share before the first successful load.
        if (bean == null) return;

        ShareAlbumDialog dialog = new ShareAlbumDialog(this, 102);
        dialog.setData(bean.getTitle(), bean.getSmallCover(), bean.getId(), "", "");
        dialog.show();
    }

    private void showCouponDialog() {
        // One receive dialog is reused. Each call refreshes its coupon list and listener from the
        // latest bean and shows it only if not already visible.
        if (receiveDialog == null) {
            receiveDialog = new ReceiveDialog(this);
        }

        if (bean != null && !bean.getCouponList().isEmpty()) {
            receiveDialog.setData(bean.getCouponList());
            // Receiving goes through the presenter, and its outcome arrives in onCouponSuccess or
            // onCouponFail.
            receiveDialog.setReceiveListener(id -> mPresenter.receiveCoupon(String.valueOf(id)));
            if (!receiveDialog.isShowing()) {
                receiveDialog.show();
            }

        }
    }

    @Override
    public void onCouponSuccess(HttpMsgResult info) {
        // Codes 0 and 40003 both mark the first coupon, the one advertised, as received in both
        // the dialog and the bean. Any other code only shows the message.
        if (info.code == 40003 || info.code == 0) {
            receiveDialog.receiveStatus();
            bean.getCouponList().get(0).setReceived("1");
        }
        ToastUtils.getInstance().showShortToast(info.message);

    }

    @Override
    public void onCouponFail(int code) {
        // The generic message applies unless the code is known. 40003 marks the first coupon
        // received, while 40000 and 40004 show the sold-out state.
        String message = "领取失败，请重试";
        if (code == 40003) {
            receiveDialog.receiveStatus();
            bean.getCouponList().get(0).setReceived("1");
            message = "该优惠券已领取";
        } else if (code == 40000 || code == 40004) {
            receiveDialog.unReceiveStatus("已领完");
            message = "领取失败，优惠券领完啦";
        }

        ToastUtils.getInstance().showShortToast(message);

    }

    private void showCouponPayDialog() {
        // Created once per album token with the goods flag from its first load; later loads reuse it
        // and only call setData.
        if (payDialog == null && bean != null) {
            payDialog = new CouponPayDialog(this, !bean.getGoodsList().isEmpty());
        }
        if (bean != null) {
            // Goods albums also pass the first item's title and cover. The same 8 is passed to
            // PurchaseHelper in xueBeiPay.
            if (!bean.getGoodsList().isEmpty()) {
                payDialog.setData(bean.getTitle(), bean.getPrice(), bean.getId(), 8, bean.getGoodsList().get(0).getTitle(), bean.getGoodsList().get(0).getSmallCover());
            } else {
                payDialog.setData(bean.getTitle(), bean.getPrice(), bean.getId(), 8);
            }

            // The listener is replaced on each call. A direct payment refreshes, while the other
            // branch hands the dialog's price to xueBeiPay.
            payDialog.setOnPayListener(new CouponPayDialog.OnPayListener() {
                @Override
                public void onPayOK(int payType) {
                    refreshPay();
                }

                @Override
                public void onXueBeiPay(String payPrice, int payType) {
                    xueBeiPay(payPrice, payType);
                }
            });
            if (!payDialog.isShowing()) {
                payDialog.show();
            }

        }
    }

    private void xueBeiPay(String price, final int payType) {
        // The purchase is identified by album_token, not by bean.getId().
        PurchaseHelper.init().showBuyDialog(this, price, payType, album_token, new PurchaseHelper.PayListener() {
            @Override
            public void onPaySuccesss(JsonObject data) {
                refreshPay();
                // After paying for an album with goods, the response is parsed as an order and the
                // user is sent to enter its delivery address. With no data, only the refresh
                // happens.
                if (!bean.getGoodsList().isEmpty() && data != null) {
                    PayOrderBean orderBean = GsonUtils.init().fromJsonObject(data.toString(), PayOrderBean.class);
                    ARouter.getInstance().build("/find/goodsAddress").withString("orderId", orderBean.getOrderId()).withString("entityTitle", bean.getGoodsList().get(0).getTitle()).withString("title", bean.getTitle()).navigation();
                }
            }

            @Override
            public void onPayFail(int code, String msg) {

            }
        }, 8);

    }

    private void refreshPay() {
        // Posts refresh_mine_other on EventBus for other subscribers, then reloads this album.
        EventBus.getInstance().post("refresh_mine_other");
        requestData();
    }
}
