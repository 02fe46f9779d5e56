/*
 * Shows the signed-in user's course learning history as a paged, load-more list, and lets a row be
 * deleted after a confirm dialog. firstInitView builds the adapter with a row binder and an
 * empty-placeholder binder, wires up the dialog, an EventBus refresh message and the load-more
 * listener, then fetches page 1. getData either shows the logged-out placeholder at once or
 * requests the current `page`, and setHistoryList merges the response into the shared `items`.
 * Each outcome posts a HasDataEvent tagged "frag_learn_history" saying whether any rows exist.
 * delHistory removes the confirmed row and reloads when the list would become empty.
 */
package com.garrenex.master.mine.frg;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.adapter.EmptyViewBinder;
import com.garrenex.master.appcommon.base.BaseFragment;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.dialog.TitleDescTwoBtnDialog;
import com.garrenex.master.appcommon.entity.EmptyBean;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.garrenex.master.mine.MineApi;
import com.garrenex.master.mine.MineNewApi;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.adapter.LearnHistoryViewBinder;
import com.garrenex.master.mine.bean.LearnHistoryAllBean;
import com.garrenex.master.mine.bean.LearnHistoryBean;
import com.garrenex.master.mine.databinding.FragLearnHistoryBinding;
import com.garrenex.master.mine.event.HasDataEvent;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/mine/leanhistory")
public class LearnHistoryFragment extends BaseFragment<FragLearnHistoryBinding> {
    MultiTypeAdapter adapter;
    Items items;
    TitleDescTwoBtnDialog columnDialog;
    LearnHistoryViewBinder learnHistoryViewBinder;
    EmptyViewBinder emptyViewBinder;
    /**
     * Row picked by a click, held until the dialog answers; delHistory's success handler removes
     * this same object from `items`.
     */
    LearnHistoryBean delBean;
    /**
     * One-based page number sent with the history request; reset to 1 for a full reload,
     * incremented for each load more, and decremented again when that request fails.
     */
    int page = 1;

    public static Fragment getInstance() {
        return new LearnHistoryFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.frag_learn_history;
    }

    @Override
    protected void secondInitData() {

    }

    @Override
    protected void firstInitView(Bundle savedInstanceState) {
        adapter = new MultiTypeAdapter();
        items = new Items();
        learnHistoryViewBinder = new LearnHistoryViewBinder();
        adapter.register(LearnHistoryBean.class, learnHistoryViewBinder);

        emptyViewBinder = new EmptyViewBinder(R.mipmap.pic_record_null, "以后的学习记录都会在这里显示哦~");
        adapter.register(EmptyBean.class, emptyViewBinder);
        emptyViewBinder.setImageSize(TextViewUtils.init().getDpValue(getContext(), R.dimen.margin_157),
                TextViewUtils.init().getDpValue(getContext(), R.dimen.margin_148));
        mBinding.rvContainer.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.rvContainer.setAdapter(adapter);

        // The listener is set before columnDialog is built below, hence the null check; a click
        // while the dialog is already open only replaces delBean.
        learnHistoryViewBinder.setOnClickListener(bean -> {
            delBean = bean;
            if (columnDialog != null && !columnDialog.isShowing())
                columnDialog.show();
        });

        columnDialog = new TitleDescTwoBtnDialog(getActivity(), 2);
        columnDialog.setClickOutSideNoDismiss();
        columnDialog.setDialogData("提示", "是否删除该节课程记录", "删除", "继续保留");
        // Only the "cancel" result sends the delete request for the held row; both results close
        // the dialog.
        columnDialog.setDialogClickCallBack(s -> {
            if ("cancel".equals(s)) {
                if (delBean != null)
                    delHistory(delBean.getCourseId());
                columnDialog.dismiss();
            } else {
                columnDialog.dismiss();
            }
        });

        // Another screen can force a reload from page 1 by posting this exact string.
        EventBus.getInstance().subscribe(getContext(), String.class, msg -> {
            if ("refresh_frag_learn_history".equals(msg)) {
                page = 1;
                getData();
            }
        });

        // Pull-to-refresh is switched off here, so the refresh listener below runs only if refresh
        // is enabled elsewhere; further pages come through load more.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(true);
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData();
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        page = 1;
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void lazyLoadData() {

    }

    private void getData() {
        // Load more is re-enabled on every call because the empty and logged-out paths switch it
        // off.
        mBinding.refreshLayout.setEnableLoadMore(true);
        if (emptyViewBinder != null && adapter != null) {
            // When the binders exist and the user is logged out, no request is made: the list
            // becomes a single placeholder, the spinners stop, load more is turned off and a
            // "false" HasDataEvent is posted.
            if (UserHelper.init().isLogin()) {
                emptyViewBinder.setNotice("以后的学习记录都会在这里显示哦~");
            } else {
                emptyViewBinder.setNotice("登录后才会保存学习记录哦~");
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                items.clear();
                items.add(new EmptyBean());
                mBinding.refreshLayout.setEnableLoadMore(false);
                EventBus.getInstance().post(new HasDataEvent("frag_learn_history", false));
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
                return;
            }
        }
        DirectRequestApiManager.init().addSubscription(
                BaseClient.getRetrofitNew().create(MineNewApi.class)
                        .getLearnHistory(page),
                new HttpResultSubscriber<JsonObject>(getContext(), false) {
                    // The spinners are stopped here, and a load more's increment of `page` is
                    // undone.
                    @Override
                    public void onFailure(int errCode, Throwable e) {
                        ToastUtils.getInstance().showToast(e.getMessage());
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(JsonObject bean) {
                        LearnHistoryAllBean historyPage = GsonUtils.init()
                                .fromJsonObject(bean.toString(), LearnHistoryAllBean.class);
                        setHistoryList(historyPage);
                    }
                });
    }

    private void setHistoryList(LearnHistoryAllBean bean) {
        List<LearnHistoryBean> list = new ArrayList<>();
        // A null response and an empty rows list both yield an empty list, which selects the empty
        // cases below.
        if (bean != null && !bean.getRows().isEmpty()) {
            list.addAll(bean.getRows());
        }
        if (items == null) {
            items = new Items();
        }
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // Clears any earlier no-more-data state, so that a reload from page 1 can page again.
        mBinding.refreshLayout.setNoMoreData(false);
        // Page 1 replaces the list: no rows give the placeholder, a "false" HasDataEvent and no
        // load more. A later page appends, and an empty later page marks the end. For example, if
        // page 4 returns no rows, pages 1–3 stay shown and load more stops. Later pages always
        // post "true".
        if (page == 1) {
            items.clear();
            if (list.size() <= 0) {
                EventBus.getInstance().post(new HasDataEvent("frag_learn_history", false));
                items.add(new EmptyBean());
                mBinding.refreshLayout.setEnableLoadMore(false);
            } else {
                EventBus.getInstance().post(new HasDataEvent("frag_learn_history", true));
                items.addAll(list);
            }
        } else {
            EventBus.getInstance().post(new HasDataEvent("frag_learn_history", true));
            if (list.size() <= 0) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                items.addAll(list);
            }
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    void delHistory(String courseId) {
        DirectRequestApiManager.init().addSubscription(
                BaseClient.getRetrofit().create(MineApi.class).delRecord(courseId),
                new HttpResultSubscriber<JsonObject>(getContext()) {
                    @Override
                    public void onFailure(int errCode, Throwable e) {
                        LogUtil.i(e.getMessage());
                        ToastUtils.getInstance().showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(JsonObject bean) {
                        // One remaining item means the deleted row is the last one, so page 1 is
                        // requested again to bring back the placeholder; otherwise rows remain and
                        // a "true" HasDataEvent is posted.
                        if (items.size() == 1) {
                            page = 1;
                            getData();
                        } else {
                            EventBus.getInstance().post(new HasDataEvent("frag_learn_history", true));
                        }
                        // The held delBean is removed from `items` by equality and the whole
                        // adapter is redrawn.
                        items.remove(delBean);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
