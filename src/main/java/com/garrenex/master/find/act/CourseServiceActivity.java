/*
 * Shows the course service screen for a bought album: three buttons open the study plan, the
 * handouts and the tutoring manual, a title-bar action opens the FAQ page, and a chat list holds
 * questions and replies. Intent extras read in secondInitData feed every navigation in
 * onViewClicked and in the title listener. Asking opens the question screen for request code
 * 10022, and onActivityResult parses its result. It adds messages to the adapter and posts delayed
 * messages to mHandler for scrolling and for the later second reply. Dragging the list slides the
 * ask panel away, and it comes back one second after scrolling stops.
 */
package com.garrenex.master.find.act;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.rlvadapter.CourseChatAdapter;
import com.garrenex.master.find.bean.apibean.CourseChatBean;
import com.garrenex.master.find.databinding.ActCourseServiceBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description：课程服务
 */

@Route(path = "/find/courseService")
public class CourseServiceActivity extends BaseActivity<ActCourseServiceBinding> {

    private String album_token;//专辑token
    private String studyPlan;//学习计划
    private String question;//常见问题
    private List<String> courseTitles;//课程标题
    private List<String> pdfUrls;//pdf讲义
    private List<String> manualUrls;//辅导手册

    /**
     * Second item of the latest question result, held until message 4 adds it to the list.
     */
    private CourseChatBean teacherChat;//导师指导数据

    /**
     * Slide distance from getDpValue of margin_090; the ask panel moves between translation 0 and
     * this value.
     */
    int tranValue;
    /**
     * Each animator is created on first use and then reused, so each direction keeps one animator
     * on askRl.
     */
    ObjectAnimator transShow, transHide;//购买按钮的显示隐藏

    CourseChatAdapter courseChatAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.act_course_service;
    }

    @Override
    protected void firstInitView() {
        mBinding.title.setTitle("课程服务");
        initListener();
        // Must be set before any scroll event, since both animators are built from this value on
        // first use.
        tranValue = TextViewUtils.init().getDpValue(this, R.dimen.margin_090);

        //初始化按钮控件
        mBinding.imageTextView01.initImageTextViewInfo("学习计划", R.mipmap
                .icon_plan, 14, R.color.tt_33333)
                .initImageWH(R.dimen.margin_070, R.dimen.margin_044);
        mBinding.imageTextView02.initImageTextViewInfo("课程讲义", R.mipmap
                .icon_notes, 14, R.color.tt_33333)
                .initImageWH(R.dimen.margin_070, R.dimen.margin_044);
        mBinding.imageTextView03.initImageTextViewInfo("辅导手册", R.mipmap
                .icon_manual, 14, R.color.tt_33333)
                .initImageWH(R.dimen.margin_070, R.dimen.margin_044);
        mBinding.askRl.setVisibility(View.GONE);
    }

    @Override
    protected void secondInitData() {
        album_token = getIntent().getStringExtra("album_token");
        studyPlan = getIntent().getStringExtra("studyPlan");
        question = getIntent().getStringExtra("question");
        // getStringArrayListExtra returns an ArrayList or null, so the later casts to ArrayList in
        // onViewClicked hold.
        courseTitles = getIntent().getStringArrayListExtra("courseTitles");
        pdfUrls = getIntent().getStringArrayListExtra("pdfUrls");
        manualUrls = getIntent().getStringArrayListExtra("manualUrls");

        mBinding.askContentLl.setVisibility(View.VISIBLE);
        View view = LayoutInflater.from(this).inflate(R.layout.title_text_img_layout, null);
        // Clicks on this right slot are handled by the listener set in initListener, which opens
        // the FAQ page.
        mBinding.title.getRightRl().addView(view);

        // In this class, items are only added from onActivityResult and from message 4.
        courseChatAdapter = new CourseChatAdapter(this);
        mBinding.chatRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mBinding.chatRecyclerView.setAdapter(courseChatAdapter);
    }


    private void initListener() {
        //设置支持进行刷新
        mBinding.refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh is on but load-more is off; no refresh listener is set in this class.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.title.getRightRl().setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                YiGuanMananger.init().initMap().btnClickTrack("语文同步课地图页", "点击常见问题").track(CourseServiceActivity.this, "btn_click");
                // A null or empty FAQ address is skipped, so the click is tracked but opens
                // nothing.
                if (!TextUtils.isEmpty(question)) {
                    ARouter.getInstance().build("/appcommon/nativewebview").withString("title", "常见问题").withInt("model", 1).withString("url", question).navigation();
                }
            }
        });

        mBinding.chatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Debounce: the pending show is removed before a new one is queued, so only the
                // last idle event counts. For example, idle at 0 ms and again at 300 ms shows the
                // panel once, at 1300 ms.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mHandler.removeMessages(2);
                    mHandler.sendEmptyMessageDelayed(2, 1000);
                }else if(newState == RecyclerView.SCROLL_STATE_DRAGGING){
                    // Dragging hides the panel at once; a show queued by an earlier idle state is
                    // not removed here and can still fire.
                    hideBuyBtnAnim(600);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Message codes: 2 shows the ask panel, 3 scrolls to the last chat item, and 4 adds
            // the held reply and then queues 3.
            switch (msg.what){
                case 2:
                    showBuyBtnAnim(600);
                    break;
                case 3:
                    List<CourseChatBean> courseChatBeans = courseChatAdapter.getAdapterDataList();
                    if (courseChatBeans != null && courseChatBeans.size()>0){
                        // Runs after the item has been added, so size()-1 is the new item; for
                        // example, 3 items plus one added scrolls to position 3. An empty list
                        // does nothing.
                        mBinding.chatRecyclerView.scrollToPosition(courseChatBeans.size()-1);
                    }
                    break;
                case 4:
                    // teacherChat is never cleared. Message 4 is only queued when the latest result
                    // held a second message, so it holds that reply here.
                    courseChatAdapter.addOneCourseChatData(teacherChat);
                    // As in onActivityResult, the scroll follows the add 100 ms later.
                    mHandler.sendEmptyMessageDelayed(3,100);
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // for a plain Handler.
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates CourseServiceActivity_ViewBinding, which routes clicks on the four ids to
        // onViewClicked; the views must already be in the window when this runs.
        ButterKnife.bind(this);
    }

    /**
     * Each case tracks the click under the same page label, then navigates with the extras read in
     * secondInitData.
     */
    @OnClick({R.id.imageTextView01, R.id.imageTextView02, R.id.imageTextView03,R.id.ask_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageTextView01://学习计划
                YiGuanMananger.init().initMap().btnClickTrack("语文同步课地图页", "点击学习计划").track(this, "btn_click");
                ARouter.getInstance().build("/appcommon/webview")
                        .withString("title", "学习计划")
                        .withInt("model", 1)
                        .withString("url", studyPlan)
                        .navigation();
                break;
            case R.id.imageTextView02://课程讲义
                YiGuanMananger.init().initMap().btnClickTrack("语文同步课地图页", "点击课程讲义").track(this, "btn_click");
                // Handouts and manual share one route: model 1 sends pdfUrls and model 2 sends
                // manualUrls, each with the same album token and titles.
                ARouter.getInstance().build("/find/chinese/source")
                        .withInt("model", 1)
                        .withString("album_token", album_token)
                        .withStringArrayList("courseTitles", (ArrayList<String>) courseTitles)
                        .withStringArrayList("pdfUrls", (ArrayList<String>) pdfUrls)
                        .navigation();
                break;
            case R.id.imageTextView03://辅导手册
                YiGuanMananger.init().initMap().btnClickTrack("语文同步课地图页", "点击辅导手册").track(this, "btn_click");
                ARouter.getInstance().build("/find/chinese/source")
                        .withInt("model", 2)
                        .withString("album_token", album_token)
                        .withStringArrayList("courseTitles", (ArrayList<String>) courseTitles)
                        .withStringArrayList("manualUrls", (ArrayList<String>) manualUrls)
                        .navigation();
                break;
            //我要提问
            case R.id.ask_rl:
                YiGuanMananger.init().initMap().btnClickTrack("语文同步课地图页", "点击我要提问").track(this, "btn_click");
                // Logged-in users open the question screen for code 10022, which onActivityResult
                // matches; other users go to login, where no result is expected.
                if (UserHelper.init().isLogin()) {
                    ARouter.getInstance().build("/find/chinesepostques")
                            .withString("album_token", album_token)
                            .withBoolean(BaseActivity.WITHTRANSITIONANIMATION_KEY,true)
                            .withTransition(R.anim.activity_bottom_to_top, R.anim.activity_top_to_bottom)
                            .navigation(this, 10022);
                } else {
                    ARouter.getInstance().build("/login/loginselect")
                            .navigation(this);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending 2, 3 and 4 messages so none touches the views after destroy; mHandler
        // is null afterwards.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK){
            // Only a successful return from the question screen is handled; other codes and a
            // missing Intent are ignored.
            if (requestCode == 10022 && data != null){
                String msg_data = data.getStringExtra("msg_data");
                try {
                    JSONObject jsonObject = new JSONObject(msg_data);
                    List<CourseChatBean> msgLists = GsonUtils.init().fromJsonArray(jsonObject.optString("msg_list"),CourseChatBean.class);
                    // The first item is added at once, a second item is stored for message 4, and
                    // any items past the second are ignored.
                    if (msgLists != null && msgLists.size() > 0){
                        courseChatAdapter.addOneCourseChatData(msgLists.get(0));
                        mHandler.sendEmptyMessageDelayed(3,100);
                        if (msgLists.size()>1){
                            teacherChat = msgLists.get(1);
                            // Timing: the first item at 0 ms, its scroll at 100 ms, the second
                            // item at 2000 ms and its scroll at 2100 ms.
                            mHandler.sendEmptyMessageDelayed(4,2000);
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only printed, and the chat list stays unchanged.
                    e.printStackTrace();
                }
            }
        }
    }

    //购买按钮显示
    private void showBuyBtnAnim(long duration) {
        mBinding.askRl.setVisibility(View.GONE);
        float y = mBinding.askRl.getY();
        float translationY = mBinding.askRl.getTranslationY();

        if (transShow == null) {
            transShow = ObjectAnimator.ofFloat(mBinding.askRl, "translationY", tranValue, 0);
        }
        transShow.setDuration(duration);
        // Starts only when the panel is below its rest position; for example, after a hide left
        // translationY at tranValue, it slides back to 0. At 0 nothing starts.
        if (translationY > 0) {
            transShow.start();
        }
    }

    //购买按钮隐藏
    private void hideBuyBtnAnim(long duration) {
        mBinding.askRl.setVisibility(View.GONE);
        float y = mBinding.askRl.getY();
        float translationY = mBinding.askRl.getTranslationY();

        if (transHide == null) {
            transHide = ObjectAnimator.ofFloat(mBinding.askRl, "translationY", 0, tranValue);
        }
        transHide.setDuration(duration);
        // Starts only when the panel is at or above rest, so a second drag while the panel is
        // already down does not restart the slide.
        if (translationY <= 0) {
            transHide.start();
        }
    }
}
