/*
 * A timed single-choice question panel. setAnswersData takes a question bean, cancels any running
 * timer and rebuilds one tappable row per option, then starts a countdown of the bean's time in
 * seconds. Tapping a row clears the highlight on every row, marks the tapped one and stores its
 * text as the chosen answer. Each tick shows the remaining seconds with the number in red. On
 * finish the listener gets whether the chosen text equals the bean's answer, plus the text itself,
 * and then the choice is cleared.
 */
package com.garrenex.master.live.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.live.R;
import com.garrenex.master.live.bean.WareAskBean;

public class AnswerView extends LinearLayout {

    String[] answers;
    LinearLayout ln_options;
    private TextView downTimeTv;
    /**
     * Text of the last tapped option. It stays empty when nothing was tapped, and is reset for
     * each new question and after the timer finishes.
     */
    String finalAnswer = "";
    CountDownTimer mCountDownTimer;

    Context context;
    private WareAskBean askBean;

    public AnswerView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public AnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public AnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.answer_layout, this);
        ln_options = view.findViewById(R.id.ln_options);
        downTimeTv = view.findViewById(R.id.down_time_tv);

    }


    private void initData() {
        // With no options the method returns before clearing old rows or starting a timer.
        if (answers == null || answers.length <= 0) {
            return;
        }
        if (ln_options != null && ln_options.getChildCount() > 0) {
            ln_options.removeAllViews();
        }
        for (final String options : answers) {
            LinearLayout lnItem = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.answer_item_bg, null);
            final TextView textView = lnItem.findViewById(R.id.tv_title);
            final ImageView iv = lnItem.findViewById(R.id.iv_bottom);
            textView.setTextColor(context.getResources().getColor(R.color.white));
            textView.setText(options);
            iv.setVisibility(INVISIBLE);
            // Each row is tagged with its option text so the click handler can find every row
            // again through findViewWithTag.
            lnItem.setTag(options);
            ln_options.addView(lnItem);
            lnItem.setOnClickListener(new OnAntiDoubleClickListener() {
                @Override
                public void onAntiDoubleClick(View v) {
                    // Resets all rows to white text with the marker hidden before highlighting the
                    // tapped one, so only one row is marked at a time.
                    for (String answer : answers) {
                        LinearLayout optionRow = ln_options.findViewWithTag(answer);
                        TextView textView = optionRow.findViewById(R.id.tv_title);
                        ImageView bottom = optionRow.findViewById(R.id.iv_bottom);
                        textView.setTextColor(context.getResources().getColor(R.color.white));
                        bottom.setVisibility(INVISIBLE);
                    }
                    finalAnswer = options;
                    iv.setVisibility(VISIBLE);
                    textView.setTextColor(context.getResources().getColor(R.color.tt_red));
                }
            });
        }
        // askBean.time is in seconds; for time = 15 the timer runs 15000 ms and ticks every 1000
        // ms.
        mCountDownTimer = new CountDownTimer(askBean.time * 1000L, 1000L) {
            /**
             * @param millisUntilFinished 距离倒计时结束时间，以毫秒为单位
             */
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 14999 ms remaining shows as 14.
                long secondsLeft = millisUntilFinished / 1000;
                SpannableString spannableString = new SpannableString("答题时间还剩 " + secondsLeft + " 秒");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.tt_red));
                // The number starts at index 7, after the six-character prefix and its space. For
                // secondsLeft = 15 the red span covers indices 7 to 9.
                spannableString.setSpan(colorSpan, 7, 7 + ("" + secondsLeft).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                downTimeTv.setText(spannableString);
            }

            /**
             * 倒计时结束时候调用函数
             */
            @Override
            public void onFinish() {
                if (askFinishListener != null) {
                    // Uses string equality, so the answer counts as right only when the tapped
                    // option text matches askBean.answer exactly.
                    askFinishListener.askFinish(finalAnswer.equals(askBean.answer), finalAnswer);
                }
                Log.i("fancy", finalAnswer + ":" + askBean.answer);
                finalAnswer = "";
            }
        };
        mCountDownTimer.start();
    }

    public void cancelAnswer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    public void setAnswersData(WareAskBean askBean) {
        if (askBean == null) {
            return;
        }
        // Cancels the previous question's timer so its onFinish cannot report a stale answer for
        // the new question.
        cancelAnswer();
        finalAnswer = "";
        this.askBean = askBean;
        answers = askBean.option.toArray(new String[0]);
        initData();
    }

    public void setAskFinishListener(AskFinishListener taskOverListener) {
        this.askFinishListener = taskOverListener;
    }

    private AskFinishListener askFinishListener;

    public interface AskFinishListener {
        void askFinish(boolean right, String answer);
    }
}
