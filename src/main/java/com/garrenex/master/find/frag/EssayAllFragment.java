/*
 * Lists essays for one tab in a vertical list, with pages loaded from FindApi.getEssayIndex using
 * the tab and page parameters. page is 0-based and sent as it stands. Load-more raises page before
 * the request, a failed request lowers it again, and refresh or retry set it back to 0.
 * dealWithData stops the refresh indicators and parses the reply into EssayIndexBean. dealMoreData
 * then replaces the rows for page 0 and appends to them for later pages. Three item types are
 * registered, but this code only adds EssayBean rows.
 */
package com.garrenex.master.find.frag;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrenex.master.appcommon.base.BaseFragment;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.find.FindApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.EssayHotViewBinder;
import com.garrenex.master.find.adapter.EssayListBinder;
import com.garrenex.master.find.adapter.EssaySearchViewBinder;
import com.garrenex.master.find.bean.EssayBean;
import com.garrenex.master.find.bean.EssayHotBean;
import com.garrenex.master.find.bean.EssayIndexBean;
import com.garrenex.master.find.bean.EssaySearchBean;
import com.garrenex.master.find.databinding.FragmentEssayAllBinding;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单文列表页面
 */
public class EssayAllFragment extends BaseFragment<FragmentEssayAllBinding> {

    private String tabName;   // 种类
    /**
     * Page index sent unchanged, so the first request asks for page 0.
     */
    private int page;
    MultiTypeAdapter adapter;
    List<EssayBean> dataList;
    Items items;
    EssayListBinder mEssayBinder;



    @Override
    protected int getContentViewId() {
        return R.layout.fragment_essay_all;
    }

    /**
     * Android recreates fragments through a public no-argument constructor, and the tab is then
     * read back from the restored arguments.
     */
    public EssayAllFragment() {
    }

    /**
     * The tab name is kept in the arguments, so a restored page asks for the same tab. "全部" is
     * sent as "%", and any other name is sent unchanged as the tab parameter.
     */
    private EssayAllFragment(String tabName) {
        Bundle bundle = new Bundle();
        if ("全部".equals(tabName)) {
            bundle.putString("tabName", "%");
        } else {
            bundle.putString("tabName", tabName);
        }
        setArguments(bundle);
    }

    public static EssayAllFragment getInstance(String tabName) {
        return new EssayAllFragment(tabName);
    }

    @Override
    protected void firstInitView(Bundle savedInstanceState) {
        tabName = getArguments().getString("tabName");

        mBinding.refreshLayout.setPrimaryColorsId(R.color.white, android.R.color.darker_gray);

        adapter = new MultiTypeAdapter();
        items = new Items();
        dataList = new ArrayList<>();

        mEssayBinder = new EssayListBinder();
        adapter.register(EssayBean.class, mEssayBinder);
        adapter.register(EssayHotBean.class, new EssayHotViewBinder());
        adapter.register(EssaySearchBean.class, new EssaySearchViewBinder());
        // The adapter keeps this Items list, so dealMoreData changes it in place and then
        // notifies.
        adapter.setItems(items);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvContainer.setLayoutManager(manager);
        mBinding.rvContainer.setAdapter(adapter);

        initListener();
    }

    @Override
    protected void lazyLoadData() {
        // Uses the current page, which is 0 the first time.
        getListInfoData();    // 获取数据

    }


    private void initListener() {
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂无数据").setNewlyRefreshListener(view -> {
            // Retrying from the empty placeholder reloads from page 0, which replaces the rows.
            page = 0;
            getListInfoData();
        });

        mBinding.refreshLayout.setEnableRefresh(true);
        mBinding.refreshLayout.setEnableLoadMore(true);
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request, and onFailure lowers it back if the request
            // fails.
            page++;
            getListInfoData();
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 0;
            getListInfoData();
        });
    }

    // 获得单文数据
    private void getListInfoData() {

        // The shared parameter map is cleared so only tab and page are sent.
        map.clear();
        map.put("tab", tabName);
        map.put("page",page);
        DirectRequestApiManager.init()
                .addSubscription(BaseClient.getRetrofit().create(FindApi.class).getEssayIndex(map),
                        new HttpResultSubscriber<JsonObject>(getContext()) {
                            @Override
                            public void onSuccess(JsonObject essayJsonObject) {
                                dealWithData(essayJsonObject);
                            }

                            @Override
                            public void onFailure(int errCode, Throwable error) {
                                // 显示错误信息
                                ToastUtils.getInstance().showShortToast(error.getMessage());
                                mBinding.refreshLayout.finishRefresh();
                                mBinding.refreshLayout.finishLoadMore();
                                // Undoes the load-more increment; for example, page 2 failing
                                // drops back to 1, so the next load-more asks for page 2 again. A
                                // failure at page 0 keeps 0.
                                if (page > 0) {
                                    page--;
                                }
                            }
                         });


    }

    // 更新数据
    private void dealWithData(JsonObject essayJsonObject) {

        // The indicators stop before parsing, so they stop even if parsing fails.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();

        // If the reply is not valid JSON, the exception is printed and the rows stay as they were,
        // although page keeps any increment.
        try {
            JSONObject essayJsonObject1 = new JSONObject(String.valueOf(essayJsonObject));
            EssayIndexBean essayIndexBean = GsonUtils.init().fromJsonObject(essayJsonObject.toString(), EssayIndexBean.class);
            dealMoreData(essayIndexBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    // 更新数据
    private void dealMoreData(EssayIndexBean beanData) {

        // A null bean counts as an empty list in both branches below.
        List<EssayBean> dataList = beanData == null ? null : beanData.essay_list;

        // A page above 0 is a load-more. An empty reply ends loading with no more data and leaves
        // the rows untouched.
        if (page > 0) {

            if (dataList == null || dataList.size() == 0) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                items.addAll(dataList);
                adapter.notifyDataSetChanged();
            }

        } else {
            // Page 0 replaces every row. The new list, which may be null, goes to showEmptyLayout
            // to decide whether the placeholder shows.
            items.clear();
            if (dataList != null) {
                items.addAll(dataList);
            }
            adapter.notifyDataSetChanged();
            mBinding.emptyLayout.showEmptyLayout(dataList);
        }

    }

    @Override
    protected void secondInitData() {

    }



}
