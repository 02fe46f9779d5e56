/*
 * Shows the results of one search category. getInstance packs the keyword, category id and a
 * preloaded result tab into arguments. firstInitView unpacks them, seeds dataList with the tab's
 * rows and binds that same list to a MultiTypeAdapter. getSearch fetches further pages and writes
 * returned rows into dataList, clearing it first only while currentPage is 0. lazyLoadData reads
 * dataList, which firstInitView creates.
 */
package com.garrenex.master.find.frag;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.base.BaseFragment;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpStrResult;
import com.garrenex.master.appcommon.https.HttpStrResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.view.decoration.RecyclerGridDecoration;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.SearchResultBinder;
import com.garrenex.master.find.bean.SearchResultBean;
import com.garrenex.master.find.bean.SearchResultEntity;
import com.garrenex.master.find.databinding.FragFindSearchBinding;
import com.garrenex.master.play.bean.MusicPlayListBean;
import com.garrenex.master.play.music.MusicChangeBeanUtil;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * desc: 单个分类词条ui.
 */
public class SearchSonFragment extends BaseFragment<FragFindSearchBinding> {
    /**
     * Holds 0 until a page is known, then the server's page number. Load-more requests currentPage
     * + 1.
     */
    private int currentPage = 0;//分页
    private MultiTypeAdapter adapter;
    /**
     * The same list object is handed to the adapter by setItems, so changes here followed by
     * notifyDataSetChanged update the list on screen.
     */
    private List<SearchResultEntity> dataList;
    private String keyword = "";
    private String sortId = "";
    private SearchResultBean.SearchTabBean tabBean;

    /**
     * The bundle keys must match the ones read in firstInitView. tabBean carries the rows already
     * loaded for this category.
     */
    public static Fragment getInstance(String search, String sortId, SearchResultBean.SearchTabBean tabBean) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", search);
        bundle.putString("sortId", sortId);
        bundle.putSerializable("searchData", tabBean);
        SearchSonFragment someFragment = new SearchSonFragment();
        someFragment.setArguments(bundle);
        return someFragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.frag_find_search;
    }

    @Override
    protected void lazyLoadData() {
        // An empty list means nothing was preloaded, so the first page is fetched with no
        // currentPage parameter. Otherwise the preloaded rows count as page 1, so the next
        // load-more asks for page 2.
        if (dataList.isEmpty()) {
            getSearch(false);
        } else {
            currentPage = 1;
        }
    }

    @Override
    protected void firstInitView(Bundle savedInstanceState) {
        this.keyword = getArguments().getString("keyword");
        this.sortId = getArguments().getString("sortId");
        // tabBean is dereferenced on the next line, so a non-null tab must be passed to
        // getInstance.
        this.tabBean = (SearchResultBean.SearchTabBean) getArguments().getSerializable("searchData");
        dataList = new ArrayList<>();
        if (tabBean.getRows() != null && !tabBean.getRows().isEmpty()) {
            dataList.addAll(tabBean.getRows());
        }
        setListView();
    }

    private void setListView() {
        adapter = new MultiTypeAdapter();
        historyBinder = new SearchResultBinder();
        // The click position indexes dataList directly. A position past its end is ignored.
        historyBinder.setListener(position -> {
            if (dataList != null && dataList.size() > position) {
                SearchResultEntity songBean = dataList.get(position);
                //试听和直接播放
                if (MusicChangeBeanUtil.init().dealIs_buy(songBean.getPrice(), songBean.getBuyed(), false) || songBean.getAuditionType()) {
                    // The play position is reset to 0 and a playlist holding this row's music and
                    // album ids is stored before the player screen opens.
                    PlayAudioAndVideoManager.init().currentPlayPosition = 0;
                    MusicPlayListBean playListBean = new MusicPlayListBean();
                    playListBean.setMusic_token(songBean.getId());
                    playListBean.setAlbum_token(songBean.getAlbumId());
                    PlayAudioAndVideoManager.init().setMusicPlayListData(playListBean);
                    ARouter.getInstance().build("/play/playdetail")
                            .withInt("skipToPlayType", 5)
                            .navigation();
                } else {
                    // Album detail opens only when noLoginToSelectLogin returns false.
                    if (!UserHelper.init().noLoginToSelectLogin())
                        ARouter.getInstance().build("/find/album/detail")
                                .withString("album_token", songBean.getAlbumId())
                                .navigation();
                }
            }
        });
        adapter.register(SearchResultEntity.class, historyBinder);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.addItemDecoration(new RecyclerGridDecoration(0, 0, 1));
        mBinding.recyclerView.setAdapter(adapter);
        // The adapter shows the preloaded rows at once, before any request is made.
        adapter.setItems(dataList);
        adapter.notifyDataSetChanged();

        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(true);
        // If the preloaded tab reports no next page, load-more is closed from the start.
        if (tabBean != null && !tabBean.getHaveNext()) {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        mBinding.refreshLayout.setOnLoadMoreListener(ref -> getSearch(true));
    }

    @Override
    protected void secondInitData() {

    }


    /**
     * Binder for SearchResultEntity rows, created in setListView together with its click listener.
     */
    SearchResultBinder historyBinder;

    //搜索
    private void getSearch(boolean isMore) {
        // A first-page request omits currentPage. With currentPage at 1 after a preload, load-more
        // sends 2.
        Map<String, Object> argsMap = new HashMap<>();
        if (isMore) {
            argsMap.put("currentPage", currentPage + 1);
        }
        argsMap.put("queryParams", keyword);
        argsMap.put("categoryId", sortId);
        FindNewApi findApi = BaseClient.getRetrofitNew().create(FindNewApi.class);
        DirectRequestApiManager.init().addSubscriptionStr(findApi.homeSearch(argsMap), new HttpStrResultSubscriber() {
            @Override
            public void onFailure(int code, Throwable e) {
                // On failure the toast shows the exception message and the load-more spinner
                // stops. The list is left as it was.
                ToastUtils.getInstance().showShortToast(e.getMessage());
                mBinding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(HttpStrResult httpStrResult) {
                if (TextUtils.isEmpty(httpStrResult.data)) {
                    mBinding.refreshLayout.finishLoadMore();
                    return;
                }
                // This local dataList hides the field, so the field is reached through
                // SearchSonFragment.this.
                List<SearchResultBean> dataList = GsonUtils.init().fromJsonArray(httpStrResult.data, SearchResultBean.class);
                if (dataList != null && !dataList.isEmpty()) {
                    // Only the first result's searchData is read. Any other elements are ignored.
                    SearchResultBean.SearchTabBean tabBean = dataList.get(0).getSearchData();
                    if(tabBean != null) {
                        // The list is cleared only before the first fetched page. Later pages
                        // append.
                        if (currentPage == 0) {
                            SearchSonFragment.this.dataList.clear();
                        }
                        if (tabBean.getRows() != null) {
                            SearchSonFragment.this.dataList.addAll(tabBean.getRows());
                        }
                        // The server's page number replaces the counter, so the next load-more
                        // asks for the page after it.
                        currentPage = tabBean.getCurrentPage();
                        if (!tabBean.getHaveNext()) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
                // The empty view is driven by the field list, not by the parsed response.
                mBinding.emptyLayout.showEmptyLayout(SearchSonFragment.this.dataList);
                adapter.notifyDataSetChanged();
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }
        });
    }
}
