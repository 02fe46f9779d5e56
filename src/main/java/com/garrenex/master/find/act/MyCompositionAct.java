/*
 * Shows the user's uploaded compositions in a two-column paged grid, with the requests made by
 * MyCompositionPresenter. The activity implements the contract view, and the list response comes
 * into getInfoSuccess. page is the shared cursor: pull-down resets it to 0, pull-up increments it,
 * and every request passes it to getCompositionList. On page 0 the adapter data is replaced and
 * the empty placeholder is updated. On later pages the data is appended, or the end of data is
 * marked when the page is empty.
 */
package com.garrenex.master.find.act;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.others.rewrite.CustomGridLayoutManager;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.view.decoration.RecyclerGridDecoration;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.MyCompositionListAdapter;
import com.garrenex.master.find.bean.CompositionDetailBean;
import com.garrenex.master.find.contract.MyCompostionContract;
import com.garrenex.master.find.databinding.ActMyCompositionBinding;
import com.garrenex.master.find.presenter.MyCompositionPresenter;
import com.google.gson.JsonObject;

import java.util.List;

@Route(path = "/find/myCompositionList")
public class MyCompositionAct extends BaseActivity<ActMyCompositionBinding> implements MyCompostionContract.V {
    /**
     * The presenter receives this activity for both constructor arguments, once as a context and
     * once as the contract view.
     */
    private MyCompositionPresenter mPresenter;
    /**
     * Zero-based page cursor; the default 0 makes the first request ask for page 0.
     */
    private int page;
    private MyCompositionListAdapter compositionListAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.act_my_composition;
    }

    @Override
    protected void firstInitView() {
        mBinding.leftBackLtl.setTitle("我的作文");
        mPresenter = new MyCompositionPresenter(this, this);
        compositionListAdapter = new MyCompositionListAdapter(this);
        // Both gaps use the same dimension, so spacing is equal between columns and rows.
        int horizontal = TextViewUtils.init().getDpValue(this, R.dimen.margin_012);
        int vertical = TextViewUtils.init().getDpValue(this, R.dimen.margin_012);
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(this, 2);
        // The grid's own scrolling is switched off on the custom manager; its span count of 2 must
        // match the column count given to the decoration below.
        gridLayoutManager.setScrollEnabled(false);
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        mBinding.recyclerView.addItemDecoration(new RecyclerGridDecoration(horizontal, vertical, 2));
        mBinding.recyclerView.setAdapter(compositionListAdapter);
        initListener();
    }

    private void initListener(){
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "你还没有上传要点评作文").setNewlyRefreshListener(s -> {
            // The retry sends the current page value as it stands rather than resetting it to 0.
            mPresenter.getCompositionList(page);
        });

        mBinding.refreshLayout.setEnableRefresh(true);//设置开启是否可以下拉刷新
        mBinding.refreshLayout.setEnableLoadMore(true);//设置是否可以上拉加载
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mPresenter.getCompositionList(page);
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 0;
            mPresenter.getCompositionList(page);
        });
    }

    @Override
    protected void secondInitData() {
        mPresenter.getCompositionList(page);
    }

    @Override
    public void getInfoSuccess(JsonObject result) {
        // The "composition_list" member of the response object is turned back into JSON text and
        // parsed as a typed list.
        List<CompositionDetailBean> beans = GsonUtils.init().fromJsonArray(result.get("composition_list").toString(), CompositionDetailBean.class);
        mBinding.refreshLayout.finishRefresh();//传入false表示刷新失败
        mBinding.refreshLayout.finishLoadMore();
        // Example: page 2 returns an empty list, so no-more-data is set and the adapter is left
        // untouched. A page 0 response replaces the data even when empty and lets the placeholder
        // show.
        if (page > 0) {
            if (beans != null && beans.size() != 0) {
                compositionListAdapter.addDataList(beans);
            } else {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事
            }
        } else {
            compositionListAdapter.setDataList(beans);
            mBinding.emptyLayout.showEmptyLayout(beans);
        }
    }
}
