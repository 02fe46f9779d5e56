/*
 * Shows the signed-in user's purchased courses in a vertical list, with pull-to-refresh, an
 * empty/login placeholder and a floating title above the list. secondInitData either loads at once
 * or shows the login prompt. Pull-to-refresh and the placeholder's retry both lead to
 * getPurchasedData. Its success callback replaces coursesBeanList, hands it to the adapter and
 * toggles the placeholder. The scroll listener then reads that same field to put the first visible
 * row's class name into tvCurrentTitle.
 */
package com.garrenex.master.mine.act;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.mine.MineApi;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.adapter.PurchasedCourseRecyAdapter;
import com.garrenex.master.mine.bean.AlreadyBuyAlbumItemBean;
import com.garrenex.master.mine.bean.AlreadyBuyCoursesBean;
import com.garrenex.master.mine.databinding.ActPurchasedBinding;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/purchasedAct")
public class PurchasedAct extends BaseActivity<ActPurchasedBinding> {

    private PurchasedCourseRecyAdapter recyAdapter;
    /**
     * Replaced as a whole on each successful load; showFlowTitle indexes into it by list position,
     * so it has to match what the adapter was last given.
     */
    private List<AlreadyBuyCoursesBean> coursesBeanList;

    @Override
    protected int getContentViewId() {
        return R.layout.act_purchased;
    }

    @Override
    protected void firstInitView() {
        //初始View
        mBinding.leftBackLtl.setTitle("已购课程");
        mBinding.refreshLayout.setPrimaryColorsId(R.color.white,android.R.color.darker_gray);
        coursesBeanList = new ArrayList<>();
        recyAdapter = new PurchasedCourseRecyAdapter(getContext());
        mBinding.courseRlv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mBinding.courseRlv.setAdapter(recyAdapter);
        // The retry tap requests data only when noLoginToSelectLogin() returns false; otherwise
        // this listener makes no request.
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data,"你还没有购买相关课程哦~")
                .setNewlyRefreshListener(des -> {
                    //点击加载或重新加载
                    if (!UserHelper.init().noLoginToSelectLogin()){
                        getPurchasedData();
                    }
                });
        mBinding.refreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is used, because the list comes back from one request with no
        // paging.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            if (UserHelper.init().isLogin()){ //已登录加载数据
                getPurchasedData();
            }
        });
        // Each scroll recomputes the first visible position and updates the floating title; the
        // instanceof check guards the cast to LinearLayoutManager.
        mBinding.courseRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                    int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    showFlowTitle(firstVisibleItemPosition);
                }
            }
        });

    }

    /**
     * 显示悬浮项目
     */
    private void showFlowTitle(int position){
        // Shows the title only when position is inside the list: with three courses, position 2
        // shows the third course's class_name, while position 3 hides it, and so does position 0
        // on an empty list.
        if (coursesBeanList != null && coursesBeanList.size() > position){
            mBinding.tvCurrentTitle.setVisibility(View.VISIBLE);
            AlreadyBuyCoursesBean alreadyBuyCoursesBean = coursesBeanList.get(position);
            String className = alreadyBuyCoursesBean.getClass_name();
            mBinding.tvCurrentTitle.setText(className);
        } else {
            mBinding.tvCurrentTitle.setVisibility(View.GONE);
        }
    }


    @Override
    protected void secondInitData() {
        if (UserHelper.init().isLogin()){ // 已登录
            getPurchasedData();
        } else {
            //未登录显示登录提示界面
            mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data,"你还没有购买任何课程")
                    .setLoginRemindTv("注册登录");
            mBinding.emptyLayout.showEmptyLayout(true);
        }
    }


    private void getPurchasedData() {
        MineApi api = BaseClient.getRetrofit().create(MineApi.class);

        DirectRequestApiManager.init()
                .addSubscription(api.purchasedApi(-1), new HttpResultSubscriber<JsonObject>() {
                    @Override
                    public void onFailure(int code, Throwable e) {
                        // A failure only shows the exception's message as a toast; the list that
                        // is already loaded is kept.
                        ToastUtils.getInstance().showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        // The goods_list array is turned back into a string and parsed into course
                        // beans, replacing the field before the adapter and the floating title are
                        // updated.
                        coursesBeanList = GsonUtils.init().fromJsonArray(jsonObject.getAsJsonArray("goods_list").toString(),AlreadyBuyCoursesBean.class);
                        mBinding.refreshLayout.finishRefresh();

                        // The result counts as empty unless at least one course has a non-null,
                        // non-empty album_list; for example, two courses whose album lists are
                        // both empty count as no purchases.
                        boolean isEmpty = true;
                        for (int i = 0; i < coursesBeanList.size(); i++) {
                            List<AlreadyBuyAlbumItemBean> albumItemBeans = coursesBeanList.get(i).getAlbum_list();
                            if (albumItemBeans != null && albumItemBeans.size() > 0){
                                isEmpty = false;
                                break;
                            }
                        }
                        if (isEmpty){ // 显示暂无数据
                            // Clearing the list makes the adapter show nothing and lets
                            // showFlowTitle(0) hide the title, since a size of 0 is not greater
                            // than 0.
                            coursesBeanList.clear();
                            mBinding.emptyLayout.showEmptyLayout(null);
                        }else {
                            mBinding.emptyLayout.showEmptyLayout(coursesBeanList);
                        }
                        recyAdapter.setDataList(coursesBeanList);
                        // Sets the title for the top of the freshly loaded list without waiting
                        // for a scroll.
                        showFlowTitle(0);
                    }
                });
    }
}
