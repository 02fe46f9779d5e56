/*
 * Builds the study home screen: a header sized from the screen width, the user's profile and
 * stats, and a horizontally paging list of grade tasks. firstInitView sets up the sizes, the
 * adapter and the click routes. secondInitData fetches the study data, and the success handler
 * stores the pay status in isBuyAlbum and fills the views through setView. Task taps and the bag
 * button send signed-out users to login. Otherwise the bag button opens the study bag, and a task
 * tap opens album detail or the study bag depending on isBuyAlbum.
 */
package com.garrenex.master.study;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.base.BaseFragment;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.entity.UserInfo;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.common.view.decoration.RecyclerGridDecoration;
import com.garrenex.master.study.adapter.StudyBinder;
import com.garrenex.master.study.bean.IndexStudyBean;
import com.garrenex.master.study.databinding.FragStudyBinding;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 学习:首页
 *
 */
@Route(path = "/study/main")
public class StudyFragment extends BaseFragment<FragStudyBinding> {

    private MultiTypeAdapter adapter;
    private PagerSnapHelper snapHelper;
    //数据
    List<IndexStudyBean.GradeTask> dataList;
    private StudyBinder mStudyBinder;
    /**
     * Stays false until the first successful load, so a signed-in task tap before then always
     * opens the study bag.
     */
    boolean isBuyAlbum=false;

    public static Fragment getInstance() {
        return new StudyFragment();//一定要用new Fragment
    }

    @Override
    protected int getContentViewId() {
        return R.layout.frag_study;
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    protected void secondInitData() {
        getData();
    }

    @Override
    protected void firstInitView(Bundle savedInstanceState) {
        suitPad();

        adapter = new MultiTypeAdapter();

        // The same list instance is handed to the adapter and later refilled in setView, so only
        // notifyDataSetChanged is needed after a load.
        dataList = new ArrayList<>();

        mStudyBinder = new StudyBinder();
        mStudyBinder.setListener(position -> {

        });

        mStudyBinder.setSonListener((task) -> {

            if (!UserHelper.init().isLogin()){
                ARouter.getInstance().build("/login/loginselect").navigation();
                return;
            }

            // Paid users open the album detail for the tapped task. Others get the study bag for
            // its album, opened from the activity so that the bottom-to-top transition applies.
            if (isBuyAlbum)
            {
                ARouter.getInstance()
                        .build("/find/album/detail")
                        .withString("album_token", task.learn_album_token)//发现合辑列表内容的：专辑
                        .withString("task_token",task.learn_task_token)

                        .navigation();
            }else {

                ARouter.getInstance()
                        .build("/study/bag")
                        .withBoolean(BaseActivity.WITHTRANSITIONANIMATION_KEY, true)
                        .withTransition(R.anim.activity_bottom_to_top, R.anim.activity_top_to_bottom)
                        .withString("album_token", task.learn_album_token)
                        .navigation(getActivity());
            }

        });
        adapter.register(IndexStudyBean.GradeTask.class, mStudyBinder);

        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvContainer.setLayoutManager(lm);
        mBinding.rvContainer.addItemDecoration(new RecyclerGridDecoration(0, 0, 1));
        mBinding.rvContainer.setAdapter(adapter);

        // The snap helper is created and attached once per fragment instance, which makes each
        // swipe settle on a single task page.
        if (snapHelper == null) {
            snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(mBinding.rvContainer);
        }

        adapter.setItems(dataList);
        adapter.notifyDataSetChanged();

        mBinding.tvBag.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {

                if (UserHelper.init().isLogin()) {
                    // Falls back to an empty grade when there is no user or no grade id.
                    String gradeId = "";
                    if (UserHelper.init().getUser() != null) {
                        if (UserHelper.init().getUser() != null && UserHelper.init().getUser().getUser_grade_id() != null) {
                            gradeId = UserHelper.init().getUser().getUser_grade_id();
                        }
                    }

                    ARouter.getInstance()
                            .build("/study/bag")
                            .withBoolean(BaseActivity.WITHTRANSITIONANIMATION_KEY, true)
                            .withTransition(R.anim.activity_bottom_to_top, R.anim.activity_top_to_bottom)
                            .withString("grade", gradeId)
                            .navigation(getActivity());

                } else {
                    ARouter.getInstance().build("/login/loginselect").navigation();
                }
            }
        });
    }

    /**
     * 将高度进行缩放
     */
    private void suitPad() {
        // Heights follow fixed ratios of the screen width less 48dp. For a 1080px screen where
        // dp2px gives 144, dp48 is 936, which gives info 936*31/66=439, background 936*20/31=603
        // and bag 936*37/164=211 after integer division. Multiplying before dividing keeps the
        // fractions from truncating to zero.
        int width = TDevice.getScreenWidth(getContext());
        int dp48=width- TextViewUtils.init().dp2px(getContext(), 48);

        //info
        int widthIn= dp48*31/66;//按照比例适配
        ViewGroup.LayoutParams params = mBinding.lnInfo.getLayoutParams();
        params.height=widthIn;
        mBinding.lnInfo.setLayoutParams(params);

        //bg
        int widthbg= dp48*20/31;//按照比例适配
        ViewGroup.LayoutParams params1 = mBinding.lnBg.getLayoutParams();
        params1.height=widthbg;
        mBinding.lnBg.setLayoutParams(params1);

        //bag
        int widthbag= dp48*37/164;//按照比例适配
       ViewGroup.LayoutParams params2 = mBinding.ivBgBag.getLayoutParams();
        params2.height=widthbag;
        mBinding.ivBgBag.setLayoutParams(params2);

       //order
        mBinding.rlBag.setLayoutParams(params2);
    }

    @Override
    public void onResume() {
        super.onResume();

        UserHelper.init().isLogin();
    }

    private void getData() {
        StudyApi mApi = BaseClient.getRetrofit().create(StudyApi.class);
        // A failure only shows a toast with the exception message and leaves the current views as
        // they are.
        DirectRequestApiManager.init().addSubscription(mApi.getStudyData(), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int errorCode, Throwable ex) {
                ToastUtils.getInstance().showShortToast(ex.getMessage());
            }

            @Override
            public void onSuccess(JsonObject json) {
                IndexStudyBean info = GsonUtils.init().fromJsonObject(json.toString(), IndexStudyBean.class);
                // Set before setView, so that taps after this load follow the route matching the
                // pay status.
                isBuyAlbum=info.learn_info.package_info.learn_pay_status;
                setView(info);
            }
        });
    }

    private void setView(IndexStudyBean info) {
        //info
        UserInfo user_info = info.user_info;
        // Avatar, name and motto are updated only when user info is present.
        if (user_info != null) {
            String user_avatar_url = user_info.getAvatar();

            ImageUtil.imageLoadCircle(getContext(), user_avatar_url, mBinding.ivIcon, R.mipmap.ic_avatar);
            mBinding.tvName.setText(user_info.getNickName() + "");
            mBinding.tvTips.setText(info.motto_content + "");
        }

        //info2
        mBinding.tvPassPercent.setText(info.data_record.people + "%");
        mBinding.tvWeeks.setText(info.data_record.week + "");

        //list:gradeTasks
        String week = info.learn_info.week;
        // An empty task list keeps the previous items, week and count, but the adapter is still
        // refreshed.
        if (info != null && info.grade_task_list.size() > 0) {
            dataList.clear();
            dataList.addAll(info.grade_task_list);
            mStudyBinder.setWeek(Integer.parseInt(info.learn_info.week));
            mStudyBinder.setCount(dataList.size());
        }
        adapter.notifyDataSetChanged();


        // Scrolls to each task marked present. For an index above 1 it first jumps to the item
        // before it and animates only the last step, so index 4 jumps to 3 and then slides to 4,
        // while index 0 or 1 slides directly.
        for (IndexStudyBean.GradeTask data : dataList) {
            if (data.present) {
                int i = dataList.indexOf(data);
                if (i > 1) {
                    mBinding.rvContainer.scrollToPosition(i - 1);
                    mBinding.rvContainer.smoothScrollToPosition(i);
                } else {
                    mBinding.rvContainer.smoothScrollToPosition(i);
                }
            }
        }
    }

}
