/*
 * Shows study packages as a horizontal, page-snapping list and scrolls to the package the caller
 * asked for. firstInitView sizes the items, builds the adapter and subscribes to two event-bus
 * messages. secondInitData and the refresh message both call getStudyBagList, which fetches the
 * packages and rebuilds items as either the package list or one empty placeholder. Unless the load
 * was a refresh, it then calls setPosition, which chooses the target by grade, then learn_token,
 * then album_token. refreshFlag is the state shared between the refresh handler and the success
 * callback.
 */
package com.garrenex.master.study.act;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.adapter.EmptyViewBinder;
import com.garrenex.master.appcommon.entity.EmptyBean;
import com.garrenex.master.appcommon.event.PurchaseClickEvent;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.study.R;
import com.garrenex.master.study.StudyApi;
import com.garrenex.master.study.adapter.StudyBagRVViewBinder;
import com.garrenex.master.study.bean.StudyBagBean;
import com.garrenex.master.study.databinding.ActStudyActBinding;
import com.google.gson.JsonObject;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/study/bag")
public class StudyBagAct extends BaseActivity<ActStudyActBinding> {
    StudyBagRVViewBinder studyBagRVViewBinder;
    StudyBagBean bean;
    MultiTypeAdapter adapter;
    Items items;

    /**
     * Set by the refresh message so that the next successful load skips setPosition.
     */
    boolean refreshFlag = false;
    /**
     * Index of the package to show; setPosition resets it to 0 before searching.
     */
    int currentPositon = 0;

    @Autowired(name = "learn_token")
    String learn_token;

    @Autowired(name = "album_token")
    String album_token;

    @Autowired(name = "grade")
    String grade;

    @Override
    protected int getContentViewId() {
        return R.layout.act_study_act;
    }

    @Override
    protected void firstInitView() {
        int screenWidth = TDevice.getScreenWidth(this);
        // Each item takes about 87.5% of the screen width, and leftMargin centres it. On a 1080 px
        // screen itemWidth is 944 and leftMargin is 68.
        int itemWidth = (int) (screenWidth * 0.8746667f);
        int leftMargin = (int) ((screenWidth - itemWidth) / 2f);
        studyBagRVViewBinder = new StudyBagRVViewBinder(this, itemWidth, leftMargin);
        adapter = new MultiTypeAdapter();
        // Only two item types are registered, real packages and the EmptyBean placeholder, so
        // items may hold only these.
        adapter.register(StudyBagBean.PackageListBean.class, studyBagRVViewBinder);
        adapter.register(EmptyBean.class, new EmptyViewBinder(R.mipmap.ic_no_data, "暂无课程"));
        mBinding.rvContainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvContainer.setAdapter(adapter);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // The snap helper makes each fling settle on a single item, like a pager.
        snapHelper.attachToRecyclerView(mBinding.rvContainer);
        EventBus.getInstance().subscribe(getContext(),String.class,s -> {
            if ("refresh_act_study_bag".equals(s)){
                //删除某个选课后，定位刷新当前位置，这个位置，不是最开始的position
                currentPositon = ((LinearLayoutManager)mBinding.rvContainer.getLayoutManager())
                        .findFirstCompletelyVisibleItemPosition();
                refreshFlag = true;
                secondInitData();
            }
        });

        mBinding.ivClose.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                finish();
            }
        });
        EventBus.getInstance().subscribe(getContext(), PurchaseClickEvent.class,purchaseClickEvent -> {
            // Only events whose act names this screen change the binder's click type.
            if (purchaseClickEvent != null && "act_study_bag".equals(purchaseClickEvent.act)){
                if (null != studyBagRVViewBinder){
                    studyBagRVViewBinder.setClickType(purchaseClickEvent.enable);
                }
            }
        });
    }

    @Override
    protected void secondInitData() {
        // On a repeat call the existing items object is reused; onSuccess clears it before
        // refilling.
        if (items == null) {
            items = new Items();
        }
        getStudyBagList();
    }

    public void getStudyBagList() {
        DirectRequestApiManager.init()
                .addSubscription(BaseClient.getRetrofit().create(StudyApi.class).getStudyBag(), new HttpResultSubscriber<JsonObject>(this) {
                    @Override
                    public void onFailure(int code, Throwable msg) {
                        // On failure the message is logged and shown as a toast, and the list
                        // keeps its previous contents.
                        LogUtil.i(msg.getMessage());
                        ToastUtils.getInstance().showToast(msg.getMessage());
                    }

                    @Override
                    public void onSuccess(JsonObject data) {
                        if (items == null) {
                            items = new Items();
                        }
                        // Clearing first stops a reload from appending to the previous list.
                        items.clear();
                        bean = GsonUtils.init().fromJsonObject(data.toString(), StudyBagBean.class);
                        // A null or empty package list shows one EmptyBean instead, and in that
                        // case the binder's item count is left unchanged.
                        if (bean.getPackage_list() != null && bean.getPackage_list().size() > 0) {
                            studyBagRVViewBinder.setItemCount(bean.getPackage_list().size());
                            items.addAll(bean.getPackage_list());
                        } else {
                            items.add(new EmptyBean());
                        }
                        adapter.setItems(items);
                        adapter.notifyDataSetChanged();

                        // The flag works only once: it is cleared here, so the next ordinary load
                        // positions the list again.
                        if (refreshFlag) {
                            refreshFlag = false;
                        } else {
                            setPosition();
                        }
                    }
                });
    }

    public void setPosition(){
        // Starting at 0 means a target that is not found falls back to the first item.
        currentPositon =0;
        // grade is compared with each package's learn_title, and the first match wins.
        if(!TextUtils.isEmpty(grade)){
            if(null != bean && null != bean.getPackage_list() && bean.getPackage_list().size() > 0){
                 for (int i=0;i<bean.getPackage_list().size();i++){
                     StudyBagBean.PackageListBean packageBean =  bean.getPackage_list().get(i);
                     if(grade.equals(packageBean.getLearn_title())){
                         currentPositon = i;
                         break;
                     }
                 }
            }
            // For example, with target 3 the list jumps instantly to 2 and then smooth-scrolls one
            // item to 3, which keeps the animation short. A target of 0 has nothing to jump past.
            if(currentPositon != 0){
                mBinding.rvContainer.scrollToPosition(currentPositon-1);
            }
            mBinding.rvContainer.smoothScrollToPosition(currentPositon);
            return;
        }else if(!TextUtils.isEmpty(learn_token)){
            if(null != bean && null != bean.getPackage_list() && bean.getPackage_list().size() > 0){
                for (int i=0;i<bean.getPackage_list().size();i++){
                    StudyBagBean.PackageListBean packageBean =  bean.getPackage_list().get(i);

                    // This branch runs only when grade is empty, and the first package whose
                    // learn_token matches wins.
                    if(packageBean.getLearn_token().equals(learn_token)){
                        currentPositon = i;
                        break;
                    }
                }
            }
            if(currentPositon != 0){
                mBinding.rvContainer.scrollToPosition(currentPositon-1);
            }
            mBinding.rvContainer.smoothScrollToPosition(currentPositon);
            return;
        }else if(!TextUtils.isEmpty(album_token)){
            // Searches each package's album list for a matching album_token. The break leaves only
            // the inner loop, so the outer loop keeps going and the last package that contains the
            // album sets currentPositon.
            if(null != bean && null != bean.getPackage_list() && bean.getPackage_list().size() > 0){
                for (int i=0;i<bean.getPackage_list().size();i++){
                    StudyBagBean.PackageListBean packageBean =  bean.getPackage_list().get(i);
                    if(null != packageBean){
                        List<StudyBagBean.PackageListBean.LearnAlbumBean> list = packageBean.getLearn_album();
                        if(null != list && list.size()>0){
                            for (int j=0;j<list.size();j++){
                                StudyBagBean.PackageListBean.LearnAlbumBean albumBean = list.get(j);
                                if(albumBean.getAlbum_token().equals(album_token)){
                                    currentPositon = i;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached after the album_token branch or when all three values are empty; in the latter
        // case currentPositon stays 0 and the list scrolls to the start.
        if(currentPositon != 0){
            mBinding.rvContainer.scrollToPosition(currentPositon-1);
        }
        mBinding.rvContainer.smoothScrollToPosition(currentPositon);
    }


    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish() so the bottom-to-top and top-to-bottom animations
        // replace the default transition for this close.
        overridePendingTransition(R.anim.activity_bottom_to_top, R.anim.activity_top_to_bottom);
    }

}
