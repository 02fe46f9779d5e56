/*
 * Shows a paged list of clearance documents for the id passed in the route. Pull-to-refresh goes
 * back to page 1 and load-more moves to the next page; both ask ClearanceDocPresenter for that
 * page. The presenter answers through onSuccess or onFail. These close the refresh and load
 * indicators, then either fill the adapter or step the page back. The page counter is the state
 * shared between the listeners and the callbacks.
 */
package com.garrenex.master.gamification.act;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.gamification.R;
import com.garrenex.master.gamification.bean.DocListBean;
import com.garrenex.master.gamification.contract.ClearanceDocContract;
import com.garrenex.master.gamification.databinding.ActClearanceDocBinding;
import com.garrenex.master.gamification.holder.ClearanceDocAdapter;
import com.garrenex.master.gamification.presenter.ClearanceDocPresenter;

/**
 * 通关文书列表
 */
@Route(path = "/gamification/clearanceDocAct")
public class ClearanceDocAct extends BaseActivity<ActClearanceDocBinding> implements ClearanceDocContract.V{
    @Autowired(name = "id")
    String id;

    private ClearanceDocPresenter presenter;
    private ClearanceDocAdapter adapter;
    /**
     * Page last requested, starting at 1. Load-more raises it before the request and onFail steps
     * it back, so it names the page that a success belongs to.
     */
    private int page = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.act_clearance_doc;
    }

    @Override
    protected void firstInitView() {
        mBinding.titleLtl.setTitle("通关文书");
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ClearanceDocAdapter(this);
        mBinding.rv.setAdapter(adapter);
        mBinding.emptyLayout.rootView.setBackgroundColor(getResources().getColor(R.color.transparent));
        // Tapping the empty view calls autoRefresh, so it runs the same refresh listener that
        // resets the page.
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂无通关文书").setNewlyRefreshListener(s -> {
            mBinding.refresh.autoRefresh();
        });
        setListener();
    }

    /**
     * The lambdas read presenter only when they fire, so presenter, which secondInitData sets,
     * must exist before the first refresh or load-more.
     */
    private void setListener(){
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Load-more is turned back on here because an empty first page turns it off in
            // setViewData.
            mBinding.refresh.setEnableLoadMore(true);
            presenter.getDocList(page, id);
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            presenter.getDocList(page, id);
        });
    }

    @Override
    protected void secondInitData() {
        presenter = new ClearanceDocPresenter(this, this);
        presenter.getDocList(page, id);
    }

    @Override
    public void onSuccess(DocListBean bean) {
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        setViewData(bean);
    }

    private void setViewData(DocListBean bean){
        mBinding.emptyLayout.showEmptyLayout(false);
        // An empty reply past page 1 means the list is used up. On page 1 there is nothing at all,
        // so the empty view shows and load-more is disabled.
        if (bean == null || bean.getRows().isEmpty()){
            if (page > 1){
                mBinding.refresh.finishLoadMoreWithNoMoreData();
            }else {
                mBinding.emptyLayout.showEmptyLayout(true);
                mBinding.refresh.setEnableLoadMore(false);
            }
        }else {
            if (page == 1){
                adapter.setData(bean.getRows());
            }else {
                adapter.addData(bean.getRows());
            }
            adapter.notifyDataSetChanged();
            if (!bean.getHaveNext()){
                mBinding.refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onFail(int code, String msg) {
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        // Undo the load-more increment so the next attempt asks for the same page. For example, if
        // page 3 fails, page becomes 2 and the next load-more asks for 3 again.
        if (page > 1){
            page--;
        }
    }
}
