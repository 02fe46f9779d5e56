/*
 * Shows one status of the user's coupons as a paged list with pull-to-refresh and load-more.
 * fragType, read from the "fragType" argument, picks both the empty-view hint and the status sent
 * to getCouponList, with page as the page number. Refresh resets page to 1 and load-more
 * increments it before getListData; the response is parsed into CouponsBean and setListData either
 * replaces the list (page 1), appends to it, or shows the empty view, and turns load-more off when
 * nothing follows.
 */
package com.garrenex.master.mine.frg;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.adapter.EmptyViewBinder;
import com.garrenex.master.appcommon.base.BaseFragment;
import com.garrenex.master.appcommon.entity.CouponsBean;
import com.garrenex.master.appcommon.entity.EmptyBean;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.mine.MineNewApi;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.adapter.CouponItemBinder;
import com.garrenex.master.mine.databinding.FragCouponListBinding;
import com.google.gson.JsonObject;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CouponListFragment extends BaseFragment<FragCouponListBinding> {
    public static final int FRAG_TYPE_UNUSED = 0;
    public static final int FRAG_TYPE_USED = 1;
    public static final int FRAG_TYPE_EXPIRED = -1;
    /**
     * 0-未使用 1-已使用 -1-已过期
     */
    private int fragType;
    private MultiTypeAdapter adapter;
    private Items items;
    private CouponItemBinder couponItemBinder;
    private EmptyViewBinder emptyViewBinder;
    /**
     * 1-based page sent with the next request; refresh resets it, load-more increments it, and a
     * failed request steps it back.
     */
    private int page = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.frag_coupon_list;
    }


    @Override
    protected void secondInitData() {
        getListData();
    }

    @Override
    protected void firstInitView(Bundle savedInstanceState) {
        // getArguments() must be non-null and hold "fragType"; a missing key reads as 0, which is
        // FRAG_TYPE_UNUSED.
        fragType = getArguments().getInt("fragType");

        adapter = new MultiTypeAdapter();
        items = new Items();
        couponItemBinder = new CouponItemBinder(mActivity);
        adapter.register(CouponsBean.RowsDto.class, couponItemBinder);
        // The unused hint is the default, so any fragType other than 1 or -1 gets it.
        String hintText = "暂无未使用的优惠券~";
        if (fragType == FRAG_TYPE_USED) {
            hintText = "暂无已使用的优惠券~";
        } else if (fragType == FRAG_TYPE_EXPIRED) {
            hintText = "暂无已过期的优惠券~";
        }
        emptyViewBinder = new EmptyViewBinder(R.mipmap.ic_no_data, hintText);
        adapter.register(EmptyBean.class, emptyViewBinder);
        emptyViewBinder.setImageSize(TextViewUtils.init().getDpValue(mActivity, R.dimen.margin_157), TextViewUtils.init().getDpValue(mActivity, R.dimen.margin_148));
        mBinding.rvContainer.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mBinding.rvContainer.setAdapter(adapter);
        initListener();
    }

    private void initListener() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Re-enabled because an empty first page turns load-more off in setListData.
            mBinding.refreshLayout.setEnableLoadMore(true);
            getListData();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getListData();
        });
    }

    /* ---------------优惠券列表接口-------------- */
    private void getListData() {
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofitNew().create(MineNewApi.class).getCouponList(fragType, page), new HttpResultSubscriber<JsonObject>() {

            @Override
            public void onFailure(int code, Throwable e) {
                // Both refresh and load-more indicators are stopped, whichever triggered the call.
                // Stepping page back lets the next load-more retry it: page 2 fails, drops to 1,
                // and the next load-more asks for 2 again.
                ToastUtils.getInstance().showToast(e.getMessage());
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(JsonObject jsonObject) {
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                CouponsBean couponsBean = GsonUtils.init().fromJsonObject(jsonObject.toString(), CouponsBean.class);
                setListData(couponsBean);
            }
        });
    }

    private void setListData(CouponsBean couponsBean) {
        // An empty first page shows the empty view with load-more off; an empty later page only
        // marks the end, keeping rows already shown.
        if (couponsBean == null || couponsBean.getRows().isEmpty()) {
            if (page == 1) {
                items.clear();
                items.add(new EmptyBean());
                mBinding.refreshLayout.setEnableLoadMore(false);
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            } else {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // Page 1 replaces the list (refresh), later pages append.
            if (page == 1) {
                items.clear();
            }
            items.addAll(couponsBean.getRows());
            adapter.setItems(items);
            adapter.notifyDataSetChanged();

            // getHaveNext false ends paging even when this page had rows.
            if (!couponsBean.getHaveNext()) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    protected void lazyLoadData() {

    }
}
