/*
 * Shows a two-column grid of celebrities fetched page by page, either newest or hot depending on
 * the type passed to getFragment. Pull-to-refresh and the empty view's retry both restart from
 * page 1, and load-more advances the page. A failed request rolls the page back so the same page
 * is asked for again. Each response closes the refresh and load-more indicators, decides whether
 * more pages exist, and either replaces or appends rows.
 */
package com.garrenex.master.find.frag;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garrenex.master.appcommon.base.BaseFragment;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.CelebrityAdapter;
import com.garrenex.master.find.bean.CelebrityBean;
import com.garrenex.master.find.databinding.FragCelebrityBinding;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CelebrityFragment extends BaseFragment<FragCelebrityBinding> {

    public static final int TYPE_SPLIT_NEW = 1;
    public static final int TYPE_HOT = 2;

    private CelebrityAdapter adapter;
    /**
     * Default until secondInitData reads the argument; a missing argument reads as 0, which
     * matches neither constant and so requests the newest list.
     */
    private int type = TYPE_SPLIT_NEW;//1分页最新， 2为热门
    private int page = 1;

    /**
     * The type travels in the arguments Bundle and is read back in secondInitData.
     */
    public static CelebrityFragment getFragment(int type) {
        CelebrityFragment fragment = new CelebrityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.frag_celebrity;
    }

    @Override
    protected void firstInitView(Bundle savedInstanceState) {
        initRecycle();
        setListener();
    }

    private void initRecycle() {
        mBinding.rvContainer.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new CelebrityAdapter(getContext());
        mBinding.rvContainer.setAdapter(adapter);
    }

    private void setListener() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData();
        });

        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂无数据")
                .setNewlyRefreshListener(view -> {
                    page = 1;
                    getData();
                });


    }


    @Override
    protected void secondInitData() {

        Bundle arguments = getArguments();
        type = arguments.getInt("type");

        getData();
    }

    private void getData() {

        // A first-page request turns load-more back on, because setAdapterData turns it off when
        // the server reports no next page.
        if (page == 1) {
            mBinding.refreshLayout.setEnableLoadMore(true);
        }

        mBinding.emptyLayout.showEmptyLayout(false);

        Map<String, Object> params = new HashMap<>();
        params.put("currentPage", page);
        // The hot list differs from the newest list only by this extra orderLikeNum parameter.
        if (type == TYPE_HOT) {
            params.put("orderLikeNum", 1);
        }

        FindNewApi findApi = BaseClient.getRetrofitNew().create(FindNewApi.class);
        DirectRequestApiManager.init().addSubscription(findApi.getCelebrityList(params), new HttpResultSubscriber<JsonObject>(getContext(), false) {
            @Override
            public void onFailure(int statusCode, Throwable e) {
                ToastUtils.getInstance().showToast(e.getMessage());
                // Undoes the increment made by load-more, for example a failed page 3 leaves page
                // at 2, so the next load-more asks for 3 again.
                if (page > 1) {
                    page--;
                }
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(JsonObject data) {
                CelebrityBean bean = GsonUtils.init().fromJsonObject(data.toString(), CelebrityBean.class);
                setAdapterData(bean);
            }
        });
    }

    /**
     * A null bean counts as having more pages. Page 1 replaces the rows or shows the empty layout,
     * and later pages append only non-empty rows, so an empty later page leaves the list
     * unchanged.
     */
    private void setAdapterData(CelebrityBean bean) {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        if (bean != null && !bean.getHaveNext()) {
            mBinding.refreshLayout.setEnableLoadMore(false);
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mBinding.refreshLayout.setNoMoreData(false);
        }
        if (page == 1) {
            if (bean != null && !bean.getRows().isEmpty()) {
                adapter.setDataList(bean.getRows());
            } else {
                adapter.setDataList(new ArrayList<>());
                mBinding.emptyLayout.showEmptyLayout(true);
            }
        } else {
            if (bean != null && !bean.getRows().isEmpty()) {
                adapter.addDataList(bean.getRows());
            }
        }
    }

    @Override
    protected void lazyLoadData() {

    }
}
