/*
 * Shows one album's detail screen: a collapsing header with title, cover, coupon and goods cards,
 * a two-page pager with an introduction page and a course-list page, and a bottom purchase bar.
 * The album_token and model fields drive everything. secondInitData builds the presenter and calls
 * requestData, and the response arrives in onSuccess. onSuccess parses it into bean, rebuilds both
 * page fragments and the tabs, and picks the bottom-bar text and the starting page. Buying passes
 * a login check and a coupon pay dialog, and for XueBei payment also PurchaseHelper; each success
 * ends in requestData again, and bus messages from elsewhere trigger the same reload or change the
 * buy button's state.
 */
package com.garrenex.master.find.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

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
import com.garrenex.master.appcommon.db.AlbumCommonClockDBUtils;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.dialog.TopicRemindDialog;
import com.garrenex.master.appcommon.entity.AlbumCommonClockBean;
import com.garrenex.master.appcommon.entity.EmptyBean;
import com.garrenex.master.appcommon.entity.MinProgramArguments;
import com.garrenex.master.appcommon.event.PurchaseClickEvent;
import com.garrenex.master.appcommon.https.HttpMsgResult;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.appcommon.presenter.PurchaseHelper;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.common.tool.utils.PermissionsUtils;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.common.tool.utils.Utils;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.AlbumDetailSongViewBinder;
import com.garrenex.master.find.bean.AlbumDetailIntroduceBean;
import com.garrenex.master.find.bean.AwardEntity;
import com.garrenex.master.find.bean.BuyEvent;
import com.garrenex.master.find.bean.PayOrderBean;
import com.garrenex.master.find.contract.AlbumDetailContract;
import com.garrenex.master.find.databinding.ActAlbumDetailBinding;
import com.garrenex.master.find.dialog.CouponPayDialog;
import com.garrenex.master.find.dialog.ReceiveDialog;
import com.garrenex.master.find.frag.AlbumDetailIntroduceFragment;
import com.garrenex.master.find.frag.AlbumDetailSongFragment;
import com.garrenex.master.find.presenter.AlbumDetailPresenter;
import com.garrenex.master.play.bean.AlbumCourseBean;
import com.garrenex.master.play.bean.AlbumDetailBean;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;
import com.garrenex.masterphone.payshare.dialog.ShareAlbumDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Reached through the router path /find/album/detail. It acts as the presenter's view, the
 * purchase BuyListener and the parallax tab view's scroll listener.
 */
@Route(path = "/find/album/detail")
public class AlbumDetailAct extends BaseActivity<ActAlbumDetailBinding> implements AlbumDetailContract.V, PurchaseHelper.BuyListener, ParallaxTabsView.OnScrollListener {

    /**
     * Rebuilt by initTab on every successful load; onPageSelected looks up the current fragment
     * through it.
     */
    private EntryAdapter entryAdapter;
    public static final int SETTING_PERMISS_CODE = 555;
    /**
     * Shared by both sort buttons, so pressing either one flips the state the other sees. When
     * true, sortData picks negativeSortList.
     */
    private boolean isSort = false;
    private int screenWidth, animX;
    private MultiTypeAdapter rvAdapter;
    private String title;
    /**
     * Set from the Intent extra by the generated injector and replaced in onNewIntent. requestData
     * sends it as the id, and the search and purchase calls pass it on.
     */
    @Autowired(name = "album_token")
    String album_token;
    /**
     * Only 0 and 1 are handled below. With 0 the screen follows purchase events from
     * act_album_detail and pays with PurchaseHelper mode 1; with 1 it follows
     * act_evalution_web_view and uses mode 3.
     */
    @Autowired(name = "model")
    int model;
    private AlbumDetailPresenter mPresenter;
    private TopicRemindDialog columnDialog;

    private List<AlbumCourseBean> positiveSortList;
    private AlbumDetailSongViewBinder albumDetailSongViewBinder;
    private Items items;
    private List<AlbumCourseBean> songList;
    private ReceiveDialog receiveDialog;
    private CouponPayDialog payDialog;
    private ParallaxViewHelper parallaxViewHelper = new ParallaxViewHelper();
    private AlbumDetailIntroduceFragment albumDetailIntroduceFragment;
    private AlbumDetailSongFragment albumDetailSongFragment;

    /**
     * Latest parsed album; it stays null until the first successful load. share, showCouponDialog
     * and showCouponPayDialog return early while it is null.
     */
    private AlbumDetailBean bean;
    private Map<String, Object> map = new HashMap<>();
    /**
     * Becomes true when a load reports the album as bought and is sent as IsBuyGift with
     * non-purchase statistics.
     */
    private boolean isPkgBuy = false;

    /**
     * When true, tvBuy opens the address form instead of buying; the albumPatchAddress event
     * clears it.
     */
    private boolean showAddress = false;//是否显示发货地址
    /**
     * Read by sortData when the sort flag is true.
     */
    private List<AlbumCourseBean> negativeSortList = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initListener reads bound views through mBinding, so it runs only after super.onCreate.
        super.onCreate(savedInstanceState);
        // EBus registration lets onEventAlbumBuySuccess receive its key; onDestroy unregisters.
        EBus.getInstance().registered(this);
        initListener();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String token = intent.getStringExtra("album_token");
        // Reloads only for a non-null token that differs from the current one; the same token
        // keeps the screen as it is.
        if (token != null && !token.equals(album_token)) {
            album_token = token;
            // The pay dialog is built once with the goods flag of the album it first saw, so it is
            // dropped here and rebuilt for the new album.
            payDialog = null;
            secondInitData();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.act_album_detail;
    }

    @Override
    protected void firstInitView() {
        // Stores the album token under the key msgt_com_clock_cur_album_token before any data
        // loads.
        AppDbHelper.init().put("msgt_com_clock_cur_album_token", album_token);

        screenWidth = TDevice.getScreenWidth(this);
        animX = TextViewUtils.init().getDpValue(this, R.dimen.margin_108);
        mBinding.titleLtl
                .setImageSize(R.dimen.margin_021, R.dimen.margin_021)
                .setRightImage(R.mipmap.ic_album_share);
        // The title bar's right area and the collapsing toolbar's share icon both lead to share().
        mBinding.titleLtl.getRightRl().setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                share();
            }
        });
        mBinding.ivShare1.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                share();
            }
        });
        mBinding.ivBack1.setOnClickListener(v -> AlbumDetailAct.this.finish());
        // Hides the last-studied tip at start. The tip can appear later only through
        // showRecordTip(true) while the course list is showing.
        showRecordTip(false);

        mBinding.ivBack1.setColorFilter(getResources().getColor(R.color.tt_white));
        mBinding.ivShare1.setImageResource(R.mipmap.ic_album_share);
        // The toolbar has three states by offset. At 0 (fully expanded) it shows a white back icon
        // and no title. When |offset| reaches the total scroll range (fully collapsed) it shows a
        // dark back icon, the title and the divider lines. In between it only hides the lines.
        mBinding.appbarLayout1.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                mBinding.line1.setVisibility(View.GONE);
                mBinding.line5.setVisibility(View.GONE);
                mBinding.ivBack1.setImageResource(R.mipmap.album_icon_back);
                mBinding.tvTitle1.setText("");
                mBinding.ivBack1.setColorFilter(getResources().getColor(R.color.tt_white));
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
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

            // Background alpha is the collapse fraction. With a 300 px range and an offset of -150
            // the alpha is 0.5, and at -300 the background is opaque white.
            mBinding.toolbar1.setBackgroundColor(Utils.changeAlpha(getResources().getColor(R.color.white),
                    Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));


        });
        initDialog();
        mBinding.titleLtl.setTitle("");
        mBinding.titleLtl.getSearchView().setVisibility(View.VISIBLE);
        mBinding.titleLtl.getRightImageView().setVisibility(View.VISIBLE);
    }

    @Override
    protected void secondInitData() {
        // The presenter must exist before requestData, which uses it. A new one is made on every
        // call, including reloads from onNewIntent.
        mPresenter = new AlbumDetailPresenter(this, this);

        requestData();
        // 判断有没有网
        boolean net_state = NetworkUtil.isNetworkAvailable(this);
        // Without a network the share area is hidden; onSuccess makes it visible again.
        if (!net_state) {    //无网
            mBinding.titleLtl.getRightRl().setVisibility(View.GONE);
        }


        // The empty layout's retry calls requestData again with the current token.
        mBinding.emptyLayout
                .setImgResAndText(R.mipmap.ic_no_data, "暂无数据")
                .setNewlyRefreshListener(status -> requestData());
    }

    private void buy() {
        // Without a login the user is sent to the login page and no dialog opens. Otherwise the
        // coupon pay dialog opens. Any BuyEvent on the bus also lands here.
        if (!UserHelper.init().isLogin()) {
            ARouter.getInstance()
                    .build("/login/loginselect")
                    .navigation();
            return;
        }
        showCouponPayDialog();

    }

    public void initListener() {
        // Flips isSort, swaps the label and arrow, and passes the new state to the song fragment
        // if one has been built.
        mBinding.sortContainer.llSort.setOnClickListener(v -> {
            isSort = !isSort;
            if (isSort) {
                YiGuanMananger.init().initMap().btnClickTrack("专辑详情页", "点击正序").track(this, "btn_click");
                mBinding.sortContainer.tvSort.setText("倒序");
                mBinding.sortContainer.ivSort.setImageResource(R.mipmap.album_icon_down);
                if (albumDetailSongFragment != null) {
                    albumDetailSongFragment.sortData(isSort);
                }
            } else {
                YiGuanMananger.init().initMap().btnClickTrack("专辑详情页", "点击倒序").track(this, "btn_click");
                mBinding.sortContainer.tvSort.setText("正序");
                mBinding.sortContainer.ivSort.setImageResource(R.mipmap.album_icon_up);
                if (albumDetailSongFragment != null) {
                    albumDetailSongFragment.sortData(isSort);
                }
            }
        });
        // A second sort control on the collapsing bar shares isSort with the first. It calls this
        // activity's own sortData, not the fragment's.
        mBinding.llSort1.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                isSort = !isSort;
                if (isSort) {
                    YiGuanMananger.init().initMap().btnClickTrack("专辑详情页", "点击正序").track(AlbumDetailAct.this, "btn_click");

                    mBinding.tvSort1.setText("倒序");
                    mBinding.ivSort1.setImageResource(R.mipmap.album_icon_down);
                    sortData(isSort);
                } else {

                    YiGuanMananger.init().initMap().btnClickTrack("专辑详情页", "点击倒序").track(AlbumDetailAct.this, "btn_click");
                    mBinding.tvSort1.setText("正序");
                    mBinding.ivSort1.setImageResource(R.mipmap.album_icon_up);
                    sortData(isSort);
                }
            }
        });
//排序end


        //优惠券
        mBinding.llTitle.tvReceive.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Claiming a coupon needs a login; without one the login page opens and the dialog
                // does not.
                if (!UserHelper.init().isLogin()) {
                    ARouter.getInstance()
                            .build("/login/loginselect")
                            .navigation();
                    return;
                }
                showCouponDialog();

            }
        });


        mBinding.llLocation.setOnClickListener(view -> {
            // Scrolls the song list to the last-studied lesson, then hides the tip.
            YiGuanMananger.init().initMap().btnClickTrack("专辑详情页", "点击回到上次学习").track(this, "btn_click");
            if (albumDetailSongFragment != null) {
                albumDetailSongFragment.scrollTo();
            }
            showRecordTip(false);
        });


        mBinding.tvBuy.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // While an address is pending (showAddress is set and the album has an order
                // address), the button opens the address form with the order id and both titles.
                // Otherwise it records a purchase statistic and starts buy().
                if (showAddress && bean.getOrderAddress() != null) {
                    if (!UserHelper.init().isLogin()) {
                        ARouter.getInstance()
                                .build("/login/loginselect")
                                .navigation();
                        return;
                    }
                    ARouter.getInstance()
                            .build("/find/goodsAddress")
                            .withString("orderId", bean.getOrderAddress().getOrderId())
                            .withString("entityTitle", bean.getOrderAddress().getEntityTitle())
                            .withString("title", bean.getTitle())
                            .navigation();
                } else {
                    postStatisticsData("购买");
                    buy();

                }
            }
        });

        mBinding.tvAudition.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {

                // The free trial is a bus message, learn_for_free, not a direct call.
                EventBus.getInstance().post("learn_for_free");

            }
        });
        mBinding.tvOpenVip.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {

                ARouter.getInstance().build("/find/vipCenter").navigation();
            }
        });
        // The three refresh keys reload the album. albumPatchAddress clears the pending-address
        // state and hides the bottom bar, but only if an address was pending.
        EventBus.getInstance().subscribe(getContext(), String.class, event -> {
            if ("refresh_act_album_detail".equals(event) || "buy_culture_refress_ablum".equals(event) || "refresh_album_open_vip".equals(event)) {
                requestData();
            } else if ("albumPatchAddress".equals(event)) {
                if (showAddress) {
                    showAddress = false;
                    mBinding.llDetailBottom.setVisibility(View.GONE);
                }

            }
        });
        // Events are filtered by source: model 0 accepts act_album_detail and model 1 accepts
        // act_evalution_web_view. enable 0 disables the buy button, 1 enables it and 2 hides the
        // bottom bar; any other value or model changes nothing.
        EventBus.getInstance().subscribe(getContext(), PurchaseClickEvent.class, event -> {
            if (event == null) return;
            if (model == 0) {
                if ("act_album_detail".equals(event.act)) {
                    if (event.enable == 0) {
                        mBinding.tvBuy.setEnabled(false);
                    } else if (event.enable == 1) {
                        mBinding.tvBuy.setEnabled(true);
                    } else if (event.enable == 2) {
                        mBinding.llDetailBottom.setVisibility(View.GONE);
                    }
                }
            } else if (model == 1) {
                if ("act_evalution_web_view".equals(event.act)) {
                    if (event.enable == 0) {
                        mBinding.tvBuy.setEnabled(false);
                    } else if (event.enable == 1) {
                        mBinding.tvBuy.setEnabled(true);
                    } else if (event.enable == 2) {
                        mBinding.llDetailBottom.setVisibility(View.GONE);
                    }
                }

            }
        });

        mBinding.llShare.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                share();
            }
        });
        mBinding.llTitle.rlGoods.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Only the first goods entry is used.
                if (bean.getGoodsList().isEmpty()) {
                    return;
                }
                AlbumDetailBean.GoodsDto goodsDto = bean.getGoodsList().get(0);
                int jumpType = goodsDto.getJumpType();
                // jumpType 0 opens the native goods page by id. Any other type posts a
                // mini-program launch on the bus, and jumpType 1 replaces the goods' original id
                // with a constant.
                if (jumpType == 0) {
                    //native
                    ARouter.getInstance()
                            .build("/find/goodsDetail")
                            .withString("id", String.valueOf(goodsDto.getId()))
                            .navigation();

                } else {
                    //小程序
                    String originalId = goodsDto.getMiniOriginalId();
                    if (jumpType == 1) {
                        originalId = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
                    }
                    // The arguments carry the mini app id as the key, the original id as the user
                    // name and the jump path as the url.
                    MinProgramArguments arguments = new MinProgramArguments();
                    arguments.setKey(goodsDto.getMiniAppid());
                    arguments.setUserName(originalId);
                    arguments.setUrl(goodsDto.getJumpPath());
                    EventBus.getInstance().post(arguments);

                }

            }
        });
        // A BuyEvent goes through the same login check as the buy button.
        EventBus.getInstance().subscribe(getContext(), BuyEvent.class, event -> AlbumDetailAct.this.buy());
        // This separate String subscription reacts only to RefreshSongUIEvent by refreshing the
        // play state of the song rows.
        EventBus.getInstance().subscribe(getContext(), String.class, event -> {
            if ("RefreshSongUIEvent".equals(event)) {
                refreshMusicList();
            }
        });
        // The token and model are read when the search is clicked, so after onNewIntent the search
        // uses the new album.
        mBinding.titleLtl.getSearchView().setOnClickListener(v -> ARouter.getInstance().build("/find/album/course/search")
                .withInt("model", model)
                .withString("album_token", album_token)
                .navigation());
        EventBus.getInstance().subscribe(getContext(), AwardEntity.class, entity -> {

        });
        EBus.getInstance().registered(this);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the EBus registration made in onCreate.
        EBus.getInstance().unregister(this);
    }

    public void requestData() {
        // The map is reused and cleared, so only the id key is sent. For album_token "abc" the
        // request map is {id=abc}.
        if (map == null)
            map = new HashMap<>();
        map.clear();
        map.put("id", album_token);
        // mPresenter is set in secondInitData, so this call relies on that method having run
        // first.
        mPresenter.getAlbumData(map);
    }


    @Override
    public void onSuccess(JsonObject response) {
        // The screen switches to the loaded state before parsing, and a null parse result switches
        // it back to the empty layout.
        mBinding.titleLtl.getRightRl().setVisibility(View.VISIBLE);
        mBinding.emptyLayout.showEmptyLayout(false);
        bean = GsonUtils.init().fromJsonObject(response.toString(), AlbumDetailBean.class);

        if (bean == null) {
            mBinding.emptyLayout.showEmptyLayout(true);
            return;
        }

        mBinding.llTitle.lineBottom.setBackgroundResource(R.color.common_bg_default);
        mBinding.llTitle.ivClockEnter.setVisibility(View.GONE);
        mBinding.llRoot.setVisibility(View.VISIBLE);
        mBinding.rlRoot1.setVisibility(View.GONE);

        //---------------------------------------
        mBinding.llTitle.rlGoods.setVisibility(View.GONE);
        // The goods card appears only for a non-empty list and shows the first goods' cover with 8
        // dp rounded corners, its title and its subtitle.
        if (!(bean.getGoodsList() == null || bean.getGoodsList().isEmpty())) {
            mBinding.llTitle.rlGoods.setVisibility(View.VISIBLE);
            AlbumDetailBean.GoodsDto goodsDto = this.bean.getGoodsList().get(0);
            ImageUtil.imageLoadFillet(this.getApplicationContext(), goodsDto.getSmallCover(), MeasureUtils.init().dpToPx(this.getApplicationContext(), 8), mBinding.llTitle.ivHead);
            mBinding.llTitle.tvGoodsTitle.setText(goodsDto.getTitle());
            mBinding.llTitle.tvDesc.setText(goodsDto.getSubTitle());
        }
        //---------------------------------------
        if (!bean.getCouponList().isEmpty()) {
            // The first coupon's price fills the no-threshold discount text; a price of 10 gives
            // 无门槛减10元.
            AlbumDetailBean.CouponDto couponDto = bean.getCouponList().get(0);
            mBinding.llTitle.tvCoupon.setText(String.format("无门槛减%s元", couponDto.getPrice()));
            mBinding.llTitle.llCoupon.setVisibility(View.VISIBLE);
        } else {
            mBinding.llTitle.llCoupon.setVisibility(View.GONE);
        }

        int totalCourseUpdate = bean.getTotalCourseUpdate();//已更新课数
        int totalCourse = bean.getTotalCourse();//总课数
        // Equal counts mean the album is finished. 12 of 12 shows the completed text, while 8 of
        // 12 shows 已更新8课; both cases show 共12课.
        if (totalCourseUpdate == totalCourse) {
            mBinding.llTitle.tvClassNum.setText("已经更新完结");
            mBinding.llTitle.tvTotalNum.setText("共" + totalCourse + "课");
        } else {
            mBinding.llTitle.tvClassNum.setText("已更新" + totalCourseUpdate + "课");
            mBinding.llTitle.tvTotalNum.setText("共" + totalCourse + "课");
        }


        mBinding.llTitle.tvTitle.setText(bean.getTitle());
        // title feeds the collapsed toolbar and the scrolled title bar. Appending "" below turns a
        // null title into the text null.
        title = bean.getTitle();
        mBinding.llTitle.tvTitle.setText(title + "");
        mBinding.llTitle.tvSmallTitle.setText(bean.getSubTitle());
        mBinding.llTitle.tvLearnNum.setText(bean.getReadNum() + "人在学习");
        ImageUtil.imageLoad(getApplicationContext(), bean.getBigCover(), mBinding.llTitle.ivBg);
        // The introduction page receives only the HTML content.
        AlbumDetailIntroduceBean albumDetailIntroduceBean = new AlbumDetailIntroduceBean();
        albumDetailIntroduceBean.htmlCode = bean.getContent();
        // The audition label resets on each load and becomes the start-learning text once the
        // album is bought.
        mBinding.tvAudition.setText("免费试学");
        if (bean.isBuyed()) {
            mBinding.tvAudition.setText("立即学习");
            isPkgBuy = true;
        }
        // Both fragments are recreated with the new bean on every load, and initTab then rebuilds
        // the adapter around them. The song fragment's tip callback controls the last-studied tip.
        albumDetailIntroduceFragment = AlbumDetailIntroduceFragment.getInstance(albumDetailIntroduceBean);
        albumDetailSongFragment = AlbumDetailSongFragment.getInstance(bean);
        albumDetailSongFragment.setOnShowTipListener(show -> {
            showRecordTip(show);
        });
        initTab();

        // For a bought album the bottom bar shows only when showOrderAddress is "1" and an order
        // address exists; in that case the buy button becomes the address prompt. A bought album
        // always opens on the course list.
        if (bean.isBuyed()) {
            if ("1".equals(bean.getShowOrderAddress())) {
                if (bean.getOrderAddress() != null) {
                    mBinding.tvAudition.setVisibility(View.GONE);
                    mBinding.tvBuy.setText("地址未填写，请填写");
                    mBinding.llDetailBottom.setVisibility(View.VISIBLE);
                    showAddress = true;
                } else {
                    mBinding.llDetailBottom.setVisibility(View.GONE);
                }
            } else {
                mBinding.llDetailBottom.setVisibility(View.GONE);
            }

            setCurrTabItem(1);
        } else {
            // Before purchase the label depends on the album: albumType 1 offers to unlock a study
            // pack, no goods gives 99.00元购买完整课程 for price 99.00, and with goods the price covers
            // goods plus course.
            if (bean.getAlbumType() == 1) {
                mBinding.tvBuy.setText("去解锁学习包");
            } else if (bean.getGoodsList().isEmpty()) {
                mBinding.tvBuy.setText(String.format("%s元购买完整课程", bean.getPrice()));
            } else {
                mBinding.tvBuy.setText(String.format("%s元 ( 配套实物+课程 )", bean.getPrice()));
            }
            // Only the exact string 0.00 counts as free: the bottom bar is hidden and the course
            // list opens. Any other string, such as 0 or 0.0, keeps the bar and opens the
            // introduction.
            if ("0.00".equals(bean.getPrice())) {//试学
                mBinding.llDetailBottom.setVisibility(View.GONE);
                setCurrTabItem(1);
            } else {
                mBinding.llDetailBottom.setVisibility(View.VISIBLE);
                setCurrTabItem(0);
            }
        }
        // Posted once the fragments and tabs have been rebuilt for this load.
        EBus.getInstance().post("bind_album_course_list");
    }


    private void setCurrTabItem(int position) {
        // The page change runs 100 ms later, after the synchronous tab rebuild in onSuccess has
        // finished.
        HandlerManager.getInstance().postDelayed(new RunnableParamsN<Object>() {
            @Override
            public void run(Object... params) {
                // Positions other than 0 and 1 are dropped because the adapter holds two tabs.
                if (position < 0 || position > 1) {
                    return;
                }
                mBinding.albumDetailVp.setCurrentItem(position, true);
            }
        }, 100);

    }

    public void initTab() {
        entryAdapter = new EntryAdapter(getSupportFragmentManager());
        // Tab order fixes the page indices used throughout: 0 is the introduction and 1 is the
        // course list.
        entryAdapter.addItem(new TabItem("course_introduct", "课程介绍"));
        entryAdapter.addItem(new TabItem("course_list", "课程列表"));

        bindCourseTabView();

    }

    private void bindCourseTabView() {
        // The parallax header, pager and indicator are tied together here. The helper receives the
        // adapter and context before bind.
        mBinding.albumDetailPtv.setOnScrollListener(this);
        mBinding.albumDetailVp.setParallaxTabsView(mBinding.albumDetailPtv);
        parallaxViewHelper.setPagerAdapter(entryAdapter);
        parallaxViewHelper.setContext(this);
        parallaxViewHelper.bind(mBinding.albumDetailMi, mBinding.albumDetailVp, new OnParallaxTabsViewListener() {
            @Override
            public IPagerIndicator onNavIndicatorBuild(Context context) {
                // The indicator line is 3 dp high, has a -4 dp x offset and uses the accent color.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(ContextCompat.getColor(getApplicationContext(), R.color.tt_colorful));
                linePagerIndicator.setMode(1);
                linePagerIndicator.setLineHeight(PixelUtils.dip2px(3));
                linePagerIndicator.setXOffset(-PixelUtils.dip2px(4));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView onTitleViewBuild(Context context, TabItem tab) {
                // Titles are bold only while selected and shift from grey to the accent color.
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(tab.getName());
                colorTransitionPagerTitleView.setBoldTextInSelected(true);
                colorTransitionPagerTitleView.setBoldTextInUnselected(false);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.tt_666666));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.tt_colorful));
                return colorTransitionPagerTitleView;
            }

            @Override
            public void onPageSelected(int index) {
                // The header's scrolling follows the selected page's fragment. Each page fragment
                // must implement OnParallaxScrollableContainer, or this cast fails.
                OnParallaxScrollableContainer onParallaxScrollableContainer = (OnParallaxScrollableContainer) entryAdapter.getFragment(index);
                mBinding.albumDetailPtv.setCurrentScrollableContainer(onParallaxScrollableContainer);
                // Page 0 hides the sort header and the last-studied tip; page 1 shows the sort
                // header.
                if (index == 0) {
                    YiGuanMananger.init().initMap().btnClickTrack("专辑详情页", "点击课程介绍").track(AlbumDetailAct.this, "btn_click");
                    mBinding.sortContainer.root.setVisibility(View.GONE);
                    mBinding.llLocation.setVisibility(View.GONE);

                } else if (index == 1) {
                    YiGuanMananger.init().initMap().btnClickTrack("专辑详情页", "点击课程列表").track(AlbumDetailAct.this, "btn_click");
                    mBinding.sortContainer.root.setVisibility(View.VISIBLE);
                    // The value is half the screen height left after the title bar, the indicator
                    // and 40 px. For a 2000 px screen with 150 px and 110 px bars,
                    // (2000-150-110-40)/2 = 850.
                    int barHeight = (int) ((TDevice.getScreenHeight(AlbumDetailAct.this) - mBinding.titleLtl.getHeight() - mBinding.albumDetailMi.getHeight() - 40) / 2f);
                    if (albumDetailSongFragment != null) {
                        EBus.getInstance().post("refresh_delat_tip");
                        albumDetailSongFragment.setBarHeight(barHeight);
                    }
                }

            }
        });

    }

    @Override
    public void onScroll(int scrollY, int oldScrollY) {
        LinearLayout layout = mBinding.titleLtl.getSearchView();

        // Beyond 200 dp of scroll the title bar shows the album title in place of the search box.
        // At or below 200 dp the search box returns.
        if (scrollY > PixelUtils.dip2px(200)) {
            mBinding.titleLtl.setTitle(title);
            layout.setVisibility(View.GONE);
        } else {
            mBinding.titleLtl.setTitle("");
            layout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onHeaderViewState(boolean isHeaderShown) {
        // rollingAlbumListToStart is posted only when the header stops being shown; showing the
        // header posts nothing.
        if (!isHeaderShown) {

            EBus.getInstance().post("rollingAlbumListToStart");

        }

    }

    @Override
    public void onFail(int code, String msg) {
        // A failure is only toasted, and the screen keeps what it showed before.
        ToastUtils.getInstance().showToast(msg);
    }


    /**
     * 购买成功的回调
     */
    @Override
    public void onBuySuccesss(JsonObject obj) {
        // The bottom bar is hidden at once, before the reload decides its state again.
        mBinding.llDetailBottom.setVisibility(View.GONE);
        requestData();
    }

    /**
     * 显示学到哪一课的提示
     */
    private void showRecordTip(boolean show) {
        // The tip is visible only when requested and the pager is not on page 0. Every path below
        // overwrites this first VISIBLE.
        mBinding.llLocation.setVisibility(View.VISIBLE);
        if (mBinding.albumDetailVp.getCurrentItem() == 0) {
            mBinding.llLocation.setVisibility(View.GONE);
            return;
        }
        if (show) {
            mBinding.llLocation.setVisibility(View.VISIBLE);
        } else {
            mBinding.llLocation.setVisibility(View.GONE);
        }
    }


    private void postStatisticsData(String tag) {
        // A null or empty tag posts nothing.
        if (TextUtils.isEmpty(tag)) {
            return;
        }

        String actionId = "";

        // Tags map to action ids: 免费试学 gives 02, 立即学习 gives 03 and 购买 gives 04. Any other tag
        // keeps an empty id. All are posted under page id 40006.
        switch (tag) {
            case "免费试学":
                actionId = "02";
                break;
            case "立即学习":
                actionId = "03";
                break;
            case "购买":
                actionId = "04";
                break;
            default:
                break;
        }
        // Purchase events omit IsBuyGift; the other tags add it from isPkgBuy.
        if ("购买".equals(tag)) {
            BuryingPointPresent.with().addPageIdRemind("40006", actionId).addParams("AlbumToken", album_token).postData();
        } else {
            BuryingPointPresent.with().addPageIdRemind("40006", actionId).addParams("AlbumToken", album_token).addParams("IsBuyGift", isPkgBuy).postData();

        }
    }


    /**
     * Supplies the two fragments built in onSuccess by position.
     */
    private class EntryAdapter extends BasePagerAdapter<TabItem> {

        protected EntryAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        protected Fragment onBuildFragment(TabItem tab, int position) {
            // Building page 0 also makes the introduction the header's scroll container, matching
            // the page shown first.
            if (position == 0)
                mBinding.albumDetailPtv.setCurrentScrollableContainer(albumDetailIntroduceFragment);
            // Position 1 gets the song fragment; every other position gets the introduction
            // fragment.
            if (position == 1)
                return albumDetailSongFragment;
            return albumDetailIntroduceFragment;

        }
    }


    public void initClockData() {
        // The list becomes songList, or a single EmptyBean row when songList is null or empty. The
        // whole adapter is then redrawn.
        items.clear();
        if (songList != null && songList.size() > 0) {
            items.addAll(songList);
        } else {
            items.add(new EmptyBean());
        }
        rvAdapter.setItems(items);
        rvAdapter.notifyDataSetChanged();
    }


    public void sortData(boolean isLastCount) {
        // Only the list reference is swapped; neither list is re-sorted here.
        if (isLastCount) {
            songList = negativeSortList;
        } else {
            songList = positiveSortList;
        }
        initClockData();
    }


    public void share() {
        // Does nothing before the first load. Otherwise it shares the loaded title, small cover
        // and id.
        if (bean == null) return;
        ShareAlbumDialog shareDialog = new ShareAlbumDialog(this, 101);
        shareDialog.setData(bean.getTitle(), bean.getSmallCover(), bean.getId(), "", "");
        shareDialog.show();

    }

    public void refreshMusicList() {
        AlbumCommonClockBean lasetBean = AlbumCommonClockDBUtils.init().getLasetDataByToken(album_token, false);
        // Without a stored last-played record for this album the method stops here.
        if (lasetBean == null) return;

        // Rows are updated only while rlRoot1 is visible and the adapter exists. The last-played
        // track is marked, and a playing video or no current track counts as not playing.
        if (mBinding.rlRoot1.getVisibility() == View.VISIBLE) {
            if (rvAdapter != null) {

                albumDetailSongViewBinder.setLastMusicToken(lasetBean.musicToken);
                if (PlayAudioAndVideoManager.init().getCurrentPlayMusicBean() != null) {
                    boolean isPlay = PlayAudioAndVideoManager.init().isPlaying();

                    if (PlayAudioAndVideoManager.init().isPlayVideo()) {
                        albumDetailSongViewBinder.setPlay(false);
                    } else {
                        albumDetailSongViewBinder.setPlay(isPlay);
                    }
                } else {
                    albumDetailSongViewBinder.setPlay(false);
                }
                rvAdapter.notifyDataSetChanged();
            }
        }

    }


    private void initDialog() {
        // Taps outside do not close this dialog. confirm opens the app's settings page with
        // request code 555, and any other choice closes this screen.
        columnDialog = new TopicRemindDialog(this, 2);
        columnDialog.setClickOutSideNoDissmiss();
        columnDialog.setDialogClickCallBack(tag -> {
            if ("confirm".equals(tag)) {
                PermissionsUtils.getInstance().startAppInfoSettings(this, SETTING_PERMISS_CODE);
            } else {
                AlbumDetailAct.this.finish();
            }
        });

    }


    /**
     * EBus calls this for the key msgt_album_buy_success while the activity is registered.
     */
    @SubscribeEBus(receiveKey = "msgt_album_buy_success")
    public void onEventAlbumBuySuccess() {
        requestData();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to UMShareAPI so that share flows started from this screen receive
        // their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    private void showCouponDialog() {
        // The dialog is created once and reused. It is filled with the current coupon list and
        // shown only when at least one coupon exists.
        if (receiveDialog == null) {
            receiveDialog = new ReceiveDialog(this);
        }
        if (bean == null || bean.getCouponList().isEmpty()) {
            return;
        }

        receiveDialog.setData(bean.getCouponList());
        receiveDialog.setReceiveListener(couponId -> {
            // Choosing a coupon asks the presenter to claim it by id; the outcome arrives in
            // onCouponSuccess or onCouponFail.
            mPresenter.receiveCoupon(String.valueOf(couponId));
        });
        if (!receiveDialog.isShowing()) {
            receiveDialog.show();
        }
    }

    @Override
    public void onCouponSuccess(HttpMsgResult msgResult) {
        // Codes 0 and 40003 both count as claimed: the dialog shows the claimed state and the
        // first coupon is marked received. The server message is toasted in every case.
        if (msgResult.code == 40003 || msgResult.code == 0) {
            receiveDialog.receiveStatus();
            bean.getCouponList().get(0).setReceived("1");//无门槛减XX
        }
        ToastUtils.getInstance().showShortToast(msgResult.message);
    }


    @Override
    public void onCouponFail(int code) {
        String tip = "领取失败，请重试";
        // 40003 is treated as already claimed and 40000 or 40004 as sold out; any other code keeps
        // the generic retry text.
        if (code == 40003) {
            receiveDialog.receiveStatus();
            bean.getCouponList().get(0).setReceived("1");//无门槛减XX
            tip = "该优惠券已领取";
        } else if (code == 40000 || code == 40004) {
            receiveDialog.unReceiveStatus("已领完");
            tip = "领取失败，优惠券领完啦";
        }
        ToastUtils.getInstance().showShortToast(tip);
    }

    private void showCouponPayDialog() {
        // Created once per album token, so the goods flag is fixed by that album's data at first
        // use.
        if (payDialog == null && bean != null) {
            payDialog = new CouponPayDialog(this, !bean.getGoodsList().isEmpty());
        }
        // A missing bean skips both the creation above and everything below.
        if (bean == null) {
            return;
        }
        // With goods the dialog also gets the first goods' title and cover. The type argument is 1
        // for model 0 and 3 for any other model.
        if (!bean.getGoodsList().isEmpty()) {
            payDialog.setData(bean.getTitle(), bean.getPrice(), bean.getId(), model == 0 ? 1 : 3, bean.getGoodsList().get(0).getTitle(), bean.getGoodsList().get(0).getSmallCover());
        } else {
            payDialog.setData(bean.getTitle(), bean.getPrice(), bean.getId(), model == 0 ? 1 : 3);
        }
        // Paying through the dialog reloads the album; onXueBeiPay passes the price and type to
        // xueBeiPay.
        payDialog.setOnPayListener(new CouponPayDialog.OnPayListener() {
            @Override
            public void onPayOK(int type) {
                refreshPay();
            }

            @Override
            public void onXueBeiPay(String price, int type) {
                xueBeiPay(price, type);
            }

        });
        if (!payDialog.isShowing()) {
            payDialog.show();
        }
    }

    private void xueBeiPay(String price, int xueBeiType) {
        // Model 0 opens PurchaseHelper in mode 1. Model 1 either closes the screen for albumType 1
        // or opens mode 3 and only reloads. Other models do nothing.
        if (model == 0) {
            PurchaseHelper.init().showBuyDialog(this, price, xueBeiType, album_token, new PurchaseHelper.PayListener() {
                @Override
                public void onPaySuccesss(JsonObject object) {
                    // After success the album is reloaded first. When the album has goods and the
                    // result is non-null, the address form opens for the new order.
                    refreshPay();

                    if (bean.getGoodsList().isEmpty() || object == null) {
                        return;
                    }
                    // This local bean is the parsed order and hides the field;
                    // AlbumDetailAct.this.bean still refers to the album.
                    PayOrderBean bean = GsonUtils.init().fromJsonObject(object.toString(), PayOrderBean.class);
                    ARouter.getInstance()
                            .build("/find/goodsAddress")
                            .withString("orderId", bean.getOrderId())
                            .withString("entityTitle", AlbumDetailAct.this.bean.getGoodsList().get(0).getTitle())
                            .withString("title", AlbumDetailAct.this.bean.getTitle())
                            .navigation();

                }

                @Override
                public void onPayFail(int code, String msg) {

                }
            }, 1);
        } else if (model == 1) {
            if (bean.getAlbumType() == 1) {
                finish();
            } else {
                PurchaseHelper.init().showBuyDialog(this, price, xueBeiType, album_token, object -> refreshPay(), 3);
            }
        }


    }

    private void refreshPay() {
        // refresh_mine_other is broadcast on the bus before this album reloads.
        EventBus.getInstance().post("refresh_mine_other");
        requestData();
    }
}
