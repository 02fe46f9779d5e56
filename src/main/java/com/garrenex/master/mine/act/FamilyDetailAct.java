/*
 * Shows one family member's comments as a header row followed by message rows, with an empty-state
 * layout when the first page has no messages. secondInitData builds the presenter and loads page 0
 * using the userToken injected from the "token" extra. Scrolling to the end requests the next
 * page, and tapping the tip reloads from page 0. Each response reaches onSucess, which commits the
 * requested page number, rebuilds or extends the shared items list and sets the footer's
 * no-more-data state.
 */
package com.garrenex.master.mine.act;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.common.view.decoration.RecyclerLinearDecoration;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.adapter.FamilyDetailEmptyViewBinder;
import com.garrenex.master.mine.adapter.FamilyDetailHeaderViewBinder;
import com.garrenex.master.mine.adapter.FamilyDetailListViewBinder;
import com.garrenex.master.mine.bean.EmptyBean;
import com.garrenex.master.mine.bean.FamilyDetailBean;
import com.garrenex.master.mine.contract.FamilyDetailContract;
import com.garrenex.master.mine.databinding.ActFamilyDetailBinding;
import com.garrenex.master.mine.presenter.FamilyDetailPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/mine/familyDetail")
public class FamilyDetailAct extends BaseActivity<ActFamilyDetailBinding> implements FamilyDetailContract.V {
    /**
     * Created in secondInitData; the listeners read it only when they fire, so it must exist
     * before the first load-more or tip tap.
     */
    FamilyDetailPresenter mPresenter;
    MultiTypeAdapter adapter;
    Items items;
    /**
     * page is the last page whose data has been shown, and requestPage is the one in flight;
     * onSucess copies requestPage into page.
     */
    int page = 0;
    int requestPage = 0;
    @Autowired(name = "token")
    String userToken;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListener();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.act_family_detail;
    }

    @Override
    protected void firstInitView() {
        mBinding.title.setTitle("亲友评论");
        adapter = new MultiTypeAdapter();
        // Each bean class is bound to its own binder, so one mixed items list renders member info
        // as the header, each message as a row and EmptyBean as an empty row.
        adapter.register(FamilyDetailBean.MemberInfoBean.class, new FamilyDetailHeaderViewBinder());
        adapter.register(FamilyDetailBean.MessageListBean.class, new FamilyDetailListViewBinder());
        adapter.register(EmptyBean.class, new FamilyDetailEmptyViewBinder());

        mBinding.rvContainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        mBinding.rvContainer.addItemDecoration(new RecyclerLinearDecoration(TextViewUtils.init().getDpValue(this,R.dimen.margin_010),LinearLayoutManager.VERTICAL));
        mBinding.rvContainer.setAdapter(adapter);
        items = new Items();
    }

    @Override
    protected void secondInitData() {
        mPresenter=new FamilyDetailPresenter(this,this);
        mPresenter.getFamilyDetail(page,userToken);
    }

    public void initListener() {
        // Pull-to-refresh is off; reloading from the start goes through the tip tap, while
        // load-more fetches later pages.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(true);
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced only when the requested page arrives in onSucess.
                requestPage = page + 1;
                mPresenter.getFamilyDetail(requestPage,userToken);
            }
        });
        mBinding.tvTip.setOnClickListener(v -> {
            // Both counters return to 0 so onSucess treats the reply as a first page and clears
            // the list instead of appending.
            page=0;
            requestPage=0;
            mPresenter.getFamilyDetail(page,userToken);
        });
    }

    /**
     * 获取列表成功
     * @param bean
     */
    @Override
    public void onSucess(FamilyDetailBean bean){
        // Example: after page 2 is shown, load-more sets requestPage to 3 and this line makes page
        // 3; the initial and tip requests leave requestPage at 0, so page stays 0.
        page = requestPage;
        List<FamilyDetailBean.MessageListBean> messageList=bean.getMessage_list();
        // A first page always replaces the list and puts the member info first, even with no
        // messages, so the header stays above the empty layout.
        if (page==0){
            mBinding.emptyLayout.setVisibility(View.GONE);
            items.clear();
            items.add(bean.getMember_info());

            if (messageList!=null && messageList.size()>0){
                items.addAll(messageList);
            }else {
                mBinding.emptyLayout.setVisibility(View.VISIBLE);
            }
        }else if (messageList!=null && messageList.size()>0){
            items.addAll(messageList);
        }

        adapter.setItems(items);
        adapter.notifyDataSetChanged();

        if (mBinding.emptyLayout.getVisibility() ==View.VISIBLE){

        }

        // finishLoadMore stops the footer spinner first; then a later page with no messages marks
        // the end of the list, while a non-empty later page or any first page re-enables loading.
        mBinding.refreshLayout.finishLoadMore();
        if (page>0){
            if (messageList==null || messageList.size()==0){
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                mBinding.refreshLayout.setNoMoreData(false);
            }
        }else {
            mBinding.refreshLayout.setNoMoreData(false);
        }
    }

    /**
     * The tip reads as a network error when no connection is available and as a no-comments notice
     * otherwise; either way the empty layout is shown.
     */
    public void showEmpty(){
        if (!NetworkUtil.isNetworkAvailable(this)){
            mBinding.tvTip.setText("哎呀！网线被咬断了～");
        }else {
            mBinding.tvTip.setText("-暂无评论-");
        }
        mBinding.emptyLayout.setVisibility(View.VISIBLE);
    }
}
