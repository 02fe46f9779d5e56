/*
 * Check-in card for the album detail page that shows total and longest consecutive check-in days,
 * today's state and study progress. setData stores the activity info and album token, then
 * refreshStatus picks one of four states from the finish flag, today's flag and the stored study
 * seconds. changeViewByStatus writes the texts and saves that state, and the operate button's
 * click handler reads the saved state to decide what a tap does. refreshPlayProgress draws study
 * time against a 300-second target, and setRootSize sizes the card from the screen width.
 */
package com.garrenex.master.find.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.AlbumClockDBUtils;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.find.R;
import com.garrenex.master.find.databinding.LayoutAlbumClockBinding;
import com.garrenex.master.play.bean.ClockActivityInfoBean;

public class AlbumClockView extends RelativeLayout {
    Context mContext;
    /**
     * Holds 0 until changeViewByStatus runs, and a tap on the operate button does nothing for 0, 3
     * or 4.
     */
    int status; //1：今日未打卡且学习时长不够，2：今日学习时长已达成但未打卡，3：今日已完成打卡，4：活动结束
    LayoutAlbumClockBinding mBinding;
    String albumToken;
    ClickListener clickListener;
    ClockActivityInfoBean data;

    public interface ClickListener {
        void onToLearn();
    }

    public AlbumClockView(Context context) {
        super(context);
        this.mContext = context;
        initView();

    }

    public AlbumClockView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        initView();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the inflated layout its child, so the binding's views are
        // the ones shown on screen.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_album_clock, this, true);
        mBinding.tvOperate.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Only states 1 and 2 act on a tap; in states 3 and 4 the button is hidden anyway.
                switch (status) {
                    case 1:
                        YiGuanMananger.init().initMap().btnClickTrack("专辑详情页", "点击去学习").track(mContext, "btn_click");
                        // The listener is optional, so with none set a tap in state 1 only sends
                        // the tracking event.
                        if (clickListener != null) {
                            clickListener.onToLearn();
                        }
                        break;
                    case 2:
                        YiGuanMananger.init().initMap().btnClickTrack("专辑详情页", "点击去打卡").track(mContext, "btn_click");
                        BuryingPointPresent.with().addPageIdRemind("40006", "05")
                                .addParams("AlbumToken", albumToken).postData();

                        // Opens the learning-gains screen with a bottom-to-top slide and passes
                        // the BaseActivity transition flag so the target knows an entry animation
                        // was requested.
                        ARouter.getInstance().build("/find/findLearnGains")
                                .withBoolean(BaseActivity.WITHTRANSITIONANIMATION_KEY, true)
                                .withTransition(R.anim.activity_bottom_to_top, R.anim.anim_no)
                                .navigation(mContext);
                        break;
                }
            }
        });
        mBinding.llCalendar.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                YiGuanMananger.init().initMap().btnClickTrack("专辑详情页", "点击打卡日历").track(mContext, "btn_click");
                BuryingPointPresent.with().addPageIdRemind("40006", "08").
                        addParams("AlbumToken", albumToken).postData();
                // Unlike the operate button, this navigation passes no context.
                ARouter.getInstance().build("/find/ClockInCalendarAct")
                        .navigation();
            }
        });
        mBinding.tvRule.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                clickRule();
            }
        });
        mBinding.ivRule.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                clickRule();
            }
        });
    }

    /**
     * The rule text and the rule icon both call this, so the tracking event and target page stay
     * the same for either tap.
     */
    private void clickRule() {
        YiGuanMananger.init().initMap().btnClickTrack("专辑详情页", "点击活动规则").track(mContext, "btn_click");
        // The fixed page address travels to the H5 route as the "url" extra.
        ARouter.getInstance().build("/find/clock/ruler/h5")
                .withString("url", "https://m.learning.example/active?t=DqaWbyvxN7Ep4VXP72KVGY6j2PQdlKeR")
                .navigation();
    }

    /**
     * The data must be stored before refreshStatus runs, because refreshStatus reads the field
     * rather than a parameter.
     */
    public void setData(ClockActivityInfoBean data, String albumToken) {
        this.albumToken = albumToken;
        this.data = data;
        refreshStatus(albumToken);
    }

    /**
     * The token argument only gates the refresh. An empty token, or data that setData has not yet
     * supplied, leaves the card unchanged.
     */
    public void refreshStatus(String albumToken) {
        if (TextUtils.isEmpty(albumToken))
            return;
        // The cutoff is 295 seconds. For example, 294 stored seconds gives state 1 and 295 gives
        // state 2, while refreshPlayProgress measures against 300.
        int currentStudyTime = AlbumClockDBUtils.init().getDurationNum();
        if (data != null) {
            // For example, sums of 12 and 5 read as 累计打卡12天，最高连续打卡5天.
            mBinding.tvCalendar.setText("累计打卡" + data.getSum_days()+ "天，最高连续打卡" + data.getContinuity_days() + "天");
            //活动已结束，控制文案和按钮
            if (data.isIs_finish()) {
                // The finished flag is checked first, so an ended activity shows state 4 even if
                // today's check-in is done.
                changeViewByStatus(4);
            } else {
                //活动未结束，先考虑今天有没有打卡
                if (data.isToday_status()) {
                    //今日已打卡
                    changeViewByStatus(3);
                } else {
                    //今日未打卡
                    if (currentStudyTime < 295) {
                        //今日学习时长不够
                        changeViewByStatus(1);
                    } else {
                        //今日时长达成，但是还没有打卡
                        changeViewByStatus(2);
                    }
                }
            }
        }

    }

    /**
     * This is public, so callers can force a state. Values outside 1–4 only update status and
     * change no views.
     */
    public void changeViewByStatus(int currentStatus) {
        status = currentStatus;
        switch (currentStatus) {
            //未学习
            case 1:
                mBinding.tvTitle.setText("今日未打卡");
                mBinding.tvTip.setText("学满5分钟并写下心得才能打卡");
                mBinding.tvOperate.setText("去学习");
                mBinding.tvTip.setVisibility(View.VISIBLE);
                mBinding.tvOperate.setVisibility(View.VISIBLE);
                break;
            //已学满5分钟，但是还没有打卡
            case 2:
                mBinding.tvTitle.setText("今日未打卡");
                mBinding.tvTip.setText("已学满5分钟快去完成打卡");
                mBinding.tvOperate.setText("去打卡");
                mBinding.tvTip.setVisibility(View.VISIBLE);
                mBinding.tvOperate.setVisibility(View.VISIBLE);
                break;
            //今日打卡成功
            case 3:
                mBinding.tvTitle.setText("今日已完成打卡");
                mBinding.tvTip.setText("太棒了，明天再接再厉~");
                mBinding.tvTip.setVisibility(View.VISIBLE);
                // The operate text is not rewritten here; hiding the button keeps the state 2
                // label from showing.
                mBinding.tvOperate.setVisibility(View.GONE);
                break;
            //活动结束
            case 4:
                mBinding.tvTitle.setText("活动结束");
                // Hiding both the tip and the button leaves only the title visible.
                mBinding.tvTip.setVisibility(View.GONE);
                mBinding.tvOperate.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * 刷新播放进度
     */
    public void refreshPlayProgress() {
        // This reads the static counter directly, unlike refreshStatus, which goes through init().
        // A negative value leaves the bar and the label untouched.
        int currentStudyTime = AlbumClockDBUtils.durationNum;
        if (currentStudyTime < 0)
            return;
        // Progress is a percent of 300 seconds. For example, 150 seconds gives (int)(0.5*100) =
        // 50.
        mBinding.studyProgress.setProgress((int) (currentStudyTime / 300f * 100));
        // The elapsed time is formatted by secondToMinSecond next to the fixed 05:00 total.
        mBinding.tvStudyTime.setText(AlbumClockDBUtils.init().secondToMinSecond(currentStudyTime) + "/05:00");
    }

    /**
     * 根据数据设置宽高比
     *
     * @param hwScale 高宽比
     */
    public int setRootSize(float hwScale) {
        // Width is the screen width minus the margin_032 dimension, and height is that width times
        // hwScale. For example, 1000 px and 0.4 give a height of 400.
        int screenWidth = TDevice.getScreenWidth(mContext) - TextViewUtils.init().getDpValue(mContext, R.dimen.margin_032);
        int screenHeight = (int) (screenWidth * hwScale);
        // These parameters are LinearLayout ones with only a top margin of margin_015, applied to
        // the root view inside the binding.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, screenHeight);
        layoutParams.setMargins(0, TextViewUtils.init().getDpValue(mContext, R.dimen.margin_015), 0, 0);
        mBinding.root.setLayoutParams(layoutParams);
        // The computed height is returned so the caller can lay out around the card.
        return screenHeight;
    }
}
