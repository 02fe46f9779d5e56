/*
 * Shows one tab of a learning-tools list in one of two modes chosen by the toolsFlag argument.
 * Flag 2 loads classics from FindNewApi into learnClassicAdapter, and any other value loads
 * phrases from FindApi into phraseAdapter. Refresh, retry and load-more all change the shared page
 * counter and then call getListInfoData, which builds the request for the active mode.
 * dealWithData parses the reply, and the two deal methods replace the list when page is 0 and
 * append otherwise. Arguments are read in firstInitView; secondInitData then starts at page 0.
 */
package com.garrenex.master.find.frag;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrenex.master.appcommon.base.BaseFragment;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.garrenex.master.find.FindApi;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.FamousPhraseContentAdapter;
import com.garrenex.master.find.adapter.rlvadapter.LearnClassicListAdapter;
import com.garrenex.master.find.bean.FamousPhraseDetailBean;
import com.garrenex.master.find.bean.databean.ClassicsBean;
import com.garrenex.master.find.bean.databean.LearnClassicsBean;
import com.garrenex.master.find.databinding.FragmentToolsListBinding;
import com.garrenex.master.find.presenter.FamousDetailDataHelper;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc:   学习工具列表内容页
 */
public class ToolsListFragment extends BaseFragment<FragmentToolsListBinding> {
    public static final String BUNDLE_KEY = "bundle_key_data";
    /**
     * Argument keys read in firstInitView: the mode flag and the tab id, both stored as ints.
     */
    public static final String BUNDLE_KEY_FLAG = "bundle_key_data_flag";
    public static final String BUNDLE_KEY_TAB_ID = "bundle_key_data_id";
    private List<FamousPhraseDetailBean> phraseBeanList;
    private List<LearnClassicsBean> learnClassicsList;

    private LearnClassicListAdapter learnClassicAdapter;

    private FamousPhraseContentAdapter phraseAdapter;
    /**
     * 1 - content_json == 正常数据
     * 2 - content_json == 学习经典页面
     */
    private int toolsFlag;
    /**
     * Tab id sent with every request. It stays 0 when no arguments are given.
     */
    private int tab_id;
    /**
     * Zero-based counter. Refresh and retry reset it to 0 and load-more adds 1. After a classics
     * response it is overwritten with the server's currentPage less one.
     */
    private int page;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_tools_list;
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    protected void firstInitView(Bundle savedInstanceState) {
        mBinding.refreshLayout.setPrimaryColorsId(R.color.white, android.R.color.darker_gray);//设置主题颜色
        // Without arguments both toolsFlag and tab_id stay 0, which selects phrase mode.
        if (getArguments() != null) {
            toolsFlag = getArguments().getInt(BUNDLE_KEY_FLAG);
            tab_id = getArguments().getInt(BUNDLE_KEY_TAB_ID);
        }

        //名言列表对象
        phraseBeanList = new ArrayList<>();
        //预先加载 list Data 对象
        learnClassicsList = new ArrayList<>();
        //预先加载adapter
        phraseAdapter = new FamousPhraseContentAdapter(getContext());
        // Both adapters are created, but only the one that matches toolsFlag is attached to the
        // RecyclerView.
        learnClassicAdapter = new LearnClassicListAdapter(getContext());
        //设置 布局管理器 recycler 设置 adapter
        mBinding.rvContainer.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        if (toolsFlag == 2) {
            mBinding.rvContainer.setAdapter(learnClassicAdapter);
        } else {
            mBinding.rvContainer.setAdapter(phraseAdapter);
        }
        initListener();
    }

    @Override
    protected void secondInitData() {
        // The first load always starts from page 0, which replaces whatever the list held.
        page = 0;
        getListInfoData();
    }

    private void initListener() {
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂无数据")
                .setNewlyRefreshListener(v -> {
                    // Retry from the empty view behaves like pull-to-refresh and reloads from page
                    // 0.
                    page = 0;
                    getListInfoData();
                });
        mBinding.refreshLayout.setEnableRefresh(true);
        mBinding.refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The counter advances before the request. onFailure steps it back, so a failed
            // load-more can be retried for the same page.
            page += 1;
            getListInfoData();
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 0;
            getListInfoData();
        });
    }

    private void getListInfoData() {
        Flowable<HttpResult<JsonObject>> flowable;
        // The current tab id is stored in the shared helper before each request, in both modes.
        FamousDetailDataHelper.init().setCurrentTabId(tab_id);
        if (toolsFlag == 2) {
            // A tab id of 0 or less is sent as an empty string. The classics API is one-based, so
            // page 0 requests page 1.
            String tabId = tab_id > 0 ? String.valueOf(tab_id) : "";
            flowable = BaseClient.getRetrofitNew().create(FindNewApi.class).getClassicsList(page + 1, "", tabId, 3);
        } else {
            // The phrase API receives the zero-based page as it is.
            flowable = BaseClient.getRetrofit().create(FindApi.class).getSayInfoApi(tab_id, page);
        }
        DirectRequestApiManager.init().addSubscription(flowable, new HttpResultSubscriber<JsonObject>(getContext()) {
            @Override
            public void onFailure(int code, Throwable e) {
                LogUtil.i(e.getMessage());
                // The counter rolls back by one on failure but never below 0. For example, a
                // failed request for page 2 leaves page at 1.
                if (page > 0) {
                    page -= 1;
                }
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(JsonObject jsonObject) {
                dealWithData(jsonObject);
            }
        });
    }

    private void dealWithData(JsonObject jsonObject) {
        // Both spinners stop before the null check, so an empty reply still ends the refresh and
        // load-more animations.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        if (jsonObject == null) {
            return;
        }
        try {
            // The Gson object is reparsed as an org.json object so that optString can read
            // say_list. A parse failure is only printed.
            JSONObject jsonObject1 = new JSONObject(String.valueOf(jsonObject));
            if (toolsFlag == 2) {
                ClassicsBean classicsBean = GsonUtils.init().fromJsonObject(jsonObject.toString(), ClassicsBean.class);
                // The server page number becomes the zero-based counter. A reply with currentPage
                // 3 sets page to 2, so the next load-more requests 3.
                page = classicsBean.getCurrentPage() - 1;
                if (!classicsBean.getHaveNext()) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                dealLearnMoreData(classicsBean.getRows());
            } else {
                // optString returns an empty string when say_list is absent, and that string is
                // passed to the array parser.
                List<FamousPhraseDetailBean> sayList = GsonUtils.init().fromJsonArray(jsonObject1.optString("say_list"), FamousPhraseDetailBean.class);
                dealFamousMoreData(sayList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A load-more reply with no phrases closes load-more. On page 0 the cached list is replaced
     * and the empty view is updated from it.
     */
    private void dealFamousMoreData(List<FamousPhraseDetailBean> sayList) {
        if (page > 0) {
            if (sayList == null || sayList.size() == 0) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                phraseAdapter.addDataList(sayList);
            }
        } else {
            phraseBeanList.clear();
            phraseBeanList.addAll(sayList);
            phraseAdapter.setDataList(phraseBeanList);
            mBinding.emptyLayout.showEmptyLayout(phraseBeanList);
        }
    }

    private void dealLearnMoreData(List<LearnClassicsBean> learnClassicsData) {
        // page holds the server's page number less one. Page 0 replaces the list and later
        // pages append.
        if (page > 0) {
            if (learnClassicsData == null || learnClassicsData.size() == 0) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                learnClassicAdapter.addDataList(learnClassicsData);
            }
        } else {
            // Page 0 rebuilds the cached list from the reply, or leaves it empty when the rows are
            // null, and the empty view then shows.
            learnClassicsList.clear();
            if (learnClassicsData != null) {
                learnClassicsList.addAll(learnClassicsData);
            }
            learnClassicAdapter.setDataList(learnClassicsList);
            // The empty view is updated only on page 0. Appended pages never change it.
            mBinding.emptyLayout.showEmptyLayout(learnClassicsList);
        }
    }
}
