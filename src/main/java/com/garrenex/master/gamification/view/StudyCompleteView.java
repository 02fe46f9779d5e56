/*
 * Completion panel that inflates its layout, plays a Lottie animation from assets and offers two
 * buttons, re-study and proceed. Each button first cancels the animation through onDestroy and
 * then calls the matching OnBtnListener method. The host calls startLottieAnim to play the
 * animation and setOnBtnListener to receive the button choices. All three constructors share init,
 * so the children exist however the view is created.
 */
package com.garrenex.master.gamification.view;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.gamification.R;

public class StudyCompleteView extends RelativeLayout {


    public LottieAnimationView lottie;
    public ImageView btnRe;
    public ImageView btnProceed;
    private OnBtnListener listener;

    public StudyCompleteView(Context context) {
        super(context);
        init(context);
    }

    public StudyCompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StudyCompleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.study_complete_view, this);
        lottie = findViewById(R.id.lottie);
        btnRe = findViewById(R.id.iv_re_study);
        btnProceed = findViewById(R.id.iv_proceed);

        btnRe.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // The animation is stopped before the listener runs, so the host takes over with
                // the animation already cancelled.
                onDestroy();
                if (listener != null) {
                    listener.onReStudy();
                }
            }
        });
        btnProceed.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                onDestroy();
                if (listener != null) {
                    listener.onProceed();
                }
            }
        });

    }

    public void startLottieAnim(){
        // The image folder is set before the animation is loaded so that images referenced by the
        // JSON are looked up under that folder.
        lottie.setImageAssetsFolder("proceedStudy/images/");
        lottie.setAnimation("proceedStudy/great.json");
        lottie.playAnimation();
        lottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Only cancels the animation; both buttons call it, and the host can call it when the panel
     * goes away.
     */
    public void onDestroy() {
        lottie.cancelAnimation();
    }

    public interface OnBtnListener {
        void onReStudy();

        void onProceed();
    }

    /**
     * With no listener set, a button press only cancels the animation.
     */
    public void setOnBtnListener(OnBtnListener listener) {
        this.listener = listener;
    }
}
