/*
 * Shows the signed-in user's purchased courses in a pull-to-refresh list, with an empty-state view
 * that can also carry a login reminder. firstInitView wires the title bar, adapter and listeners
 * and creates the presenter. secondInitData then either shows the login reminder or asks the
 * presenter for data using the inherited map. The presenter calls back onSuccess or onFail, which
 * stop the refresh spinner and choose between the list and the empty state.
 */
package com.garrenex.master.purchased;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.base.BaseFragment;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.purchased.adapter.AlreadyBuyCourseRecyAdapter;
import com.garrenex.master.purchased.bean.AlreadyBuyAlbumItemBean;
import com.garrenex.master.purchased.bean.AlreadyBuyCoursesBean;
import com.garrenex.master.purchased.contract.PurchasedContract;
import com.garrenex.master.purchased.databinding.FragPurchasedBinding;
import com.garrenex.master.purchased.presenter.PurchasedPresenter;
import com.google.gson.JsonObject;

import java.util.List;

@Route(path = "/purchased/main")
public class PurchasedFragment extends BaseFragment<FragPurchasedBinding> implements PurchasedContract.V {

    private PurchasedPresenter     mPresenter;
    private AlreadyBuyCourseRecyAdapter recyAdapter;
    /**
     * Read only in firstInitView, so hineTitleLayout() must be called before the view is built for
     * the title bar to be hidden.
     */
    private boolean hineTitleLayout;

    public static PurchasedFragment getInstance(){
        return new PurchasedFragment();
    }

    public void hineTitleLayout(){
        hineTitleLayout=true;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.frag_purchased;
    }

    @Override
    protected void firstInitView(Bundle savedInstanceState) {
        mBinding.refreshLayout.setPrimaryColorsId(R.color.white, android.R.color.darker_gray);
        if(hineTitleLayout){
            mBinding.leftBackLtl.setVisibility(View.GONE);
        }else{
            mBinding.leftBackLtl.setVisibility(View.VISIBLE);
            mBinding.leftBackLtl.setTitle("已购").getLeftLlLayout().setVisibility(View.GONE);
        }
        mPresenter = new PurchasedPresenter(this, this);
        recyAdapter = new AlreadyBuyCourseRecyAdapter(getContext());
        mBinding.courseRlv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.courseRlv.setAdapter(recyAdapter);
        // Tapping the empty view requests data only when noLoginToSelectLogin() returns false,
        // while pull-to-refresh below checks isLogin() instead.
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "你还没有购买任何课程").setNewlyRefreshListener(view -> {
            if (!UserHelper.init().noLoginToSelectLogin()) {
                mPresenter.getData(map);
            }
        });
        mBinding.refreshLayout.setEnableRefresh(true);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (UserHelper.init().isLogin()) {
                mPresenter.getData(map);
            }
        });
    }

    @Override
    protected void lazyLoadData() {
    }

    @Override
    protected void secondInitData() {
        // Relies on mPresenter created in firstInitView. A signed-out user gets the empty view
        // with a login reminder, and no request is made.
        if (!UserHelper.init().isLogin()) {
            mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "你还没有购买任何课程").setLoginRemindTv("注册登录");
            mBinding.emptyLayout.showEmptyLayout(true);
        } else {
            mPresenter.getData(map);
        }
    }

    @Override
    public void onSuccess(JsonObject json) {
        List<AlreadyBuyCoursesBean> dataList = GsonUtils.init().fromJsonArray(json.getAsJsonArray("goods_list").toString(), AlreadyBuyCoursesBean.class);
        mBinding.refreshLayout.finishRefresh();
        // The list counts as empty unless at least one course has a non-null, non-empty album
        // list. For example, two courses whose album lists are both empty are cleared and the
        // empty state is shown, while a single album in any course keeps all of them.
        boolean isAllAlbumListEmpty = true;
        for (int i = 0; i < dataList.size(); i++) {
            List<AlreadyBuyAlbumItemBean> albumList = dataList.get(i).getAlbum_list();
            if (albumList != null && albumList.size() > 0) {
                isAllAlbumListEmpty = false;
                break;
            }
        }
        if (isAllAlbumListEmpty) {
            dataList.clear();
            mBinding.emptyLayout.showEmptyLayout(null);
        } else {
            mBinding.emptyLayout.showEmptyLayout(dataList);
        }
        recyAdapter.setDataList(dataList);
    }

    @Override
    public void onFail(int code, String msg) {
        mBinding.refreshLayout.finishRefresh();
        // A failed refresh keeps whatever is already listed, and the empty view appears only when
        // the adapter holds no items.
        if (recyAdapter.getItemCount() == 0) {
            mBinding.emptyLayout.showEmptyLayout(null);
        }
    }
}
