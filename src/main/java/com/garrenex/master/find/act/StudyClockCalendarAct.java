/*
 * Sets up the study check-in calendar screen: a white-styled title bar, a top banner scaled to the
 * screen width, and two navigation links. firstInitView styles the views and attaches the
 * listeners, while secondInitData only reads the "sourceFlag" extra. Both links open their screens
 * through ARouter routes rather than direct Intents.
 */
package com.garrenex.master.find.act;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.find.R;
import com.garrenex.master.find.databinding.ActStudyClockCalendarBinding;

/**
 * 学习日历打卡Act
 */
@Route(path = "/find/studyClockCalendar")
public class StudyClockCalendarAct extends BaseActivity<ActStudyClockCalendarBinding> {

    /**
     * Set from the "sourceFlag" extra in secondInitData, 0 when the caller does not pass it.
     */
    private int sourceFlag;

    @Override
    protected int getContentViewId() {
        return R.layout.act_study_clock_calendar;
    }

    @Override
    protected void firstInitView() {
        //修改title样式为白色
        int color = getResources().getColor(R.color.tt_white);
        // color holds a resolved color value for the text setters, whereas setLeftColorFilter is
        // given the resource id itself.
        mBinding.title.setTitle("学习打卡")
                .setRightText("活动规则")
                .setRightTextColor(color)
                .setTitleTextColor(color)
                .setLeftColorFilter(R.color.tt_white);

        //根据手机尺寸,修改ivTopBackground的拉伸高度
        int screenWidth = MeasureUtils.init().getPhoneScreenWidth(this);
        // The cast requires ivTopBackground to sit in a RelativeLayout; any other parent would
        // throw ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.ivTopBackground.getLayoutParams();
        // The height is 0.448 of the screen width, truncated: a 1080 px wide screen gives 1080 *
        // 0.448 = 483.84, so 483 px.
        layoutParams.height = (int)(screenWidth*0.448f);
        // Setting the params back is what makes the view apply the changed height.
        mBinding.ivTopBackground.setLayoutParams(layoutParams);


        initListener();
    }

    /**
     * 设置监听.
     */
    private void initListener() {
        //查看奖励
        mBinding.rlCheckReward.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Opens the same reward route that ReceiveAwardsSuccessAct reopens, but without
                // closing an existing instance first.
                ARouter.getInstance().build("/find/my/clock/reward").navigation();
            }
        });

        //活动规则,打开美洽页面
        mBinding.title.getRightRl().setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // The rules page loads in the shared webview route, which receives its address as
                // the "url" string extra; the click target is the title's whole right-hand
                // container rather than the text alone.
                ARouter.getInstance().build("/appcommon/webview")
                        .withString("url","https://static.meiqia.com/dist/standalone.html?_=t&eid=YOUR_MEIQIA_EID")
                        .navigation();
            }
        });
    }

    @Override
    protected void secondInitData() {

        Intent intent = getIntent();
        // Defaults to 0 when the caller passes no "sourceFlag".
        sourceFlag = intent.getIntExtra("sourceFlag", 0);

    }

}
