/*
 * Shows the user's clock-in rewards as a vertical list fetched from the server. firstInitView
 * builds a MultiTypeAdapter over the items list with a single binder for ClockRewardBean. It also
 * wires two reload triggers: the empty layout's refresh action and a string message on the
 * EventBus. secondInitData makes the first getData call, whose success handler refills items in
 * place and toggles the empty view. onDestroy unsubscribes from the EventBus.
 */
package com.garrenex.master.find.act;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.https.HttpSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.find.FindApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.MyClockRewardViewBinder;
import com.garrenex.master.find.bean.ClockRewardBean;
import com.garrenex.master.find.databinding.ActMyClockRewardBinding;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/find/my/clock/reward")
public class MyClockRewardAct extends BaseActivity<ActMyClockRewardBinding> {

    /**
     * The adapter is handed items in firstInitView, so getData changes that same list in place and
     * then only needs notifyDataSetChanged.
     */
    MultiTypeAdapter adapter;
    Items items;

    @Override
    protected int getContentViewId() {
        return R.layout.act_my_clock_reward;
    }

    @Override
    protected void firstInitView() {
        mBinding.title.setTitle("我的奖励");
        adapter = new MultiTypeAdapter();
        items = new Items();
        adapter.setItems(items);
        adapter.register(ClockRewardBean.class, new MyClockRewardViewBinder());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.rvContainer.setLayoutManager(layoutManager);
        mBinding.rvContainer.setAdapter(adapter);

        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂无数据").setNewlyRefreshListener(s -> {
            getData();
        });

        // Another screen can post "refresh_mine_award_list" to force a reload; any other string on
        // this String channel is ignored.
        EventBus.getInstance().subscribe(getContext(), String.class, s -> {
            if (TextUtils.equals(s, "refresh_mine_award_list")) {
                getData();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unsubscribe(this);
    }

    @Override
    protected void secondInitData() {
        getData();
    }


    public void getData() {
        DirectRequestApiManager.init().addSubscriptionTwo(BaseClient.getRetrofit().create(FindApi.class).getMyRewoard(), new HttpSubscriber(this) {
            @Override
            public void onFailure(int code, Throwable e) {
                // A failed request only shows the error text, and the rows already on screen stay
                // as they are.
                ToastUtils.getInstance().showToast(e.getMessage());
            }

            @Override
            public void onSuccess(HttpResult result) {
                if (items == null) {
                    items = new Items();
                }
                items.clear();
                // result.data is serialized back to JSON text and reparsed as an array, so
                // whatever type the HTTP layer gave data is reread as a typed ClockRewardBean
                // list.
                List<ClockRewardBean> list = GsonUtils.init().fromJsonArray(GsonUtils.init().obJtoJson(result.data), ClockRewardBean.class);
                // The freshly parsed list is passed here, so the placeholder state follows this
                // response rather than the previous contents.
                mBinding.emptyLayout.showEmptyLayout(list);
                items.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
