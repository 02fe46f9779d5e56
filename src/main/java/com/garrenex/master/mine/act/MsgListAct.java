/*
 * Shows one category's messages as a paged list, with the category id and screen title injected
 * from the intent extras "class_id" and "title". pageNumber holds the page being loaded: refresh
 * and the empty-view retry set it to 0, load-more adds one, and onFail undoes that increment.
 * getData sends request type 6 with class_id and page through mGetPresenter, and onSuccess
 * replaces the list on page 0, appends on later pages and updates the refresh layout's
 * no-more-data state. Tapping an unread message (status "1") calls markRead directly with the
 * message token and, on success, marks that row status "2". getData and the tap handler both fill
 * the inherited map, each clearing it first.
 */
package com.garrenex.master.mine.act;

import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.contract.GetDataContract;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.garrenex.master.mine.MineApi;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.adapter.MsgSonBinder;
import com.garrenex.master.mine.bean.MsgSonBean;
import com.garrenex.master.mine.bean.MsgSonEntity;
import com.garrenex.master.mine.databinding.ActMsgListBinding;
import com.garrenex.master.mine.presenter.GetDataPresenter;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/mine/msg/list")
public class MsgListAct extends BaseActivity<ActMsgListBinding> implements GetDataContract.V {
    @Autowired(name = "class_id")
    String classId;

    @Autowired(name = "title")
    String title;

    MultiTypeAdapter adapter;
    MsgSonBinder mBinder;
    List<MsgSonBean> dataList;
    int pageNumber = 0;
    GetDataPresenter mGetPresenter;
    GetDataPresenter mMarkPresenter;
    /**
     * Kept as a field. The markRead success callback reads the lambda's captured position, not
     * this field.
     */
    int clickPosition = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.act_msg_list;
    }

    @Override
    protected void firstInitView() {
        // title is read here and classId in setListView, so both must already have been injected
        // from the intent by the time firstInitView runs.
        mBinding.title.setTitle(title);
        setListView();
        mBinding.emptyLayout
                .setImgResAndText(R.mipmap.ic_no_data, "你很低调，一条消息都没有~")
                .setNewlyRefreshListener(v -> {
                    // Retrying from the empty view always starts over from the first page.
                    pageNumber = 0;
                    getData();
                });
    }

    private void setListView() {
        adapter = new MultiTypeAdapter();
        dataList = new ArrayList<>();
        mBinder = new MsgSonBinder();
        // The binder is given the category id as its type.
        mBinder.setType(classId);
        mBinder.setListener(clickPosition -> {
            this.clickPosition = clickPosition;
            MsgSonBean data = dataList.get(clickPosition);
            if (data.getMessage_status().equals("1")) {
                // The shared map is cleared first so that only the message token is sent with
                // markRead, with no leftover class_id or page from getData.
                map.clear();
                map.put("message_token", data.getToken());
                DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofit().create(MineApi.class).markRead(map),
                        new HttpResultSubscriber<JsonObject>() {
                            @Override
                            public void onFailure(int errorcode, Throwable e) {
                                LogUtil.i(e.getMessage());
                            }

                            @Override
                            public void onSuccess(JsonObject obj) {
                                Log.i("fancy", "--------已读--------");

                                dataList.get(clickPosition).setMessage_status("2");
                                // Only the tapped row is redrawn, so the rest of the list keeps
                                // its state.
                                adapter.notifyItemChanged(clickPosition);
                            }
                        });
            }

            if (data.getMessage_need_jump()) {
                MsgSonBean.DataBean messageParameter = data.getMessage_parameter();
                if (messageParameter != null) {
                    TextUtils.isEmpty(messageParameter.getMarking());
                }
            }
        });
        adapter.register(MsgSonBean.class, mBinder);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setAdapter(adapter);
        // The adapter holds dataList itself, so onSuccess can refresh the view by changing the
        // list and calling notifyDataSetChanged.
        adapter.setItems(dataList);
        adapter.notifyDataSetChanged();

        mBinding.refreshLayout.setEnableRefresh(true);
        mBinding.refreshLayout.setEnableLoadMore(true);

        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request; if it fails, onFail rolls it back so the
            // next load-more asks for the same page again.
            pageNumber++;
            getData();
        });

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (NetworkUtil.isNetworkAvailable(this)) {
                pageNumber = 0;
                getData();
            } else {
                // Offline refresh leaves pageNumber and the list as they are, shows the network
                // layout and ends the refresh animation, because no callback will do that.
                mBinding.emptyLayout.showNetLayout();
                mBinding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void secondInitData() {
        // getData uses mGetPresenter, so it can only run from here onward, including from the
        // refresh and load-more listeners.
        mGetPresenter = new GetDataPresenter(this, this);
        mMarkPresenter = new GetDataPresenter(this, this);
        getData();
    }

    private void getData() {
        map.clear();
        map.put("class_id", classId);
        map.put("page", pageNumber);
        mGetPresenter.getData(6, map);
    }

    @Override
    public void onSuccess(HttpResult result) {
    }

    @Override
    public void onSuccess(JsonObject object) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(object.toString());
            MsgSonEntity msgSonEntity = GsonUtils.init().fromJsonObject(jsonObject.toString(), MsgSonEntity.class);
            // The list changes only when the response has at least one message: page 0 replaces
            // it, and any later page appends, so 20 rows plus a 10-item page 2 gives 30.
            if (msgSonEntity != null && msgSonEntity.getMessageList().size() > 0) {
                if (pageNumber == 0) {
                    dataList.clear();
                }
                dataList.addAll(msgSonEntity.getMessageList());
            }
            mBinding.emptyLayout.showEmptyLayout(dataList);
            adapter.notifyDataSetChanged();

            // Both finish calls are made whatever the request was, so the spinner stops on refresh
            // and on load-more alike.
            mBinding.refreshLayout.finishRefresh();
            mBinding.refreshLayout.finishLoadMore();

            // An empty page after the first switches load-more into its no-more-data state; any
            // page with items, and any page-0 response, switches it back on.
            if (pageNumber > 0) {
                if (msgSonEntity.getMessageList() == null || msgSonEntity.getMessageList().size() == 0) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mBinding.refreshLayout.setNoMoreData(false);
                }
            } else {
                mBinding.refreshLayout.setNoMoreData(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFail(int code, String error) {
        Log.i("fancy", "---------dddddd------");
        ToastUtils.getInstance().showShortToast(error);
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // Page 0 is never decremented, so a failed refresh stays on page 0 while a failed page 3
        // goes back to 2.
        if (pageNumber > 0) {
            pageNumber--;
        }
    }
}
