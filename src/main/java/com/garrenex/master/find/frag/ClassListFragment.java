/*
 * Shows a paged two-column grid of album items for one category, with an optional subject filter,
 * and loads each page through GetDataPresenter. firstInitView builds the grid and reads the ids
 * from the arguments. secondInitData creates the presenter that getData needs, and lazyLoadData
 * asks for the first page 100 ms later. Each request asks for the page after pageNumber. onSuccess
 * replaces or appends rows and stores the page the server reports, while onFail only stops the
 * refresh indicators.
 */
package com.garrenex.master.find.frag;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.base.BaseFragment;
import com.garrenex.master.appcommon.contract.GetDataContract;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.view.decoration.RecyclerGridDecoration;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.rlvadapter.ImproveClassicBinder;
import com.garrenex.master.find.bean.AlbumListBean;
import com.garrenex.master.find.bean.AlbumListData;
import com.garrenex.master.find.databinding.FragClassListBinding;
import com.garrenex.master.find.presenter.GetDataPresenter;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/find/classlist")
public class ClassListFragment extends BaseFragment<FragClassListBinding> implements GetDataContract.V {

    String subject_id;
    String class_id;

    /**
     * Last page the server confirmed, with 0 meaning none is loaded yet; after page 3 arrives,
     * load-more asks for page 4.
     */
    int pageNumber = 0;


    List<AlbumListBean> dataList;
    private MultiTypeAdapter adapter;
    GetDataPresenter mPresenter;
    ImproveClassicBinder mBinder;
    Context context;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

    }

    /**
     * The ids travel in the arguments, so a recreated fragment still queries the same category and
     * subject.
     */
    public static Fragment getInstance(String subjectId, String classId) {
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subjectId);
        bundle.putString("class_id", classId);
        ClassListFragment fragment = new ClassListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getContentViewId() {
        return R.layout.frag_class_list;
    }

    @Override
    protected void firstInitView(Bundle savedInstanceState) {
        setListView();
        // Read before any request runs, because getData puts both ids into the query.
        subject_id = getArguments().getString("subject_id");
        class_id = getArguments().getString("class_id");

        // The retry button reuses the current pageNumber, so it asks for the page after the last
        // one that loaded.
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂无数据").setNewlyRefreshListener(view ->
                getData()
        );
    }

    private void setListView() {
        adapter = new MultiTypeAdapter();
        dataList = new ArrayList<>();
        // adapter与布局的绑定器
        mBinder = new ImproveClassicBinder();
        mBinder.setListener(position -> {
            ToastUtils.getInstance().showShortToast("点击了"+position);
        });
        //注册
        adapter.register(AlbumListBean.class, mBinder);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // One pixel gap from the dimen is used for both the horizontal and vertical spacing, and
        // the span count of 2 matches the layout manager.
        int dp = TextViewUtils.init().getDpValue(getActivity(), R.dimen.margin_04);
        mBinding.recyclerView.addItemDecoration(new RecyclerGridDecoration(dp, dp, 2));
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        mBinding.recyclerView.setAdapter(adapter);
        // The adapter keeps this list, so onSuccess changes it in place and then calls
        // notifyDataSetChanged instead of handing over a new list.
        adapter.setItems(dataList);
        adapter.notifyDataSetChanged();
        mBinding.refreshLayout.setEnableRefresh(true);
        mBinding.refreshLayout.setEnableLoadMore(true);
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getData());
        // Setting pageNumber to 0 makes the request ask for page 1 and makes onSuccess clear the
        // old rows.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNumber = 0;
            getData();
        });
    }

    private void getData() {

        // The parameter map is a shared field, so it is cleared to stop keys from the previous
        // request from carrying over.
        map.clear();
        map.put("currentPage", pageNumber + 1);
        map.put("categoryId", class_id);
        // An empty subject or "-1" leaves subjectId out, so the query filters by category alone.
        if (!(TextUtils.isEmpty(subject_id) || "-1".equals(subject_id))) {
            map.put("subjectId", subject_id);
        }
        mPresenter.getClassicListData(map);
    }


    @Override
    protected void secondInitData() {
        mPresenter = new GetDataPresenter(this, this);
    }

    /**
     * The first page is requested on a posted Handler callback rather than inline.
     */
    @Override
    protected void lazyLoadData() {
        // 延迟获取课程列表
        new Handler().postDelayed(() -> getData(), 100);
    }


    @Override
    public void onSuccess(JsonObject result) {
        AlbumListData data = GsonUtils.init().fromJsonObject(result.toString(), AlbumListData.class);
        // An empty page changes neither the rows nor pageNumber, so a refresh that returns nothing
        // keeps the old grid.
        if (data != null && data.album_list.size() > 0) {
            // pageNumber 0 means this reply answers a refresh or first load, so it replaces the
            // rows instead of appending.
            if (pageNumber == 0) {
                dataList.clear();
            }
            dataList.addAll(data.album_list);
            // Taken from the server's reply rather than counted locally, so the next request
            // follows the page the server actually sent.
            pageNumber = data.getCurrentPage();
        }
        mBinding.emptyLayout.showEmptyLayout(dataList);
        adapter.notifyDataSetChanged();
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // When haveNext is false, load-more stops. Otherwise, or when parsing gave null, the
        // no-more flag is cleared so load-more works again after a refresh.
        if (data != null && !data.getHaveNext()) {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            mBinding.refreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void onFail(int code, String msg) {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.getInstance().showShortToast(msg);
        }
    }

    @Override
    public void onSuccess(HttpResult result) {

    }
}
