/*
 * Shows an essay screen: it requests the essay index with an empty tab and, on success, builds a
 * list of a search-header item, a hot item and then each essay. Three binders registered by item
 * class render these rows. Scrolling past the first row swaps the plain title for a search bar,
 * which opens the /find/searchson route with a bottom-to-top transition. When the index holds no
 * essays the empty layout is shown, and its refresh action reruns the request.
 */
package com.garrenex.master.find.act;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseActivity;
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
import com.garrenex.master.find.databinding.ActSearchEssayTwoBinding;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 范文搜索页
 *
 */
@Route(path = "/find/searchEssay")
public class SearchEssayAct extends BaseActivity<ActSearchEssayTwoBinding> {

    /**
     * Renders the mixed items list, with each element's class picking its binder.
     */
    MultiTypeAdapter adapter;
    List<EssayIndexBean.EssayTipBean> tagList;
    /**
     * Holds only the essays from the latest response; items holds the two header rows followed by
     * these essays.
     */
    List<EssayBean> dataList;
    EssayListBinder mEssayBinder;
    Items items;

    @Override
    protected int getContentViewId() {
        return R.layout.act_search_essay_two;
    }

    LinearLayoutManager layoutManager;
    /**
     * Stays -1 until the first scroll callback sets it.
     */
    int firstPosition  = -1;

    @Override
    protected void firstInitView() {
        // Must run first, because the adapter, items, dataList and layoutManager it creates are
        // used by the scroll listener and by onSuccess.
        setListView();
        //返回
        mBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
        //进入搜索页
        mBinding.llSearchTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/find/searchson").withBoolean(WITHTRANSITIONANIMATION_KEY,true).withTransition(R.anim.activity_bottom_to_top,R.anim.anim_no)
                        .navigation(SearchEssayAct.this);
            }
        });
        //空视图
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data,"暂时没有找到你要找的范文")
                .setNewlyRefreshListener(refreshLayout -> secondInitData());

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The position is 0 at the top of the list, and -1 when nothing is laid out; both
                // cases show the plain title instead of the search bar.
                firstPosition = layoutManager.findFirstVisibleItemPosition();
                if(firstPosition <= 0){
                    mBinding.tvTitle.setVisibility(View.VISIBLE);
                    mBinding.llSearchTitle.setVisibility(View.GONE);
                    mBinding.line.setVisibility(View.GONE);
                }else{
                    mBinding.tvTitle.setVisibility(View.GONE);
                    mBinding.llSearchTitle.setVisibility(View.VISIBLE);
                    mBinding.line.setVisibility(View.VISIBLE);
                }
            }
        });
        // Pull-to-refresh and load-more are both off, so the empty layout's refresh action is the
        // only way to reload.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    private void setListView(){
        adapter = new MultiTypeAdapter();
        items = new Items();
        dataList = new ArrayList<>();
        mEssayBinder = new EssayListBinder();
        adapter.register(EssayBean.class, mEssayBinder);
        adapter.register(EssayHotBean.class, new EssayHotViewBinder());
        adapter.register(EssaySearchBean.class, new EssaySearchViewBinder());
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void secondInitData() {
        getData();
    }

    /**
     * 主题，范文
     */
    private void getData(){
        // Clearing leaves tab as the only entry sent with the request.
        map.clear();
        map.put("tab","");
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofit().create(FindApi.class)
                .getEssayIndex(map),new HttpResultSubscriber<JsonObject>(getContext()) {

            @Override
            public void onFailure(int code, Throwable throwable) {
                // A failure only shows a toast; the list keeps its previous contents.
                ToastUtils.getInstance().showShortToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(JsonObject object) {
                // Hidden first on every success, and shown again below only when no essays arrive.
                mBinding.emptyLayout.showEmptyLayout(false);
                EssayIndexBean indexBean = GsonUtils.init().fromJsonObject(object.toString(),EssayIndexBean.class);
                dataList.clear();
                items.clear();
                // The two header rows are added on every success, even when the essay list is
                // empty.
                items.add(new EssaySearchBean());
                items.add(new EssayHotBean());
                if(indexBean != null && indexBean.essay_list != null && indexBean.essay_list.size() > 0){
                    dataList.addAll(indexBean.essay_list);
                    items.addAll(dataList);
                }else{
                    mBinding.emptyLayout.showEmptyLayout(true);
                }
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
