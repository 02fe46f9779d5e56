/*
 * Essay detail screen that shows an essay's content list and lets a logged-in user toggle it in
 * their collection. firstInitView wires the title bar, the collect button and the retry, then
 * setListView creates an adapter over an empty dataList. secondInitData requests the detail by
 * essay_token. On success it prepends a row holding the intent title, appends the content items
 * and sets the star from is_collect. likeEssay sends the same token and updates the star from the
 * response. Both requests put essay_token into the shared map.
 */
package com.garrenex.master.find.act;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.find.FindApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.EssayDetailBinder;
import com.garrenex.master.find.bean.CollectBean;
import com.garrenex.master.find.bean.EssayDetailBean;
import com.garrenex.master.find.databinding.ActEssayDetailBinding;
import com.garrenex.masterphone.payshare.ShareDialog;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/find/essaydetail")
public class EssayDetailAct extends BaseActivity<ActEssayDetailBinding> {
    @Autowired(name = "essay_token")
    String essay_token;
    @Autowired(name = "title")
    String title;
    /**
     * The adapter holds this same list, so appending and notifying shows the new rows.
     */
    List<EssayDetailBean.EssayInfo.ExampleContent> dataList;
    private MultiTypeAdapter adapter;
    EssayDetailBinder mBinder;
    ShareDialog shareDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.act_essay_detail;
    }

    @Override
    protected void firstInitView() {
        mBinding.title.setTitle("范文详情");
        mBinding.title.setRightText("我的收藏");
        mBinding.title.getRightTextView().setOnClickListener(v -> ARouter.getInstance().build("/find/mycollect").navigation());
        // Logged-out users are sent to the login route instead of toggling the collection.
        mBinding.RlLike.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                if (UserHelper.init().isLogin()) {
                    likeEssay();
                } else {
                    ARouter.getInstance().build("/login/loginselect").navigation();
                }
            }
        });
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂无数据").setNewlyRefreshListener(new EmptySpaceLayout.OnNewlyRefreshListener() {
            @Override
            public void onNewlyLoad(String info) {
                // Retrying reruns the whole detail request.
                secondInitData();
            }
        });
        setListView();
    }

    private void likeEssay() {
        map.put("essay_token", essay_token);
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofit().create(FindApi.class).likeEssay(map), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtils.getInstance().showShortToast(e.getMessage());
            }

            @Override
            public void onSuccess(JsonObject result) {
                CollectBean bean = GsonUtils.init().fromJsonObject(result.toString(), CollectBean.class);
                if (bean == null) {
                    return;
                }
                // The response decides the new state: a style of "1" means now collected; any
                // other value, including null, means removed.
                if ("1".equals(bean.style)) {
                    ToastUtils.getInstance().showShortToast("已添加到我的收藏");
                    mBinding.ivStar.setImageResource(R.mipmap.album_icon_collection);
                    mBinding.tvLike.setText("已收藏");
                } else {
                    ToastUtils.getInstance().showShortToast("取消收藏");
                    mBinding.ivStar.setImageResource(R.mipmap.album_icon_uncollection);
                    mBinding.tvLike.setText("收藏");
                }

            }
        });
    }

    private void setListView() {
        int screenWidth = TDevice.getScreenWidth(this);
        // Content width is the screen width less 64dp, and the binder uses it as the maximum
        // width.
        int maxWidth = screenWidth - TextViewUtils.init().dp2px(this, 64);
        adapter = new MultiTypeAdapter();
        dataList = new ArrayList<>();
        mBinder = new EssayDetailBinder(maxWidth);
        adapter.register(EssayDetailBean.EssayInfo.ExampleContent.class, mBinder);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        // The adapter holds dataList itself, so later appends in secondInitData need only a
        // notify.
        adapter.setItems(dataList);
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void secondInitData() {
        map.put("essay_token", essay_token);

        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofit().create(FindApi.class).getEssayDetail(map), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtils.getInstance().showShortToast(e.getMessage());
            }

            @Override
            public void onSuccess(JsonObject result) {
                EssayDetailBean bean = GsonUtils.init().fromJsonObject(result.toString(), EssayDetailBean.class);
                if (bean == null) {
                    // An unparsable response shows the empty layout and skips the star update.
                    mBinding.emptyLayout.showEmptyLayout(true);
                    return;
                }
                mBinding.emptyLayout.showEmptyLayout(false);
                // essay_info is read without a check. The title row is added only when there is
                // content.
                if (bean != null && bean.essay_info.example_content != null && bean.essay_info.example_content.size() > 0) {
                    EssayDetailBean.EssayInfo.ExampleContent child_title = new EssayDetailBean.EssayInfo.ExampleContent();
                    // The intent title becomes a one-element content array in a row of type
                    // "title", placed before the essay content.
                    child_title.content = new String[]{title};
                    child_title.type = "title";
                    // The count excludes the title row: 5 content items give a size of 5 but 6
                    // rows in dataList.
                    mBinder.setContentSize(bean.essay_info.example_content.size());
                    dataList.add(child_title);
                    dataList.addAll(bean.essay_info.example_content);
                    adapter.notifyDataSetChanged();
                }


                // The star follows is_collect even when the content list was empty.
                if (bean.essay_info.is_collect) {
                    mBinding.ivStar.setImageResource(R.mipmap.album_icon_collection);
                    mBinding.tvLike.setText("已收藏");
                } else {
                    mBinding.ivStar.setImageResource(R.mipmap.album_icon_uncollection);
                    mBinding.tvLike.setText("收藏");
                }
            }
        });
    }
}
