/*
 * An overlay for the live-class mic grab and question-result prompts. Each public show method
 * first calls reSetAllView, which makes the overlay visible, hides every panel and drops a pending
 * result-dismiss message, and then reveals one panel. Timed follow-ups go through mHandler.
 * Message 1 hides the question result and restores its remind row, message 2 hides the overlay
 * after a failed grab and calls robWheatFailEnd, and message 3 starts the 3-2-1 connection
 * countdown after a successful grab. When the countdown reaches zero the lcdvView animation runs,
 * and its callback hides the overlay and calls endCount.
 */
package com.garrenex.master.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.live.R;
import com.garrenex.master.live.databinding.ViewLiveOptionGroupBinding;

public class LiveOptionGroupView extends FrameLayout {


    public FinishListerner getFinishListerner() {
        return finishListerner;
    }

    public void setFinishListerner(FinishListerner finishListerner) {
        this.finishListerner = finishListerner;
    }

    public LiveOptionGroupView(Context context) {
        this(context, null);
    }

    public LiveOptionGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LiveOptionGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private ViewLiveOptionGroupBinding mBinding;
    /**
     * Number shown by the connection countdown; it is decremented at each animation end and reset
     * to 3 by message 3.
     */
    private int countNum = 3;

    private AnimatorSet animSet;

    private void initView() {
        mBinding = DataBindingUtil.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.view_live_option_group, this, true);
        mBinding.lcdvView.setLiveRightViewAnimation(() -> {
            mBinding.lcdvView.setVisibility(View.GONE);
            LiveOptionGroupView.this.setVisibility(View.GONE);
            if (finishListerner != null) finishListerner.endCount();
            mBinding.connectRemindTv.setVisibility(View.GONE);
        });
        initCountDownTimeAnimation();
    }

    private void initCountDownTimeAnimation() {
        // Each digit pops by scaling from 1 to 4 and back to 1 on both axes while fading in and
        // out, all three together over 800 ms.
        ObjectAnimator scaleAnim1 = ObjectAnimator.ofFloat(mBinding.countNumTv, "scaleX", 1f, 4f, 1f);
        ObjectAnimator scaleAnim2 = ObjectAnimator.ofFloat(mBinding.countNumTv, "scaleY", 1f, 4f, 1f);
        ObjectAnimator scaleAnim3 = ObjectAnimator.ofFloat(mBinding.countNumTv, "alpha", 0, 1f, 0);
        animSet = new AnimatorSet();

        animSet.play(scaleAnim1).with(scaleAnim2).with(scaleAnim3);
        animSet.setDuration(800);
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Starting from 3, the digits shown are 3, 2 and 1; when the decrement reaches 0,
                // the success text and lcdvView take over instead of another digit.
                countNum--;
                mBinding.connectRemindTv.setVisibility(View.VISIBLE);
                if (countNum == 0) {
                    mBinding.connectRemindTv.setText("链接成功，和老师打声招呼吧！");
                    mBinding.lcdvView.setVisibility(View.VISIBLE);
                    mBinding.lcdvView.startAnimator();
                } else {
                    countDownNum();
                }
            }
        });
    }

    public View getConnMicView() {
        return mBinding.connMicView;
    }

    public void startRobWheat() {
        reSetAllView();
        mBinding.rlMicAnim.setVisibility(View.VISIBLE);
        mBinding.connMicView.setVisibility(View.VISIBLE);
        mBinding.waitMicView.setVisibility(View.GONE);
        mBinding.tvTip.setVisibility(View.GONE);
        mBinding.tvTitle.setText("老师发起一个抢麦");
        mBinding.connMicView.setEnabled(true);
    }

    public void waitRobWheat() {
        reSetAllView();
        mBinding.rlMicAnim.setVisibility(View.VISIBLE);
        mBinding.connMicView.setVisibility(View.GONE);
        mBinding.waitMicView.setVisibility(View.VISIBLE);
        mBinding.tvTip.setVisibility(View.VISIBLE);
        mBinding.tvTip.setText("已抢麦，等待老师连接");
        mBinding.tvTitle.setText("老师发起一个抢麦");
    }

    public void showRobWheatSuccess() {
        reSetAllView();
        mBinding.rlMicAnim.setVisibility(View.VISIBLE);
        mBinding.connMicView.setVisibility(View.GONE);
        mBinding.waitMicView.setVisibility(View.VISIBLE);
        mBinding.tvTip.setVisibility(View.VISIBLE);
        mBinding.tvTip.setText("马上连接你的摄像头");
        mBinding.tvTitle.setText("恭喜您，抢麦成功！");
        // After 3000 ms, message 3 resets the count to 3 and starts the countdown.
        mHandler.sendEmptyMessageDelayed(3, 3000);
    }

    public void showRobWheatFail() {
        reSetAllView();
        mBinding.llRobWheatFail.setVisibility(View.VISIBLE);
        // After 3000 ms, message 2 hides the overlay and calls robWheatFailEnd.
        mHandler.sendEmptyMessageDelayed(2, 3000);
    }

    public void countDownNum() {
        if (countNum < 0) {
            return;
        }
        reSetAllView();
        mBinding.robWheatRl.setVisibility(View.VISIBLE);
        mBinding.countNumTv.setText(countNum + "");
        // A fresh AnimatorSet is built for each digit, each with its own end listener.
        initCountDownTimeAnimation();
        animSet.start();
    }

    public void showAskResult(String remindPhoto, boolean isRight) {
        reSetAllView();
        mBinding.askResultLl.setVisibility(View.VISIBLE);

        int headSize = TextViewUtils.init().getDpValue(mContext, R.dimen.margin_036);
        int spacing = TextViewUtils.init().getDpValue(mContext, R.dimen.margin_010);
        if (isRight) {
            mBinding.ivAskResult.setBackgroundResource(R.mipmap.ic_ok_ask_result);
            mBinding.tvAskResult.setText("恭喜你，这道题你答对了");
            mBinding.tvAskRemind.setText("");
            if (!TextUtils.isEmpty(remindPhoto)) {
                // remindPhoto is split on '|': the first part is the number of students who
                // answered right, and the rest are avatar image sources. For "5|a|b" the text
                // reads 等5位同学答对了 and avatars a and b are added.
                String[] split = remindPhoto.split("\\|");
                if (split.length < 1) return;
                int currentPhotoCount = split.length - 1;
                // With four or more parts the avatar count is capped at 3, so only split[1] to
                // split[3] are loaded.
                if (split.length > 3) {
                    currentPhotoCount = 3;
                }
                mBinding.tvAskRemind.setText("等" + split[0] + "位同学答对了");
                for (int i = 0; i < currentPhotoCount; i++) {
                    View headView = LayoutInflater.from(mContext).inflate(R.layout.view_photo_white_frame, null);
                    ImageView ivHead = headView.findViewById(R.id.ivHead);
                    int photoCount = mBinding.askRemindLl.getChildCount();
                    LinearLayout.LayoutParams headParams = new LinearLayout.LayoutParams(headSize, headSize);
                    if (i == 0) {
                        headParams.setMargins(0, 0, 0, 0);
                    } else {
                        // Every avatar after the first gets a negative left margin of one spacing
                        // unit so the circles overlap.
                        headParams.setMargins(-spacing, 0, 0, 0);
                    }
                    // Inserting at childCount - 1 places each avatar before the last child, so the
                    // avatars stay in order ahead of the remind text that message 1 and
                    // reSetAllView leave as the only child.
                    mBinding.askRemindLl.addView(headView, photoCount - 1, headParams);
                    ImageUtil.imageLoadCircle(mContext, split[i + 1], ivHead, R.mipmap.ic_avatar);
                }
            }
        } else {

            mBinding.ivAskResult.setBackgroundResource(R.mipmap.ic_error_ask_result);
            mBinding.tvAskResult.setText("真可惜，没有答对呢～");
            mBinding.tvAskRemind.setText("离正确答案就差一步，再接再厉哦！");
        }
        // After 3000 ms, message 1 hides the result and removes the added avatars.
        mHandler.sendEmptyMessageDelayed(1, 3000);
    }

    public void destroy() {
        mHandler.removeMessages(1);
        mHandler.removeMessages(2);
        mHandler.removeMessages(3);
        // Pending messages are removed before the handler is dropped so none of them fires into
        // the view after destroy.
        mHandler = null;
    }

    public void showPlaybackRemind() {
        reSetAllView();
        mBinding.tvPlaybackRemind.setVisibility(View.VISIBLE);
    }

    private void reSetAllView() {
        // If a result dismiss is still pending, its cleanup runs now: the avatars are removed and
        // tvAskRemind is put back as the only child, so a later result does not stack new avatars
        // on old ones.
        if (mHandler != null && mHandler.hasMessages(1)) {
            mHandler.removeMessages(1);
            mBinding.askRemindLl.removeAllViews();
            mBinding.askRemindLl.addView(mBinding.tvAskRemind);
        }
        setVisibility(View.VISIBLE);
        hindAllView();
    }

    private void hindAllView() {
        mBinding.llRobWheatFail.setVisibility(View.GONE);
        mBinding.askResultLl.setVisibility(View.GONE);
        mBinding.robWheatRl.setVisibility(View.GONE);
        mBinding.rlMicAnim.setVisibility(View.GONE);
    }

    public interface FinishListerner {
        void endCount();

        void robWheatFailEnd();
    }

    private Context mContext;

    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    LiveOptionGroupView.this.setVisibility(View.GONE);
                    hindAllView();
                    mBinding.askRemindLl.removeAllViews();
                    mBinding.askRemindLl.addView(mBinding.tvAskRemind);
                    break;
                case 2: {
                    LiveOptionGroupView.this.setVisibility(View.GONE);
                    if (finishListerner != null) finishListerner.robWheatFailEnd();
                }
                break;
                case 3: {
                    countNum = 3;
                    mBinding.connectRemindTv.setText("正在链接你的摄像头和麦克风");
                    countDownNum();
                }

            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });
    private FinishListerner finishListerner;
}
