/*
 * Shows a single, unpaged list of coin account records. secondInitData triggers one request built
 * from the stored user token and a device code. On success the JSON goes to dealWithData, which
 * takes the "order_list" array, gives it to the adapter and lets the empty layout decide whether
 * to show its no-data state. Pull-to-refresh and load-more are switched off, so on this screen the
 * empty layout's retry reloads the list.
 */
package com.garrenex.master.mine.act;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.garrenex.master.common.tool.utils.SystemUtil;
import com.garrenex.master.mine.MineApi;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.adapter.MyAccountDetailAdapter;
import com.garrenex.master.mine.bean.AccountDetailBean;
import com.garrenex.master.mine.databinding.ActMyAccountDetailBinding;
import com.google.gson.JsonObject;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/mine/accountDetailAct")
public class MyAccountDetailAct extends BaseActivity<ActMyAccountDetailBinding> {

    private MyAccountDetailAdapter detailAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.act_my_account_detail;
    }

    @Override
    protected void firstInitView() {
        mBinding.leftBackLtl.setTitle("学贝明细");
        mBinding.refreshLayout.setPrimaryColorsId(R.color.white, android.R.color.darker_gray);
        detailAdapter = new MyAccountDetailAdapter(this);
        mBinding.rvContainer.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.rvContainer.setAdapter(detailAdapter);
        initListener();
    }

    private void initListener() {
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "您目前没有学贝记录")
                .setNewlyRefreshListener(v -> getDetailData());
        // Both gestures are disabled and get empty listeners; the list arrives in one request with
        // no paging.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
        });
    }

    @Override
    protected void secondInitData() {
        getDetailData();
    }

    private void getDetailData() {
        DirectRequestApiManager.init().addSubscription(
                BaseClient.getRetrofit().create(MineApi.class).accountDetailApi(UserHelper.init().getUserToken(), SystemUtil.getDeviceUniqueIndicationCode(this)),
                new HttpResultSubscriber<JsonObject>(getContext()) {

                    @Override
                    public void onFailure(int errorCode, Throwable e) {
                        // On failure the message is logged and shown, and both refresh states are
                        // closed; the list and empty layout stay as they were.
                        LogUtil.i(e.getMessage());
                        ToastUtils.getInstance().showToast(e.getMessage());
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(JsonObject data) {
                        dealWithData(data);
                    }
                });
    }

    private void dealWithData(JsonObject jsonObject) {
        // Refresh and load-more are finished before parsing, so they are closed even if parsing
        // throws.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        try {
            // Converts the Gson tree to text and reparses it with org.json to read the array as a
            // string; a JSONException only prints the trace and leaves the list unchanged.
            JSONObject jsonObj = new JSONObject(String.valueOf(jsonObject));
            List<AccountDetailBean> detailBeans = GsonUtils.init().fromJsonArray(jsonObj.optString("order_list"), AccountDetailBean.class);
            // The empty layout receives the list itself and picks its state from it, before the
            // adapter gets the same list.
            mBinding.emptyLayout.showEmptyLayout(detailBeans);
            detailAdapter.setDataList(detailBeans);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
