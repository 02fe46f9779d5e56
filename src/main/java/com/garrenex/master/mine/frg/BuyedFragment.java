/*
 * Lists the logged-in user's purchased albums grouped into courses by category, or an empty view
 * when there is nothing to show. firstInitView sets up the adapter, loads at once, reloads on the
 * string "refresh_frag_buyed" from the event bus and resizes the empty view on AppBarHeightEvent.
 * getData sets the empty-view notice by login state and either shows the empty view or fetches
 * purchases; setPurchasedData folds them into AlreadyBuyCoursesBean groups via sortBuyedData. Each
 * rebuild updates hasData and posts a HasDataEvent with FRAG_BUYED.
 */
package com.garrenex.master.mine.frg;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.adapter.EmptyViewBinder;
import com.garrenex.master.appcommon.base.BaseFragment;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.entity.EmptyBean;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.mine.MineNewApi;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.adapter.PurchasedCourseRVBinder;
import com.garrenex.master.mine.bean.AlreadyBuyAlbumItemBean;
import com.garrenex.master.mine.bean.AlreadyBuyCoursesBean;
import com.garrenex.master.mine.databinding.FragBuyedBinding;
import com.garrenex.master.mine.event.AppBarHeightEvent;
import com.garrenex.master.mine.event.HasDataEvent;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * des： 已购
 */
@Route(path = "/mine/buyed")
public class BuyedFragment extends BaseFragment<FragBuyedBinding> {

    MultiTypeAdapter adapter;
    Items items;
    EmptyViewBinder emptyViewBinder;
    /**
     * 当前页面是否有数据，有：true 无：false
     */
    boolean hasData;
    /**
     * Groups built by sortBuyedData during one setPurchasedData call; cleared at its start so
     * reloads don't accumulate groups.
     */
    private List<AlreadyBuyCoursesBean> coursesBeanList;


    public static Fragment getInstance() {
        return new BuyedFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.frag_buyed;
    }

    @Override
    protected void secondInitData() {

    }

    @Override
    protected void firstInitView(Bundle savedInstanceState) {
        coursesBeanList = new ArrayList<>();
        adapter = new MultiTypeAdapter();
        PurchasedCourseRVBinder binder = new PurchasedCourseRVBinder();
        emptyViewBinder = new EmptyViewBinder(R.mipmap.ic_no_data, "你还没有购买相关课程哦~");
        emptyViewBinder.setImageSize(TextViewUtils.init().getDpValue(getContext(), R.dimen.margin_157), TextViewUtils.init().getDpValue(getContext(), R.dimen.margin_148));
        adapter.register(AlreadyBuyCoursesBean.class, binder);
        adapter.register(EmptyBean.class, emptyViewBinder);
        items = new Items();
        adapter.setItems(items);


        mBinding.courseRlv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false));
        mBinding.courseRlv.setAdapter(adapter);


        getData();
        EventBus.getInstance().subscribe(getContext(), String.class, s -> {
            if ("refresh_frag_buyed".equals(s)) {
                getData();
            }
        });

        EventBus.getInstance().subscribe(getContext(), AppBarHeightEvent.class, appBarHeightEvent -> {
            if (appBarHeightEvent != null && adapter != null && emptyViewBinder != null) {
                // The height is applied only while the empty view is shown; with data present the
                // event is dropped, not stored for later.
                if (!hasData) {
                    emptyViewBinder.setHeight(appBarHeightEvent.height);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Requires firstInitView to have run: the logged-out branch uses items and adapter without the
     * null checks made for the notice.
     */
    protected void getData(){
        if (emptyViewBinder != null && adapter != null) {
            if (UserHelper.init().isLogin()) {
                emptyViewBinder.setNotice("你还没有购买相关课程哦~");
            } else {
                emptyViewBinder.setNotice("登录后可查看已购课程哦~");
            }
        }
        if (UserHelper.init().isLogin()) {
            getPurchasedData();
        } else {
            // Logged out, no request is made; the empty view replaces any earlier list.
            hasData = false;
            EventBus.getInstance().post(new HasDataEvent(HasDataEvent.FRAG_BUYED, false));
            items.clear();
            items.add(new EmptyBean());
            adapter.notifyDataSetChanged();
        }
    }


    private void getPurchasedData() {
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofitNew().create(MineNewApi.class).purchasedApi(100), new HttpResultSubscriber<JsonObject>() {

            // Only a toast: the previous list and hasData stay as they were.
            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtils.getInstance().showToast(e.getMessage());
            }

            @Override
            public void onSuccess(JsonObject jsonObject) {
                // The purchases arrive as a flat "rows" array of albums, parsed into
                // AlreadyBuyAlbumItemBean before grouping.
                JsonArray jsonArray = jsonObject.getAsJsonArray("rows");
                List<AlreadyBuyAlbumItemBean> list = GsonUtils.init().fromJsonArray(jsonArray.toString(), AlreadyBuyAlbumItemBean.class);
                setPurchasedData(list);
            }
        });
    }


    private void setPurchasedData(List<AlreadyBuyAlbumItemBean> list) {
        // The visible list is cleared and redrawn before rebuilding, and coursesBeanList is reset
        // so groups from an earlier load are not kept.
        items.clear();
        adapter.notifyDataSetChanged();
        coursesBeanList.clear();

        if (list != null) {
            // A single album skips the loop; its empty tempList makes sortBuyedData use the album
            // itself. A null or empty list builds no group and ends in the empty view.
            if (list.size() == 1) sortBuyedData(new ArrayList<>(), list.get(0));
            else {
                // Only adjacent items with equal categoryId merge, so [A,B,A] yields three groups.
                // Trace for [x0:A, x1:A, x2:B]: x0 and x1 join tempList; at x2 the category
                // changes, so [x0,x1] becomes group A, then x2, being last, becomes group B.
                List<AlreadyBuyAlbumItemBean> tempList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (i > 0) {
                        if (list.get(i - 1).getCategoryId().equals(list.get(i).getCategoryId())) {
                            tempList.add(list.get(i));
                            // A matching last item closes the run here, since continue skips the
                            // end-of-list check below.
                            if (i == list.size() - 1) sortBuyedData(tempList, list.get(i - 1));
                            continue;
                        }
                    }
                    // Category changed: the run closes, with the previous item giving its
                    // category.
                    if (i > 0) sortBuyedData(tempList, list.get(i - 1));
                    tempList.add(list.get(i));
                    if (i == list.size() - 1) sortBuyedData(tempList, list.get(i));
                }
            }
        }

        // 所有课程列表都没有专辑，则显示空视图
        boolean allEmptyList = true;
        // Each group from sortBuyedData holds at least one album, so this stays true only when no
        // group was built.
        for (int i = 0; i < coursesBeanList.size(); i++) {
            List<AlreadyBuyAlbumItemBean> itemBeanList = coursesBeanList.get(i).getAlbum_list();
            if (itemBeanList != null && itemBeanList.size() > 0) {
                allEmptyList = false;
                break;
            }
        }
        if (allEmptyList) {
            coursesBeanList.clear();
            hasData = false;
            EmptyBean emptyBean = new EmptyBean();
            items.add(emptyBean);
            EventBus.getInstance().post(new HasDataEvent(HasDataEvent.FRAG_BUYED, false));
        } else {
            hasData = true;
            EventBus.getInstance().post(new HasDataEvent(HasDataEvent.FRAG_BUYED, true));
            items.addAll(coursesBeanList);
        }

        adapter.notifyDataSetChanged();

    }

    /**
     * 按课程 排序
     *
     */
    private void sortBuyedData(List<AlreadyBuyAlbumItemBean> tempList, AlreadyBuyAlbumItemBean itemBean) {
        // Builds one course group with itemBean's category name and its categoryId as text for the
        // token; albums come from tempList, or just itemBean when tempList is empty. The albums
        // are copied into a new list, so the closing tempList.clear() resets the caller's run
        // without emptying the stored group.
        AlreadyBuyCoursesBean buyCoursesBean = new AlreadyBuyCoursesBean();
        buyCoursesBean.setClass_name(itemBean.getCategoryName());
        buyCoursesBean.setClass_token(String.valueOf(itemBean.getCategoryId()));
        List<AlreadyBuyAlbumItemBean> albumBeanList = new ArrayList<>();

        if (tempList != null && tempList.size() > 0) {
            albumBeanList.addAll(tempList);
        } else {
            albumBeanList.add(itemBean);
        }
        buyCoursesBean.setAlbum_list(albumBeanList);
        coursesBeanList.add(buyCoursesBean);
        tempList.clear();
    }


}
