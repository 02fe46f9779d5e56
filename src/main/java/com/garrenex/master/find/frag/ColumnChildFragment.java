/*
 * Shows a vertical list of albums for one column, with pages fetched directly from FindNewApi
 * through DirectRequestApiManager. Pull-to-refresh is off, lazyLoadData does nothing, and every
 * page, including the first, comes from a call to secondInitData, which load-more also triggers.
 * currentPage holds the page the last reply reported. setRvData replaces the list for page 1 and
 * shows an EmptyBean placeholder when page 1 is empty. getScrollableView hands the RecyclerView to
 * an enclosing parallax container.
 */
package com.garrenex.master.find.frag;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrenex.coms.sview.OnParallaxScrollableContainer;
import com.garrenex.master.appcommon.adapter.EmptyViewBinder;
import com.garrenex.master.appcommon.base.BaseFragment;
import com.garrenex.master.appcommon.entity.EmptyBean;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.ColumnChildBinder;
import com.garrenex.master.find.bean.ColumnChildBean;
import com.garrenex.master.find.databinding.FragColumnChildBinding;
import com.garrenex.master.play.bean.AlbumDetailBean;
import com.google.gson.JsonObject;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ColumnChildFragment extends BaseFragment<FragColumnChildBinding> implements OnParallaxScrollableContainer {

    private MultiTypeAdapter adapter;
    private Items items;

    /**
     * Stays "" when the fragment was created without arguments.
     */
    private String columnId = "";
    /**
     * 0 before the first reply, so the first request asks for page "1".
     */
    private int currentPage = 0;

    public static ColumnChildFragment getInstance(String columnId) {
        ColumnChildFragment instance = new ColumnChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("columnId", columnId);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.frag_column_child;
    }

    @Override
    protected void firstInitView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            columnId = getArguments().getString("columnId");
        }
        items = new Items();
        adapter = new MultiTypeAdapter();
        // Album rows and the empty placeholder are the two item types this list can hold.
        adapter.register(AlbumDetailBean.class, new ColumnChildBinder(getContext()));
        adapter.register(EmptyBean.class, new EmptyViewBinder(R.mipmap.ic_no_data, "暂无课程"));

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mBinding.rvContainer.setLayoutManager(manager);
        mBinding.rvContainer.setAdapter(adapter);
        // With refresh off, currentPage is never reset and the list only grows through load-more.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(true);
        setListener();
    }

    private void setListener() {
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            secondInitData();
        });
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    protected void secondInitData() {
        // The page is sent as a string, currentPage + 1.
        DirectRequestApiManager.init().addSubscription(
                BaseClient.getRetrofitNew().create(FindNewApi.class).getColumnAlbumList(columnId, String.valueOf(currentPage + 1)),
                new HttpResultSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject result) {
                        ColumnChildBean data = GsonUtils.init().fromJsonObject(result.toString(), ColumnChildBean.class);
                        // The load-more spinner stops before parsing, so it stops even when the
                        // reply cannot be parsed.
                        mBinding.refreshLayout.finishLoadMore();
                        if (data != null) {
                            // Drops a repeated reply for a page already held beyond page 1. For
                            // example, if currentPage is 3 and the reply says 3, those rows are
                            // not appended a second time.
                            if (currentPage > 1 && currentPage == data.getCurrentPage()) {
                                return;
                            }

                            currentPage = data.getCurrentPage();
                            // When the server reports no next page, load-more ends for good,
                            // because refresh is disabled.
                            if (!data.getHaveNext()) {
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            setRvData(data.getRows());
                        }
                    }

                    @Override
                    public void onFailure(int errCode, Throwable error) {
                        mBinding.refreshLayout.finishLoadMore();

                    }
                });

    }

    private void setRvData(List<AlbumDetailBean> list) {
        // Page 1 or lower starts a fresh list, and later pages append to it.
        if (currentPage <= 1) {
            items.clear();
        }
        if (list != null && list.size() > 0) {
            items.addAll(list);
        } else {
            // The placeholder appears only when the first page is empty; an empty later page adds
            // nothing.
            if (currentPage <= 1) {
                items.add(new EmptyBean());
            }
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public View getScrollableView() {
        return mBinding.rvContainer;
    }
}
