/*
 * Lists the albums of one class in one of two layouts chosen by model, loads them page by page
 * through a presenter, and fades in the title bar as the page scrolls. Requests go through
 * requestData, which rebuilds the shared parameter map from class_token and the current page, and
 * onSuccess and onFail are the presenter's callbacks. page starts at 0 and only the load-more
 * listener raises it, so page 0 replaces the adapter data and later pages append to it.
 * Pull-to-refresh is off, so load-more and the empty layout's retry are the only user-triggered
 * requests.
 */
package com.garrenex.master.find.act;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.contract.GetDataContract;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.view.wrapper.ObservableScrollView;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.tool.bar.StatusNavBar;
import com.garrenex.master.common.view.decoration.RecyclerGridDecoration;
import com.garrenex.master.common.view.decoration.RecyclerLinearDecoration;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.AlbumExtensionAdapter;
import com.garrenex.master.find.adapter.MingShiRecyAdapter;
import com.garrenex.master.find.bean.AlbumSortBean;
import com.garrenex.master.find.databinding.ActAlbumListBinding;
import com.garrenex.master.find.presenter.GetDataPresenter;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/find/albumList")
public class AlbumListAct extends BaseActivity<ActAlbumListBinding> implements ObservableScrollView.ScrollViewListener, GetDataContract.V {

    /**
     * Zero-based page index, raised before each load-more request and lowered again by onFail.
     */
    private int page;
    /**
     * Reused for every request and cleared first, so no key from an earlier request carries over.
     */
    private Map<String, Object> map = new HashMap<>();//请求参数
    private GetDataPresenter mPresenter;
    private MingShiRecyAdapter mingShiViewBinder;
    private AlbumExtensionAdapter albumExtensionAdapter;
    //model=1，明师大讲堂
    //model=2，课外延展
    @Autowired(name = "model")
    int model;
    @Autowired(name = "class_token")
    String class_token;

    @Override
    protected int getContentViewId() {
        return R.layout.act_album_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListener();
    }

    @Override
    protected void firstInitView() {
        // With refresh off, page never returns to 0 after the first load.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.scrollView.setScrollViewListener(this);
        // mutate keeps the alpha change on this view's own background drawable. The bar starts
        // fully transparent, and onScrollChanged fades it in.
        mBinding.leftBackLtl.getBackground().mutate().setAlpha(0);
        mBinding.leftBackLtl.getTitleTextView().setAlpha(0);
        // A model other than 1 or 2 sets no adapter, and onSuccess then fills nothing.
        if (model == 1) {
            float rootHeight = 0.448f;
            // setRootSize returns a height for the given fraction, and the list container's top
            // margin is that height minus margin_032, so the list overlaps the bottom of the
            // header by that amount.
            int rootHeightInt = mBinding.albumTitleView.setRootSize(rootHeight);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(0, rootHeightInt - TextViewUtils.init().getDpValue(AlbumListAct.this, R.dimen.margin_032), 0, 0);
            mBinding.rlOffset.setLayoutParams(params);
            mBinding.root.setBackgroundResource(R.color.tt_FFF8EB);
            mBinding.albumTitleView.setCover(R.mipmap.bg_famous_teacher);
            mBinding.albumTitleView.setTitleColor(R.color.tt_894320);

            mBinding.leftBackLtl.setTitle("明师大讲堂").setLeftColorFilter(R.color.tt_33333);
            mBinding.albumSmrv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            mingShiViewBinder = new MingShiRecyAdapter(AlbumListAct.this);
            mBinding.albumSmrv.setAdapter(mingShiViewBinder);
            mBinding.albumSmrv.addItemDecoration(new RecyclerLinearDecoration(TextViewUtils.init().getDpValue(AlbumListAct.this, R.dimen.margin_010), LinearLayoutManager.VERTICAL));
        } else if (model == 2) {
            mBinding.leftBackLtl.setTitle("课外延展").setLeftColorFilter(R.color.tt_white);
            albumExtensionAdapter = new AlbumExtensionAdapter(AlbumListAct.this);
            // Two-column grid with margin_010 spacing in both directions.
            mBinding.albumSmrv.setLayoutManager(new GridLayoutManager(getContext(), 2));
            int spaceDp = TextViewUtils.init().getDpValue(this, R.dimen.margin_010);
            mBinding.albumSmrv.addItemDecoration(new RecyclerGridDecoration(spaceDp, spaceDp, 2));
            mBinding.albumSmrv.setAdapter(albumExtensionAdapter);
        }
        mBinding.albumSmrv.setNestedScrollingEnabled(false);
        mBinding.albumSmrv.setHasFixedSize(false);
    }

    @Override
    protected void secondInitData() {
        mPresenter = new GetDataPresenter(this, this);
        requestData();

    }

    private void initListener() {
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request, and onFail lowers it again if the request fails.
            page++;
            requestData();
        });
        // The retry reloads the current page rather than going back to page 0.
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂无数据")
                .setNewlyRefreshListener(view -> requestData());

    }

    public void requestData() {
        if (map == null) {
            map = new HashMap<>();
        }
        map.clear();
        map.put("class_token", class_token);
        map.put("page", page);
        // The first argument, 11, is passed through unchanged, and the reply arrives in
        // onSuccess(JsonObject) or onFail.
        mPresenter.getData(11, map);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt, boolean isFirstChanged) {
        int alphaInt;
        // The scroll offset maps linearly onto alpha, reaching 255 at t = 400. For example, t =
        // 100 gives 63 with a dark status-bar font, and t = 500 gives 318, which is clamped to 255
        // with the divider shown. Values from 10 to 20, and exactly 255, fall through to the last
        // branch and leave the status bar as it was.
        int alpha = t * 255 / 400;
        // The divider is hidden on every call and shown again only once alpha exceeds 255.
        mBinding.line.setVisibility(View.GONE);
        if (alpha < 10) {
            mBinding.leftBackLtl.setLeftColorFilter(R.color.tt_33333);
            alphaInt = 0;
            StatusNavBar.with(this)
                    .statusBarColor(R.color.transparent)
                    .statusBarDarkFont(false)
                    .navigationBarColor(R.color.black_degree_50)
                    .init();
        } else if (alpha > 20 && alpha < 255) {
            alphaInt = alpha;
            StatusNavBar.with(this)
                    .statusBarColor(R.color.transparent)
                    .statusBarDarkFont(true)
                    .navigationBarColor(R.color.black_degree_50)
                    .init();
        } else if (alpha > 255) {
            alphaInt = 255;
            mBinding.leftBackLtl.setLeftColorFilter(R.color.tt_33333);
            mBinding.line.setVisibility(View.VISIBLE);
        } else {
            alphaInt = alpha;
        }
        mBinding.leftBackLtl.getBackground().setAlpha(alphaInt);
        // The title text uses the same value scaled to the range 0 to 1.
        mBinding.leftBackLtl.getTitleTextView().setAlpha(alphaInt / 255f);
    }

    @Override
    public void onScrollState(int scrollState) {

    }

    @Override
    public void onSuccess(HttpResult entity) {

    }

    @Override
    public void onSuccess(JsonObject entity) {
        mBinding.emptyLayout.showEmptyLayout(false);
        AlbumSortBean bean = GsonUtils.init().fromJsonObject(entity.toString(), AlbumSortBean.class);
        if (model == 1) {
            // Page 0 replaces the adapter's data, and any later page appends.
            if (page <= 0) {
                mingShiViewBinder.setDataList(bean.album_list);
            } else {

                mingShiViewBinder.addDataList(bean.album_list);
            }
        } else if (model == 2) {
            if (page <= 0) {
                albumExtensionAdapter.setDataList(bean.album_list);
            } else {
                albumExtensionAdapter.addDataList(bean.album_list);
            }
        }
        mBinding.refreshLayout.finishLoadMore();
        // An empty or missing list on a later page marks the end of the data, while a non-empty
        // later page or the first page re-enables load-more.
        if (page > 0) {
            if (bean.album_list == null || bean.album_list.size() == 0) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.refreshLayout.setNoMoreData(false);
            }
        } else {
            mBinding.refreshLayout.setNoMoreData(false);
        }

    }

    @Override
    public void onFail(int code, String msg) {
        // A failed load-more lowers page again, so the next pull asks for the same page.
        if (page > 0) {
            page--;
        }
        mBinding.refreshLayout.finishLoadMore();
    }

}
