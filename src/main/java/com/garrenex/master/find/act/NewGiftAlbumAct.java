/*
 * Lists the albums of a newcomer gift package in a two-column grid under a collapsing header, with
 * a purchase button. firstInitView sizes the header and grid cells from the screen width and wires
 * the header collapse effects, the buy flow and an event-bus switch for the button. The data
 * request runs in onResume, so each return to the screen reloads it. getData rebuilds the shared
 * items list, which both the adapter and the span lookup read, and shows or hides the buy button
 * by purchase state, while a successful purchase calls getData again.
 */
package com.garrenex.master.find.act;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.adapter.BlankViewBinder;
import com.garrenex.master.appcommon.entity.BlankBean;
import com.garrenex.master.appcommon.event.PurchaseClickEvent;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.appcommon.presenter.PurchaseHelper;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.common.tool.utils.Utils;
import com.garrenex.master.common.view.decoration.RecyclerGridDecoration;
import com.garrenex.master.find.FindApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.rlvadapter.NewGiftAlbumViewBinder;
import com.garrenex.master.find.bean.NewPkgAlbumBean;
import com.garrenex.master.find.bean.NewPkgAlbumResultBean;
import com.garrenex.master.find.databinding.ActNewGiftBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.JsonObject;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/find/newGiftAlbum")
public class NewGiftAlbumAct extends BaseActivity<ActNewGiftBinding> {
    /**
     * Filled from the pkg_token route extra by the ARouter injector and sent as the argument of
     * each getNewGiftPkg request.
     */
    @Autowired(name = "pkg_token")
    String pkg_token;

    /**
     * 课程列表记录
     */
    Items items ;
    /**
     * Backed by items; getData mutates that same list and then notifies the adapter.
     */
    MultiTypeAdapter adapter ;
    /**
     * 课程列表适配器
     */
    NewGiftAlbumViewBinder newGiftAlbumViewBinder ;


    /**
     * Latest parsed response; null until the first success, and the buy button opens nothing while
     * it is null.
     */
    NewPkgAlbumResultBean resultBean;


    @Override
    protected int getContentViewId() {
        return R.layout.act_new_gift;
    }


    @Override
    protected void firstInitView() {
        int screenWidth = TDevice.getScreenWidth(this);
        // Header height scales with screen width; e.g. 1080 px wide gives (int)(1080 × 0.38133333)
        // = 411 px.
        int bgHeight = (int)(screenWidth * 0.38133333f);
        mBinding.ivBg.setImageResource(R.mipmap.bg_gift_top);
        RelativeLayout.LayoutParams layoutparams=new RelativeLayout.LayoutParams(screenWidth,bgHeight);
        mBinding.llBg.setLayoutParams(layoutparams);
        // The inner view is shorter than the header by margin_010.
        int viewHeight = bgHeight - TextViewUtils.init().getDpValue(this,R.dimen.margin_010);
        CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(screenWidth,viewHeight);
        mBinding.view.setLayoutParams(params);
        mBinding.roundRect.setRoundMode(3);
        int dpValue = TextViewUtils.init().getDpValue(this, R.dimen.margin_010);
        mBinding.roundRect.setCornerRadius(dpValue);
        NewGiftAlbumAct act = this;
        mBinding.ivBack.setOnClickListener(v -> act.finish());
        mBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        mBinding.appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
                // Offset 0 means fully expanded: no divider, white back arrow, empty title and
                // corners from margin_06.
                if(verticalOffset == 0){  //展开状态
                    mBinding.line.setVisibility(View.GONE);
                        mBinding.ivBack.setImageResource(R.mipmap.album_icon_back);
                        mBinding.ivBack.setColorFilter(act.getResources().getColor(R.color.white));
                    mBinding.tvTitle.setText("");
                    mBinding.roundRect.setCornerRadius(TextViewUtils.init().getDpValue(act,R.dimen.margin_06));
                }
                else if(Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()){  //折叠状态
                    mBinding.ivBack.setImageResource(R.mipmap.album_icon_back);
                    mBinding.tvTitle.setText("新人礼包课");
                    mBinding.line.setVisibility(View.VISIBLE);
                    mBinding.ivBack.setColorFilter(act.getResources().getColor(R.color.tt_33333));
                    mBinding.roundRect.setCornerRadius(TextViewUtils.init().getDpValue(act,R.dimen.margin_00));
                }else{
                    // In between, only the divider and corner radius change; the arrow and title
                    // keep the last end state.
                    mBinding.line.setVisibility(View.GONE);
                    mBinding.roundRect.setCornerRadius(TextViewUtils.init().getDpValue(act,R.dimen.margin_06));
                }
            // The alpha fraction runs from 0 when expanded to 1 when collapsed; e.g. offset -150
            // with a 300 range gives 0.5.
            mBinding.toolbar.setBackgroundColor(Utils.changeAlpha(act.getResources().getColor(R.color.white), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
        });
        // The refresh listener reloads whatever the error style.
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data,"暂无数据").setNewlyRefreshListener(errorStyle -> act.getData());
        items = new Items();
        adapter = new MultiTypeAdapter();
        adapter.setItems(items);
        // The subtraction and halving use integer division before widening to float; e.g. 1080 px
        // minus 144 px gives 468, a cell height of 421.2 and a first binder value of (int)(421.2 ×
        // 0.75555555) = 318.
        float midWidth = (TDevice.getScreenWidth(this)-TextViewUtils.init().getDpValue(this,R.dimen.margin_048)) / 2 ;
        float midHeight = midWidth * 0.9f;
        newGiftAlbumViewBinder = new NewGiftAlbumViewBinder((int)(midHeight*0.75555555f),(int)midHeight);
        adapter.register(NewPkgAlbumBean.class,newGiftAlbumViewBinder);
        adapter.register(BlankBean.class,new BlankViewBinder(TextViewUtils.init().getDpValue(this,R.dimen.margin_070)));


        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Album entries take one of the two spans; any other item, such as the trailing
                // blank row, fills the whole row.
                Object item = items.get(position);
                if (item instanceof NewPkgAlbumBean)
                    return 1;
                return 2;
            }
        });
        int marginDistance = TextViewUtils.init().getDpValue(this,R.dimen.margin_04);
        mBinding.rvContainer.addItemDecoration(new RecyclerGridDecoration(marginDistance,marginDistance,2));
        mBinding.rvContainer.setLayoutManager(gridLayoutManager);
        mBinding.rvContainer.setAdapter(adapter);

        mBinding.tvBuy.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                //新人礼包特权购买埋点
                BuryingPointPresent.with().addPageIdRemind("40005", "02").postData();
                // The tracking event is posted on every tap, but the dialog opens only after a
                // response has loaded; a successful purchase reloads the page.
                if (resultBean !=null){
                    PurchaseHelper.init().showBuyDialog(NewGiftAlbumAct.this, resultBean.getPkg_price(), resultBean.getPkg_token(), new PurchaseHelper.BuyListener() {
                        @Override
                        public void onBuySuccesss(JsonObject obj) {
                            getData();
                        }
                    },4);
                }
            }
        });

        EventBus.getInstance().subscribe(getContext(), PurchaseClickEvent.class, event -> {
            // Only events with act_newgiftpkg count: enable 0 disables the button, 1 re-enables
            // it, 2 hides it, and other values are ignored.
            if (event != null && "act_newgiftpkg".equals(event.act)){
                if (event.enable == 0){
                    mBinding.tvBuy.setEnabled(false);
                }else if (event.enable == 1){
                    mBinding.tvBuy.setEnabled(true);
                }else if (event.enable == 2){
                    mBinding.tvBuy.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Loading happens in onResume instead, so nothing is needed here.
     */
    @Override
    protected void secondInitData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData(){
        DirectRequestApiManager.init()
                .addSubscription(BaseClient.getRetrofit().create(FindApi.class).getNewGiftPkg(pkg_token), new HttpResultSubscriber<JsonObject>(this) {

                    @Override
                    public void onFailure(int code, Throwable e) {
                        ToastUtils.getInstance().showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(JsonObject obj) {
                        // The whole response object is parsed, not a nested member.
                        resultBean = GsonUtils.init().fromJsonObject(String.valueOf(obj), NewPkgAlbumResultBean.class);
                        if (resultBean != null){
                            mBinding.emptyLayout.showEmptyLayout(resultBean.getNewpkg_list());
                        }
                        // Clearing before refilling keeps repeated onResume loads from duplicating
                        // entries.
                        items.clear();
                        if (resultBean != null && resultBean.getNewpkg_list() != null){
                            items.addAll(resultBean.getNewpkg_list());
                        }
                        if (resultBean !=null){
                            // The blank footer row is added only for more than two albums; e.g.
                            // three albums give four items, the last spanning both columns.
                            if (resultBean.getNewpkg_list() !=null && resultBean.getNewpkg_list().size() >2){
                                items.add(new BlankBean());
                            }
                            // Once bought, the binder switches to its bought mode and the button
                            // disappears; otherwise the button shows the price followed by the
                            // claim label, with its two background drawables.
                            if (resultBean.isPkg_is_buy()){
                                newGiftAlbumViewBinder.setBuyGift(true);
                                mBinding.tvBuy.setVisibility(View.GONE);
                            }else {
                                mBinding.tvBuy.initButtonView(resultBean.getPkg_price()+"元领取",R.drawable.bg_ff8820_fillet_22,R.drawable.bg_d76f15_fillet_22);
                                mBinding.tvBuy.setVisibility(View.VISIBLE);
                            }
                        }else{
                            // A null parse hides the button, since there is no price or token to
                            // buy with.
                            mBinding.tvBuy.setVisibility(View.GONE);
                        }
                        // A full refresh, because the list was replaced rather than edited item by
                        // item.
                        adapter.notifyDataSetChanged();
                    }
                });
    }


}
