/*
 * Shows the user's message categories as a vertical list and opens the matching message list when
 * a row is tapped. setListView, called from firstInitView, creates the adapter and the single
 * dataList it displays. Each onResume empties that list and refills it, either from a
 * GetDataPresenter request whose result arrives in onSuccess(JsonObject), or, when there is no
 * network, from the built-in JSON string. Tapping a row sends logged-in users to "/mine/msg/list"
 * with the row's class id and name, and everyone else to the login selector; closing the screen
 * posts "refresh_frag_home" on the EventBus.
 */
package com.garrenex.master.mine.act;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.contract.GetDataContract;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.view.decoration.RecyclerGridDecoration;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.adapter.MsgBinder;
import com.garrenex.master.mine.bean.MsgEntity;
import com.garrenex.master.mine.databinding.ActMsgBinding;
import com.garrenex.master.mine.presenter.GetDataPresenter;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/mine/msg")
public class MsgAct extends BaseActivity<ActMsgBinding> implements GetDataContract.V {

    /**
     * The adapter, binder and dataList are created together in setListView, and the adapter keeps
     * a reference to this same dataList, so every later clear or addAll changes what the list
     * shows.
     */
    private MultiTypeAdapter adapter;
    MsgBinder msgBinder;
    List<MsgEntity.DataBean> dataList;
    GetDataPresenter msgFatherPresenter;
    /**
     * Offline fallback payload; it stays empty until firstInitView fills it, and only the
     * no-network branch of onResume reads it.
     */
    String json = "";

    @Override
    protected int getContentViewId() {
        return R.layout.act_msg;
    }

    @Override
    protected void firstInitView() {
        mBinding.title.setTitle("我的消息");
        YiGuanMananger.init().initMap().pageView(this,"消息-我的消息");
        // Must run before onResume's offline branch, which uses dataList and adapter without a
        // null check.
        setListView();
        // Three fixed categories with class_id 1, 2 and 3, all with class_highlight false, in the
        // same shape MsgEntity parses from the server response.
        json = "{\n" +
                "    \"message_list\":[\n" +
                "        {\n" +
                "            \"class_id\":1,\n" +
                "            \"class_name\":\"新鲜事儿\",\n" +
                "            \"class_message_id\":934,\n" +
                "            \"class_message_title\":\"测试\",\n" +
                "            \"class_message_time\":\"2020年 02月26日\",\n" +
                "            \"class_message_cover_url\":\"https://static.example/default/user/message-icon-3-v2.png\",\n" +
                "            \"class_highlight\":false\n" +
                "        },\n" +
                "        {\n" +
                "            \"class_id\":2,\n" +
                "            \"class_name\":\"用户消息\",\n" +
                "            \"class_message_id\":0,\n" +
                "            \"class_message_title\":\"暂无相关消息\",\n" +
                "            \"class_message_time\":\"\",\n" +
                "            \"class_message_cover_url\":\"https://static.example/default/user/message-icon-4-v2.png\",\n" +
                "            \"class_highlight\":false\n" +
                "        },\n" +
                "        {\n" +
                "            \"class_id\":3,\n" +
                "            \"class_name\":\"课程消息\",\n" +
                "            \"class_message_id\":0,\n" +
                "            \"class_message_title\":\"暂无相关消息\",\n" +
                "            \"class_message_time\":\"\",\n" +
                "            \"class_message_cover_url\":\"https://static.example/default/user/message-icon-1-v2.png\",\n" +
                "            \"class_highlight\":false\n" +
                "        }\n" +
                "    ]\n" +
                "}";
    }

    @Override
    protected void secondInitData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing on every resume stops items from doubling when the user comes back, for example
        // from the message list screen, since both branches below only append.
        if (dataList != null) {
            dataList.clear();
            adapter.notifyDataSetChanged();
        }

        // A new presenter is made on each resume and asked for request type 4 with no parameters;
        // the outcome comes back through onSuccess(JsonObject) or onFail.
        if (NetworkUtil.isNetworkAvailable(this)) {
            msgFatherPresenter = new GetDataPresenter(this, this);
            msgFatherPresenter.getData(4, null);
        } else {
            MsgEntity msgEntity = GsonUtils.init().fromJsonObject(json, MsgEntity.class);
            // Rows are added only when parsing gives an entity with a non-empty list; otherwise
            // the list stays empty, but it is still redrawn.
            if (msgEntity != null && msgEntity.getMessage_list().size() > 0) {
                dataList.addAll(msgEntity.getMessage_list());
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void setListView() {
        adapter = new MultiTypeAdapter();
        dataList = new ArrayList<>();
        msgBinder = new MsgBinder();
        msgBinder.setListener(clickPosition -> {

            // Only the first row gets extra handling: its class_id is stored under "freshNews"
            // before the login check, so it is saved even when the user is sent to login.
            if (clickPosition == 0) {//新鲜事儿

                String class_id = dataList.get(clickPosition).getClass_id();

                AppDbHelper.init().put("freshNews",class_id);
                if (UserHelper.init().isLogin()) {
                    // The "class_id" and "title" extras are the keys MsgListAct's injector copies
                    // into its classId and title fields.
                    ARouter.getInstance().build("/mine/msg/list")
                            .withString("class_id", dataList.get(clickPosition).getClass_id())
                            .withString("title", dataList.get(clickPosition).getClass_name())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/login/loginselect").navigation();
                }
            } else {
                if (UserHelper.init().isLogin()) {
                    ARouter.getInstance().build("/mine/msg/list")
                            .withString("class_id", dataList.get(clickPosition).getClass_id())
                            .withString("title", dataList.get(clickPosition).getClass_name())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/login/loginselect").navigation();
                }
            }
        });
        adapter.register(MsgEntity.DataBean.class, msgBinder);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.addItemDecoration(new RecyclerGridDecoration(0, 0, 1));
        mBinding.recyclerView.setAdapter(adapter);
        // Passing dataList itself, not a copy, is what lets onResume and onSuccess refresh the
        // view by changing the list and calling notifyDataSetChanged.
        adapter.setItems(dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(HttpResult result) {
    }

    @Override
    public void onSuccess(JsonObject object) {

        // Clears again here so the server response replaces whatever is in the list rather than
        // adding to it.
        dataList.clear();
        JSONObject jsonObject = null;
        try {
            // The Gson object is turned into a string, parsed as an org.json object and turned
            // back into a string before Gson maps it to MsgEntity; a JSONException is only printed
            // and skips the redraw.
            jsonObject = new JSONObject(object.toString());
            MsgEntity msgEntity = GsonUtils.init().fromJsonObject(jsonObject.toString(), MsgEntity.class);
            if (msgEntity != null && msgEntity.getMessage_list().size() > 0) {
                dataList.addAll(msgEntity.getMessage_list());
            }
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFail(int code, String error) {
        // Failure only shows the error text, so the list stays as onResume left it, which is
        // empty.
        ToastUtils.getInstance().showShortToast(error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted when this screen is destroyed, so whatever listens for "refresh_frag_home" runs
        // after the user leaves.
        EventBus.getInstance().post("refresh_frag_home");
    }
}
