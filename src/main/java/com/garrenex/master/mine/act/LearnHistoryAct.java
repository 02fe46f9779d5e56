/*
 * Shows the user's recent learning history as a paged list with pull-to-refresh and load-more.
 * Each fetch asks for the current page. Refresh and onResume reset the page counter to 1,
 * load-more advances it, and a failed fetch steps it back so the same page is requested again. A
 * successful first page replaces the shared items list and later pages append to it. The adapter
 * is then redrawn from that list.
 */
package com.garrenex.master.mine.act;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.https.HttpSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.mine.MineApi;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.adapter.LearnHistoryViewBinder;
import com.garrenex.master.mine.bean.LearnHistoryBean;
import com.garrenex.master.mine.databinding.ActLearnHistoryBinding;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 最近学习记录
 *
 */
@Route(path = "/mine/learnhistoryact")
public class LearnHistoryAct extends BaseActivity<ActLearnHistoryBinding> {

    MultiTypeAdapter adapter;
    Items items;
    /**
     * Holds the 1-based page number sent with the next request. The two refresh listeners,
     * onResume and the failure handler all read or change it.
     */
    int page = 1;
    @Override
    protected int getContentViewId() {
        return R.layout.act_learn_history;
    }

    @Override
    protected void firstInitView() {
        mBinding.title.setTitle("最近学习");
        adapter = new MultiTypeAdapter();
        items = new Items();
        adapter.register(LearnHistoryBean.class,new LearnHistoryViewBinder());
        mBinding.rvContainer.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.rvContainer.setAdapter(adapter);
        mBinding.emptyLayout.setImageSize(R.dimen.margin_157,R.dimen.margin_148);
        mBinding.refreshLayout.setEnableRefresh(true);
        mBinding.refreshLayout.setEnableLoadMore(true);
        // The page is advanced before the request goes out, so a failed load has to undo the step.
        // onFailure does that.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData();
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches on every resume, not just the first show, from the first page.
        page = 1;
        getData();
    }

    private void getData(){
        // The empty view's retry action is set again on every fetch. It reruns getData with
        // whatever page is current at the time.
        mBinding.emptyLayout.setImgResAndText(R.mipmap.pic_null, "以后的学习记录都会在这里显示哦~").setNewlyRefreshListener(s -> getData());
        DirectRequestApiManager.init().addSubscriptionTwo(BaseClient.getRetrofit().create(MineApi.class).getLearnHistory(page), new HttpSubscriber(this) {
            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtils.getInstance().showToast(e.getMessage());
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                // Rolls back the load-more increment. If page 3 fails, page returns to 2, so the
                // next load-more asks for 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(HttpResult result) {
                // result.data is serialized back to JSON and then parsed as an array of
                // LearnHistoryBean. datas may be null, which the checks below handle.
                List<LearnHistoryBean> datas = GsonUtils.init().fromJsonArray(GsonUtils.init().obJtoJson(result.data), LearnHistoryBean.class);
                mBinding.emptyLayout.showEmptyLayout(false);
                if (items == null){
                    items = new Items();
                }
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                // Clears any earlier no-more-data state first, so a refresh after the list ran out
                // can load more again. An empty later page sets it back just below.
                mBinding.refreshLayout.setNoMoreData(false);
                // On page 1 the old rows are dropped, so a refresh or resume does not duplicate
                // them. The empty view is left to decide from datas whether to show.
                if (page == 1) {
                    items.clear();
                    mBinding.emptyLayout.showEmptyLayout(datas);
                }else {
                    if (datas == null || datas.size()<=0){
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                if (datas != null) {
                    items.addAll(datas);
                }
                // Each success rebinds the whole list and redraws every row, not just the appended
                // range.
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void secondInitData() {

    }
}
