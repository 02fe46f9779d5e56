/*
 * Shows the user's collected essays in a paged list with pull-down refresh and pull-up load-more.
 * pageNumber is the shared cursor: refresh and the empty-layout retry reset it to 0, load-more
 * increments it, and getData sends it as the "page" parameter. On success, page 0 replaces
 * dataList and later pages append to it. The no-more-data flag follows whether a later page came
 * back empty. On failure the counter is stepped back so the next load-more asks for the same page
 * again.
 */
package com.garrenex.master.find.act;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.find.FindApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.EssayListBinder;
import com.garrenex.master.find.bean.EssayBean;
import com.garrenex.master.find.bean.EssayIndexBean;
import com.garrenex.master.find.databinding.ActMyCollectBinding;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/find/mycollect")
public class MyCollectAct extends BaseActivity<ActMyCollectBinding> {
    MultiTypeAdapter adapter;
    EssayListBinder mBinder;
    /**
     * Backing list for the adapter: cleared when page 0 arrives and appended to for every later
     * page.
     */
    List<EssayBean> dataList;

    /**
     * Zero-based, so the first request asks for page 0.
     */
    private int pageNumber = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.act_my_collect;
    }

    @Override
    protected void firstInitView() {
        mBinding.title.setTitle("我的收藏");
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "你还没有收藏自己喜欢的范文").setNewlyRefreshListener(s -> {
            pageNumber = 0;
            getData();
        });
        adapter = new MultiTypeAdapter();
        dataList = new ArrayList<>();
        mBinder = new EssayListBinder();
        adapter.register(EssayBean.class, mBinder);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setVerticalScrollBarEnabled(false);
        mBinding.recyclerView.setAdapter(adapter);

        adapter.setItems(dataList);
        adapter.notifyDataSetChanged();

        mBinding.refreshLayout.setEnableRefresh(true);//设置开启是否可以下拉刷新
        mBinding.refreshLayout.setEnableLoadMore(true);//设置是否可以上拉加载
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The counter is advanced before the request; onFailure undoes it so a failed page is
            // retried rather than skipped.
            pageNumber++;
            getData();
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNumber = 0;
            getData();
        });
    }

    @Override
    protected void secondInitData() {
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads from the first page every time the screen comes back to the foreground.
        pageNumber = 0;
        getData();
    }

    private void getData() {
        // The page value is written into the request map field on every call, replacing the
        // previous one before the request is built.
        map.put("page", pageNumber);
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofit().create(FindApi.class).getMyCollect(map), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtils.getInstance().showShortToast(e.getMessage());
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                // For example, load-more moves the counter from 2 to 3 and the request fails, so
                // it drops back to 2; the guard keeps page 0 from going negative.
                if (pageNumber > 0) {
                    pageNumber--;
                }
            }

            @Override
            public void onSuccess(JsonObject result) {
                EssayIndexBean essayIndexBean = GsonUtils.init().fromJsonObject(result.toString(), EssayIndexBean.class);
                // If parsing yields null, the list keeps its contents, but the adapter is still
                // refreshed and both spinners are stopped below.
                if (essayIndexBean != null) {
                    if (pageNumber == 0) {
                        dataList.clear();
                        // The empty placeholder is decided only from the first page; an empty
                        // later page just means the end of the list.
                        mBinding.emptyLayout.showEmptyLayout(essayIndexBean.essay_list);
                    }
                    dataList.addAll(essayIndexBean.essay_list);
                }
                adapter.setItems(dataList);
                adapter.notifyDataSetChanged();
                mBinding.refreshLayout.finishRefresh();//传入false表示刷新失败
                mBinding.refreshLayout.finishLoadMore();
                // Example: page 3 returns zero essays, so no-more-data is set and pull-up stops
                // firing; a non-empty later page or any page 0 response clears the flag so
                // load-more works again.
                if (pageNumber > 0) {
                    if (essayIndexBean == null || essayIndexBean.essay_list.size() == 0) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事
                    } else {
                        mBinding.refreshLayout.setNoMoreData(false);
                    }
                } else {
                    mBinding.refreshLayout.setNoMoreData(false);
                }
            }
        });
    }

}
